// Kotlin's Function2 under the name the renamed files give it: a BinaryFunction is a kotlin.jvm.functions.Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
}
