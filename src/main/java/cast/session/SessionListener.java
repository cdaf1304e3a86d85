package cast.session;

import android.os.IInterface;

/**
 * A listener the remote session manager holds by its binder (registerSessionListener).
 */
public interface SessionListener extends IInterface {
}
