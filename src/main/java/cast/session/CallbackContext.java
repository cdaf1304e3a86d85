package cast.session;

/**
 * Where a session's callbacks were created; SessionManagerCallbacks takes it and needs nothing from it.
 */
public final class CallbackContext {
}
