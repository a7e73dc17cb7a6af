/*
 * Converts text to escaped HTML with line breaks, and defines small holders for cues, cue groups
 * and tags.
 */
package app.core;

import android.text.Html;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class HtmlUtils {

    /**
     * Html.escapeHtml writes control characters as numeric entities, so this matches &#10; with an
     * optional &#13; before it, covering both LF and CRLF.
     */
    public static final Pattern NEWLINE_PATTERN = Pattern.compile("(&#13;)?&#10;");

    /**
     * Escapes first, so the inserted breaks are the only markup in the result. For example,
     * "a<b\r\nc" becomes "a&lt;b<br>c".
     */
    public static String toHtmlWithBreaks(CharSequence text) {
        String html = Html.escapeHtml(text);
        return NEWLINE_PATTERN.matcher(html).replaceAll("<br>");
    }

    /**
     * Holds two separate cue lists, both created empty and never replaced.
     */
    public static final class CueGroups {
        public final List<Cue> starts = new ArrayList<>();
        public final List<Cue> ends = new ArrayList<>();
    }

    public static final class Cue {

        public final int start;
        public final int end;
        public final String content;
        public final String alignment;

        /**
         * Private, so only code inside HtmlUtils can create cues.
         */
        private Cue(int start, int end, String text, String textAlignment) {
            this.start = start;
            this.end = end;
            this.content = text;
            this.alignment = textAlignment;
        }
    }

    public static class Tag {

        public final String value;

        private Tag(String tag, Map scopeStyles) {
            this.value = tag;
        }
    }
}
