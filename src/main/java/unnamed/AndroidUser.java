package unnamed;

/**
 * One entry of `pm list users`: "UserInfo{id:name:flags}" with the flags in hex.
 */
public final class AndroidUser {
    /** UserInfo.FLAG_MANAGED_PROFILE. */
    static final int FLAG_MANAGED_PROFILE = 0x20;
    /** UserInfo.FLAG_FULL. */
    static final int FLAG_FULL = 0x400;

    public final int id;
    public final String name;
    public final int flags;

    public AndroidUser(int id, String name, int flags) {
        this.id = id;
        this.name = name;
        this.flags = flags;
    }

    /**
     * A full user (not a profile): one that can be switched to and hold its own apps.
     */
    public final boolean isFullUser() {
        return (this.flags & FLAG_FULL) != 0;
    }

    public final boolean isManagedProfile() {
        return (this.flags & FLAG_MANAGED_PROFILE) != 0;
    }
}
