/*
 * Drives a screen that shows passes for a list of SOC codes. A caller stores the codes with
 * setSocList. Then loadViewData, when a view is attached, shows a loading state and asks the
 * enjoy-more home service, taken from a new Dagger component, for pass models for those codes. The
 * result arrives in an anonymous subscriber whose onNext rechecks that the view is still attached,
 * hands any non-null list to the fragment and switches it to its content state. Every method logs
 * a thrown error through the ExceptionHandler aspect and rethrows it.
 */
package com.brasalio.sellanor.mvf.big_bang.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.DaggerMvfEnjoyMoreHomeServiceComponent;
import com.brasalio.sellanor.mvf.big_bang.view.MvfBigBangMainFragment;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.mcare.architecture.IMCareView;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfBigBangMainPresenter extends BasePresenter<MvfBigBangMainFragment> {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;

    /**
     * SOC codes to request. This field is set through setSocList and read only by loadViewData, so
     * calling loadViewData before setSocList passes null on to the service.
     */
    private ArrayList<String> socList;

    static {
        ajc$preClinit();
    }

    /**
     * Static helper that lets the anonymous subscriber ask the enclosing presenter whether its
     * view is still attached.
     */
    static /* synthetic */ boolean access$000(MvfBigBangMainPresenter presenter) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, presenter);
        try {
            return presenter.isViewAttached();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Returns the presenter's view as the interface type. The subscriber casts it to
     * MvfBigBangMainFragment to call setViewData.
     */
    static /* synthetic */ IMCareView access$100(MvfBigBangMainPresenter presenter) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, presenter);
        try {
            return presenter.getView();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Same as access$100, but used for the showContent call. It has its own join point descriptor,
     * so logs can tell the two call sites apart.
     */
    static /* synthetic */ IMCareView access$200(MvfBigBangMainPresenter presenter) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, null, null, presenter);
        try {
            return presenter.getView();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    //region getters/setters
    public void setSocList(ArrayList<String> socList) {
        // Stores the list reference as given, with no copy and no null check. Later changes the
        // caller makes to that same list are seen by the next load.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, socList);
        try {
            this.socList = socList;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
    //endregion

    public MvfBigBangMainPresenter() {
    }

    @Override
    public void loadViewData() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Without an attached view nothing happens: no loading state is shown and no request
            // is made.
            if (isViewAttached()) {
                getView().showLoading();
                getPassDetails(this.socList);
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    private void getPassDetails(ArrayList<String> socList) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, socList);
        try {
            // The subscriber is bound to this presenter through its constructor and reacts only in
            // onNext. This anonymous class is the one its descriptor names
            // MvfBigBangMainPresenter$1.
            BasePresenterSubscriber<ArrayList<MvfEnjoyMorePassModel>> subscriber = new BasePresenterSubscriber<ArrayList<MvfEnjoyMorePassModel>>(this) {
                private static /* synthetic */ JoinPoint.StaticPart joinPointStaticPart;

                static {
                    ajc$preClinit();
                }

                private static /* synthetic */ void ajc$preClinit() {
                    Factory factory = new Factory("MvfBigBangMainPresenter.java", MethodHandles.lookup().lookupClass());
                    joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter$1", "java.util.ArrayList", "tariffEnjoyMoreModels", "", "void"), 32);
                }

                @Override
                public void onNext(ArrayList<MvfEnjoyMorePassModel> tariffEnjoyMoreModels) {
                    JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, tariffEnjoyMoreModels);
                    try {
                        // The response may arrive after the view was detached, so attachment is
                        // checked again before the fragment is touched.
                        if (MvfBigBangMainPresenter.access$000(MvfBigBangMainPresenter.this)) {
                            // A null list skips setViewData but still reaches showContent, so the
                            // loading state is left even when there is no data. An empty list is
                            // passed on as is.
                            if (tariffEnjoyMoreModels != null)
                                ((MvfBigBangMainFragment) MvfBigBangMainPresenter.access$100(MvfBigBangMainPresenter.this)).setViewData(tariffEnjoyMoreModels);

                            ((MvfBigBangMainFragment) MvfBigBangMainPresenter.access$200(MvfBigBangMainPresenter.this)).showContent();
                        }
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                        throw e;
                    }
                }
            };

            // A component is created on every load, and the subscriber is handed to the service
            // together with the codes. Any result delivered to that subscriber comes back through
            // onNext above.
            DaggerMvfEnjoyMoreHomeServiceComponent.create().getMvfEnjoyMoreHomeService().subscribePresenterSubscriber(subscriber, socList);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    private static /* synthetic */ void ajc$preClinit() {
        // Builds descriptors for the presenter's own methods and for the three static helpers. The
        // subscriber class builds its own descriptor separately in its static initializer.
        Factory factory = new Factory("MvfBigBangMainPresenter.java", MvfBigBangMainPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "", "", "", "void"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPassDetails", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "java.util.ArrayList", "socList", "", "void"), 29);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSocList", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "java.util.ArrayList", "socList", "", "void"), 45);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "x0", "", "boolean"), 16);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "x0", "", "com.ixvoza.mcare.architecture.IMCareView"), 16);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter", "x0", "", "com.ixvoza.mcare.architecture.IMCareView"), 16);
    }
}
