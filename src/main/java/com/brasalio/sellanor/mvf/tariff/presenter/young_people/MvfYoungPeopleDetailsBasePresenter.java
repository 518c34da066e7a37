/*
 * Backs the young-people details screen, sharing a booking item and a SOC list through static
 * fields that another presenter fills and any instance of this class can read. loadViewData pulls
 * the list from the service's static field. bookJlOptions starts a booking request on a freshly
 * built service and routes each emitted item back into handleServiceFinish. handleServiceFinish
 * hands a String reply to the view as the success message. Every method body is wrapped so a
 * thrown error is passed to the shared exception handler with a join point naming that method,
 * then rethrown unchanged.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.young_people;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfYoungPeopleServiceComponent;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.mvf.tariff.service.young_people.YoungPeopleService;
import com.brasalio.sellanor.mvf.tariff.view.young_people.details.MvfYoungPeopleDetailsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.invoke.MethodHandles;

public class MvfYoungPeopleDetailsBasePresenter extends BasePresenter<MvfYoungPeopleDetailsBaseFragment> {

    /**
     * Static, so one value is shared by every instance: the overview presenter's loadViewData and
     * setDetailspresenterData write it directly, and a read returns whichever write happened last.
     */
    public static YoungPeopleBookingItem youngPeopleBookingItem;

    /**
     * Also shared by all instances; the overview presenter copies its own list here, and
     * loadViewData below replaces it with the service's static list.
     */
    public static MvfYoungPeopleSocListModel jlResults;

    /**
     * Per-instance, unlike the two fields above; only a String reply in handleServiceFinish or
     * setSuccessMessage changes it.
     */
    String successMessage;

    // AspectJ join point metadata used for exception logging
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;

    static {
        // Built once when the class loads; each static part records one method's declaring type,
        // parameter types and names, and return type, so the logger can name the method that
        // threw.
        Factory factory = new Factory("MvfYoungPeopleDetailsBasePresenter.java", MvfYoungPeopleDetailsBasePresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "", "", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bookJlOptions", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "java.lang.String", "dialogText", "", "void"), 30);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleServiceFinish", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "java.lang.Object", "data", "", "void"), 46);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getYoungPeopleBookingItem", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "", "", "", "com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem"), 54);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setYoungPeopleBookingItem", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem", "youngPeopleBookingItem", "", "void"), 58);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJlSocs", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "", "", "", "com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel"), 62);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJlSocs", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel", "jlResults", "", "void"), 66);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSuccessMessage", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "", "", "", "java.lang.String"), 70);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSuccessMessage", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter", "java.lang.String", "sucessMessage", "", "void"), 74);
    }

    @Override
    public void loadViewData() {
        // The join point pairs the static part with this call's target and arguments; it is
        // created before the try so the catch block can hand it to the logger.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Takes the list from the service's static field rather than from a reply, so whatever
            // the last service run stored there overwrites a list the overview presenter copied
            // in.
            jlResults = YoungPeopleService.youngPeopleSocList;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // Rethrowing after logging keeps the failure visible to the caller; the handler only
            // records it.
            throw e;
        }
    }

    public void bookJlOptions(String dialogText) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, dialogText);
        try {
            // The request carries the dialog text under "originalText" and a "book" flag set to
            // true; how the service reads these keys is decided there.
            Bundle bundle = new Bundle();
            bundle.putSerializable("originalText", dialogText);
            bundle.putBoolean("book", true);
            // The subscriber is bound to this presenter; its own static part is set in its static
            // initializer, and lookupClass lets that initializer name the anonymous class itself.
            BasePresenterSubscriber subscriber = new BasePresenterSubscriber(this) {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("MvfYoungPeopleDetailsBasePresenter.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleDetailsBasePresenter$1", "java.lang.Object", "data", "", "void"), 36);
                }

                @Override // com.brasalio.sellanor.presenter.core.BasePresenterSubscriber
                public void onNext(Object data) {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, data);
                    try {
                        // Each emitted item is forwarded as is; which types matter is decided in
                        // handleServiceFinish.
                        MvfYoungPeopleDetailsBasePresenter.this.handleServiceFinish(data);
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            // A new component and service are created on every call, and subscribing with the
            // bundle starts the booking request whose results reach onNext above.
            DaggerMvfYoungPeopleServiceComponent.create().getYoungPeopleService().subscribePresenterSubscriber(subscriber, bundle);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void handleServiceFinish(Object data) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, data);
        try {
            // Only a String reply has an effect; a reply of any other type, such as a list model,
            // leaves successMessage and the view unchanged. The message is stored before the view
            // is called, so getSuccessMessage already returns it during handleSuccessfulBooking.
            if (data != null && (data instanceof String)) {
                this.successMessage = (String) data;
                getView().handleSuccessfulBooking(this.successMessage);
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public YoungPeopleBookingItem getYoungPeopleBookingItem() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Reads the static field, so the value may come from the overview presenter or from
            // another instance.
            return youngPeopleBookingItem;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setYoungPeopleBookingItem(YoungPeopleBookingItem youngPeopleBookingItem) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, youngPeopleBookingItem);
        try {
            // The class-qualified name is needed because the parameter hides the static field; the
            // write is seen by every instance.
            MvfYoungPeopleDetailsBasePresenter.youngPeopleBookingItem = youngPeopleBookingItem;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public MvfYoungPeopleSocListModel getJlSocs() {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        try {
            return jlResults;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setJlSocs(MvfYoungPeopleSocListModel jlResults) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, jlResults);
        try {
            // Same shadowing as in setYoungPeopleBookingItem; this also replaces the list that
            // loadViewData took from the service.
            MvfYoungPeopleDetailsBasePresenter.jlResults = jlResults;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public String getSuccessMessage() {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        try {
            return this.successMessage;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public void setSuccessMessage(String successMessage) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, successMessage);
        try {
            this.successMessage = successMessage;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
