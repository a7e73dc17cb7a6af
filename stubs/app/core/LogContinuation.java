// Stand-in for the SDK's log step that runs once the logger is set up: it hands the event on when the logger is ready.
package app.core;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class LogContinuation implements Continuation<LogResponse, Boolean> {
    public final LogEventBuilder event;
    public final int eventCode;

    public LogContinuation(LogEventBuilder event, int eventCode) {
        this.event = event;
        this.eventCode = eventCode;
    }

    @Override
    public Boolean then(Task<LogResponse> task) {
        if (!task.isSuccessful() || !task.getResult().ready) {
            return false;
        }
        Log.d(event.packageName, eventCode + " " + event.message);
        return true;
    }
}
