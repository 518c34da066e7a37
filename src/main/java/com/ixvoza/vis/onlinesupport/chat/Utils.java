package com.ixvoza.vis.onlinesupport.chat;

/**
 * Helpers for the chat transcript: Genesys sends message texts with Java-style escapes.
 */
class Utils {

    /**
     * Turns escapes such as \n, \t, \", \\, \u00e4 and octal \101 into their characters; an
     * unknown escape keeps its character, a trailing backslash stays.
     */
    static String unescapeJavaString(String st) {
        if (st == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(st.length());
        for (int i = 0; i < st.length(); i++) {
            char ch = st.charAt(i);
            if (ch == '\\' && i + 1 < st.length()) {
                char next = st.charAt(++i);
                if (next >= '0' && next <= '7') {
                    int end = i;
                    while (end < st.length() && end < i + 3 && st.charAt(end) >= '0' && st.charAt(end) <= '7') {
                        end++;
                    }
                    sb.append((char) Integer.parseInt(st.substring(i, end), 8));
                    i = end - 1;
                    continue;
                }
                switch (next) {
                    case 'b': ch = '\b'; break;
                    case 'f': ch = '\f'; break;
                    case 'n': ch = '\n'; break;
                    case 'r': ch = '\r'; break;
                    case 't': ch = '\t'; break;
                    case 'u':
                        if (i + 4 < st.length()) {
                            ch = (char) Integer.parseInt(st.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else {
                            ch = 'u';
                        }
                        break;
                    default: ch = next;
                }
            }
            sb.append(ch);
        }
        return sb.toString();
    }
}
