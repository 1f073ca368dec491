// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (diagnostic and result codes).
package unnamed;

public interface ResultCallback {
    /** Reports that the installed profile is compressed. */
    void logCompressedProfile();

    /** Reports a profile install result code; data is the failure's Throwable for codes 6 to 8. */
    void handleResult(int code, Object data);
}
