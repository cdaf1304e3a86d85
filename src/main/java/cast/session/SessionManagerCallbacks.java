/*
 * Sends session commands to the host's api client and reports status changes back to the host.
 * sendMessage, launchApplication and stopApplication each wrap their remote work in a TaskCall
 * with its own method key and submit it through the client cast to m_2. onStatusChanged passes the
 * new status straight to the host.
 */
package cast.session;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.i0_2;
import com.google.android.gms.cast.m_2;

import api.TaskCall;
import calls.SendMessageCall;

public final class SessionManagerCallbacks extends SessionCallbackBase {

    /**
     * Source of the api client and the receiver of status notifications; the static accessors on
     * CastSessionHost are always given this instance.
     */
    public final CastSessionHost host;


    public SessionManagerCallbacks(CastSessionHost host, CallbackContext ctx) {

        this.host = host;
    }


    @Override
    public final void sendMessage(String namespace, String message) {
        // The client is fetched anew for the check and again for the use. The command is skipped
        // silently, with nothing reported to the caller, when the client is null or its k()
        // returns false.
        if(CastSessionHost.getApiClient(this.host) != null && CastSessionHost.getApiClient(this.host).k()) {
            i0_2 apiClient = CastSessionHost.getApiClient(this.host);
            TaskCall.Builder builder = TaskCall.builder();
            m_2 castClient = (m_2) apiClient;
            // The outcome of the send reaches SendMessageListener, which is given this callbacks
            // object.
            castClient.w(builder.setCall(new SendMessageCall(castClient, namespace, message, null)).setMethodKey(8407).build())
                    .addOnCompleteListener(new SendMessageListener(this));
        }
    }

    @Override
    public final void onStatusChanged(int newStatus) {
        CastSessionHost.notifyStatusChanged(this.host,newStatus);
    }

    @Override
    public final void launchApplication(final String appId, final LaunchOptions launchOptions) {
        if(CastSessionHost.getApiClient(this.host) != null && CastSessionHost.getApiClient(this.host).k()) {
            i0_2 apiClient = CastSessionHost.getApiClient(this.host);
            TaskCall.Builder builder = TaskCall.builder();

            m_2 castClient = (m_2) apiClient;
            // The lambda captures appId and launchOptions and forwards them along with the client
            // and source arguments that the task supplies.
            castClient.w(builder.setCall((client, source) -> {
                castClient.U(appId, launchOptions, client, source);
            }).setMethodKey(8406).build()).addOnCompleteListener(new LaunchApplicationListener(this));
        }
    }

    @Override
    public final void stopApplication(String appId) {
        if(CastSessionHost.getApiClient(this.host) != null && CastSessionHost.getApiClient(this.host).k()) {
            i0_2 apiClient = CastSessionHost.getApiClient(this.host);
            TaskCall.Builder builder = TaskCall.builder();

            m_2 castClient = (m_2) apiClient;
            // This command attaches no completion listener, so its result is not observed here.
            castClient.w(builder.setCall((client, source) -> {
                castClient.a0(appId, client, source);
            }).setMethodKey(8409).build());
        }
    }
}
