/*
 * Data-binding base class that holds two Material buttons and a divider view from a panel layout.
 * Subclasses pass in views that are already inflated, and the component, root and local field
 * count go on to ViewDataBinding.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPanelBinding extends ViewDataBinding {

  public final View dividerView;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;

  public ButtonPanelBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.dividerView = divider;
  }
}
