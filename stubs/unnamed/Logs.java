// Stand-in for Compose runtime's composeImmediateRuntimeError (ComposerKt) under the name the renamed files call.
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class Logs {
    private Logs() {
    }

    /** Fails with Compose's runtime error (an IllegalStateException) for message. */
    public static void error(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}
