/*
 * Routes Android log calls through a level threshold and then writes them to the platform log
 * through android.util.Log. Each two-argument level method (d, v, i, w, e) passes its arguments to
 * its three-argument form with a null throwable. Each three-argument form, like log with forceLog
 * false, asks isLoggable before writing. The one mutable field, logLevel, is set by a constructor
 * or by setLogLevel and is read by isLoggable and getLogLevel. Every method builds an AspectJ join
 * point on entry. If its body throws, it hands that join point and the throwable to
 * ExceptionHandler and then rethrows, so failures are reported but not swallowed.
 */
package io.fabric.sdk.android;

import android.util.Log;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DefaultLogger
  implements Logger
{
  /**
   * Static descriptors, one per public method, built once by the static initializer. Each method
   * wraps its own descriptor together with the current receiver and arguments.
   */
  private static JoinPoint.StaticPart isLoggableJoinPoint;
  private static JoinPoint.StaticPart getLogLevelJoinPoint;
  private static JoinPoint.StaticPart setLogLevelJoinPoint;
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
  /**
   * Minimum priority that passes isLoggable without asking the platform. It is compared with the
   * Android Log constants, where a lower value is a more verbose priority.
   */
  private int logLevel;

  static
  {
    // This must run before any instance method, because every method passes one of these fields to
    // Factory.makeJP. The static block guarantees that when the class loads.
    initJoinPoints();
  }

  // Join point descriptors handed to the exception handler when a method fails
  private static void initJoinPoints()
  {
    // Each descriptor records the modifier code, method name, declaring type, parameter types and
    // names, and return type. The overloads of d, v, i, w, e and log differ only in their
    // parameter lists, so this is what tells the handler which overload failed.
    Factory factory = new Factory("DefaultLogger.java", DefaultLogger.class);
    isLoggableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLoggable", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:int", "tag:level", "", "boolean"), 38);
    getLogLevelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogLevel", "io.fabric.sdk.android.DefaultLogger", "", "", "", "int"), 43);
    infoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "i", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 98);
    warnJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "w", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 103);
    errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "e", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 108);
    logJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "log", "io.fabric.sdk.android.DefaultLogger", "int:java.lang.String:java.lang.String", "priority:tag:msg", "", "void"), 113);
    logForcedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "log", "io.fabric.sdk.android.DefaultLogger", "int:java.lang.String:java.lang.String:boolean", "priority:tag:msg:forceLog", "", "void"), 118);
    setLogLevelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogLevel", "io.fabric.sdk.android.DefaultLogger", "int", "logLevel", "", "void"), 48);
    debugThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "d", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 53);
    verboseThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "v", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 60);
    infoThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "i", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 67);
    warnThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "w", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 74);
    errorThrowableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "e", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String:java.lang.Throwable", "tag:text:throwable", "", "void"), 81);
    debugJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "d", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 88);
    verboseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "v", "io.fabric.sdk.android.DefaultLogger", "java.lang.String:java.lang.String", "tag:text", "", "void"), 93);
  }

  public DefaultLogger()
  {
    // Defaults to Log.INFO. Info, warn and error pass on their own, while debug and verbose
    // pass only if the platform enables them for the tag.
    this(Log.INFO);
  }

  /**
   * Any int is accepted without a check. A value above Log.ASSERT makes every level fall through
   * to Log.isLoggable. A value at or below Log.VERBOSE lets every level pass on its own.
   */
  public DefaultLogger(int logLevel)
  {
    this.logLevel = logLevel;
  }

  @Override
  public void d(String tag, String text)
  {
    // Built before the try so the catch can report it. The arguments are recorded as given,
    // including null.
    JoinPoint joinPoint = Factory.makeJP(debugJoinPoint, this, this, tag, text);
    try
    {
      // A failure in the delegate reaches ExceptionHandler twice: first with the three-argument
      // join point inside the callee, then here with this one after the rethrow.
      d(tag, text, null);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      // Rethrowing leaves the failure unchanged for the caller, since the handler only observes
      // it.
      throw thrown;
    }
  }

  @Override
  public void d(String tag, String text, Throwable throwable)
  {
    JoinPoint joinPoint = Factory.makeJP(debugThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
    try
    {
      // Under the default Log.INFO threshold, DEBUG (3) is below INFO (4), so the result depends
      // on Log.isLoggable for the tag.
      boolean loggable = isLoggable(tag, Log.DEBUG);
      if (!loggable)
        return;
      // The throwable is null when this is reached from the two-argument overload, and Log.d
      // accepts a null throwable.
      Log.d(tag, text, throwable);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void e(String tag, String text)
  {
    JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, this, this, tag, text);
    try
    {
      e(tag, text, null);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void e(String tag, String text, Throwable throwable)
  {
    JoinPoint joinPoint = Factory.makeJP(errorThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
    try
    {
      // ERROR (6) passes without asking the platform for any threshold up to Log.ERROR. Only a
      // logLevel of Log.ASSERT or higher sends it to Log.isLoggable.
      boolean loggable = isLoggable(tag, Log.ERROR);
      if (!loggable)
        return;
      Log.e(tag, text, throwable);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public int getLogLevel()
  {
    JoinPoint joinPoint = Factory.makeJP(getLogLevelJoinPoint, this, this);
    try
    {
      // Reports the threshold as last set, whether by a constructor or by setLogLevel.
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
    JoinPoint joinPoint = Factory.makeJP(infoJoinPoint, this, this, tag, text);
    try
    {
      i(tag, text, null);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void i(String tag, String text, Throwable throwable)
  {
    JoinPoint joinPoint = Factory.makeJP(infoThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
    try
    {
      // Under the default threshold INFO passes on its own, since 4 <= 4.
      boolean loggable = isLoggable(tag, Log.INFO);
      if (!loggable)
        return;
      Log.i(tag, text, throwable);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public boolean isLoggable(String tag, int level)
  {
    JoinPoint joinPoint = Factory.makeJP(isLoggableJoinPoint, this, this, tag, Conversions.intObject(level));
    try
    {
      // The || short-circuits, so Log.isLoggable is not called when the threshold already allows
      // the level. Example with logLevel Log.WARN (5): level Log.ERROR (6) returns true at once,
      // since 5 <= 6. Level Log.INFO (4) fails the comparison, so the result is whatever the
      // platform reports for the tag at INFO.
      return this.logLevel <= level || Log.isLoggable(tag, level);
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void log(int priority, String tag, String msg)
  {
    JoinPoint joinPoint = Factory.makeJP(logJoinPoint, this, this, new Object[] { Conversions.intObject(priority), tag, msg });
    try
    {
      // A failure below takes the same double-reporting path as in the two-argument level methods,
      // once with each join point.
      log(priority, tag, msg, false);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void log(int priority, String tag, String msg, boolean forceLog)
  {
    JoinPoint joinPoint = Factory.makeJP(logForcedJoinPoint, this, this, new Object[] { Conversions.intObject(priority), tag, msg, Conversions.booleanObject(forceLog) });
    try
    {
      // With forceLog true the threshold is skipped entirely, so a DEBUG message is written even
      // when logLevel is Log.ERROR. Otherwise priority goes to isLoggable unchanged and is
      // compared as an Android priority.
      if ((!forceLog) && (!isLoggable(tag, priority)))
        return;
      // Log.println writes the message at the given priority, with no throwable.
      Log.println(priority, tag, msg);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void setLogLevel(int logLevel)
  {
    JoinPoint joinPoint = Factory.makeJP(setLogLevelJoinPoint, this, this, Conversions.intObject(logLevel));
    try
    {
      // There is no range check, and the new value takes effect on the next isLoggable call.
      this.logLevel = logLevel;
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void v(String tag, String text)
  {
    JoinPoint joinPoint = Factory.makeJP(verboseJoinPoint, this, this, tag, text);
    try
    {
      v(tag, text, null);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void v(String tag, String text, Throwable throwable)
  {
    JoinPoint joinPoint = Factory.makeJP(verboseThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
    try
    {
      // Log.VERBOSE is the lowest priority. It passes on its own only when logLevel is Log.VERBOSE
      // or below.
      boolean loggable = isLoggable(tag, Log.VERBOSE);
      if (!loggable)
        return;
      Log.v(tag, text, throwable);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void w(String tag, String text)
  {
    JoinPoint joinPoint = Factory.makeJP(warnJoinPoint, this, this, tag, text);
    try
    {
      w(tag, text, null);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }

  @Override
  public void w(String tag, String text, Throwable throwable)
  {
    JoinPoint joinPoint = Factory.makeJP(warnThrowableJoinPoint, this, this, new Object[] { tag, text, throwable });
    try
    {
      // Under the default threshold WARN (5) passes on its own.
      boolean loggable = isLoggable(tag, Log.WARN);
      if (!loggable)
        return;
      Log.w(tag, text, throwable);
      return;
    }
    catch (Throwable thrown)
    {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, thrown);
      throw thrown;
    }
  }
}
