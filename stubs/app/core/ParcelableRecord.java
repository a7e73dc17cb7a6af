// Stand-in for the SDK's parcelable record: the values its creator reads.
package app.core;

public class ParcelableRecord {
    public final int[] values;
    public final String text;

    public ParcelableRecord(int first, int second, int third, int fourth, String text, int fifth, int sixth) {
        this.values = new int[]{first, second, third, fourth, fifth, sixth};
        this.text = text;
    }
}
