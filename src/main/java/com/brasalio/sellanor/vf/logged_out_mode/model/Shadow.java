package com.brasalio.sellanor.vf.logged_out_mode.model;

/**
 * Text shadow settings: blur radius, offsets and color.
 */
public class Shadow {

    private Double shadowBlur;
    private Double shadowOffsetX;
    private Double shadowOffsetY;
    private String shadowColor;

    public Double getShadowBlur() {
        return shadowBlur;
    }

    public Double getShadowOffsetX() {
        return shadowOffsetX;
    }

    public Double getShadowOffsetY() {
        return shadowOffsetY;
    }

    public String getShadowColor() {
        return shadowColor;
    }
}
