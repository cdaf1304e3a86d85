package cast.session;

import com.google.android.gms.cast.LaunchOptions;

/**
 * The requests a cast session takes from its sender: messages, receiver application launch and stop,
 * and status changes.
 */
public abstract class SessionCallbackBase {

    public abstract void sendMessage(String namespace, String message);

    public abstract void onStatusChanged(int newStatus);

    public abstract void launchApplication(String appId, LaunchOptions launchOptions);

    public abstract void stopApplication(String appId);
}
