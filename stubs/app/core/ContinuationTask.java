// Stand-in for the Play services Task type under the name the code uses.
package app.core;

import com.google.android.gms.tasks.Task;

public abstract class ContinuationTask<TResult> extends Task<TResult> {
}
