// Stand-in for Compose runtime's composition stack trace: its frames and the key of the composition.
package unnamed;

import java.util.List;

public final class SourceTrace {
    public final List frames;
    public final Object key;

    public SourceTrace(List frames, Object key) {
        this.frames = frames;
        this.key = key;
    }
}
