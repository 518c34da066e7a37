package com.brasalio.sellanor.view.custom.graph.model;

/**
 * A point in graph units: x along the bill cycle (days), y the amount (e.g. GB).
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
