/*
 * Mutable description of one network call: its RequestType, base URL, resource path, expected
 * model class, HTTP method, string parameters and retry bookkeeping. Callers build it with one of
 * two constructors and then adjust fields through setters. It holds an attempt counter,
 * currentRetry, starting at 0, next to a limit, maxRetry, defaulting to 3; no comparison between
 * the two happens in this class. Every accessor follows the same pattern: it creates an AspectJ
 * join point carrying the target and any argument, and anything thrown is logged through
 * ExceptionHandler and rethrown unchanged.
 */
package com.ixvoza.vis.onlinesupport.network;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class Request<T> {
    /**
     * Static descriptors, one per accessor or incrementCurrent, filled once by ajc$preClinit from
     * the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Stays null after the two-argument constructor until setBaseURL is called.
     */
    private String baseURL;
    /**
     * Attempts counted so far; the constructors set it to 0, setCurrentRetry overwrites it, and
     * incrementCurrent adds one.
     */
    private int currentRetry;
    private HttpMethod httpMethod;
    /**
     * Initialised at its declaration, so both constructors get 3; nothing here keeps it
     * non-negative or above currentRetry.
     */
    private int maxRetry = 3;
    /**
     * Carries T as a run-time Class object, because the generic parameter alone cannot be
     * inspected at run time.
     */
    private Class<T> modelClass;
    /**
     * Stored and returned by reference, so changes made through getParameters or by the map's
     * original owner are seen by every holder.
     */
    private HashMap<String, String> parameters;
    private String resource;
    private RequestType requestType;

    static {
        // Runs when the class loads, so the descriptors are ready before any instance method
        // creates its join point.
        ajc$preClinit();
    }

    /**
     * Builds the seventeen descriptors, one for each of the eight getter and setter pairs plus
     * incrementCurrent.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("Request.java", Request.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getBaseURL", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "java.lang.String"), 40);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setBaseURL", "com.ixvoza.vis.onlinesupport.network.Request", "java.lang.String", "baseURL", "", "void"), 44);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getResource", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "java.lang.String"), 48);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setResource", "com.ixvoza.vis.onlinesupport.network.Request", "java.lang.String", "resource", "", "void"), 52);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getModelClass", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "java.lang.Class"), 56);
        ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setModelClass", "com.ixvoza.vis.onlinesupport.network.Request", "java.lang.Class", "modelClass", "", "void"), 60);
        ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getHttpMethod", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "com.ixvoza.vis.onlinesupport.network.HttpMethod"), 64);
        ajc$tjp_7 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setHttpMethod", "com.ixvoza.vis.onlinesupport.network.Request", "com.ixvoza.vis.onlinesupport.network.HttpMethod", "httpMethod", "", "void"), 68);
        ajc$tjp_8 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getParameters", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "java.util.HashMap"), 72);
        ajc$tjp_9 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setParameters", "com.ixvoza.vis.onlinesupport.network.Request", "java.util.HashMap", "parameters", "", "void"), 76);
        ajc$tjp_10 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getRequestType", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "com.ixvoza.vis.onlinesupport.network.RequestType"), 80);
        ajc$tjp_11 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setRequestType", "com.ixvoza.vis.onlinesupport.network.Request", "com.ixvoza.vis.onlinesupport.network.RequestType", "requestType", "", "void"), 84);
        ajc$tjp_12 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getMaxRetry", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "int"), 88);
        ajc$tjp_13 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setMaxRetry", "com.ixvoza.vis.onlinesupport.network.Request", "int", "maxRetry", "", "void"), 92);
        ajc$tjp_14 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getCurrentRetry", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "int"), 96);
        ajc$tjp_15 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setCurrentRetry", "com.ixvoza.vis.onlinesupport.network.Request", "int", "currentRetry", "", "void"), 100);
        ajc$tjp_16 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "incrementCurrent", "com.ixvoza.vis.onlinesupport.network.Request", "", "", "", "void"), 104);
    }

    /**
     * Short form: only the type and parameters are set, leaving baseURL, resource, modelClass and
     * httpMethod null until their setters run.
     */
    public Request(RequestType requestType,HashMap<String,String> parameters){
        this.currentRetry = 0;
        this.parameters = parameters;
        this.requestType = requestType;
    }
    /**
     * Full form that fills every field except the retry limit, which keeps its default of 3.
     */
    public Request(RequestType requestType,String baseURL, String resource, Class<T> modelClass, HttpMethod httpMethod, HashMap<String, String> parameters) {
        this.currentRetry = 0;
        this.baseURL = baseURL;
        this.resource = resource;
        this.modelClass = modelClass;
        this.httpMethod = httpMethod;
        this.parameters = parameters;
        this.requestType = requestType;
    }

    /**
     * Returns the URL exactly as stored; it is not joined with the resource here.
     */
    public String getBaseURL() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            return this.baseURL;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setBaseURL(String baseURL) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, baseURL);
        try {
            this.baseURL = baseURL;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Null when the short constructor was used and setResource has not been called since.
     */
    public String getResource() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            return this.resource;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Accepts any string, including null, with no format check.
     */
    public void setResource(String resource) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, resource);
        try {
            this.resource = resource;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * May be null after the short constructor, so callers that need a Class for T must check for
     * null first.
     */
    public Class<T> getModelClass() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            return this.modelClass;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Replaces the class token; nothing ties it to the generic type of an existing reference to
     * this request.
     */
    public void setModelClass(Class<T> modelClass) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, modelClass);
        try {
            this.modelClass = modelClass;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Null unless it was given to the full constructor or set through setHttpMethod.
     */
    public HttpMethod getHttpMethod() {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        try {
            return this.httpMethod;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Stores the value as given; null is accepted.
     */
    public void setHttpMethod(HttpMethod httpMethod) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, httpMethod);
        try {
            this.httpMethod = httpMethod;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Hands out the live map, not a copy: adding a key to the returned map changes this request's
     * parameters.
     */
    public HashMap<String, String> getParameters() {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
        try {
            return this.parameters;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Replaces the map reference rather than merging entries; null is stored as is.
     */
    public void setParameters(HashMap<String, String> parameters) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, parameters);
        try {
            this.parameters = parameters;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * One of the only two fields, with parameters, that both constructors set.
     */
    public RequestType getRequestType() {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
        try {
            return this.requestType;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Overwrites the type with no validation; null is accepted.
     */
    public void setRequestType(RequestType aRequestType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, aRequestType);
        try {
            this.requestType = aRequestType;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Returns 3 unless setMaxRetry has changed it.
     */
    public int getMaxRetry() {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
        try {
            return this.maxRetry;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * No bounds check, so 0 or a negative value is stored as given; Conversions.intObject boxes
     * the int only so that the join point can record it.
     */
    public void setMaxRetry(int aMaxRetry) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(aMaxRetry));
        try {
            this.maxRetry = aMaxRetry;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Reflects every incrementCurrent call since the last constructor run or setCurrentRetry call.
     */
    public int getCurrentRetry() {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
        try {
            return this.currentRetry;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Overwrites the counter outright, so setting 0 restarts the count that incrementCurrent
     * builds on.
     */
    public void setCurrentRetry(int aCcurrentRetry) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(aCcurrentRetry));
        try {
            this.currentRetry = aCcurrentRetry;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Adds one per call with no upper limit: starting from 0, three calls give 3, equal to the
     * default maxRetry, and past Integer.MAX_VALUE the count wraps to a negative number.
     */
    public void incrementCurrent() {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
        try {
            this.currentRetry++;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

}
