/*
 * Wraps one View as a round dial gauge and keeps its size, margin, drawing angle and three drawing
 * points. The constructor stores the view, margin and angle, then reads the view's current width
 * and height once. Those stored sizes are not refreshed later, so getRadius, which halves the
 * stored width, reflects the view as it was at construction unless a setter changes it. The three
 * PointF fields and the parent start out null and are filled only by callers through their
 * setters, while the X and Y accessors go straight to the view. Every method reports any Throwable
 * to ExceptionHandler with an AspectJ join point and rethrows it.
 */
package com.brasalio.sellanor.view.custom.view.mvf.home;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DialCircleGauge {

    /**
     * The wrapped view; initiateView, getX, getY, setX and setY all go through it, so a null here
     * makes them throw NullPointerException, which is logged and rethrown.
     */
    private View view;
    private float marginInPixels;
    private ViewGroup parent;
    /**
     * Width in pixels as read once by initiateView or set later; getRadius is derived from it.
     */
    private float width;
    /**
     * Height in pixels, read at the same moment as width; nothing else here reads it.
     */
    private float height;

    /**
     * Kept as given, with no range check or unit conversion.
     */
    private float drawingAngle;
    /**
     * Null until a caller sets it; the getter hands back this same object, so edits made through
     * any reference are seen by all holders.
     */
    private PointF tangentPointF;
    /**
     * Like the tangent point, starts null and changes only through its setter.
     */
    private PointF tangentDrawingCenterPointF;
    /**
     * Also starts null; nothing here ties it to the view position returned by getX and getY.
     */
    private PointF actualDrawingCenterPointF;

    /**
     * The view is stored first because initiateView reads its size. Example: a view laid out at
     * 240 by 240 pixels gives width 240, height 240 and radius 120, while a view not yet measured
     * reports 0 for both, giving radius 0.
     */
    public DialCircleGauge(View view, float marginInPixels, float drawingAngle) {
        setView(view);
        setMarginInPixels(marginInPixels);
        setDrawingAngle(drawingAngle);
        initiateView();
    }

    // ---------------------------------------------------------------------------
    // ========== init methods ========== //


    private void initiateView() {
        // If the view is null, getView().getWidth() throws; the error is logged with this join
        // point and the constructor fails.
        JoinPoint point = Factory.makeJP(initiateViewJoinPoint, this, this);
        try{
            // View returns whole pixels as int; they widen to float here.
            setWidth(getView().getWidth());
            setHeight(getView().getHeight());
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    // ---------------------------------------------------------------------------

    // ========== getters and setters ========== //



    public float getMarginInPixels() {
        // Each method builds its join point before doing any work, from its own static descriptor;
        // on any Throwable it passes both to ExceptionHandler and then rethrows, so callers still
        // see the original error.
        JoinPoint point = Factory.makeJP(getMarginInPixelsJoinPoint, this, this);
        try{
            return marginInPixels;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * No check is made, so negative or zero margins are stored as is.
     */
    public void setMarginInPixels(float marginInPixels) {
        // A float argument is boxed with Conversions.floatObject because join point arguments are
        // held as objects.
        JoinPoint point = Factory.makeJP(setMarginInPixelsJoinPoint, this, this, Conversions.floatObject(marginInPixels));
        try{
            this.marginInPixels = marginInPixels;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public View getView() {
        JoinPoint point = Factory.makeJP(getViewJoinPoint, this, this);
        try{
            return view;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setView(View view) {
        // Replacing the view does not refresh width or height; they keep the earlier view's size
        // until setWidth and setHeight are called.
        JoinPoint point = Factory.makeJP(setViewJoinPoint, this, this, view);
        try{
        this.view = view;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public ViewGroup getParent() {
        // Returns null until setParent is called; the constructor never sets it.
        JoinPoint point = Factory.makeJP(getParentJoinPoint, this, this);
        try{
            return parent;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setParent(ViewGroup parent) {
        JoinPoint point = Factory.makeJP(setParentJoinPoint, this, this, parent);
        try{
        // Only stored; nothing in this class adds the view to this group or reads it back except
        // getParent.
        this.parent = parent;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public float getWidth() {
        JoinPoint point = Factory.makeJP(getWidthJoinPoint, this, this);
        try{
            return width;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setWidth(float width) {
        JoinPoint point = Factory.makeJP(setWidthJoinPoint, this, this, Conversions.floatObject(width));
        try{
        // Overwrites the snapshot, and through it the value getRadius returns.
        this.width = width;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Returns the snapshot; to track a resized view, call setHeight with its new height first.
     */
    public float getHeight() {
        JoinPoint point = Factory.makeJP(getHeightJoinPoint, this, this);
        try{
            return height;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setHeight(float height) {
        JoinPoint point = Factory.makeJP(setHeightJoinPoint, this, this, Conversions.floatObject(height));
        try{
        this.height = height;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    // ---------------------------------------------------------------------------

    // ========== drawing specific getters and setters ========== //

    public float getRadius() {
        JoinPoint point = Factory.makeJP(getRadiusJoinPoint, this, this);
        try{
            // Half of the stored width, not of the view's current width, and height plays no part.
            // Example: stored width 180 gives 90 even if the view has since been resized to 300.
            return getWidth() / 2f;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public float getDrawingAngle() {
        JoinPoint point = Factory.makeJP(getDrawingAngleJoinPoint, this, this);
        try{
            return drawingAngle;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Accepts any float, including negative values and NaN, unchanged.
     */
    public void setDrawingAngle(float drawingAngle) {
        JoinPoint point = Factory.makeJP(setDrawingAngleJoinPoint, this, this, Conversions.floatObject(drawingAngle));
        try{
        this.drawingAngle = drawingAngle;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public PointF getTangentPointF() {
        JoinPoint point = Factory.makeJP(getTangentPointFJoinPoint, this, this);
        try{
            return tangentPointF;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setTangentPointF(PointF tangentPointF) {
        JoinPoint point = Factory.makeJP(setTangentPointFJoinPoint, this, this, tangentPointF);
        try{
        // Stores the reference, not a copy, so later edits to the passed PointF show through
        // getTangentPointF.
        this.tangentPointF = tangentPointF;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public PointF getTangentDrawingCenterPointF() {
        JoinPoint point = Factory.makeJP(getTangentDrawingCenterPointFJoinPoint, this, this);
        try{
            return tangentDrawingCenterPointF;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setTangentDrawingCenterPointF(PointF tangentDrawingCenterPointF) {
        JoinPoint point = Factory.makeJP(setTangentDrawingCenterPointFJoinPoint, this, this, tangentDrawingCenterPointF);
        try{
        // Same reference handling as the tangent point; null is accepted and later returned as is.
        this.tangentDrawingCenterPointF = tangentDrawingCenterPointF;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public PointF getActualDrawingCenterPointF() {
        JoinPoint point = Factory.makeJP(getActualDrawingCenterPointFJoinPoint, this, this);
        try{
            return actualDrawingCenterPointF;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setActualDrawingCenterPointF(PointF actualDrawingCenterPointF) {
        JoinPoint point = Factory.makeJP(setActualDrawingCenterPointFJoinPoint, this, this, actualDrawingCenterPointF);
        try{
        // Also held by reference; no method here derives it from the other points or from the
        // view's size.
        this.actualDrawingCenterPointF = actualDrawingCenterPointF;
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    // ---------------------------------------------------------------------------

    // ========== get x and y position upon view in UI ========== //

    public void setX(float x) {
        JoinPoint point = Factory.makeJP(setXJoinPoint, this, this, Conversions.floatObject(x));
        try{
            // Moves the wrapped view itself; View.setX sets its translation so that the left edge
            // sits at x in the parent's coordinates, with no new layout pass.
            getView().setX(x);
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }

    }

    public void setY(float y) {
        JoinPoint point = Factory.makeJP(setYJoinPoint, this, this, Conversions.floatObject(y));
        try{
            // Same as setX on the vertical axis, placing the top edge at y.
            getView().setY(y);
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public float getX() {
        JoinPoint point = Factory.makeJP(getXJoinPoint, this, this);
        try{
            // Reads the view's live position, its left plus translation, so a preceding setX shows
            // at once, unlike the stored width and height.
            return getView().getX();
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public float getY() {
        JoinPoint point = Factory.makeJP(getYJoinPoint, this, this);
        try{
            // Top plus vertical translation, read live from the view.
            return getView().getY();
        }catch(Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    // ---------------------------------------------------------------------------

    private static JoinPoint.StaticPart initiateViewJoinPoint;

    /**
     * One descriptor per method, each filled once by initJoinPoints and shared by all instances;
     * it must be set before its method first runs.
     */
    private static JoinPoint.StaticPart getMarginInPixelsJoinPoint;

    private static JoinPoint.StaticPart setMarginInPixelsJoinPoint;

    private static JoinPoint.StaticPart getViewJoinPoint;

    private static JoinPoint.StaticPart setViewJoinPoint;

    private static JoinPoint.StaticPart getParentJoinPoint;

    private static JoinPoint.StaticPart setParentJoinPoint;

    private static JoinPoint.StaticPart getWidthJoinPoint;

    private static JoinPoint.StaticPart setWidthJoinPoint;

    private static JoinPoint.StaticPart getHeightJoinPoint;

    private static JoinPoint.StaticPart setHeightJoinPoint;

    private static JoinPoint.StaticPart getRadiusJoinPoint;

    private static JoinPoint.StaticPart getDrawingAngleJoinPoint;

    private static JoinPoint.StaticPart setDrawingAngleJoinPoint;

    private static JoinPoint.StaticPart getTangentPointFJoinPoint;

    private static JoinPoint.StaticPart setTangentPointFJoinPoint;

    private static JoinPoint.StaticPart getTangentDrawingCenterPointFJoinPoint;

    private static JoinPoint.StaticPart setTangentDrawingCenterPointFJoinPoint;

    private static JoinPoint.StaticPart getActualDrawingCenterPointFJoinPoint;

    private static JoinPoint.StaticPart setActualDrawingCenterPointFJoinPoint;

    private static JoinPoint.StaticPart setXJoinPoint;

    private static JoinPoint.StaticPart setYJoinPoint;

    private static JoinPoint.StaticPart getXJoinPoint;

    private static JoinPoint.StaticPart getYJoinPoint;

    static {
        // Runs when the class loads; the descriptor fields above carry no initializers, so nothing
        // resets the values assigned in initJoinPoints.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory ties every descriptor to this class and source file; each makeMethodSig call
        // gives one method's modifiers, name, declaring type, parameter types and names, and
        // return type, which ExceptionHandler can read from the join point.
        Factory factory = new Factory("DialCircleGauge.java", DialCircleGauge.class);
        initiateViewJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initiateView", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "void"), 20);
        getMarginInPixelsJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getMarginInPixels", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "float"), 35);
        getRadiusJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getRadius", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "float"), 75);
        getDrawingAngleJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getDrawingAngle", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "float"), 79);
        setDrawingAngleJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setDrawingAngle", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "float", "drawingAngle", "", "void"), 83);
        getTangentPointFJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getTangentPointF", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "android.graphics.PointF"), 88);
        setTangentPointFJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setTangentPointF", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "android.graphics.PointF", "tangentPointF", "", "void"), 92);
        getTangentDrawingCenterPointFJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getTangentDrawingCenterPointF", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "android.graphics.PointF"), 96);
        setTangentDrawingCenterPointFJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setTangentDrawingCenterPointF", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "android.graphics.PointF", "tangentDrawingCenterPointF", "", "void"), 100);
        getActualDrawingCenterPointFJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getActualDrawingCenterPointF", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "android.graphics.PointF"), 104);
        setActualDrawingCenterPointFJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setActualDrawingCenterPointF", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "android.graphics.PointF", "actualDrawingCenterPointF", "", "void"), 108);
        // The assignments follow no set order; what matters is that each matches its method, so
        // renaming a method or changing its parameters needs its entry changed too.
        setMarginInPixelsJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setMarginInPixels", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "float", "marginInPixels", "", "void"), 39);
        setXJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setX", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "float", "x", "", "void"), 112);
        setYJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setY", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "float", "y", "", "void"), 116);
        getXJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getX", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "float"), 120);
        getYJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getY", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "float"), 124);
        getViewJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getView", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "android.view.View"), 43);
        setViewJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setView", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "android.view.View", "view", "", "void"), 47);
        getParentJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getParent", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "android.view.ViewGroup"), 51);
        setParentJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setParent", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "android.view.ViewGroup", "parent", "", "void"), 55);
        getWidthJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getWidth", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "float"), 59);
        setWidthJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setWidth", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "float", "width", "", "void"), 63);
        getHeightJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getHeight", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "", "", "", "float"), 67);
        setHeightJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setHeight", "com.brasalio.sellanor.view.custom.view.mvf.home.DialCircleGauge", "float", "height", "", "void"), 71);
    }
}
