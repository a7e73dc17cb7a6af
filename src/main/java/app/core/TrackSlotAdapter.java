/*
 * Builds one Slot per track item when constructed; notifyChanged writes every slot back, then
 * refreshes the adapter so the list redraws.
 */
package app.core;

import java.util.ArrayList;

/** The editor's track adapter seen as cells: changes to the cells reach the list on notifyChanged. */
public final class TrackSlotAdapter {
    public final VideoTrackAdapter adapter;
    public final ArrayList<Slot> tracks = new ArrayList<>();
    public final Changes changeObservable = new Changes();
    public final ArrayList<AudioSampleData> items;

    public TrackSlotAdapter(VideoTrackAdapter adapter) {
        this.adapter = adapter;
        this.items = adapter.getMTrackList();
        for (AudioSampleData item : adapter.getMTrackList()) {
            tracks.add(new Slot(item));
        }
    }

    /**
     * Counts the adapter's rows, not tracks, which is filled only in the constructor.
     */
    public int getSlotCount() {
        return adapter.getItemCount();
    }

    public final class Changes {
        public void notifyChanged() {
            for (Slot slot : tracks) {
                slot.writeBack();
            }
            // Runs after every writeBack so the redraw shows the written values.
            adapter.notifyDataSetChanged();
        }
    }
}
