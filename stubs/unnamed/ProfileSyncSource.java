// Stand-in for the pointer input scope whose two gesture detectors HarborTask case 5 starts side by side
// (Compose foundation's gesture code is not served here): detect runs detector `which` (1 or 2) for the request.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ProfileSyncSource {
    Object detect(int which, SyncRequest request, Continuation continuation);
}
