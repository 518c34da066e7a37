/*
 * Holds one axis label: a numeric position plus the text and drawing attributes used to render it;
 * the setters return the same instance so they can be chained after construction.
 */
package com.brasalio.sellanor.view.custom.graph.model;

import android.graphics.Typeface;

public class AxisPointModel {

    private double value;
    private String text;
    private int color;
    private float textSize;
    private boolean isBold;
    private Typeface typeface;

    public AxisPointModel(double value) {
        // The label text defaults to String.valueOf of the value, so 2.0 becomes "2.0".
        this(value, String.valueOf(value));
    }

    /**
     * Colour defaults to opaque white (ARGB 0xFFFFFFFF), size 20 and not bold; typeface stays null
     * until setTypeface is called.
     */
    public AxisPointModel(double value, String text) {
        this.value = value;
        this.text = text;

        this.color = 0xFFFFFFFF;
        this.textSize = 20.0f;
        this.isBold = false;
    }

    public AxisPointModel setColor(int color){
        this.color = color;
        return this;
    }

    public AxisPointModel setTextSize(float textSize){
        this.textSize = textSize;
        return this;
    }

    public AxisPointModel setBold(boolean isBold){
        this.isBold = isBold;
        return this;
    }

    public AxisPointModel setTypeface(Typeface typeface){
        this.typeface = typeface;
        return this;
    }

    public double getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public boolean isBold() {
        return isBold;
    }
}
