package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;

/**
 * Text settings of one style (h1, h2, p1, p2): font type, size, color and alignment.
 */
public class TextStyle implements Serializable {

    private String fontType;
    private Double fontSize;
    private String color;
    private String align;

    public String getFontType() {
        return fontType;
    }

    public Double getFontSize() {
        return fontSize;
    }

    public String getColor() {
        return color;
    }

    public String getAlign() {
        return align;
    }
}
