/*
 * Server-side Binder base for IHarborUserService: subclasses implement the abstract operations,
 * and onTransact decodes each transaction code, reads its arguments from the data parcel, calls
 * the matching method and writes a no-exception header plus any string result to the reply.
 * asInterface is the client entry point, returning the local object when the binder lives in this
 * process and otherwise wrapping it in HarborUserServiceProxy. Callers must write the same
 * descriptor string as the interface token, because enforceInterface checks it for every
 * call-range code.
 */
package com.galvavan.harbor.privileged.shizuku;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.HarborUserServiceProxy;

public abstract class IHarborUserService$Stub extends Binder implements IHarborUserService {
    /**
     * Codes start at 2, so FIRST_CALL_TRANSACTION (1) matches no case and falls through to
     * super.onTransact.
     */
    static final int TRANSACTION_diagnostics = 2;
    static final int TRANSACTION_listUsers = 3;
    static final int TRANSACTION_installExisting = 4;
    static final int TRANSACTION_createFullUser = 5;
    static final int TRANSACTION_installHarbor = 6;
    static final int TRANSACTION_switchUser = 7;
    static final int TRANSACTION_listPackages = 8;
    static final int TRANSACTION_currentUser = 9;
    /**
     * This code still lies below LAST_CALL_TRANSACTION, so destroy transactions are token-checked
     * like the others.
     */
    static final int TRANSACTION_destroy = 16777115;

    public IHarborUserService$Stub() {
        // Registering under the descriptor lets queryLocalInterface in the same process return
        // this object directly.
        attachInterface(this, "com.galvavan.harbor.privileged.shizuku.IHarborUserService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static IHarborUserService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from this process yields the object itself, so calls skip parceling.
        final IInterface local = binder.queryLocalInterface("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
        if (local != null && local instanceof IHarborUserService) {
            return (IHarborUserService) local;
        }
        // Any other binder, including one from another process, is wrapped by setting the proxy's
        // remote field directly.
        final HarborUserServiceProxy proxy = new HarborUserServiceProxy();
        proxy.remote = binder;
        return proxy;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // For example, code 4 requires the caller's token to equal the descriptor, and
        // enforceInterface throws a SecurityException on mismatch. System codes such as
        // INTERFACE_TRANSACTION lie outside this range and carry no token.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.galvavan.harbor.privileged.shizuku.IHarborUserService");
            return true;
        }
        String result;
        // Every code except destroy produces a string reply; destroy answers with only the
        // no-exception header.
        if (code != TRANSACTION_destroy) {
            String output;
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                // Methods without arguments break out to the shared reply writing below, while
                // those with arguments write their reply inline.
                case TRANSACTION_currentUser: {
                    result = this.currentUser();
                    break;
                }
                case TRANSACTION_listPackages: {
                    output = this.listPackages(data.readInt());
                    reply.writeNoException();
                    reply.writeString(output);
                    return true;
                }
                case TRANSACTION_switchUser: {
                    output = this.switchUser(data.readInt());
                    reply.writeNoException();
                    reply.writeString(output);
                    return true;
                }
                case TRANSACTION_installHarbor: {
                    // Arguments are read in the order the caller wrote them: the string first,
                    // then the int.
                    output = this.installHarbor(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeString(output);
                    return true;
                }
                case TRANSACTION_createFullUser: {
                    output = this.createFullUser(data.readString());
                    reply.writeNoException();
                    reply.writeString(output);
                    return true;
                }
                case TRANSACTION_installExisting: {
                    output = this.installExisting(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeString(output);
                    return true;
                }
                case TRANSACTION_listUsers: {
                    result = this.listUsers();
                    break;
                }
                case TRANSACTION_diagnostics: {
                    result = this.diagnostics();
                    break;
                }
            }
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }
        // No value follows the header, so callers of destroy must not read a result.
        this.destroy();
        reply.writeNoException();
        return true;
    }

    public abstract String createFullUser(final String p0);

    public abstract String currentUser();

    public abstract void destroy();

    public abstract String diagnostics();

    public abstract String installExisting(final String p0, final int p1);

    public abstract String installHarbor(final String p0, final int p1);

    public abstract String listPackages(final int p0);

    public abstract String listUsers();

    public abstract String switchUser(final int p0);
}
