/*
 * Collects circles in insertion order, where each circle may also carry the style of the line that
 * joins it to the next one in the list.
 */
package com.brasalio.sellanor.view.custom.graph.model;

import java.util.ArrayList;
import java.util.List;

public class ConnectedCirclesModel extends ShapeModel  {

    /**
     * getCircles hands out this list itself, so changes made through it change the model.
     */
    private List<ConnectedCircle> circles = new ArrayList<>();

    public ConnectedCirclesModel() {
    }

    public void addCircle(ConnectedCircle circle) {
        circles.add(circle);
    }

    public List<ConnectedCircle> getCircles() {
        return circles;
    }

    public static class ConnectedCircle extends CircleModel {

        /**
         * Stays null when the five-argument constructor is used; the eight-argument one builds it
         * from the line thickness, colour and type.
         */
        private ShapeStyle nextLineStyle;

        public ConnectedCircle(PointModel origin, double radius, float thickness, int color, int type) {
            super(origin, radius, thickness, color, type);
        }

        public ConnectedCircle(PointModel origin, double radius, float thickness, int color, int type, float lineThickness, int lineColor, int lineType) {
            super(origin, radius, thickness, color, type);
            nextLineStyle = new ShapeStyle()
                    .thickness(lineThickness)
                    .color(lineColor)
                    .type(lineType);
        }

        public ShapeStyle getNextLineStyle() {
            return nextLineStyle;
        }

        public void setNextLineStyle(ShapeStyle nextLineStyle) {
            this.nextLineStyle = nextLineStyle;
        }
    }
}
