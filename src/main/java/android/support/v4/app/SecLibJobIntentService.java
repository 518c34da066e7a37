/*
 * Wraps the base job service's work dequeue so that a SecurityException raised while taking the
 * next work item is logged and turned into a null result instead of propagating. Static join-point
 * descriptors are built in the static initializer. dequeueWork uses them to report any other
 * throwable to the shared ExceptionHandler aspect before rethrowing it.
 */
package android.support.v4.app;

import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.lib.seclibng.comms.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * JobIntentService with a special check for SecurityException on calling
 * the dequeueWork() method.
 */
public abstract class SecLibJobIntentService extends JobIntentService
{
    /**
     * Describes the execution of dequeueWork. It is set during class initialization, and each
     * dequeueWork call builds its join points from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Describes the execution of ajc$preClinit itself and is used only for the join point that
     * reports failures during this setup.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("SecLibJobIntentService.java", SecLibJobIntentService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "dequeueWork", "android.support.v4.app.SecLibJobIntentService", "", "", "",
                "android.support.v4.app.JobIntentService$GenericWorkItem"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "ajc$preClinit", "android.support.v4.app.SecLibJobIntentService", "", "",
                "", "void"), 1);
        JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null);
        try
        {
            Factory factory1;
            // Builds the dequeueWork descriptor again with a fresh Factory, replacing the value
            // assigned above.
            ajc$tjp_0 = (factory1 = new Factory("SecLibJobIntentService.java", SecLibJobIntentService.class))
                    .makeSJP("method-execution",
                    factory1.makeMethodSig("0", "dequeueWork", "android.support.v4.app.SecLibJobIntentService", "", "",
                    "", "android.support.v4.app.JobIntentService$GenericWorkItem"), 11);
            return;
        }
        catch (Throwable e)
        {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    GenericWorkItem dequeueWork()
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        try
        {
            JoinPoint point1 = Factory.makeJP(ajc$tjp_0, this, this);
            try
            {
                try
                {
                    return super.dequeueWork();
                }
                catch (SecurityException se)
                {
                    // The SecurityException is logged under this class's tag, and null is returned
                    // in place of a work item, so the caller sees no item instead of an exception.
                    Logger.e("SecLibJobIntentService", "dequeueWorkException" + se.toString());
                    return null;
                }
            }
            catch (Throwable e)
            {
                // Any other throwable is logged here and then again by the outer handler through
                // the aspect before it propagates.
                ExceptionHandler.aspectOf().ExceptionLogging(point1, e);
                throw e;
            }
        }
        catch (Throwable e)
        {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
