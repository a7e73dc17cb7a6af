/*
 * Loads a drawable by id, first through AppCompat with the theme applied via a wrapper context,
 * otherwise through the source context's framework resources.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;

public final class ResourceDrawableLoader {
    public static volatile boolean vectorSupportEnabled = true;

    public static Drawable loadDrawable(Context targetContext, Context sourceContext, int resourceId, Resources.Theme theme) {
        try {
            if (vectorSupportEnabled) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(sourceContext, theme) : sourceContext, resourceId);
            }
        } catch (NoClassDefFoundError e) {
            // The flag is static, so one missing class turns AppCompat loading off for every later
            // call.
            vectorSupportEnabled = false;
        } catch (IllegalStateException e) {
            // Only a resource from another package falls back to the source context's getDrawable;
            // the same package rethrows.
            if (!targetContext.getPackageName().equals(sourceContext.getPackageName())) {
                return sourceContext.getDrawable(resourceId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
        }
        // Also reached after NotFoundException or with AppCompat disabled; no theme means the
        // source context's theme.
        if (theme == null) {
            theme = sourceContext.getTheme();
        }
        return sourceContext.getResources().getDrawable(resourceId, theme);
    }
}
