// Stand-in for the SDK's parcel record: the values its creator reads.
package app.core;

public class ParcelRecord {
    public final String text;
    public final int firstValue;
    public final int secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ParcelRecord(String text, int firstValue, int secondValue, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
