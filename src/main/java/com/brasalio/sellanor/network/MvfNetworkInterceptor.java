package com.brasalio.sellanor.network;

import com.ixvoza.lib.seclibng.OkHttp3Aspect;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfNetworkInterceptor implements Interceptor {

    // join point for the Request.Builder.build() call observed by the security aspect
    private static final JoinPoint.StaticPart buildJoinPoint;

    static {
        Factory factory = new Factory("MvfNetworkInterceptor.java", MvfNetworkInterceptor.class);
        buildJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "build", "okhttp3.Request$Builder", "", "", "", "okhttp3.Request"), 13);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, builder);
        OkHttp3Aspect.aspectOf().afterOkHttp3Builderbuild(joinPoint);
        Response response = chain.proceed(builder.build());
        // Only 302 is checked; other redirect codes such as 301 or 307 keep their Location.
        if (response != null && response.headers() != null && response.code() == 302) {
            String location = response.header("location");

            if (location != null && location.contains("127.0.0.1")) {
                Response.Builder clearedHeadersResponse= response.newBuilder();
                clearedHeadersResponse.removeHeader("location");
                response = clearedHeadersResponse.build();
            }
        }
        return response;
    }
}
