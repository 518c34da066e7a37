package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;

/**
 * One element of a logged-out campaign: a label, image or button with its style names
 * (comma-separated), text or image URL, size and action.
 */
public class Item implements Serializable {

    private String type;
    private String style;
    private String text;
    private String url;
    private Layout layout;
    private Action action;

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public Layout getLayout() {
        return layout;
    }

    public Action getAction() {
        return action;
    }

    /**
     * Image size as percentages of the display, e.g. "70%".
     */
    public static class Layout implements Serializable {

        private String width;
        private String height;

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
