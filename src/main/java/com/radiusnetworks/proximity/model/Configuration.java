/*
 * Holds the API token and kit URL read from a JSON object; fromJson is the only place the two
 * fields are set, and the getters just return them. Every method builds an AspectJ join point on
 * entry and, if anything is thrown, hands that join point and the throwable to the
 * ExceptionHandler aspect before rethrowing it unchanged.
 */
package com.radiusnetworks.proximity.model;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class Configuration {
    private String mToken;
    private String mApiUrl;

    /**
     * Static join point descriptions for fromJson, getApiUrl and getToken, filled once by the
     * static initializer before any method can build a join point from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Configuration.java", Configuration.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromJson", "com.radiusnetworks.proximity.model.Configuration", "org.json.JSONObject", "json", "org.json.JSONException", "com.radiusnetworks.proximity.model.Configuration"), 14);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApiUrl", "com.radiusnetworks.proximity.model.Configuration", "", "", "", "java.lang.String"), 21);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getToken", "com.radiusnetworks.proximity.model.Configuration", "", "", "", "java.lang.String"), 25);
    }

    public static Configuration fromJson(JSONObject json) throws JSONException {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) null, (Object) null, json);
        try {
            Configuration config = new Configuration();
            // Both keys are required: getString throws JSONException when a key is absent, so no
            // Configuration is returned with a field left unset.
            config.mToken = json.getString("api_token");
            config.mApiUrl = json.getString("kit_url");
            return config;
        } catch (Throwable th) {
            // Logging happens first so the failure is recorded, then the same throwable reaches
            // the caller.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public String getApiUrl() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            return this.mApiUrl;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public String getToken() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            return this.mToken;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
