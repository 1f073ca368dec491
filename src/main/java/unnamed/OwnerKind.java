package unnamed;

/** Who owns a user profile, as far as Harbor can tell. */
public enum OwnerKind {
    /** The current profile, owned by this Harbor install. */
    LOCAL_HARBOR_PROFILE_OWNER,
    /** Harbor is usable there, but its owner is not known from here. */
    HARBOR_INSTALLED_OWNER_UNKNOWN,
    FOREIGN_OR_UNKNOWN
}
