// Kotlin's Function0 under the name the renamed files give it: an Action0 is a kotlin.jvm.functions.Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0 {
}
