package com.brasalio.sellanor.vf.logged_out_mode.model;

import java.io.Serializable;

/**
 * Text shadow settings: blur radius, offsets and color.
 */
public class Shadow implements Serializable {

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
