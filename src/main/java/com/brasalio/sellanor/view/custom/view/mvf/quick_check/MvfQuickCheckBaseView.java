/*
 * Abstract base for the quick-check custom views; subclasses render the list passed to setViewData
 * using the adapter and user-derived flags held here. init runs the superclass init first and then
 * derives the bill date, business and red-plus-owner flags from the logged-in user model. It then
 * inflates the quick-check layout into this view, binds its fields with ButterKnife and finally
 * asks the presenter to load data. Every method logs any throwable through ExceptionHandler with
 * its join point and rethrows it.
 */
package com.brasalio.sellanor.view.custom.view.mvf.quick_check;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.mvf.home.presenter.MvfQuickCheckBasePresenter;
import com.brasalio.sellanor.mvf.home.view.MvfQuickCheckBaseAdapter;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.io.Serializable;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class MvfQuickCheckBaseView extends BaseCustomView<MvfQuickCheckBasePresenter> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * getAdapter returns this field as is; this class never assigns it, so it is null until it is
     * set.
     */
    protected MvfQuickCheckBaseAdapter adapter;
    /**
     * Set only for postpaid users, from getBillDate; it stays null for other user models.
     */
    protected String billDateString;
    /**
     * Becomes true for a business user model that lacks the business red tariff; init only ever
     * sets it to true, never back to false.
     */
    protected boolean businessUser = false;
    /**
     * Package-private and stored exactly as given by setRedPlusConfigModel, with no null check.
     */
    VfRedPlusConfigModel redPlusConfigModel;
    /**
     * Defaults to false, so users who are not postpaid are never treated as red-plus owners.
     */
    boolean redPlusOwner;

    /**
     * Callbacks to hide or show the quick check; extending Serializable lets an implementation be
     * stored wherever Serializable values are required.
     */
    public interface QuickCheckListener extends Serializable {
        void hideQuickCheck();

        void showQuickCheck();
    }

    /**
     * Each subclass decides how the given list of package services is shown.
     */
    public abstract void setViewData(ArrayList<MvfPackageServiceModel> arrayList);

    private static void ajc$preClinit() {
        Factory factory = new Factory("MvfQuickCheckBaseView.java", MvfQuickCheckBaseView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckBaseView", "", "", "", "void"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createPresenter", "com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckBaseView", "", "", "", "com.brasalio.sellanor.mvf.home.presenter.MvfQuickCheckBasePresenter"), 73);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdapter", "com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckBaseView", "", "", "", "com.brasalio.sellanor.mvf.home.view.MvfQuickCheckBaseAdapter"), 77);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRedPlusConfigModel", "com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckBaseView", "com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel", "redPlusConfigModel", "", "void"), 81);
    }

    static {
        ajc$preClinit();
    }

    public MvfQuickCheckBaseView(Context context) {
        super(context);
    }

    public MvfQuickCheckBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfQuickCheckBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            boolean isOwner = true;
            super.init();
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            if (loggedUserModel instanceof VfPostpaidUserModel) {
                this.billDateString = ((VfPostpaidUserModel) loggedUserModel).getBillDate();
                // The casts are valid because the enclosing check already established a postpaid
                // model. A business model with the business red tariff leaves businessUser
                // unchanged.
                if ((loggedUserModel instanceof VfBusinessUserModel) && !((VfPostpaidUserModel) loggedUserModel).isHasBusinessRedTariff()) {
                    this.businessUser = true;
                }
                // isOwner starts true and is cleared unless the user is red-plus, has a non-null
                // type and that type is Owner. The null check keeps equals from throwing; for
                // example, a red-plus user with a null type ends with redPlusOwner false.
                if (!(((VfPostpaidUserModel) loggedUserModel).isRedPlusUser() && ((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType() != null && ((VfPostpaidUserModel) loggedUserModel).getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner))) {
                    isOwner = false;
                }
                this.redPlusOwner = isOwner;
            }
            // The layout is inflated into this view and bound before loadViewData, so the bound
            // fields exist before the presenter is asked for data.
            ButterKnife.bind(this, inflate(getContext(), R.layout.mvf_layout_quickcheck, this));
            this.presenter.loadViewData();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Builds a new MvfQuickCheckBasePresenter with no arguments on each call.
     */
    protected MvfQuickCheckBasePresenter createPresenter() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            return new MvfQuickCheckBasePresenter();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public MvfQuickCheckBaseAdapter getAdapter() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            return this.adapter;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public void setRedPlusConfigModel(VfRedPlusConfigModel redPlusConfigModel) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, redPlusConfigModel);
        try {
            this.redPlusConfigModel = redPlusConfigModel;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
