// Stand-in for play-services-base's RemoteCall (its play-services-cast users are not served here).
package api;

import android.os.RemoteException;

/** The body of a task call: runs with the client and completes the source. */
public interface RemoteCall<A, B> {
    void accept(A client, B source) throws RemoteException;
}
