// Stand-in for play-services-tasks' OnCompleteListener (its play-services-cast users are not served here).
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
