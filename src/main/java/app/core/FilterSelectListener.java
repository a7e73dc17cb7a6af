/*
 * Applies the filter tapped in a list to the preview of VideoFilterActivity. On each click, it
 * takes the filter at the clicked position from its own list, builds a GL filter for it with the
 * application context, and sets that on the activity's GlFilterView, which must already exist.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.s.audiomixingdemo.ui.activity.VideoFilterActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectListener implements FilterAdapter.OnFilterClickListener {
    public final VideoFilterActivity activity;
    public final List filters;
    public FilterSelectListener(List filters, VideoFilterActivity activity) {
        this.filters = filters;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, FilterType<? extends Object> filter) {
        GlFilterView filterView = activity.filterView;
        Intrinsics.checkNotNull(filterView);
        // The filter is looked up by position in the list given at construction.
        FilterType selectedFilter = (FilterType) filters.get(position);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        filterView.setGlFilter(FileUtils.createGlFilter(selectedFilter, applicationContext));
    }
}
