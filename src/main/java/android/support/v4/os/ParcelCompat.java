/*
 * Stores booleans in an android.os.Parcel as ints, writing 1 for true and 0 for false, and reads
 * any nonzero int back as true. Each method builds an AspectJ join point from a static descriptor
 * set at class load. On any throwable, it passes that join point to the shared ExceptionHandler
 * aspect and then rethrows.
 */
package android.support.v4.os;

import android.os.Parcel;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Helper for accessing features in {@link android.os.Parcel}.
 */
final public class ParcelCompat
{
    /**
     * These descriptors for the readBoolean and writeBoolean executions are filled once in the
     * static initializer, before either method can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ParcelCompat.java", ParcelCompat.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "readBoolean", "android.support.v4.os.ParcelCompat", "android.os.Parcel",
                "in", "", "boolean"), 30);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "writeBoolean", "android.support.v4.os.ParcelCompat",
                "android.os.Parcel:boolean", "out:value", "", "void"), 41);
    }

    public static boolean readBoolean(Parcel in)
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, in);
        try
        {
            // Any nonzero int counts as true, so a stored 5 reads as true and a stored 0 reads as
            // false, which matches the 1/0 encoding used by writeBoolean.
            return in.readInt() != 0;
        }
        catch (Throwable e)
        {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public static void writeBoolean(Parcel out, boolean value)
    {
        // The boolean is boxed so the join point records both arguments for exception logging.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null, out, Conversions.booleanObject(value));
        int intValue = value ? 1 : 0;
        try
        {
            out.writeInt(intValue);
            return;
        }
        catch (Throwable e)
        {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private ParcelCompat()
    {
    }
}
