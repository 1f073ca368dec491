// Stand-in for the receiver of the values CollectSuspendLambda collects (the library type is not known):
// it gets each value with the coroutine scope the collection runs in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeHolder {
    void onValue(CoroutineScope scope, Object value);
}
