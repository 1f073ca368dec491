// Stand-in for androidx.profileinstaller's ProfileInstallReceiver: the broadcast receiver whose result code
// the installer's result callback sets (setResultCode is BroadcastReceiver's).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
