package unnamed;

/**
 * The current full user and its one work profile.
 */
public final class ProfilePair {
    public final AndroidUser parent;
    public final AndroidUser workProfile;

    public ProfilePair(AndroidUser parent, AndroidUser workProfile) {
        this.parent = parent;
        this.workProfile = workProfile;
    }
}
