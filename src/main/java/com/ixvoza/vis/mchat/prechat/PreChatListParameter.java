/*
 * Holds a map of options with one preselected by position; the constructor turns the index into a
 * key by stepping through the HashMap's key order.
 */
package com.ixvoza.vis.mchat.prechat;

import java.util.HashMap;
import java.util.Iterator;

public final class PreChatListParameter extends PreChatParameter {
  private HashMap<String, String> value;
  private int selectedIndex;
  private String selectedKey;

  public PreChatListParameter(String key, HashMap<String, String> value, int selectedIndex) {
    this.key = key;
    this.value = value;
    this.selectedIndex = selectedIndex;
    String tempSelected = null;
    // Index 1 of three keys takes the second key; a null map or an index past the end leaves
    // selectedKey null.
    if (value != null && value.size() > this.selectedIndex) {
      Iterator<?> it = value.keySet().iterator();
      for (int i = 0; i <= this.selectedIndex; i++) {
        tempSelected = (String) it.next();
      }
      this.selectedKey = tempSelected;
    }
  }

  public String getSelectedKey() {
    return this.selectedKey;
  }

  public HashMap<String, String> getValue() {
    return this.value;
  }

  public void setValue(HashMap<String, String> value) {
    this.value = value;
  }
}
