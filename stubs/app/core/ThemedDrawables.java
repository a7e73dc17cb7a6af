// Stand-in for AppCompat's drawable loading under the name the code uses: hands on to AppCompatResources.
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ThemedDrawables {
    public static Drawable load(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
