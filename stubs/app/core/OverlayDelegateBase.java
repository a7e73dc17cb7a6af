// Stand-in for the ads SDK's ad overlay activity delegate: the activity callbacks it is handed.
package app.core;

import android.content.Intent;
import android.os.Bundle;

public abstract class OverlayDelegateBase {
    public abstract boolean handlesBackPress();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onStart();

    public abstract void onRestart();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onBackPressed();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onAttachedToWindow();

    public abstract void onUserLeaveHint();

    public abstract void onConfigurationChanged(WrappedObject configuration);

    public abstract void onDetached();
}
