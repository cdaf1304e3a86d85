package cast.session;

import android.os.IInterface;

/**
 * A cast state listener the remote session manager holds by its binder (registerCastListener).
 */
public interface SessionCallback extends IInterface {
}
