package com.brasalio.sellanor.view.custom.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.brasalio.sellanor.view.custom.graph.model.AxisPointModel;
import com.brasalio.sellanor.view.custom.graph.model.CircleModel;
import com.brasalio.sellanor.view.custom.graph.model.ConnectedCirclesModel;
import com.brasalio.sellanor.view.custom.graph.model.LineModel;
import com.brasalio.sellanor.view.custom.graph.model.PointModel;
import com.brasalio.sellanor.view.custom.graph.model.ShapeModel;
import com.brasalio.sellanor.view.custom.graph.model.ShapeStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a graph: a background line and a label for each y-axis point, a label under each x-axis
 * point, and the shapes (lines, circles, connected circles) in the units of the two axes. The
 * axes span from their smallest to their largest point.
 */
public class GraphView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<AxisPointModel> xAxis = new ArrayList<>();
    private List<AxisPointModel> yAxis = new ArrayList<>();
    private List<ShapeModel> shapes = new ArrayList<>();
    private int backgroundLinesColor = 0x33FFFFFF;
    private float left, top, right, bottom;
    private double minX, maxX, minY, maxY;

    public GraphView(Context context) {
        super(context);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackgroundLinesColor(int color) {
        backgroundLinesColor = color;
        invalidate();
    }

    public void setData(List<AxisPointModel> xAxis, List<AxisPointModel> yAxis, List<ShapeModel> shapes) {
        this.xAxis = xAxis != null ? xAxis : new ArrayList<>();
        this.yAxis = yAxis != null ? yAxis : new ArrayList<>();
        this.shapes = shapes != null ? shapes : new ArrayList<>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        minX = min(xAxis); maxX = max(xAxis); minY = min(yAxis); maxY = max(yAxis);
        float labelWidth = 0, labelHeight = 0;
        for (AxisPointModel p : yAxis) labelWidth = Math.max(labelWidth, measure(p));
        for (AxisPointModel p : xAxis) labelHeight = Math.max(labelHeight, p.getTextSize());
        left = getPaddingLeft() + labelWidth + 8;
        top = getPaddingTop() + labelHeight / 2;
        right = getWidth() - getPaddingRight() - 8;
        bottom = getHeight() - getPaddingBottom() - labelHeight - 8;

        for (AxisPointModel p : yAxis) {
            float y = toY(p.getValue());
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(1);
            paint.setColor(backgroundLinesColor);
            canvas.drawLine(left, y, right, y, paint);
            style(p);
            canvas.drawText(p.getText(), left - 8 - measure(p), y + p.getTextSize() / 3, paint);
        }
        for (AxisPointModel p : xAxis) {
            style(p);
            float x = Math.max(getPaddingLeft(), Math.min(toX(p.getValue()) - measure(p) / 2, getWidth() - getPaddingRight() - measure(p)));
            canvas.drawText(p.getText(), x, getHeight() - getPaddingBottom() - 4, paint);
        }
        for (ShapeModel shape : shapes) {
            if (shape instanceof LineModel) {
                LineModel line = (LineModel) shape;
                drawLine(canvas, line.getStartPoint(), line.getEndPoint(), line.getStyle());
            } else if (shape instanceof ConnectedCirclesModel) {
                List<ConnectedCirclesModel.ConnectedCircle> circles = ((ConnectedCirclesModel) shape).getCircles();
                for (int i = 0; i + 1 < circles.size(); i++) {
                    ShapeStyle lineStyle = circles.get(i).getNextLineStyle();
                    if (lineStyle != null) {
                        drawLine(canvas, circles.get(i).getOrigin(), circles.get(i + 1).getOrigin(), lineStyle);
                    }
                }
                for (CircleModel circle : circles) drawCircle(canvas, circle);
            } else if (shape instanceof CircleModel) {
                drawCircle(canvas, (CircleModel) shape);
            }
        }
    }

    private void drawLine(Canvas canvas, PointModel start, PointModel end, ShapeStyle style) {
        if (start == null || end == null) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(style.getThickness());
        paint.setColor(style.getColor());
        paint.setPathEffect(style.getType() == LineModel.DASH ? new DashPathEffect(new float[]{10, 10}, 0) : null);
        canvas.drawLine(toX(start.getX()), toY(start.getY()), toX(end.getX()), toY(end.getY()), paint);
    }

    private void drawCircle(Canvas canvas, CircleModel circle) {
        if (circle.getOrigin() == null) return;
        ShapeStyle style = circle.getStyle();
        paint.setPathEffect(null);
        paint.setStyle(style.getType() == CircleModel.TYPE_FILLED ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(style.getThickness());
        paint.setColor(style.getColor());
        canvas.drawCircle(toX(circle.getOrigin().getX()), toY(circle.getOrigin().getY()), (float) circle.getRadius(), paint);
    }

    private void style(AxisPointModel p) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(p.getColor());
        paint.setTextSize(p.getTextSize());
        paint.setTypeface(p.getTypeface() != null ? p.getTypeface() : (p.isBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
        paint.setFakeBoldText(p.isBold() && p.getTypeface() == null);
    }

    private float measure(AxisPointModel p) {
        style(p);
        return p.getText() != null ? paint.measureText(p.getText()) : 0;
    }

    private float toX(double x) {
        return maxX == minX ? left : (float) (left + (x - minX) / (maxX - minX) * (right - left));
    }

    private float toY(double y) {
        return maxY == minY ? bottom : (float) (bottom - (y - minY) / (maxY - minY) * (bottom - top));
    }

    private static double min(List<AxisPointModel> points) {
        double min = points.isEmpty() ? 0 : Double.MAX_VALUE;
        for (AxisPointModel p : points) min = Math.min(min, p.getValue());
        return min;
    }

    private static double max(List<AxisPointModel> points) {
        double max = points.isEmpty() ? 1 : -Double.MAX_VALUE;
        for (AxisPointModel p : points) max = Math.max(max, p.getValue());
        return max;
    }
}
