package app.core;

import com.google.android.gms.common.api.Result;

// Receives a result.
public interface ResultCallback {
    /**
     * Called with the finished result.
     */
    void onResult(Result result);
}
