/*
 * Pre-chat parameter carrying a String value; the constructor sets only the key and the value, so
 * the other inherited fields keep their defaults.
 */
package com.ixvoza.vis.onlinesupport.chat.prechat;

public final class PreChatStringParameter extends PreChatParameter {
    private String value;


    public PreChatStringParameter(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;

    }


}
