/*
 * Declares the binder contract for a session manager: getters for the current and active session
 * binders and for the session state, register and unregister pairs for two listener kinds, a flag
 * setter and an event notification. Each call may throw RemoteException.
 */
package cast.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import dynamic.ISessionBinder;

public interface SessionManagerInterface extends IInterface {

    ISessionBinder getActiveSession() throws RemoteException;

    ISessionBinder getSession() throws RemoteException;

    void notifySessionEvent(Bundle bundle) throws RemoteException;

    void registerSessionListener(SessionListener listener) throws RemoteException;

    void registerCastListener(SessionCallback listener) throws RemoteException;

    void setSessionFlags(boolean isSender, boolean isActive) throws RemoteException;

    int getSessionState() throws RemoteException;

    /**
     * The listener argument here may be null.
     */
    void unregisterSessionListener(@Nullable SessionListener listener) throws RemoteException;

    void unregisterCastListener(SessionCallback listener) throws RemoteException;
}
