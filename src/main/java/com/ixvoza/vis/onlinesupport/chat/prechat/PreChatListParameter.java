/*
 * Pre-chat parameter whose value is a string-to-string map. The parameter also stores a selected
 * position and resolves that position to one key of the map. Only the constructor resolves the
 * selected key.
 */
package com.ixvoza.vis.onlinesupport.chat.prechat;

import java.util.HashMap;
import java.util.Map.Entry;

public final class PreChatListParameter extends PreChatParameter {

    private HashMap<String, String> value;
    private int selectedIndex;
    private String selectedKey;

    public PreChatListParameter(String key, HashMap<String, String> value, int selectedIndex) {
        super();
        this.key = key;
        this.value = value;
        this.selectedIndex = selectedIndex;
        // The selected key is the entry at position selectedIndex in HashMap iteration order,
        // which is not insertion order. For example, with three entries and index 1, the second
        // iterated key is chosen. A null map, an index at or above the size, or a negative index
        // all leave selectedKey null.
        if (value != null && value.size() > selectedIndex) {
            int i = 0;
            for (Entry<String, String> entry : value.entrySet()) {
                if (i == selectedIndex) {
                    selectedKey = entry.getKey();

                    break;
                }
                i++;
            }
        }
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public HashMap<String, String> getValue() {
        return value;
    }

    public void setValue(HashMap<String, String> value) {
        this.value = value;
    }


}
