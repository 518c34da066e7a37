/*
 * Wraps an Android support-library FragmentTransaction behind methods that take fragments as plain
 * Object and cast them to Fragment before delegating. Each delegating method builds an AspectJ
 * JoinPoint describing the call and its arguments, then forwards to the wrapped transaction. If
 * anything is thrown, it passes the JoinPoint and throwable to ExceptionHandler for logging and
 * rethrows the same throwable. Builder methods return this so calls chain and end in commit or
 * commitAllowingStateLoss, whose int result comes straight from the wrapped transaction. The
 * static descriptors are made once when the class loads and are shared by every instance.
 */
package com.lorrania.fragments;

import android.support.annotation.AnimRes;
import android.support.annotation.AnimatorRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no state besides the wrapped transaction, so two wrappers built over the same transaction
 * add to the same pending operations.
 */
public class VFFragmentTransaction {

    public static final int TRANSIT_NONE = 0;
    /**
     * Worked bits: 4097 is 4096 + 1, so it carries TRANSIT_ENTER_MASK (1 << 12 = 4096); 4099 is
     * 4096 + 3 and carries the same bit; 8194 is 8192 + 2 and carries TRANSIT_EXIT_MASK (2 << 12 =
     * 8192).
     */
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    public static final int TRANSIT_FRAGMENT_CLOSE = 8194;
    public static final int TRANSIT_FRAGMENT_FADE = 4099;
    /**
     * Test a transit value with &, for example TRANSIT_FRAGMENT_CLOSE & TRANSIT_ENTER_MASK is 0
     * while TRANSIT_FRAGMENT_CLOSE & TRANSIT_EXIT_MASK is 8192. No method here reads these
     * constants, and setTransition forwards its int without checking it against them.
     */
    public static final int TRANSIT_ENTER_MASK = 1 << 12;
    public static final int TRANSIT_EXIT_MASK = 2 << 12;
    /**
     * Because -1 has every bit set, -1 & either mask is nonzero, so TRANSIT_UNSET must be compared
     * for equality before any mask test means anything.
     */
    public static final int TRANSIT_UNSET = -1;

    // Join point descriptors passed to the exception logger when a delegated call fails.
    private static final JoinPoint.StaticPart ADD_JOIN_POINT;
    private static final JoinPoint.StaticPart ADD_WITH_TAG_JOIN_POINT;
    private static final JoinPoint.StaticPart ADD_TO_BACK_STACK_JOIN_POINT;
    private static final JoinPoint.StaticPart ATTACH_JOIN_POINT;
    private static final JoinPoint.StaticPart COMMIT_JOIN_POINT;
    private static final JoinPoint.StaticPart COMMIT_ALLOWING_STATE_LOSS_JOIN_POINT;
    private static final JoinPoint.StaticPart DETACH_JOIN_POINT;
    private static final JoinPoint.StaticPart REPLACE_JOIN_POINT;
    private static final JoinPoint.StaticPart REPLACE_WITH_TAG_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_CUSTOM_ANIMATIONS_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_CUSTOM_ANIMATIONS_FOUR_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_CUSTOM_ANIMATORS_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_CUSTOM_ANIMATORS_FOUR_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_TRANSITION_JOIN_POINT;
    private static final JoinPoint.StaticPart REMOVE_JOIN_POINT;

    static {
        // Every descriptor below comes from this one Factory, keyed to this class. Each
        // makeMethodSig call gives parameter types and names as colon-separated strings, and
        // fragment parameters are recorded as java.lang.Object to match this wrapper's own
        // signatures rather than Fragment.
        Factory factory = new Factory("VFFragmentTransaction.java", VFFragmentTransaction.class);
        ADD_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.lorrania.fragments.VFFragmentTransaction", "int:java.lang.Object",
                "id:fragment", "", "com.lorrania.fragments.VFFragmentTransaction"), 30);
        ADD_WITH_TAG_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.lorrania.fragments.VFFragmentTransaction",
                "int:java.lang.Object:java.lang.String", "id:fragment:tag", "",
                "com.lorrania.fragments.VFFragmentTransaction"), 35);
        SET_CUSTOM_ANIMATIONS_FOUR_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomAnimations", "com.lorrania.fragments.VFFragmentTransaction",
                "int:int:int:int", "enter:exit:popEnter:popExit", "", "com.lorrania.fragments.VFFragmentTransaction"), 79);
        SET_CUSTOM_ANIMATORS_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomAnimators", "com.lorrania.fragments.VFFragmentTransaction", "int:int",
                "enter:exit", "", "com.lorrania.fragments.VFFragmentTransaction"), 85);
        SET_CUSTOM_ANIMATORS_FOUR_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomAnimators", "com.lorrania.fragments.VFFragmentTransaction",
                "int:int:int:int", "enter:exit:popEnter:popExit", "", "com.lorrania.fragments.VFFragmentTransaction"), 91);
        SET_TRANSITION_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTransition", "com.lorrania.fragments.VFFragmentTransaction", "int", "transit",
                "", "com.lorrania.fragments.VFFragmentTransaction"), 95);
        REMOVE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "remove", "com.lorrania.fragments.VFFragmentTransaction", "java.lang.Object",
                "fragment", "", "com.lorrania.fragments.VFFragmentTransaction"), 100);
        ADD_TO_BACK_STACK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addToBackStack", "com.lorrania.fragments.VFFragmentTransaction",
                "java.lang.String", "name", "", "com.lorrania.fragments.VFFragmentTransaction"), 40);
        ATTACH_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "attach", "com.lorrania.fragments.VFFragmentTransaction", "java.lang.Object",
                "fragment", "", "com.lorrania.fragments.VFFragmentTransaction"), 45);
        // Unlike the other signatures, which record this class as the return type, commit has
        // empty parameter strings and a return type of int.
        COMMIT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commit", "com.lorrania.fragments.VFFragmentTransaction", "", "", "", "int"), 50);
        COMMIT_ALLOWING_STATE_LOSS_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commitAllowingStateLoss", "com.lorrania.fragments.VFFragmentTransaction", "", "",
                "", "int"), 54);
        DETACH_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "detach", "com.lorrania.fragments.VFFragmentTransaction", "java.lang.Object",
                "fragment", "", "com.lorrania.fragments.VFFragmentTransaction"), 58);
        REPLACE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "replace", "com.lorrania.fragments.VFFragmentTransaction", "int:java.lang.Object",
                "id:fragment", "", "com.lorrania.fragments.VFFragmentTransaction"), 63);
        REPLACE_WITH_TAG_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "replace", "com.lorrania.fragments.VFFragmentTransaction",
                "int:java.lang.Object:java.lang.String", "id:fragment:tag", "",
                "com.lorrania.fragments.VFFragmentTransaction"), 68);
        SET_CUSTOM_ANIMATIONS_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomAnimations", "com.lorrania.fragments.VFFragmentTransaction", "int:int",
                "enter:exit", "", "com.lorrania.fragments.VFFragmentTransaction"), 73);
    }

    /**
     * Final and set only by the constructor, so a wrapper always delegates to the same transaction
     * for its whole life.
     */
    private final FragmentTransaction fragmentTransaction;

    public VFFragmentTransaction(Object fragmentTransaction) {
        // The cast runs outside any handler. A non-FragmentTransaction argument fails here with
        // ClassCastException and is not logged. A null passes the cast and fails later as
        // NullPointerException inside a method's try block, where it is logged.
        this.fragmentTransaction = (FragmentTransaction)fragmentTransaction;
    }

    public VFFragmentTransaction add(@IdRes int id, Object fragment) {
        // The JoinPoint is built before the try on every call, even when nothing fails.
        // Conversions.intObject boxes the id because JoinPoint arguments are held as Objects.
        JoinPoint point = Factory.makeJP(ADD_JOIN_POINT, this, this, Conversions.intObject(id), fragment);
        try {
            // Casting inside the try means a ClassCastException from a non-Fragment argument is
            // logged like any failure of the wrapped call.
            this.fragmentTransaction.add(id, (Fragment)fragment);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // Rethrowing a caught Throwable compiles without a throws clause because the try body
            // can only throw unchecked exceptions. The caller receives the original exception
            // after it has been logged.
            throw e;
        }
    }

    public VFFragmentTransaction add(@IdRes int containerViewId, Object fragment, String tag) {
        // With three or more arguments the values go in an Object[], because the separate-argument
        // makeJP overloads used elsewhere take at most two.
        JoinPoint point = Factory.makeJP(ADD_WITH_TAG_JOIN_POINT, this, this,
                new Object[]{Conversions.intObject(containerViewId), fragment, tag});
        try {
            this.fragmentTransaction.add(containerViewId, (Fragment)fragment, tag);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VFFragmentTransaction addToBackStack(@Nullable String name) {
        // A null name is allowed and reaches both the JoinPoint and the wrapped transaction
        // unchanged. It only affects the transaction if called before commit.
        JoinPoint point = Factory.makeJP(ADD_TO_BACK_STACK_JOIN_POINT, this, this, name);
        try {
            this.fragmentTransaction.addToBackStack(name);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VFFragmentTransaction attach(Object fragment) {
        JoinPoint point = Factory.makeJP(ATTACH_JOIN_POINT, this, this, fragment);
        try {
            // Same log-and-rethrow pattern as add, with only the fragment recorded as the
            // argument.
            this.fragmentTransaction.attach((Fragment)fragment);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public int commit() {
        JoinPoint point = Factory.makeJP(COMMIT_JOIN_POINT, this, this);
        try {
            // The FragmentTransaction commit throws IllegalStateException when the transaction was
            // already committed or the host state was already saved. That exception is logged here
            // and then rethrown.
            return this.fragmentTransaction.commit();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public int commitAllowingStateLoss() {
        JoinPoint point = Factory.makeJP(COMMIT_ALLOWING_STATE_LOSS_JOIN_POINT, this, this);
        try {
            // Differs from commit only in the delegated call, which tolerates losing the commit if
            // state was already saved instead of throwing.
            return this.fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VFFragmentTransaction detach(Object fragment) {
        JoinPoint point = Factory.makeJP(DETACH_JOIN_POINT, this, this, fragment);
        try {
            // Detach and attach are symmetric wrappers; each logs its own descriptor on failure,
            // so a log entry names which of the two failed.
            this.fragmentTransaction.detach((Fragment)fragment);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VFFragmentTransaction replace(@IdRes int containerViewId, Object fragment) {
        JoinPoint point = Factory.makeJP(REPLACE_JOIN_POINT, this, this, Conversions.intObject(containerViewId),
                fragment);
        try {
            // Replace keeps add's argument layout but uses its own descriptor, so failures are
            // logged as replace, not add.
            this.fragmentTransaction.replace(containerViewId, (Fragment)fragment);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VFFragmentTransaction replace(@IdRes int containerViewId, Object fragment, String tag) {
        JoinPoint point = Factory.makeJP(REPLACE_WITH_TAG_JOIN_POINT, this, this,
                new Object[]{Conversions.intObject(containerViewId), fragment, tag});
        try {
            // The tag is recorded as the third JoinPoint argument alongside the boxed container id
            // and the fragment.
            this.fragmentTransaction.replace(containerViewId, (Fragment)fragment, tag);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VFFragmentTransaction setCustomAnimations(@AnimRes int enter, @AnimRes int exit) {
        JoinPoint point = Factory.makeJP(SET_CUSTOM_ANIMATIONS_JOIN_POINT, this, this, Conversions.intObject(enter),
                Conversions.intObject(exit));
        try {
            // Only the enter and exit animations are set here; pop animations are left as the
            // wrapped transaction has them.
            this.fragmentTransaction.setCustomAnimations(enter, exit);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VFFragmentTransaction setCustomAnimations(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
        JoinPoint point = Factory.makeJP(SET_CUSTOM_ANIMATIONS_FOUR_JOIN_POINT, this, this,
                new Object[]{Conversions.intObject(enter), Conversions.intObject(exit), Conversions.intObject(popEnter),
                Conversions.intObject(popExit)});
        try {
            // All four ids are boxed and recorded in declaration order: enter, exit, popEnter,
            // popExit.
            this.fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    // Intentionally a no-op: animators are not applied to the underlying transaction.
    public VFFragmentTransaction setCustomAnimators(@AnimatorRes int enter, @AnimatorRes int exit) {
        // There is no try block here, so nothing reaches ExceptionHandler, and the ids are neither
        // checked nor passed on.
        Factory.makeJP(SET_CUSTOM_ANIMATORS_JOIN_POINT, this, this, Conversions.intObject(enter),
                Conversions.intObject(exit));
        return this;
    }

    // Intentionally a no-op: animators are not applied to the underlying transaction.
    public VFFragmentTransaction setCustomAnimators(@AnimatorRes int enter, @AnimatorRes int exit, @AnimatorRes int popEnter, @AnimatorRes int popExit) {
        // Builds the four-argument descriptor the same way as setCustomAnimations but returns
        // without touching the wrapped transaction.
        Factory.makeJP(SET_CUSTOM_ANIMATORS_FOUR_JOIN_POINT, this, this,
                new Object[]{Conversions.intObject(enter), Conversions.intObject(exit), Conversions.intObject(popEnter),
                Conversions.intObject(popExit)});
        return this;
    }

    public VFFragmentTransaction setTransition(int transit) {
        JoinPoint point = Factory.makeJP(SET_TRANSITION_JOIN_POINT, this, this, Conversions.intObject(transit));
        try {
            // The transit value is forwarded unchecked; any rejection by the wrapped transaction
            // is logged and rethrown.
            this.fragmentTransaction.setTransition(transit);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VFFragmentTransaction remove(Object fragment) {
        JoinPoint point = Factory.makeJP(REMOVE_JOIN_POINT, this, this, fragment);
        try {
            // A fragment that is not a Fragment fails at this cast with ClassCastException, which
            // is logged like any other failure.
            this.fragmentTransaction.remove((Fragment)fragment);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
