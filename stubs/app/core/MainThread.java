// Stand-in for the Google Mobile Ads SDK's main-thread handler.
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
