package cast.session;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.i0_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cast session: the API client that reaches the receiver, and the last status reported to it
 * (0 success, otherwise the failure's status code). The session of the connected device, if any, is
 * {@link #getCurrent()}.
 */
public class CastSessionHost {
    /** Status reported when a call failed without a status code of its own. */
    public static final int STATUS_ERROR = 13;
    /** Google's default media receiver and its media namespace. */
    public static final String MEDIA_RECEIVER_APP_ID = "CC1AD845";
    public static final String MEDIA_NAMESPACE = "urn:x-cast:com.google.cast.media";

    private static CastSessionHost current;

    private final i0_2 apiClient;
    private int status;

    public CastSessionHost(i0_2 apiClient) {
        this.apiClient = apiClient;
    }

    /** The session of the device connected now, or null. */
    public static CastSessionHost getCurrent() {
        return current;
    }

    public static void setCurrent(CastSessionHost host) {
        current = host;
    }

    public int getStatus() {
        return status;
    }

    /** Plays a video on the receiver: starts the media receiver there and loads the url with its title. */
    public void castVideo(String url, String title) throws JSONException {
        SessionManagerCallbacks callbacks = new SessionManagerCallbacks(this, new CallbackContext());
        callbacks.launchApplication(MEDIA_RECEIVER_APP_ID, new LaunchOptions());
        JSONObject media = new JSONObject().put("contentId", url).put("streamType", "BUFFERED")
                .put("metadata", new JSONObject().put("title", title));
        callbacks.sendMessage(MEDIA_NAMESPACE, new JSONObject().put("type", "LOAD").put("media", media).toString());
    }

    static i0_2 getApiClient(CastSessionHost host) {
        return host.apiClient;
    }

    static void notifyStatusChanged(CastSessionHost host, int status) {
        host.status = status;
    }
}
