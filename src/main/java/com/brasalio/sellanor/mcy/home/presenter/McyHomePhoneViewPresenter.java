/*
 * Drives the phone home view. loadViewData shows a loading state, fetches a Pac model and passes
 * it to the view header, then on non-tablet views chains into startVOVService. startVOVService
 * swaps in a fresh McyVOVService whose subscriber stores the returned items in vovItems, updates
 * the pager and, on completion, auto-scrolls to the index from getHighestPriority. handleError
 * clears loading and, once the VOV service has finished, scrolls the same way. mcyVOVService and
 * vovItems are the state these callbacks share, and every method logs and rethrows any Throwable
 * through ExceptionHandler.
 */
package com.brasalio.sellanor.mcy.home.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyVOVService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.view.custom.view.mcy.home.McyHomePhoneView;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class McyHomePhoneViewPresenter extends BasePresenter<McyHomePhoneView> {

    /**
     * Join point static parts for the five presenter methods, filled by ajc$preClinit from the
     * static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    private static JoinPoint.StaticPart ajc$tjp_3;

    private static JoinPoint.StaticPart ajc$tjp_4;

    /**
     * Current VOV service. It is kept so startVOVService can unsubscribe the previous one and
     * handleError can ask whether it has finished. It is null until startVOVService first runs,
     * which handleError checks for.
     */
    McyVOVService mcyVOVService;

    /**
     * Last item list delivered while the view was attached, read by onComplete and handleError to
     * choose the scroll position. It stays null until then, and getHighestPriority maps null to 0.
     */
    ArrayList<VfVOVServiceModel> vovItems;

    static {
        ajc$preClinit();
    }

    public McyHomePhoneViewPresenter() {
    }

    @Override
    public void loadViewData() {
        JoinPoint joinPoint = Factory.makeJP(McyHomePhoneViewPresenter.ajc$tjp_0, this, this);
        try {
        // Loading is shown only with an attached view; it is cleared later by the VOV onNext or by
        // handleError.
        if (isViewAttached()) {
            getView().setHomeLoading(true);
        }

        // A new component is created on every call, so one load does not share a Pac service with
        // another.
        DaggerMcyPacServiceComponent.create().getMcyPacService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<McyPacServiceModel>(this) {
                    // The anonymous subscriber builds its own Factory and static part per
                    // instance; getClass() makes its join points name the anonymous class.
                    private final Factory joinPointFactory = new Factory("McyHomePhoneViewPresenter.java", getClass());

                    private final JoinPoint.StaticPart onNextPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter$1", "com.brasalio.sellanor.mcy.home.model.McyPacServiceModel", "mcyPacServiceModel", "", "void"), 33);

                    @Override
                    public void onNext(McyPacServiceModel mcyPacServiceModel) {
                        JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, mcyPacServiceModel);
                        try {
                        if (McyHomePhoneViewPresenter.this.isViewAttached()) {
                            McyHomePhoneViewPresenter.this.getView().setPacHeaderData(mcyPacServiceModel, mcyPacServiceModel.getMcyBalanceServiceModel());
                        }
                        if (!McyHomePhoneViewPresenter.this.getView().isTablet()) {
                            // welcomeScreenOnly is false on this path; on tablets the VOV load is
                            // not started from here at all.
                            startVOVService(false);
                        }
                        } catch(java.lang.Throwable e) {
                            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                            throw e;
                        }
                    }
                });
    } catch(java.lang.Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
        throw e;
    }
    }

    public void startVOVService(final boolean welcomeScreenOnly) {
        // The boolean is boxed with Conversions so it can be recorded as a join point argument.
        JoinPoint joinPoint = Factory.makeJP(McyHomePhoneViewPresenter.ajc$tjp_1, this, this, Conversions.booleanObject(welcomeScreenOnly));
        try {
        // The subscriber writes its results into the outer presenter's vovItems, so onComplete and
        // handleError read the same list.
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<ArrayList<VfVOVServiceModel>>(this) {
            private final Factory joinPointFactory = new Factory("McyHomePhoneViewPresenter.java", getClass());

            private final JoinPoint.StaticPart onNextPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter$2", "java.util.ArrayList", "vfVOVServiceModels", "", "void"), 51);

            private final JoinPoint.StaticPart onCompletePart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onComplete", "com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter$2", "", "", "", "void"), 60);

            @Override
            public void onNext(ArrayList<VfVOVServiceModel> vfVOVServiceModels) {
                JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, vfVOVServiceModels);
                try {
                if (McyHomePhoneViewPresenter.this.isViewAttached()) {
                    // Items are stored only while the view is attached, so a delivery to a
                    // detached view leaves vovItems unchanged and onComplete scrolls using the
                    // older list.
                    McyHomePhoneViewPresenter.this.vovItems = vfVOVServiceModels;
                    McyHomePhoneViewPresenter.this.getView().updateVOVViewPager(vfVOVServiceModels);
                    McyHomePhoneViewPresenter.this.getView().setHomeLoading(false);
                }
                } catch(java.lang.Throwable e) {
                    ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                    throw e;
                }
            }

            @Override
            public void onComplete() {
                JoinPoint joinPoint = Factory.makeJP(onCompletePart, this, this);
                try {
                // Base completion handling runs before the scroll position is computed.
                super.onComplete();
                int i = getHighestPriority(McyHomePhoneViewPresenter.this.vovItems);
                // Index 0 never scrolls, because it is both the result for a null or empty list
                // and the first item: priorities [5, 2, 7] give 1 and scroll, while [1, 3] give 0
                // and do not.
                if (McyHomePhoneViewPresenter.this.isViewAttached() && i != 0) {
                    McyHomePhoneViewPresenter.this.getView().autoScroll(i);
                }
                } catch(java.lang.Throwable e) {
                    ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                    throw e;
                }
            }
        };

        // Releases the old service's subscriptions before the field is overwritten; once replaced,
        // the old service would no longer be reachable to unsubscribe.
        if (mcyVOVService != null) mcyVOVService.unSubscribeAll();

        mcyVOVService = DaggerMcyVOVServiceComponent.builder()
                .mcyVOVServiceModule(new McyVOVServiceModule())
                .build()
                .getMcyVOVService();
        // welcomeScreenOnly is forwarded unchanged to the new service.
        mcyVOVService.subscribePresenterSubscriber(subscriber, welcomeScreenOnly);
    } catch(java.lang.Throwable e) {
             ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
             throw e;
         }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        JoinPoint joinPoint = Factory.makeJP(McyHomePhoneViewPresenter.ajc$tjp_2, this, this, baseErrorModel);
        try {
        if (isViewAttached()) {
            getView().setHomeLoading(false);
        }
        // The scroll happens only once the VOV service reports finished; an earlier error just
        // clears the loading state.
        if (mcyVOVService != null && mcyVOVService.isServiceFinished()) {
            int i = getHighestPriority(vovItems);
            if (isViewAttached()) {
                // The view's autoScroll flag is set even when the index is 0 and no scroll call
                // follows.
                getView().autoScroll = true;
                if (i != 0) {
                    getView().autoScroll(i);
                }
            }
        }
    } catch(java.lang.Throwable e) {
             ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
             throw e;
         }
    }

    // Returns the index of the item with the lowest priority value, or 0 for a null or empty list.
    private int getHighestPriority(ArrayList<VfVOVServiceModel> vfVOVServiceModels) {
        JoinPoint joinPoint = Factory.makeJP(McyHomePhoneViewPresenter.ajc$tjp_3, this, this, vfVOVServiceModels);
        try {
        int result = 0;
        if (vfVOVServiceModels != null && vfVOVServiceModels.size() > 0) {
            int position = 0;
            for (int i = 0; i < vfVOVServiceModels.size(); i++) {
                // The strict less-than keeps the earliest index on ties: priorities [3, 1, 1] give
                // position 1, and [2, 2] give 0.
                if (vfVOVServiceModels.get(i).getConfigModel().getPriority() < vfVOVServiceModels.get(position).getConfigModel().getPriority())
                    position = i;
            }
            return position;
        }
        return result;
    } catch(java.lang.Throwable e) {
             ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
             throw e;
         }
    }

    public void creatingTabs() {
        JoinPoint joinPoint = Factory.makeJP(McyHomePhoneViewPresenter.ajc$tjp_4, this, this);
        try {
        getView().prepareQuickCheckView();
        getView().showTabsContent();
    } catch(java.lang.Throwable e) {
             ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
             throw e;
         }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("McyHomePhoneViewPresenter.java", McyHomePhoneViewPresenter.class);
        // Each static part names one presenter method with its parameter types and names, so a
        // logged failure identifies which method threw.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter", "", "", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startVOVService", "com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter", "boolean", "welcomeScreenOnly", "", "void"), 48);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleError", "com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter", "com.brasalio.sellanor.business.model.error.BaseErrorModel", "baseErrorModel", "", "void"), 84);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHighestPriority", "com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter", "java.util.ArrayList", "vovItems", "", "int"), 97);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "creatingTabs", "com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter", "", "", "", "void"), 109);
    }
}
