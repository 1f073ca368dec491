package unnamed;

/// How far the privileged user service is from answering calls.
public enum LoadState {
    UNAVAILABLE,
    PERMISSION_REQUIRED,
    CONNECTING,
    READY
}
