package com.brasalio.sellanor.view.custom.graph.model;

/**
 * A point of the graph in axis units (x along the horizontal axis, y along the vertical one).
 */
public class PointModel {

    private double x;
    private double y;

    public PointModel(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
