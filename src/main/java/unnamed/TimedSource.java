package unnamed;

public interface TimedSource {
    ValueSpec getSpec();
    long duration();
    Object valueAt(long timeMs);
    FrameValue getFrame(long timeMs);
    Object getValue();
    boolean isEmpty();

    /**
     * The end time counts as after: this is true once timeMs equals or passes duration().
     */
    default boolean isAfter(long timeMs) {
        return timeMs >= duration();
    }
}
