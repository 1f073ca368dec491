// Stand-in for the Shizuku API (rikka.shizuku, not served here): the host runs in this process, grants
// its permission when asked (as the user would in Shizuku's dialog), and runs a bound user service
// in-process behind a real Binder, so every call crosses the service's proxy and onTransact.
package rikka.shizuku;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Shizuku {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final List<OnRequestPermissionResultListener> listeners = new CopyOnWriteArrayList<>();
    private static boolean granted;

    private Shizuku() {
    }

    public interface OnRequestPermissionResultListener {
        void onRequestPermissionResult(int requestCode, int grantResult);
    }

    public static boolean pingBinder() {
        return true;
    }

    public static int checkSelfPermission() {
        return granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    public static void requestPermission(int requestCode) {
        granted = true;
        main.post(() -> {
            for (OnRequestPermissionResultListener listener : listeners) {
                listener.onRequestPermissionResult(requestCode, PackageManager.PERMISSION_GRANTED);
            }
        });
    }

    public static void addRequestPermissionResultListener(OnRequestPermissionResultListener listener) {
        listeners.add(listener);
    }

    /** Starts the service class args name and hands the connection a binder that only transacts. */
    public static void bindUserService(UserServiceArgs args, ServiceConnection connection) {
        if (!granted) {
            throw new SecurityException("Shizuku permission not granted");
        }
        IInterface service;
        try {
            service = (IInterface) Class.forName(args.component.getClassName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot start user service " + args.component, e);
        }
        IBinder target = service.asBinder();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
        main.post(() -> connection.onServiceConnected(args.component, remote));
    }

    public static final class UserServiceArgs {
        public final ComponentName component;

        public UserServiceArgs(ComponentName component) {
            this.component = component;
        }
    }
}
