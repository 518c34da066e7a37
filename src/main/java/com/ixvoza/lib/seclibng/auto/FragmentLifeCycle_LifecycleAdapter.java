/*
 * Routes Android lifecycle events to the matching FragmentOn methods of one FragmentLifeCycle
 * receiver through the GeneratedAdapter callback. Receiver calls are wrapped so a Throwable is
 * passed to ExceptionHandler's ExceptionLogging with an AspectJ join point and then rethrown. The
 * join point static parts are built once in the static initializer, before any instance can call
 * callMethods.
 */
package com.ixvoza.lib.seclibng.auto;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FragmentLifeCycle_LifecycleAdapter implements GeneratedAdapter {

    /**
     * Every dispatched call goes to this one receiver, fixed at construction.
     */
    final FragmentLifeCycle mReceiver;

    FragmentLifeCycle_LifecycleAdapter(FragmentLifeCycle receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Captures this call's owner, event, boxed onAny flag and logger so the outer handler can
        // report them with a failure.
        JoinPoint joinPoint = Factory.makeJP(callMethodsTjp, this, this, new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
        try {
            JoinPoint joinPoint2 = Factory.makeJP(callMethodsTjp, this, this, new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
            // With no logger every matching event is dispatched; with a logger, a method runs only
            // if approveCall returns true for its name and the value 1.
            boolean hasLogger = logger != null;
            // Calls with onAny set dispatch nothing, and no ON_ANY handler is listed. For example,
            // ON_START with onAny false and a null logger runs FragmentOnStart once, while the
            // same event with onAny true does nothing.
            if (!onAny) {
                try {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        if (!hasLogger || logger.approveCall("FragmentOnCreate", 1)) {
                            this.mReceiver.FragmentOnCreate();
                        }
                    } else if (event == Lifecycle.Event.ON_START) {
                        if (!hasLogger || logger.approveCall("FragmentOnStart", 1)) {
                            this.mReceiver.FragmentOnStart();
                        }
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        if (!hasLogger || logger.approveCall("FragmentOnResume", 1)) {
                            this.mReceiver.FragmentOnResume();
                        }
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        if (!hasLogger || logger.approveCall("FragmentOnStop", 1)) {
                            this.mReceiver.FragmentOnStop();
                        }
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        if (!hasLogger || logger.approveCall("FragmentOnPause", 1)) {
                            this.mReceiver.FragmentOnPause();
                        }
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        if (!hasLogger || logger.approveCall("FragmentOnDestroy", 1)) {
                            this.mReceiver.FragmentOnDestroy();
                        }
                    }
                } catch (Throwable th) {
                    // Logs the receiver's failure against the inner join point, then rethrows the
                    // same Throwable so the lifecycle caller still sees it.
                    ExceptionHandler.aspectOf().ExceptionLogging(joinPoint2, th);
                    throw th;
                }
            }
        } catch (Throwable th) {
            // This handler covers the whole method body and reports against the join point made
            // first.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Both stay null until the static block runs initJoinPoints; class initialization finishes
     * before any constructor runs, so callMethods sees them set.
     */
    private static JoinPoint.StaticPart callMethodsTjp;
    private static JoinPoint.StaticPart initTjp;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FragmentLifeCycle_LifecycleAdapter.java", FragmentLifeCycle_LifecycleAdapter.class);
        // The signature strings give modifiers, name, declaring type, colon-separated parameter
        // types and names, exceptions and return type, matching callMethods above.
        callMethodsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callMethods", "com.ixvoza.lib.seclibng.auto.FragmentLifeCycle_LifecycleAdapter", "android.arch.lifecycle.LifecycleOwner:android.arch.lifecycle.Lifecycle$Event:boolean:android.arch.lifecycle.MethodCallsLogger", "owner:event:onAny:logger", "", "void"), 0);
        initTjp = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "ajc$preClinit", "com.ixvoza.lib.seclibng.auto.FragmentLifeCycle_LifecycleAdapter", "", "", "", "void"), 1);
        // Join point for the initializer itself, used only to report a Throwable raised while
        // rebuilding callMethodsTjp below.
        JoinPoint joinPoint = Factory.makeJP(initTjp, (Object) null, (Object) null);
        try {
            // Rebuilds the callMethods static part with its source line
            Factory factory2 = new Factory("FragmentLifeCycle_LifecycleAdapter.java", FragmentLifeCycle_LifecycleAdapter.class);
            callMethodsTjp = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "callMethods", "com.ixvoza.lib.seclibng.auto.FragmentLifeCycle_LifecycleAdapter", "android.arch.lifecycle.LifecycleOwner:android.arch.lifecycle.Lifecycle$Event:boolean:android.arch.lifecycle.MethodCallsLogger", "owner:event:onAny:logger", "", "void"), 19);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
