/*
 * Base class for pre-chat form parameters, holding a key, placeholder name, visibility flag, regex
 * and optional flag behind plain getters and setters. Subclasses add their own typed value and
 * assign the protected key field directly in their constructors. Any field that is not set stays
 * null or false.
 */
package com.ixvoza.vis.onlinesupport.chat.prechat;

public class PreChatParameter {
    protected String key;
    protected String placeHolderName;
    protected boolean visibile;
    /**
     * This class only stores the regex and never matches anything against it.
     */
    protected String regex;
    protected boolean optional;


    public PreChatParameter() {
        super();
    }


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPlaceHolderName() {
        return placeHolderName;
    }

    public void setPlaceHolderName(String placeHolderName) {
        this.placeHolderName = placeHolderName;
    }


    public boolean isVisibile() {
        return visibile;
    }


    public void setVisibile(boolean visibile) {
        this.visibile = visibile;
    }


    public String getRegex() {
        return regex;
    }


    public void setRegex(String regex) {
        this.regex = regex;
    }


    public boolean isOptional() {
        return optional;
    }


    public void setOptional(boolean optional) {
        this.optional = optional;
    }


}
