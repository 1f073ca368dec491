package unnamed;

/** One user profile of this device user, as loadProfileUsers reports it. */
public final class ProfileEntry {
    public final boolean current;
    public final ProfileKind kind;
    public final OwnerKind owner;

    public ProfileEntry(boolean current, ProfileKind kind, OwnerKind owner) {
        this.current = current;
        this.kind = kind;
        this.owner = owner;
    }
}
