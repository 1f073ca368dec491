/*
 * A client-side Binder proxy for IHarborUserService. Each method writes the interface token and
 * its arguments into pooled Parcels, calls transact on the remote IBinder with its own transaction
 * code, rethrows any exception the service wrote into the reply, reads back the string result
 * where there is one, and recycles both Parcels in a finally block. remote must be set before any
 * call, and asBinder just returns it. The codes and the order of arguments must match what the
 * receiving side reads, or a call reaches the wrong method or misreads its data.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.galvavan.harbor.privileged.shizuku.IHarborUserService;

public final class HarborUserServiceProxy implements IHarborUserService {
    /**
     * Every method calls transact on this field, so a call made while it is null throws
     * NullPointerException.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final String createFullUser(String labelText) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiving side checks this token against its own descriptor, so the string has
            // to match it exactly.
            data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
            data.writeString(labelText);
            // Code 5 selects createFullUser; flags 0 make it a two-way call that blocks until the
            // reply arrives.
            this.remote.transact(5, data, reply, 0);
            // Rethrows an exception the service reported before any result is read, so a failed
            // call never returns a value.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String currentUser() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
                this.remote.transact(9, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void destroy() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
                // destroy returns nothing, yet it still reads the reply so that an exception the
                // service reports is rethrown here.
                this.remote.transact(16777115, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String diagnostics() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
                this.remote.transact(2, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String installExisting(String packageName, int userId) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
                data.writeString(packageName);
                data.writeInt(userId);
                this.remote.transact(4, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String installHarbor(String packageName, int userId) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
                data.writeString(packageName);
                data.writeInt(userId);
                this.remote.transact(6, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String listPackages(int userId) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
                data.writeInt(userId);
                // Code 8 carries only the user id; listUsers, currentUser and diagnostics send no
                // arguments beyond the token.
                this.remote.transact(8, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String listUsers() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
                this.remote.transact(3, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String switchUser(int userId) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
                data.writeInt(userId);
                this.remote.transact(7, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
