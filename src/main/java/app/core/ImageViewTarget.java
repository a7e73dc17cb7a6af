/*
 * Glide view target that shows resources in an ImageView and keeps any Animatable resource running
 * in step with the target's lifecycle. setResource installs the resource through the subclass
 * hook, then starts it if it is animatable, and onStart and onStop restart or stop it. Load start,
 * failure and clear each drop the current resource first, then put the given drawable straight on
 * the view.
 */
package app.core;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/** A base target that puts resources into an {@link ImageView} and runs them when they are animatable. */
public abstract class ImageViewTarget<Z> extends AbstractViewTarget<ImageView, Z> {
  public Animatable animatable;

  public ImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  public abstract void setResourceInternal(Z resource);

  public final void setResource(Z resource) {
    setResourceInternal(resource);
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public void onResourceReady(Z resource, Transition<? super Z> transition) {
    setResource(resource);
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    setResource(null);
    view.setImageDrawable(errorDrawable);
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    setResource(null);
    view.setImageDrawable(placeholder);
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    sizeDeterminer.clearCallbacks();
    // The animation must be stopped before setResource(null), because that call only drops the
    // reference and would leave it running.
    if (animatable != null) {
      animatable.stop();
    }
    setResource(null);
    view.setImageDrawable(placeholder);
  }
}
