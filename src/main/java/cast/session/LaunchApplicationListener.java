package cast.session;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Reports the outcome of a receiver application launch to the session as a status: 0 when it runs.
 */
final class LaunchApplicationListener implements OnCompleteListener<Object> {
    private final SessionManagerCallbacks callbacks;

    LaunchApplicationListener(SessionManagerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onComplete(Task<Object> task) {
        callbacks.onStatusChanged(task.isSuccessful() ? 0 : CastSessionHost.STATUS_ERROR);
    }
}
