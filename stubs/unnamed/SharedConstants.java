// Stand-in for Compose UI's Alignment constants the screens use, and kotlinx.coroutines' Job key.
package unnamed;

import kotlinx.coroutines.Job;

public final class SharedConstants {
    public static final VerticalBias CENTER_VERTICAL = new VerticalBias(0.0F);
    public static final HorizontalBias START = new HorizontalBias(-1.0F);
    /** The served Job.Key, under which a coroutine context holds its job. */
    public static final Job.Key JOB_KEY = Job.Key;

    private SharedConstants() {
    }
}
