package cast.session;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Reports the outcome of a sent message to the session as a status: 0 when it was delivered.
 */
final class SendMessageListener implements OnCompleteListener<Object> {
    private final SessionManagerCallbacks callbacks;

    SendMessageListener(SessionManagerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onComplete(Task<Object> task) {
        callbacks.onStatusChanged(task.isSuccessful() ? 0 : CastSessionHost.STATUS_ERROR);
    }
}
