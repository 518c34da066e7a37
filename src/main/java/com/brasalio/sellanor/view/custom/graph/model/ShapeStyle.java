/*
 * Mutable thickness, colour and type for a shape, set through chainable methods that return the
 * same instance; unset fields stay 0.
 */
package com.brasalio.sellanor.view.custom.graph.model;

public class ShapeStyle {

    private float thickness;
    private int color;
    /**
     * Its meaning depends on the owning shape, as with CircleModel's or LineModel's constants.
     */
    private int type;

    public ShapeStyle thickness(float thickness){
        this.thickness = thickness;
        return this;
    }

    public ShapeStyle color(int color){
        this.color = color;
        return this;
    }

    public ShapeStyle type(int type){
        this.type = type;
        return this;
    }

    public float getThickness() {
        return thickness;
    }

    public int getColor() {
        return color;
    }

    public int getType() {
        return type;
    }
}
