/*
 * Enumerates eight availability states for advanced access, from disabled through several setup
 * and permission stages.
 */
package unnamed;

public enum AdvancedAccessState {
    ADVANCED_DISABLED,
    SHIZUKU_NOT_INSTALLED,
    SHIZUKU_STOPPED,
    SHIZUKU_PERMISSION_REQUIRED,
    SHIZUKU_PERMISSION_DENIED,
    ADVANCED_WORKSPACE_TOOLS_AVAILABLE,
    ROOT_ALLOWLIST_ONLY,
    UNSUPPORTED
}
