package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class OverlayActivityHandler extends AdOverlayController {
    public OverlayActivityHandler(Activity activity) {
        super(activity);
    }

    /**
     * Always logs an error, sets state 4 and finishes the activity; no overlay is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AdLogger.logError("AdOverlayParcel is null or does not contain valid overlay type.");
        this.state = 4;
        this.activity.finish();
    }
}
