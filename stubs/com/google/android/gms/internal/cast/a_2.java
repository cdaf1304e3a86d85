// Stand-in for play-services-cast's internal binder proxy base (not served here), under the names the app
// calls it by.
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected a_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel holding the interface token. */
    protected Parcel x() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and returns the reply, past its exception header; the caller recycles the reply. */
    protected Parcel A(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends the request and checks the reply's exception header; there is no result. */
    protected void D(int code, Parcel data) throws RemoteException {
        A(code, data).recycle();
    }
}
