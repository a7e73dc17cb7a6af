/*
 * Callback receiving the result of a task that completed successfully.
 */
package app.core;

public interface TaskSuccessListener<TResult> {
    void onSuccess(TResult result);
}
