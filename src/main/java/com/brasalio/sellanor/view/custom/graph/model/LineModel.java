/*
 * Describes a line segment between two points, with its thickness, colour and NORMAL or DASH type
 * kept in the inherited style.
 */
package com.brasalio.sellanor.view.custom.graph.model;

public class LineModel extends ShapeModel {

    private PointModel startPoint;
    private PointModel endPoint;

    public static final int NORMAL = 0;
    public static final int DASH = 1;

    /**
     * Leaves the style at ShapeStyle defaults: thickness 0, colour 0 and type 0, which equals
     * NORMAL.
     */
    public LineModel(PointModel startPoint, PointModel endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public LineModel(PointModel startPoint, PointModel endPoint, float thickness, int color, int type) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;

        getStyle().thickness(thickness);
        getStyle().color(color);
        getStyle().type(type);
    }

    /**
     * Returns this so start and end can be changed in one chained call.
     */
    public LineModel setStartPoint(PointModel startPoint) {
        this.startPoint = startPoint;
        return this;
    }

    public LineModel setEndPoint(PointModel endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public PointModel getStartPoint() {
        return startPoint;
    }

    public PointModel getEndPoint() {
        return endPoint;
    }
}
