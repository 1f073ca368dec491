package com.galvavan.harbor.privileged.shizuku;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The privileged user service's binder interface. Every call except destroy answers
 * "exitCode\nbody"; IHarborUserService$Stub is the service side, HarborUserServiceProxy the client.
 */
public interface IHarborUserService extends IInterface {
    String createFullUser(String name) throws RemoteException;

    String currentUser();

    void destroy();

    String diagnostics();

    String installExisting(String packageName, int userId);

    String installHarbor(String packageName, int userId);

    String listPackages(int userId);

    String listUsers();

    String switchUser(int userId);
}
