/*
 * Wraps an IBinder under the session manager descriptor and implements SessionManagerInterface
 * over it. Each method takes a Parcel from x(), writes its arguments, and passes them with its own
 * integer code. Methods that return a value use A() and read the Parcel it returns. Methods
 * without a result use D(). The nine methods use the codes 1 to 9, and no code is repeated.
 */
package cast.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.w0_2;

import dynamic.ISessionBinder;

public final class SessionManagerProxy extends com.google.android.gms.internal.cast.a_2 implements SessionManagerInterface {
    public SessionManagerProxy(IBinder binder) {
        // This descriptor string names the remote interface that the wrapped binder is expected to
        // serve.
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final ISessionBinder getSession() throws RemoteException {
        Parcel parcel = x();
        // The reply holds a single strong binder, which is turned into an ISessionBinder before
        // the reply is recycled.
        Parcel reply = A(1, parcel);
        ISessionBinder binder = ISessionBinder.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return binder;
    }

    @Override
    public final void registerSessionListener(SessionListener listener) throws RemoteException {
        Parcel parcel = x();
        // The listener is written with w0_2.e, the same helper used for SessionCallback arguments
        // at codes 4 and 5.
        w0_2.e(parcel, listener);
        D(3, parcel);
    }

    @Override
    public final void unregisterSessionListener(SessionListener listener) throws RemoteException {
        Parcel parcel = x();
        w0_2.e(parcel,listener);
        D(2, parcel);
    }

    @Override
    public final int getSessionState() throws RemoteException {
        Parcel parcel = x();
        Parcel reply = A(8, parcel);
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final void registerCastListener(SessionCallback callback) throws RemoteException {
        Parcel parcel = x();
        w0_2.e(parcel,callback);
        D(4, parcel);
    }

    @Override
    public final ISessionBinder getActiveSession() throws RemoteException {
        Parcel parcel = x();
        Parcel reply = A(7, parcel);
        ISessionBinder binder = ISessionBinder.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return binder;
    }

    @Override
    public final void unregisterCastListener(SessionCallback callback) throws RemoteException {
        Parcel parcel = x();
        w0_2.e(parcel,callback);
        D(5, parcel);
    }

    @Override
    public final void setSessionFlags(boolean enable, boolean isSender) throws RemoteException {
        Parcel parcel = x();
        // the first flag is always sent as true
        parcel.writeInt(1);
        // The second argument is sent as 1 for true and 0 for false, after the constant first
        // value.
        parcel.writeInt(isSender ? 1 : 0);
        D(6, parcel);
    }

    @Override
    public final void notifySessionEvent(Bundle bundle) throws RemoteException {
        Parcel parcel = x();
        // The Bundle is written with w0_2.c, not the e helper used for listeners.
        w0_2.c(parcel,bundle);
        D(9, parcel);
    }
}
