/*
 * Decides whether a Genesys chat service start should first wait for agent availability.
 * startService resets the stored status to disabled mode and reads a check_availablity flag, which
 * only a Bundle argument can turn off. It then either calls the base start directly or subscribes
 * to the injected availability observable. The subscriber reports a status that is not online
 * through onSuccess. For an online status, it stores the status and starts again without the
 * check. The session callbacks forward to the base class, chatPrepared calls startChatHead, and
 * each method logs any Throwable through the ExceptionHandler aspect before rethrowing it.
 */
package com.brasalio.sellanor.utils.genesys;

import android.os.Bundle;

import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.onlinesupport.lmlisteners.ChatMessagesListener;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

import io.reactivex.Observable;

import java.lang.invoke.MethodHandles;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public class VfGenesysStartHeadService extends VfGenesysBaseService<GenesysStatus> implements ChatMessagesListener {
    /**
     * Descriptors for the nine intercepted methods, set once in the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;

    /**
     * Filled by dagger through the members injector. It must be set before startService runs with
     * checking on, because the subscription reads it directly.
     */
    @Inject
    Observable<GenesysStatus> agentAvailablityModelObservable;
    /**
     * Shared between the outer startService call and the subscriber's onNext. Each start replaces
     * it with a new disabled status, and onNext overwrites it with an online status.
     */
    private GenesysStatus genesysStatus;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VfGenesysStartHeadService.java", VfGenesysStartHeadService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startService", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "java.lang.Object:boolean", "data:getCached", "", "void"), 36);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "chatPrepared", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "", "", "", "void"), 68);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startChatHead", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "", "", "", "void"), 80);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNewAgentMessage", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "java.lang.String", "message", "", "void"), 87);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChatSessionExpired", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "", "", "", "void"), 91);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChatDisconnected", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "", "", "", "void"), 97);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChatSessionBackground", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "", "", "", "void"), 102);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChatSessionError", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "com.ixvoza.vis.onlinesupport.network.VFChatError", "error", "", "void"), 108);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChatSessionClosed", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService", "", "", "", "void"), 114);
    }

    /**
     * dagger builds the service through this empty constructor. The fields are filled afterwards
     * by the members injector.
     */
    @Inject
    public VfGenesysStartHeadService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, data, Conversions.booleanObject(getCached));
        try {
            // Resetting first means a status left over from an earlier start cannot carry into
            // this one.
            this.genesysStatus = new GenesysStatus();
            this.genesysStatus.setGenesysMode(GenesysStatus.GenesysMode.disabled);
            boolean isAvail = true;
            // Null data or any non-Bundle data leaves isAvail true, so the availability check
            // runs. A Bundle without the key also reads as true. Example: a Bundle holding
            // check_availablity false skips the subscription and reaches the base start with the
            // caller's getCached.
            if (!(data == null || !(data instanceof Bundle) || data == null)) {
                isAvail = ((Bundle) data).getBoolean("check_availablity", true);
            }
            // When checking, only the subscription is set up here; the base start follows once an
            // online agent is reported.
            if (isAvail) {
                // This service is passed to the subscriber's base class. As an inner class, the
                // subscriber also reads the effectively final data argument and calls the outer
                // service's methods.
                BaseServiceSubscriber<GenesysStatus> subscriber = new BaseServiceSubscriber<GenesysStatus>(this) {
                    private static JoinPoint.StaticPart ajc$tjp_0;

                    static {
                        initJoinPoints();
                    }

                    private static void initJoinPoints() {
                        // lookupClass() resolves to this anonymous subscriber class
                        Factory factory = new Factory("VfGenesysStartHeadService.java", MethodHandles.lookup().lookupClass());
                        // lookupClass gives the anonymous class its own descriptor, separate from
                        // the outer class's nine.
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.utils.genesys.VfGenesysStartHeadService$1", "com.brasalio.sellanor.utils.genesys.GenesysStatus", "genesysStatus", "", "void"), 50);
                    }

                    @Override
                    public void onNext(GenesysStatus genesysStatus) {
                        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, genesysStatus);
                        try {
                            // A null status, a null chat mode, or any mode other than online ends
                            // the flow through onSuccess, and the base start does not run.
                            // Example: a non-null status whose mode is not online goes to
                            // onSuccess, and startService is not entered again.
                            if (genesysStatus == null || genesysStatus.getChatMode() == null || !genesysStatus.getChatMode().equals(GenesysStatus.ChatMode.online)) {
                                VfGenesysStartHeadService.this.onSuccess(genesysStatus);
                                return;
                            }
                            // For an online agent, the status is kept and the Bundle flag is
                            // cleared. The service then restarts with getCached false. Because the
                            // flag is now false, the second pass does not subscribe again, so this
                            // re-entry goes only one level deep. Data that is not a Bundle goes
                            // straight to the base start with getCached false.
                            VfGenesysStartHeadService.this.genesysStatus = genesysStatus;
                            if (data instanceof Bundle) {
                                ((Bundle) data).putBoolean("check_availablity", false);
                                VfGenesysStartHeadService.this.startService(data, false);
                            } else {
                                // The flag cannot be written into data that is not a Bundle.
                                // Entering startService again would therefore subscribe once more,
                                // so the base start is called directly.
                                VfGenesysStartHeadService.super.startService(data, false);
                            }
                        } catch (Throwable e) {
                            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                            throw e;
                        }
                    }
                };
                // startService returns right after subscribing. The base start, if it runs at all,
                // happens later inside onNext, on whatever thread the observable emits on.
                this.agentAvailablityModelObservable.subscribe(subscriber);
                return;
            }
            // Reached only when checking is off. The caller's getCached is passed through
            // unchanged.
            super.startService(data, getCached);
        } catch (Throwable e) {
            // The join point logged here carries data and getCached as arguments.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    protected void chatPrepared() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            startChatHead();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    public void onNewAgentMessage(String message) {
        Factory.makeJP(ajc$tjp_3, this, this, message);
    }

    @Override
    public void onChatSessionExpired() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            super.onChatSessionExpired();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    public void onChatDisconnected() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this);
        try {
            super.onChatDisconnected();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    public void onChatSessionBackground() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_6, this, this);
        try {
            super.onChatSessionBackground();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    public void onChatSessionError(VFChatError errorInfo) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_7, this, this, errorInfo);
        try {
            super.onChatSessionError(errorInfo);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    @Override
    public void onChatSessionClosed() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_8, this, this);
        try {
            super.onChatSessionClosed();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    private void startChatHead() {
        Factory.makeJP(ajc$tjp_2, this, this);
    }
}
