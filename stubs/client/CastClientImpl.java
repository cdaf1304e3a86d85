// Stand-in for play-services-cast's CastClientImpl (not served here): the connection to a receiver, with
// the receiver's side kept locally (the application running on it and the messages it got). A search
// finds one such receiver.
package client;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tasks.Task;
import tasks.TaskCompletionSource;

public class CastClientImpl {
    /** The one receiver kept locally: all that a search finds. */
    private static final CastClientImpl RECEIVER = new CastClientImpl();

    private boolean connected;
    private String runningAppId;
    private final List<String> messages = new ArrayList<>();

    /** Searches for receivers nearby; the task completes on the main thread with those found. */
    public static Task<List<CastClientImpl>> discover() {
        TaskCompletionSource<List<CastClientImpl>> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(Collections.singletonList(RECEIVER)));
        return source.getTask();
    }

    /** The name the receiver shows to senders. */
    public String getName() {
        return "客厅的电视";
    }

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The receiver application running now, or null. */
    public String getRunningAppId() {
        return runningAppId;
    }

    /** Messages the receiver got, each as "namespace: message". */
    public List<String> getMessages() {
        return messages;
    }

    public void launchApplication(String appId, com.google.android.gms.cast.LaunchOptions options) {
        checkConnected();
        if (appId.equals(runningAppId) && !options.getRelaunchIfRunning()) return;
        runningAppId = appId;
        messages.clear();
    }

    public void stopApplication(String appId) {
        checkConnected();
        if (appId == null || appId.equals(runningAppId)) runningAppId = null;
    }

    public void sendMessage(String namespace, String message) {
        checkConnected();
        if (runningAppId == null) throw new IllegalStateException("没有正在运行的接收端应用");
        messages.add(namespace + ": " + message);
    }

    private void checkConnected() {
        if (!connected) throw new IllegalStateException("未连接投屏设备");
    }
}
