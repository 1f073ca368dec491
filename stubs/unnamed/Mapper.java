// Kotlin's Function1 under the name the renamed files give it: a Mapper is a kotlin.jvm.functions.Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1 {
}
