package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.TreeSet;

/// The SHA-256 digests (hex) of the certificates a package is signed with now, hidden (frozen) packages included;
/// none for an unknown package.
public final class PackageSignatures {
    private PackageSignatures() {
    }

    public static List<String> read(PackageManager packageManager, String packageName) {
        TreeSet<String> digests = new TreeSet<>();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_SIGNATURES | PackageManager.MATCH_UNINSTALLED_PACKAGES);
            SigningInfo signing = info.signingInfo;
            // Before Android 9 there is no signing info, only the signatures.
            Signature[] signatures = signing != null ? signing.getApkContentsSigners() : info.signatures;
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            for (Signature signature : signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte b : sha256.digest(signature.toByteArray())) {
                    hex.append(String.format("%02x", b));
                }
                digests.add(hex.toString());
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return List.of();
        }
        return List.copyOf(digests);
    }
}
