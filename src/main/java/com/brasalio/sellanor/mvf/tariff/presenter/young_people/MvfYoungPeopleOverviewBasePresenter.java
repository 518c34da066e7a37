/*
 * Backs the young-people overview screen: it asks the service for the option list and the current
 * booking item, keeps the latest of each, and pushes them to the view. Replies to both the initial
 * load and to itemSelected arrive through anonymous subscribers that call handleServiceFinish,
 * which tells the two reply types apart by class. loadViewData and setDetailspresenterData copy
 * the two fields into the details presenter's static fields, which is how the details screen
 * receives them. detachView clears both fields, and each method logs and rethrows any error
 * through the shared exception handler.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.young_people;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoungPeopleServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.mvf.tariff.view.young_people.MvfYoungPeopleOverviewBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.invoke.MethodHandles;

public class MvfYoungPeopleOverviewBasePresenter extends BasePresenter<MvfYoungPeopleOverviewBaseFragment> {

    // AspectJ join point metadata used for exception logging
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Hold the latest replies from the service; they are null until a reply arrives and are nulled
     * again in detachView.
     */
    MvfYoungPeopleSocListModel jlResults;
    YoungPeopleBookingItem youngPeopleBookingItem;

    static {
        // The itemSelected entry shows how several parameters are recorded: types and names are
        // each joined with a colon in declaration order.
        Factory factory = new Factory("MvfYoungPeopleOverviewBasePresenter.java", MvfYoungPeopleOverviewBasePresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "", "", "", "void"), 25);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadYoungPeopleList", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "", "", "", "void"), 31);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJlSocs", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel", "jlResults", "", "void"), 102);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "detachView", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "", "", "", "void"), 107);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startYoungPeopleService", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "", "", "", "void"), 36);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDetailspresenterData", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "", "", "", "void"), 49);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "itemSelected", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocModel:boolean", "jlSoc:added", "", "void"), 54);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleServiceFinish", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "java.lang.Object", "data", "", "void"), 70);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showDialogValid", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "java.lang.String", "message", "", "void"), 83);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getYoungPeopleBookingItem", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "", "", "", "com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem"), 89);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setYoungPeopleBookingItem", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem", "youngPeopleBookingItem", "", "void"), 94);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJlSocs", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter", "", "", "", "com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel"), 98);
    }

    @Override
    public void loadViewData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // The copy runs before the request starts, so the details presenter gets the values
            // from the previous reply, or null on the first load or after detachView, until
            // setDetailspresenterData copies again.
            MvfYoungPeopleDetailsBasePresenter.jlResults = this.jlResults;
            MvfYoungPeopleDetailsBasePresenter.youngPeopleBookingItem = this.youngPeopleBookingItem;
            loadYoungPeopleList();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void loadYoungPeopleList() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // The actual request lives in the private startYoungPeopleService.
            startYoungPeopleService();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    private void startYoungPeopleService() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            // The subscriber is built the same way as the one in itemSelected: onNext forwards
            // every item to handleServiceFinish.
            BasePresenterSubscriber subscriber = new BasePresenterSubscriber(this) {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("MvfYoungPeopleOverviewBasePresenter.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter$1", "java.lang.Object", "data", "", "void"), 39);
                }

                @Override // com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
                public void onNext(Object data) {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, data);
                    try {
                        MvfYoungPeopleOverviewBasePresenter.this.handleServiceFinish(data);
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            // Subscribing without a bundle starts the plain load; the same service can send both a
            // list model and a booking item back through onNext.
            DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService().subscribePresenterSubscriber(subscriber);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setDetailspresenterData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Only copies references; to pass fresh data it must run after handleServiceFinish has
            // stored the latest replies, otherwise the details presenter sees older values or
            // null.
            MvfYoungPeopleDetailsBasePresenter.jlResults = this.jlResults;
            MvfYoungPeopleDetailsBasePresenter.youngPeopleBookingItem = this.youngPeopleBookingItem;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }


    public void itemSelected(MvfYoungPeopleSocModel jlSoc, boolean added) {
        // Conversions.booleanObject boxes the flag because join point arguments are passed as
        // objects.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, jlSoc, Conversions.booleanObject(added));
        try {
            // The selected option goes in under "soc" and the add or remove flag under "added";
            // the reply, whatever its type, comes back through handleServiceFinish.
            Bundle bundle = new Bundle();
            bundle.putSerializable("soc", jlSoc);
            bundle.putBoolean("added", added);
            BasePresenterSubscriber subscriber = new BasePresenterSubscriber(this) {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("MvfYoungPeopleOverviewBasePresenter.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBasePresenter$2", "java.lang.Object", "data", "", "void"), 60);
                }

                @Override // com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
                public void onNext(Object data) {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, data);
                    try {
                        // Both subscribers share this handler, so a reply to a selection can
                        // refresh either the list or the booking item.
                        MvfYoungPeopleOverviewBasePresenter.this.handleServiceFinish(data);
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService().subscribePresenterSubscriber(subscriber, bundle);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void handleServiceFinish(Object data) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, data);
        try {
            // With no view attached the reply is dropped and neither field changes; for example, a
            // reply arriving after detachView leaves both fields null.
            if (isViewAttached()) {
                // The reply type picks the branch; null or any other type matches neither check
                // and is ignored.
                if (data instanceof MvfYoungPeopleSocListModel) {
                    this.jlResults = (MvfYoungPeopleSocListModel) data;
                    // The view only receives getDisplayedOptions, while the whole model is kept
                    // for getJlSocs and for copying to the details presenter.
                    getView().updateUI(this.jlResults.getDisplayedOptions());
                } else if (data instanceof YoungPeopleBookingItem) {
                    this.youngPeopleBookingItem = (YoungPeopleBookingItem) data;
                    getView().updateUI(this.youngPeopleBookingItem);
                }
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void showDialogValid(String message) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, message);
        try {
            if (isViewAttached()) {
                // Passes the message as the second argument, with null, false and null for the
                // others; nothing is shown when no view is attached.
                getView().showDialog(null, message,false,null);
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public YoungPeopleBookingItem getYoungPeopleBookingItem() {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        try {
            // Returns this instance's field, which may differ from the details presenter's static
            // copy if no copy has run since the last reply.
            return youngPeopleBookingItem;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setYoungPeopleBookingItem(YoungPeopleBookingItem youngPeopleBookingItem) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, youngPeopleBookingItem);
        try {
            this.youngPeopleBookingItem = youngPeopleBookingItem;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public MvfYoungPeopleSocListModel getJlSocs() {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        try {
            return jlResults;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setJlSocs(MvfYoungPeopleSocListModel jlResults) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, jlResults);
        try {
            // Only this instance changes; the details presenter sees the new list after the next
            // loadViewData or setDetailspresenterData.
            this.jlResults = jlResults;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public void detachView() {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
        try {
            // The base class detaches first; the fields are then cleared so a later reattach
            // starts with no data until the service replies again.
            super.detachView();
            this.jlResults = null;
            this.youngPeopleBookingItem = null;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
