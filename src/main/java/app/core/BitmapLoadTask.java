package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapLoadTask extends BaseLoadTask {
    public final BitmapRequest request;

    public BitmapLoadTask(BitmapRequest bitmapRequest) {
        this.request = bitmapRequest;
    }

    @Override
    public final void runTask() {
        AppComponents components = AppComponents.INSTANCE;
        BitmapStore bitmapStore = components.bitmapStore;
        Integer cacheKey = this.request.request.options.cacheKey;
        Bitmap bitmap = bitmapStore.bitmaps.get(cacheKey);
        if (bitmap != null) {
            DrawableRenderer renderer = components.renderer;
            BitmapRequest bitmapRequest = this.request;
            Activity activity = bitmapRequest.activity;
            DisplayOptions options = bitmapRequest.request.options;
            // Rendering runs on this task's thread; only applying the drawable goes through the
            // main handler.
            Drawable drawable = renderer.render(activity, bitmap, options.width, options.height);
            DisplayUtils.mainHandler.post(new WindowBackgroundSetter(this, drawable));
        }
    }
}
