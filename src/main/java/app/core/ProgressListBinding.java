package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;

/**
 * Holds the container, progress bar and list views of a progress list layout.
 */
public abstract class ProgressListBinding extends ViewDataBinding {

    public final CustomConstraintLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressListBinding(Object obj, View view, int i, CustomConstraintLayout customConstraintLayout, TextView textView, ProgressBar progressBar, RecyclerView recyclerView) {
        // i is passed to ViewDataBinding as its local field count.
        super(obj, view, i);
        this.container = customConstraintLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
