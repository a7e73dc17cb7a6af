// Stand-in for the library's styleable ids: the layout gravity attribute of AppBar.LayoutParams.
package app.core;

public final class ResourceStyleableIds {
    public static final int[] attrIdsGroupB = {android.R.attr.layout_gravity};
}
