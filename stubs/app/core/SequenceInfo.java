// Stand-in for the ads SDK's sequence information: the sequence number it carries.
package app.core;

public class SequenceInfo {
    public int sequence;
}
