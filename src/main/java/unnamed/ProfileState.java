package unnamed;

import java.util.List;

/** The current profile's kind, whether Harbor is its profile owner, all user profiles, and multi-user support. */
public final class ProfileState {
    public final ProfileKind currentProfile;
    public final boolean profileOwner;
    public final List<ProfileEntry> profiles;
    public final boolean multipleUsers;

    public ProfileState(ProfileKind currentProfile, boolean profileOwner, List<ProfileEntry> profiles, boolean multipleUsers) {
        this.currentProfile = currentProfile;
        this.profileOwner = profileOwner;
        this.profiles = profiles;
        this.multipleUsers = multipleUsers;
    }
}
