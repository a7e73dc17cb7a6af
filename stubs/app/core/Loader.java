// Stand-in for ExoPlayer's Loader: its running task and the executor it loads on.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Loader {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public LoadTask currentTask;
}
