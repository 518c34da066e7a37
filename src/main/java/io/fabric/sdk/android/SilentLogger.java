/*
 * Implements the same logging interface as a no-op. No method writes to the platform log,
 * isLoggable returns false for every tag and level, and setLogLevel leaves the stored level as it
 * is. Each method still builds an AspectJ join point from its static descriptor and its arguments.
 * Only getLogLevel wraps its body in a try that reports a failure to ExceptionHandler and rethrows
 * it. The descriptors are created once in the static initializer, which runs before any method
 * uses them.
 */
package io.fabric.sdk.android;

import android.util.Log;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SilentLogger
  implements Logger
{
  /**
   * One descriptor per interface method, and each method passes its own to Factory.makeJP on every
   * call.
   */
  private static JoinPoint.StaticPart isLoggableJoinPoint;
  private static JoinPoint.StaticPart debugThrowableJoinPoint;
  private static JoinPoint.StaticPart verboseThrowableJoinPoint;
  private static JoinPoint.StaticPart infoThrowableJoinPoint;
  private static JoinPoint.StaticPart warnThrowableJoinPoint;
  private static JoinPoint.StaticPart errorThrowableJoinPoint;
  private static JoinPoint.StaticPart debugJoinPoint;
  private static JoinPoint.StaticPart verboseJoinPoint;
  private static JoinPoint.StaticPart infoJoinPoint;
  private static JoinPoint.StaticPart warnJoinPoint;
  private static JoinPoint.StaticPart errorJoinPoint;
  private static JoinPoint.StaticPart logJoinPoint;
  private static JoinPoint.StaticPart logForcedJoinPoint;
  private static JoinPoint.StaticPart getLogLevelJoinPoint;
  private static JoinPoint.StaticPart setLogLevelJoinPoint;
  /**
   * Written only by the constructor, because setLogLevel ignores its argument.
   */
  private int logLevel;

  static
  {
    // Fills the descriptor fields before any instance can call Factory.makeJP with them.
    initJoinPoints();
  }

  // Join point descriptors handed to the exception handler when a method fails
  private static void initJoinPoints()
  {
    // Each descriptor carries the method name, declaring type, parameter types and names, and
    // return type. This keeps overloads such as the two log methods distinct.
    Factory factory = new Factory("SilentLogger.java", SilentLogger.class);
    isLoggableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLoggable", "io.fabric.sdk.android.SilentLogger", "java.lang.String:int", "tag:level", "", "boolean"), 34);
    debugThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "d", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 40);
    errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "e", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 85);
    logJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "log", "io.fabric.sdk.android.SilentLogger", "int:java.lang.String:java.lang.String", "priority:tag:msg", "", "void"), 90);
    logForcedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "log", "io.fabric.sdk.android.SilentLogger", "int:java.lang.String:java.lang.String:boolean", "priority:tag:msg:forceLog", "", "void"), 95);
    getLogLevelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogLevel", "io.fabric.sdk.android.SilentLogger", "", "", "", "int"), 99);
    setLogLevelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogLevel", "io.fabric.sdk.android.SilentLogger", "int", "logLevel", "", "void"), 105);
    verboseThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "v", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 45);
    infoThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "i", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 50);
    warnThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "w", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 55);
    errorThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "e", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 60);
    debugJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "d", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 65);
    verboseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "v", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 70);
    infoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "i", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 75);
    warnJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "w", "io.fabric.sdk.android.SilentLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 80);
  }

  public SilentLogger()
  {
    // Log.ASSERT is the highest Android priority. getLogLevel always reports this value.
    this.logLevel = Log.ASSERT;
  }

  @Override
  public void d(String tag, String text)
  {
    // The join point is built and then discarded, and tag and text are not written anywhere.
    Factory.makeJP(debugJoinPoint, this, this, tag, text);
  }

  @Override
  public void d(String tag, String text, Throwable throwable)
  {
    // The throwable goes only into the join point arguments. It is never logged or rethrown.
    Factory.makeJP(debugThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
  }

  @Override
  public void e(String tag, String text)
  {
    // Errors are dropped just like the lower levels, and no priority gets through.
    Factory.makeJP(errorJoinPoint, this, this, tag, text);
  }

  @Override
  public void e(String tag, String text, Throwable throwable)
  {
    Factory.makeJP(errorThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
  }

  @Override
  public int getLogLevel()
  {
    JoinPoint joinPoint = Factory.makeJP(getLogLevelJoinPoint, this, this);
    try
    {
      return this.logLevel;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void i(String tag, String text)
  {
    Factory.makeJP(infoJoinPoint, this, this, tag, text);
  }

  @Override
  public void i(String tag, String text, Throwable throwable)
  {
    Factory.makeJP(infoThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
  }

  @Override
  public boolean isLoggable(String tag, int level)
  {
    // The join point is not used after it is built, and only the fixed false is returned.
    Factory.makeJP(isLoggableJoinPoint, this, this, tag, Conversions.intObject(level));
    // A caller that checks isLoggable first finds every level disabled, including Log.ASSERT.
    return false;
  }

  @Override
  public void log(int priority, String tag, String msg)
  {
    Factory.makeJP(logJoinPoint, this, this, new Object[] { Conversions.intObject(priority), tag, msg });
  }

  @Override
  public void log(int priority, String tag, String msg, boolean forceLog)
  {
    // Nothing is written even with forceLog true, unlike the threshold bypass in DefaultLogger.
    Factory.makeJP(logForcedJoinPoint, this, this, new Object[] { Conversions.intObject(priority), tag, msg, Conversions.booleanObject(forceLog) });
  }

  @Override
  public void setLogLevel(int logLevel)
  {
    // The argument goes only into the join point, so logLevel stays Log.ASSERT.
    Factory.makeJP(setLogLevelJoinPoint, this, this, Conversions.intObject(logLevel));
  }

  @Override
  public void v(String tag, String text)
  {
    Factory.makeJP(verboseJoinPoint, this, this, tag, text);
  }

  @Override
  public void v(String tag, String text, Throwable throwable)
  {
    // Like the other level methods, the arguments go into a join point that is thrown away.
    Factory.makeJP(verboseThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
  }

  @Override
  public void w(String tag, String text)
  {
    Factory.makeJP(warnJoinPoint, this, this, tag, text);
  }

  @Override
  public void w(String tag, String text, Throwable throwable)
  {
    Factory.makeJP(warnThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
  }
}
