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
 * A small chart: labelled x and y axis points, a background line at each y point, and shapes
 * (lines, circles, connected circles) placed in axis units between the first and last axis values.
 */
public class GraphView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<AxisPointModel> xPoints = new ArrayList<>();
    private List<AxisPointModel> yPoints = new ArrayList<>();
    private List<ShapeModel> shapes = new ArrayList<>();
    private int backgroundLinesColor = 0x33FFFFFF;
    private float left, right, top, bottom;

    public GraphView(Context context) {
        super(context);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroundLinesColor(int color) {
        backgroundLinesColor = color;
        invalidate();
    }

    public void setData(List<AxisPointModel> xAxisPoints, List<AxisPointModel> yAxisPoints, List<ShapeModel> shapeModels) {
        xPoints = xAxisPoints != null ? xAxisPoints : new ArrayList<>();
        yPoints = yAxisPoints != null ? yAxisPoints : new ArrayList<>();
        shapes = shapeModels != null ? shapeModels : new ArrayList<>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float labelWidth = 0;
        float labelHeight = 0;
        for (AxisPointModel point : yPoints) {
            applyText(point);
            labelWidth = Math.max(labelWidth, paint.measureText(point.getText()));
        }
        for (AxisPointModel point : xPoints) {
            applyText(point);
            labelHeight = Math.max(labelHeight, paint.getTextSize());
        }
        left = getPaddingLeft() + labelWidth + 8;
        right = getWidth() - getPaddingRight();
        top = getPaddingTop();
        bottom = getHeight() - getPaddingBottom() - labelHeight - 8;

        for (AxisPointModel point : yPoints) {
            float y = toY(point.getValue());
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(1);
            paint.setColor(backgroundLinesColor);
            canvas.drawLine(left, y, right, y, paint);
            applyText(point);
            canvas.drawText(point.getText(), getPaddingLeft(), y + paint.getTextSize() / 3, paint);
        }
        for (AxisPointModel point : xPoints) {
            applyText(point);
            float x = toX(point.getValue()) - paint.measureText(point.getText()) / 2;
            canvas.drawText(point.getText(), x, getHeight() - getPaddingBottom(), paint);
        }
        for (ShapeModel shape : shapes) {
            if (shape instanceof LineModel) {
                LineModel line = (LineModel) shape;
                drawLine(canvas, line.getStartPoint(), line.getEndPoint(), line.getStyle());
            } else if (shape instanceof ConnectedCirclesModel) {
                List<ConnectedCirclesModel.ConnectedCircle> circles = ((ConnectedCirclesModel) shape).getCircles();
                for (int i = 0; i < circles.size() - 1; i++) {
                    ShapeStyle lineStyle = circles.get(i).getNextLineStyle();
                    if (lineStyle != null) {
                        drawLine(canvas, circles.get(i).getOrigin(), circles.get(i + 1).getOrigin(), lineStyle);
                    }
                }
                for (CircleModel circle : circles) {
                    drawCircle(canvas, circle);
                }
            } else if (shape instanceof CircleModel) {
                drawCircle(canvas, (CircleModel) shape);
            }
        }
    }

    private void applyText(AxisPointModel point) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(point.getColor());
        paint.setTextSize(point.getTextSize());
        Typeface typeface = point.getTypeface() != null ? point.getTypeface() : Typeface.DEFAULT;
        paint.setTypeface(Typeface.create(typeface, point.isBold() ? Typeface.BOLD : Typeface.NORMAL));
    }

    private void drawLine(Canvas canvas, PointModel start, PointModel end, ShapeStyle style) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(style.getThickness());
        paint.setColor(style.getColor());
        paint.setPathEffect(style.getType() == LineModel.DASH ? new DashPathEffect(new float[]{10, 10}, 0) : null);
        canvas.drawLine(toX(start.getX()), toY(start.getY()), toX(end.getX()), toY(end.getY()), paint);
    }

    private void drawCircle(Canvas canvas, CircleModel circle) {
        ShapeStyle style = circle.getStyle();
        paint.setPathEffect(null);
        paint.setStyle(style.getType() == CircleModel.TYPE_FILLED ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(style.getThickness());
        paint.setColor(style.getColor());
        canvas.drawCircle(toX(circle.getOrigin().getX()), toY(circle.getOrigin().getY()), (float) circle.getRadius(), paint);
    }

    private float toX(double value) {
        return left + (right - left) * fraction(xPoints, value);
    }

    private float toY(double value) {
        return bottom - (bottom - top) * fraction(yPoints, value);
    }

    /**
     * Where value lies between the first and last axis values, 0 to 1 (0 with fewer than two).
     */
    private static float fraction(List<AxisPointModel> axis, double value) {
        if (axis.size() < 2) {
            return 0;
        }
        double min = axis.get(0).getValue();
        double max = axis.get(axis.size() - 1).getValue();
        return max == min ? 0 : (float) ((value - min) / (max - min));
    }
}
