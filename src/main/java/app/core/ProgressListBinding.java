/*
 * Abstract data binding for a layout holding a container, a progress bar and a RecyclerView.
 * Subclasses supply the concrete views through the constructor.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final CustomConstraintLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Only three of the views are kept as fields. The TextView argument is accepted but not
     * stored.
     */
    public ProgressListBinding(Object bindingComponent, View root, int localFieldCount, CustomConstraintLayout container, TextView textView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
