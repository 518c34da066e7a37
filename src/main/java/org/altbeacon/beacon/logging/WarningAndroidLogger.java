/*
 * Sends only warning and error calls to android.util.Log; debug, info and verbose calls write
 * nothing. Each method first builds a JoinPoint with its arguments from a static part made once by
 * initJoinPoints at class load. When formatting or logging throws, the Throwable and that join
 * point go to the ExceptionHandler aspect's ExceptionLogging before being rethrown unchanged. Text
 * comes from the inherited formatString over message and args.
 */
package org.altbeacon.beacon.logging;

import android.util.Log;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class WarningAndroidLogger extends AbstractAndroidLogger{

    @Override
    public void w(String tag, String message, Object ... args) {
        // The args array stays one nested element, so w("Scan", "lost %s", "a") records {"Scan",
        // "lost %s", ["a"]}. Building the join point before the try lets the handler receive it
        // even when formatString fails.
        JoinPoint point = Factory.makeJP(warningPoint, this, this, new Object[]{tag, message, args});
        try {
            Log.w(tag, formatString(message, args));
        } catch (Throwable e) {
            // Reports the failure with this call's join point before letting it propagate.
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // The same Throwable reaches the caller, so adding the report does not change what
            // callers must catch.
            throw e;
        }
    }

    @Override
    public void w(Throwable t, String tag, String message, Object ... args) {
        JoinPoint point = Factory.makeJP(warningThrowablePoint, this, this, new Object[]{t, tag, message, args});
        try {
            // Log.w with t as the third argument also writes t's stack trace; here the join point
            // has four arguments, t first.
            Log.w(tag, formatString(message, args), t);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void e(String tag, String message, Object ... args) {
        JoinPoint point = Factory.makeJP(errorPoint, this, this, new Object[]{tag, message, args});
        try {
            // Error level, handled with the same report and rethrow steps as w.
            Log.e(tag, formatString(message, args));
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void e(Throwable t, String tag, String message, Object ... args) {
        JoinPoint point = Factory.makeJP(errorThrowablePoint, this, this, new Object[]{t, tag, message, args});
        try {
            Log.e(tag, formatString(message, args), t);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void d(String tag, String message, Object ... args) {
        // Debug output is suppressed: the join point is built and discarded, and formatString and
        // Log are never reached.
        Factory.makeJP(debugPoint, this, this, new Object[]{tag, message, args});
    }

    @Override
    public void d(Throwable t, String tag, String message, Object ... args) {
        Factory.makeJP(debugThrowablePoint, this, this, new Object[]{t, tag, message, args});
    }

    @Override
    public void i(String tag, String message, Object ... args) {
        // Info is suppressed here too, which is the only level difference from InfoAndroidLogger.
        Factory.makeJP(infoPoint, this, this, new Object[]{tag, message, args});
    }

    @Override
    public void i(Throwable t, String tag, String message, Object ... args) {
        Factory.makeJP(infoThrowablePoint, this, this, new Object[]{t, tag, message, args});
    }

    @Override
    public void v(String tag, String message, Object ... args) {
        // Verbose is suppressed like debug and info.
        Factory.makeJP(verbosePoint, this, this, new Object[]{tag, message, args});
    }

    @Override
    public void v(Throwable t, String tag, String message, Object ... args) {
        Factory.makeJP(verboseThrowablePoint, this, this, new Object[]{t, tag, message, args});
    }

    static{initJoinPoints();}
    /**
     * Assigned once by initJoinPoints from the static block above. Field initializers would run
     * after that block and overwrite these values, so there are none.
     */
    private static JoinPoint.StaticPart verbosePoint;
    private static JoinPoint.StaticPart verboseThrowablePoint;
    private static JoinPoint.StaticPart debugPoint;
    private static JoinPoint.StaticPart debugThrowablePoint;
    private static JoinPoint.StaticPart infoPoint;
    private static JoinPoint.StaticPart infoThrowablePoint;
    private static JoinPoint.StaticPart warningPoint;
    private static JoinPoint.StaticPart warningThrowablePoint;
    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart errorThrowablePoint;

    // Builds the static join points describing the method executions of this class
    private static void initJoinPoints() {
        // Each static part pairs the kind "method-execution" with a method signature. The
        // signature strings give modifiers, name, declaring type, parameter types and names,
        // exceptions and return type, in that order.
        Factory factory = new Factory("WarningAndroidLogger.java", WarningAndroidLogger.class);
        verbosePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "v", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 29);
        verboseThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "v", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 32);
        debugPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "d", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 35);
        debugThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "d", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 38);
        infoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "i", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 41);
        infoThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "i", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 44);
        warningPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "w", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 48);
        warningThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "w", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 53);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "e", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.String:java.lang.String:[Ljava.lang.Object;", "tag:message:args", "", "void"), 58);
        errorThrowablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("81", "e", "org.altbeacon.beacon.logging.WarningAndroidLogger", "java.lang.Throwable:java.lang.String:java.lang.String:[Ljava.lang.Object;", "t:tag:message:args", "", "void"), 63);
    }
}
