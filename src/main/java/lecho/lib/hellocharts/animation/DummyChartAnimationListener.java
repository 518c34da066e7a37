/*
 * Answers the start and finish callbacks of chart animation without changing anything: each
 * callback only builds a JoinPoint from a static part prepared once at class load, then drops it.
 */
package lecho.lib.hellocharts.animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DummyChartAnimationListener implements ChartAnimationListener{

    @Override
    public void onAnimationFinished() {
        Factory.makeJP(finishedPoint, this, this);
    }

    @Override
    public void onAnimationStarted() {
        Factory.makeJP(startedPoint, this, this);
    }

    static{initJoinPoints();}
    /**
     * No initializer here: the static block above runs first in textual order, so an explicit null
     * would overwrite what initJoinPoints set.
     */
    private static JoinPoint.StaticPart startedPoint;
    private static JoinPoint.StaticPart finishedPoint;

    // Builds the static join points describing the method executions of this class
    private static void initJoinPoints() {
        Factory factory = new Factory("DummyChartAnimationListener.java", DummyChartAnimationListener.class);
        startedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStarted", "lecho.lib.hellocharts.animation.DummyChartAnimationListener", "", "", "", "void"), 9);
        finishedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationFinished", "lecho.lib.hellocharts.animation.DummyChartAnimationListener", "", "", "", "void"), 15);
    }
}
