package com.brasalio.sellanor.utils.html;

import java.util.regex.Pattern;

public class HtmlUtils {

    private static final Pattern FONT_FACE = Pattern.compile("(<font\\b[^>]*?)\\s+face\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * Drops the face attribute of every font tag and keeps the tag's other attributes, so the
     * text is drawn in the app's own font.
     */
    public static String removeFontFaceFromString(String html) {
        if (html == null) {
            return null;
        }
        String previous;
        do {
            previous = html;
            html = FONT_FACE.matcher(html).replaceAll("$1");
        } while (!html.equals(previous));
        return html;
    }
}
