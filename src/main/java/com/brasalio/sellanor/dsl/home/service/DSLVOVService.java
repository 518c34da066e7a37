/*
 * Steps through the VOV config entries held by the parent service, one entry per call to
 * addNextItem. For a target entry with a non-empty mbox name, it schedules addTargetItem to run
 * 500 ms later on a Handler. An entry that is null, has an empty id, has another id or has an
 * empty mbox name goes to handleRequestFinished instead. Once itemIndex reaches the list size,
 * setServiceFinished is called. Both the method body and the delayed lambda pass any Throwable,
 * with a join point built from a static descriptor, to ExceptionHandler for logging and then
 * rethrow it unchanged.
 */
package com.brasalio.sellanor.dsl.home.service;

import android.os.Handler;

import com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel;
import com.brasalio.sellanor.vf.vov.service.VfVOVService;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DSLVOVService extends VfVOVService {

    /**
     * Static join-point descriptors for addNextItem and its delayed lambda. They are filled once
     * by ajc$preClinit when the class initializes, before any method can build a JoinPoint from
     * them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DSLVOVService.java", DSLVOVService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addNextItem", "com.brasalio.sellanor.dsl.home.service.DSLVOVService", "", "",
                "", "void"), 20);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$addNextItem$0",
                "com.brasalio.sellanor.dsl.home.service.DSLVOVService",
                "com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel", "currentItem", "", "void"), 29);
    }

    /**
     * DSLVOVService_Factory calls this empty constructor and then has
     * DSLVOVService_MembersInjector fill the inherited dependencies.
     */
    @Inject
    public DSLVOVService() {
    }

    @Override
    public void addNextItem() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // itemIndex and vovConfigModels come from VfVOVService. An index equal to or past the
            // size ends the run instead of reading past the end; for example, an empty list at
            // index 0 goes straight to setServiceFinished.
            if (itemIndex < vovConfigModels.size()) {
                VfVOVConfigModel currentItem = vovConfigModels.get(itemIndex);
                if (currentItem != null && !StringUtils.isEmpty(currentItem.getId())) {
                    String vovtype = currentItem.getId();
                    // The current VOV has no welcome card: its entry is skipped like any unknown id.
                    if (vovtype.equals(VfVOVConfigModel.TARGET_ITEM)) {
                        if (!StringUtils.isEmpty(currentItem.getMboxName())) {
                            // new Handler() binds to the calling thread's Looper, so this must run
                            // on a thread that has one. addTargetItem runs after the delay, not
                            // before addNextItem returns.
                            new Handler().postDelayed(() -> {
                                // The lambda builds its own join point carrying currentItem, so a
                                // failure in the delayed call is logged against the lambda. By
                                // then the outer try block of addNextItem has already exited.
                                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, currentItem);
                                try {
                                    addTargetItem(currentItem.getMboxName());
                                } catch (Throwable ex) {
                                    ExceptionHandler.aspectOf().ExceptionLogging(lambdaJoinPoint, ex);
                                    throw ex;
                                }
                            }, 500);
                        } else {
                            handleRequestFinished();
                        }
                    } else {
                        handleRequestFinished();
                    }
                } else {
                    handleRequestFinished();
                }
            } else {
                setServiceFinished();
            }
        } catch (Throwable ex) {
            // Logging does not swallow the error; rethrowing keeps the failure visible to callers.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, ex);
            throw ex;
        }
    }

}
