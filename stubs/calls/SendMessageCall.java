// Stand-in for play-services-cast's send-message call (not served here).
package calls;

import api.RemoteCall;
import client.CastClientImpl;
import com.google.android.gms.cast.m_2;
import tasks.TaskCompletionSource;

/** Sends one message on a namespace; the task's result is the request's tag. */
public final class SendMessageCall implements RemoteCall<CastClientImpl, TaskCompletionSource> {
    private final String namespace;
    private final String message;
    private final Object tag;

    public SendMessageCall(m_2 api, String namespace, String message, Object tag) {
        this.namespace = namespace;
        this.message = message;
        this.tag = tag;
    }

    @Override
    public void accept(CastClientImpl client, TaskCompletionSource source) {
        client.sendMessage(namespace, message);
        source.setResult(tag);
    }
}
