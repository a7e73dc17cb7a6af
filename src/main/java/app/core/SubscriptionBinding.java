/*
 * Data binding for a subscription layout. It finds the root layout, description label,
 * subscription list and progress bar in one pass over the view tree and hands them to
 * ProgressListBinding. The binding has no variables, so a single dirty bit records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.xssmusic.audio.video.mixer.R;

public class SubscriptionBinding extends ProgressListBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
       idMap.put(R.id.lblPurchaseDescription, 1);
       idMap.put(R.id.rvSubscription, 2);
       idMap.put(R.id.pbProgress, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the first
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SubscriptionBinding(DataBindingComponent component, View view) {
        // The views are mapped first so the private constructor can pass them to super, which must
        // be its first statement.
        this(component, view, bindViews(component, view));
    }

    private SubscriptionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slot numbers follow idMap: 1 is the label, 2 the list and 3 the progress bar.
        super(component, view, 0, (CustomConstraintLayout) bindings[0], (TextView) bindings[1],
                (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
        container.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds the view look the
        // binding up again.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent component, View view) {
        // Four slots: the root plus the three mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, idMap);
        return bindings;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean result;
            if (dirtyFlags != 0L) result = true;
            else result = false;

            return result;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
