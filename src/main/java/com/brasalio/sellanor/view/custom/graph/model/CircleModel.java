/*
 * Describes a circle by origin and radius, keeping its stroke thickness, colour and fill type in
 * the style inherited from ShapeModel.
 */
package com.brasalio.sellanor.view.custom.graph.model;

public class CircleModel extends ShapeModel {

    private PointModel origin;
    private double radius;

    /**
     * Values passed as the type argument and stored in the style; this class does not read them
     * itself.
     */
    public static final int TYPE_STROKED = 0;
    public static final int TYPE_FILLED = 1;

    public CircleModel(PointModel origin, double radius, float thickness, int color, int type) {
        this.origin = origin;
        this.radius = radius;

        getStyle()
                .thickness(thickness)
                .color(color)
                .type(type);
    }

    public CircleModel setOrigin(PointModel origin) {
        this.origin = origin;
        return this;
    }

    public CircleModel setRadius(double radius) {
        this.radius = radius;
        return this;
    }

    public PointModel getOrigin() {
        return origin;
    }

    public double getRadius() {
        return radius;
    }
}
