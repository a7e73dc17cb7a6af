package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import java.util.Objects;

public final class AdsInitializer {
  public boolean initialized;

  public final void initialize(Context applicationContext) {
    GmsHelper.requireNonNull(applicationContext, "Application Context cannot be null");
    // Only the first call does any work; later calls return at once.
    if (!this.initialized) {
      this.initialized = true;
      ServiceLocator instance = ServiceLocator.getInstance();
      Objects.requireNonNull(instance);
      VolumeHelper volumeHelper = new VolumeHelper();
      instance.volumeObserver = new VolumeObserver(new Handler(), applicationContext, volumeHelper, instance);
      // The application context is kept rather than the one passed in, so no Activity is held past
      // its life.
      AppContextHolder.instance.context = applicationContext.getApplicationContext();
      WindowManager windowManager = DisplayMetricsHolder.windowManager;
      // Density and window manager are captured once here. They are not refreshed after a
      // configuration change.
      DisplayMetricsHolder.density = applicationContext.getResources().getDisplayMetrics().density;
      DisplayMetricsHolder.windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
      AppLifecycle.instance.context = applicationContext.getApplicationContext();
    }
  }
}
