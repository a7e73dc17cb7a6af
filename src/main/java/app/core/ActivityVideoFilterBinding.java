/*
 * Abstract data-binding class that holds typed references to a video filter screen's views: two
 * Material buttons, a MovieWrapperView and a RecyclerView list. Its constructor passes the binding
 * component, root view and local field count straight to ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.custom_lib.video_filter.MovieWrapperView;

public abstract class ActivityVideoFilterBinding extends ViewDataBinding {

  public final MaterialButton purchaseButton;

  public final MaterialButton restoreButton;

  public final MovieWrapperView movieView;

  public final RecyclerView purchaseList;

  /**
   * Stores four of the passed views in final fields, so a binding never points at a different
   * view; the first MaterialButton argument is received but not kept.
   */
  public ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, MaterialButton purchaseButton, MaterialButton restoreButton,
      MovieWrapperView movieView, RecyclerView purchaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseButton = purchaseButton;
    this.restoreButton = restoreButton;
    this.movieView = movieView;
    this.purchaseList = purchaseList;
  }
}
