// Stand-in for play-services-cast's cast client (a GoogleApi, not served here), under the names the app
// calls it by: it runs each task call against its receiver connection.
package com.google.android.gms.cast;

import api.TaskCall;
import client.CastClientImpl;
import tasks.Task;
import tasks.TaskCompletionSource;

public class m_2 extends i0_2 {
    private final CastClientImpl client;

    public m_2(CastClientImpl client) {
        this.client = client;
    }

    @Override
    public boolean k() {
        return client.isConnected();
    }

    /** Runs the call's remote body with the client; the task completes with its outcome. */
    public Task w(TaskCall call) {
        TaskCompletionSource source = new TaskCompletionSource();
        try {
            call.getCall().accept(client, source);
        } catch (Exception e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    /** Launch body: the task's result is the id of the application now running. */
    public void U(String appId, LaunchOptions launchOptions, CastClientImpl client, TaskCompletionSource source) {
        client.launchApplication(appId, launchOptions);
        source.setResult(appId);
    }

    /** Stop body. */
    public void a0(String appId, CastClientImpl client, TaskCompletionSource source) {
        client.stopApplication(appId);
        source.setResult(null);
    }
}
