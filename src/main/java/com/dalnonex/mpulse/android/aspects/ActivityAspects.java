package com.dalnonex.mpulse.android.aspects;

import android.app.Activity;
import android.content.Context;

import com.dalnonex.mpulse.android.MPContext;
import com.dalnonex.mpulse.core.MPLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * This aspect class contains the point cuts & call backs from which to initialize the framework & agent.
 */
@Aspect
public class ActivityAspects {

    private final static String LOG_TAG = "ActivityAspects";

    public static ActivityAspects ajc$perSingletonInstance = null;
    /**
     * Any failure while creating the singleton is stored here instead of failing class loading, so
     * aspectOf() can report it later.
     */
    private static Throwable initFailureCause;

    static {
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static void postClinit()
    {
        ajc$perSingletonInstance = new ActivityAspects();
    }

    /**
     * Returns the single shared instance; if static initialization failed, throws
     * NoAspectBoundException carrying the stored cause.
     */
    public static ActivityAspects aspectOf() {
        if (ajc$perSingletonInstance != null) {
            return ajc$perSingletonInstance;
        }
        throw new NoAspectBoundException("com_dalnonex_mpulse_android_aspects_ActivityAspects", initFailureCause);
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Matches every onCreate(Bundle) execution on an Activity, except join points inside the
     * library's own packages.
     */
    @Pointcut(value="(execution(* android.app.Activity.onCreate(..)) && (args(Bundle) && !within(com.dalnonex.mpulse..*)))", argNames="")
    void Activity_onCreate() {}

    /**
     * This callback is invoked on the onCreate() method call of the Android Activity class.
     * Hence, we can obtain the context & initialize the agent.
     *
     * @param joinPoint join point at the point cut, whose target is the activity
     */
    @After(value="Activity_onCreate()", argNames="")
    public void ajc$after$com_dalnonex_mpulse_android_aspects_ActivityAspects$1$6664750c(final JoinPoint joinPoint) {
        if (!(joinPoint.getTarget() instanceof String)) {
            MPLog.debug(LOG_TAG, "MPulse - ActivityAspects - after() : Activity_onCreate() - target: " + String.valueOf(joinPoint.getTarget()));
            // The application context is used instead of the activity, so initialization does not
            // hold on to one activity. This runs after every matched onCreate, so
            // initializeWithContext is called once per activity created.
            final Context context = ((Activity)joinPoint.getTarget()).getApplicationContext();
            MPContext.initializeWithContext(context);
        }
    }

}
