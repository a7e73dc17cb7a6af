package app.core;

/** Clicks on the rows of a list of songs or samples. Each caller overrides the ones of its rows. */
public interface MySongsClickListener {
    default void onPlay(int position) {
    }

    default void onStop(int position) {
    }

    default void onItemClick(int position) {
    }

    default void onItemLongClick(int position) {
    }

    default void onLongClick(int position) {
    }

    default void onSelect(int position) {
    }

    default void onDeselect(int position) {
    }

    default void onDownload(int position) {
    }

    default void onPreview(int position) {
    }

    default void onRename(int position) {
    }

    default void onShare(int position) {
    }

    default void onDelete(int position) {
    }

    default void onOptions(int position) {
    }

    default void onRefresh(int position) {
    }

    default void onRecord(int position) {
    }

    default void onCreateVideo(int position) {
    }

    default void onPackSelected(int position) {
    }
}
