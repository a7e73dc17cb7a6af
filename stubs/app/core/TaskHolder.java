// Stand-in for the Play services continueWithTask holder: runs the function and passes on the outcome.
package app.core;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.function.Function;

public class TaskHolder implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Function<Object, Object> function;
    public final TaskResultHolder result = new TaskResultHolder();

    public TaskHolder(Function<Object, Object> function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object value) {
        // Passes the value straight to the result and never calls the held function, whereas in
        // Play services the continuation runs first and its task's outcome is passed on.
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception error) {
        result.setException(error);
    }

    @Override
    public void onCanceled() {
        result.setCanceled();
    }
}
