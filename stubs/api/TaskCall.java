// Stand-in for play-services-base's TaskApiCall (its play-services-cast users are not served here).
package api;

import client.CastClientImpl;
import tasks.TaskCompletionSource;

/** A remote body with the key that names its method. */
public final class TaskCall {
    private final RemoteCall<CastClientImpl, TaskCompletionSource> call;
    private final int methodKey;

    private TaskCall(RemoteCall<CastClientImpl, TaskCompletionSource> call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }

    public RemoteCall<CastClientImpl, TaskCompletionSource> getCall() {
        return call;
    }

    public int getMethodKey() {
        return methodKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The library's builder also sets features and missing-feature resolution; this one keeps only
     * the call and the method key.
     */
    public static final class Builder {
        private RemoteCall<CastClientImpl, TaskCompletionSource> call;
        private int methodKey;

        public Builder setCall(RemoteCall<CastClientImpl, TaskCompletionSource> call) {
            this.call = call;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public TaskCall build() {
            if (call == null) throw new IllegalStateException("call is required");
            return new TaskCall(call, methodKey);
        }
    }
}
