package unnamed;

/** What kind of Android user the app runs in. */
public enum ProfileKind {
    MANAGED_PROFILE,
    UNKNOWN_PROFILE,
    FULL_USER
}
