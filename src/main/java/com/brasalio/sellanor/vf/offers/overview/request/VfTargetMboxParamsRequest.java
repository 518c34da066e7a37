/*
 * Sets up a GET request whose result is typed as VfMboxParamsModel for one umid. The constructor
 * fixes the endpoint and the method, and it sets the addGenericParameters flag inherited from
 * TargetBaseRequest. The addGenericParameters override then appends umid as a URL parameter. Both
 * overridden methods pass any throwable to the ExceptionHandler aspect before rethrowing it.
 */
package com.brasalio.sellanor.vf.offers.overview.request;

import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.vf.offers.details.model.VfMboxParamsModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfTargetMboxParamsRequest extends TargetBaseRequest<VfMboxParamsModel> {
    /**
     * These are static join point descriptions for addGenericParameters and detectError, built
     * once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * This is the value sent as the umid URL parameter; it is stored as given, including null.
     */
    private String umid;

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfTargetMboxParamsRequest.java", VfTargetMboxParamsRequest.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "addGenericParameters", "com.brasalio.sellanor.vf.offers.overview.request.VfTargetMboxParamsRequest", "", "", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "detectError", "com.brasalio.sellanor.vf.offers.overview.request.VfTargetMboxParamsRequest", "java.lang.String", "response", "", "java.lang.String"), 31);
    }

    static {
        ajc$preClinit();
    }

    public VfTargetMboxParamsRequest(String umid) {
        this.umid = umid;
        this.url = " https://offers.example/op/app/partnerid";
        this.httpMethod = HttpMethod.GET;
        this.addGenericParameters = true;
    }

    @Override
    public void addGenericParameters() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Only umid is added here; this class sets no other parameters.
            addUrlParameter("umid", this.umid);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    @Override
    public String detectError(String response) {
        // The join point carries the response argument so that the aspect can log it if the call
        // fails.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, response);
        try {
            // A null response throws a NullPointerException here, which is logged and then
            // rethrown.
            return response.isEmpty() ? response : null;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
