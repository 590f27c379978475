/*
 * Declares an Android IInterface with three calls. Each call sends a Bundle, one call also sends a
 * string, and each passes a zi1 callback; any of them may throw RemoteException.
 */
package app.bootstrap;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.bootstrap.zi1;

public interface BundleCallbackService extends IInterface {

    void sendRequest(String str, Bundle bundle, zi1 callback) throws RemoteException;

    void sendBundle(Bundle bundle, zi1 callback) throws RemoteException;

    void sendReply(Bundle bundle, zi1 callback) throws RemoteException;

}
