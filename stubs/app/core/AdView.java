// Stand-in for the Google Mobile Ads SDK's AdView.
package app.core;

import android.content.Context;

public class AdView extends AdViewBase {
    public AdView(Context context, int style) {
        super(context);
    }
}
