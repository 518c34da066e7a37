/*
 * Pre-chat parameter carrying a boxed Boolean value, which may be null; the constructor sets the
 * inherited key directly and leaves the other inherited fields at their defaults.
 */
package com.ixvoza.vis.onlinesupport.chat.prechat;

public final class PreChatBoolParameter extends PreChatParameter {

    private Boolean value;

    public PreChatBoolParameter(String key, Boolean value) {
        super();
        this.key = key;
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }


}
