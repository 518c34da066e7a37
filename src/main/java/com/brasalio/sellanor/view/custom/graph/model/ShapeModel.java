/*
 * Base for drawable shapes; each instance owns one mutable style created at construction.
 */
package com.brasalio.sellanor.view.custom.graph.model;

public abstract class ShapeModel {

    private ShapeStyle style;

    public ShapeModel() {
        this.style = new ShapeStyle();
    }

    public ShapeStyle getStyle() {
        return style;
    }
}
