/*
 * Reads a subtitle "Format:" header line and records which comma-separated column holds the start
 * time, end time, style and text, plus the total column count, so later data lines can be split
 * and indexed by position.
 */
package app.core;

import android.text.TextUtils;

public final class SubtitleFormat {
    private static final String FORMAT_LINE_PREFIX = "Format:";
    public final int endIndex;
    public final int fieldCount;
    public final int startIndex;
    public final int styleIndex;
    public final int textIndex;

    public SubtitleFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    public static SubtitleFormat parse(String formatLine) {
        // Any line not starting with the prefix is passed to checkArgument as false.
        Checks.checkArgument(formatLine.startsWith(FORMAT_LINE_PREFIX));
        String[] values = TextUtils.split(formatLine.substring(FORMAT_LINE_PREFIX.length()), ",");
        // -1 marks a column that was not found.
        int startTimeIndex = -1;
        int endTimeIndex = -1;
        int styleColumn = -1;
        int textColumn = -1;
        for (int i = 0; i < values.length; i++) {
            // Names are trimmed and lowercased before matching, so " Start" matches "start"; if a
            // name repeats, the later index wins.
            switch (MediaUtil.toLowerInvariant(values[i].trim())) {
                case "end":
                    endTimeIndex = i;
                    break;
                case "text":
                    textColumn = i;
                    break;
                case "start":
                    startTimeIndex = i;
                    break;
                case "style":
                    styleColumn = i;
                    break;
                default:
                    break;
            }
        }
        // Start and end columns are required, while style and text may stay -1. Example: "Format:
        // Layer, Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and fieldCount 5.
        return (startTimeIndex == -1 || endTimeIndex == -1) ? null : new SubtitleFormat(startTimeIndex, endTimeIndex, styleColumn, textColumn, values.length);
    }
}
