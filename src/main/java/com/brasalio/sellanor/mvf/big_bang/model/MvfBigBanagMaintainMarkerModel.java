/*
 * Holds two strings, an action and an attribute, behind plain getters and setters with no
 * validation, so null or empty values are stored as given. Each accessor builds a join point from
 * a descriptor that the static initializer prepares. Any throwable from the body goes to the
 * ExceptionHandler aspect for logging and is then rethrown unchanged, so callers see the same
 * exception.
 */
package com.brasalio.sellanor.mvf.big_bang.model;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfBigBanagMaintainMarkerModel {
    /**
     * Join point descriptors, one per accessor. They stay null until ajc$preClinit fills them when
     * the class initializes.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;

    private String action;
    private String attribute;

    static {
        // Runs once at class initialization, so every descriptor exists before any accessor builds
        // a join point from it.
        ajc$preClinit();
    }

    public MvfBigBanagMaintainMarkerModel() {
    }

    //region getter setter
    public String getAction() {
        // The join point is created before the body runs so the catch block can pass it, with the
        // caught throwable, to the logger before rethrowing.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            return this.action;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public void setAction(String action) {
        // The new value goes into the join point as its argument, so a logged failure records what
        // was being set.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, action);
        try {
            this.action = action;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public String getAttribute() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            return this.attribute;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public void setAttribute(String attribute) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, attribute);
        try {
            this.attribute = attribute;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
    //endregion

    private static /* synthetic */ void ajc$preClinit() {
        // Describes each accessor's signature to the join point factory. Every ajc$tjp field is
        // paired with its method name, declaring type, parameter types and names, and return type.
        Factory factory = new Factory("MvfBigBanagMaintainMarkerModel.java", MvfBigBanagMaintainMarkerModel.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getAction", "com.brasalio.sellanor.mvf.big_bang.model.MvfBigBanagMaintainMarkerModel", "", "", "", "java.lang.String"), 12);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setAction", "com.brasalio.sellanor.mvf.big_bang.model.MvfBigBanagMaintainMarkerModel", "java.lang.String", "action", "", "void"), 16);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getAttribute", "com.brasalio.sellanor.mvf.big_bang.model.MvfBigBanagMaintainMarkerModel", "", "", "", "java.lang.String"), 20);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setAttribute", "com.brasalio.sellanor.mvf.big_bang.model.MvfBigBanagMaintainMarkerModel", "java.lang.String", "attribute", "", "void"), 24);
    }
}
