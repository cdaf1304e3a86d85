// Stand-in for play-services' IObjectWrapper binder interface (play-services-cast, not served here), under
// the name the app calls it by.
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A session handle passed across a binder. */
public interface ISessionBinder extends IInterface {

    abstract class Stub extends Binder implements ISessionBinder {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local object when the binder lives in this process, else a proxy for it; null for null. */
        public static ISessionBinder asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISessionBinder) return (ISessionBinder) local;
            return () -> binder;
        }
    }
}
