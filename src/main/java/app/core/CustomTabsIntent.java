package app.core;

import android.content.Intent;
import android.os.Bundle;

/** A Custom Tabs launch: the view intent and its start animation. */
public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
