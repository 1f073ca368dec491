package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.TreeSet;

/// The SHA-256 digests (hex) of a package's signing certificates, hidden (frozen) packages included; none for an unknown package.
public final class PackageSignatures {
    private PackageSignatures() {
    }

    public static List<String> read(PackageManager packageManager, String packageName) {
        TreeSet<String> digests = new TreeSet<>();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.MATCH_UNINSTALLED_PACKAGES);
            SigningInfo signing = info.signingInfo;
            Signature[] signatures = signing == null ? new Signature[0]
                    : signing.hasMultipleSigners() ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory();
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
