package unnamed;

import android.net.Uri;

/** A file copied into Download/Harbor: its display name, MediaStore entry and MIME type. */
public final class MediaResult {
    public final String displayName;
    public final Uri uri;
    public final String mimeType;

    public MediaResult(String displayName, Uri uri, String mimeType) {
        this.displayName = displayName;
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
