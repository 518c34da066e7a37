/*
 * Runs the bank automatic recharge screen: it fetches the recharge overview, picks out the
 * currently booked auto top-up service code and drives the attached fragment's radio buttons,
 * comfort notice and buttons from it. loadViewData clears both codes and subscribes to the
 * overview service, whose onNext fills currentSocCode and komfortActive before handleOnDataLoad
 * updates the view. changeSocCode and deactivate call the automatic recharge service, and both
 * success callbacks end in handleSuccess, whose dialog action reloads the screen. Each method
 * builds an AspectJ join point and, on any Throwable, logs it through ExceptionHandler and
 * rethrows it unchanged.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargeBankAutomaticServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview.DaggerMcyRechargeOverviewServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.bank.McyRechargeBankBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Presenter bound to McyRechargeBankBaseFragment; every view call is guarded by isViewAttached,
 * except in the success dialog action.
 */
public class McyRechargeBankBasePresenter extends BasePresenter<McyRechargeBankBaseFragment> {

    /**
     * Code the user picked; changeSocCode sends it as the last list element, and loadViewData
     * resets it to null.
     */
    private String selectedSocCode;
    /**
     * Kias code of the first service in the booked auto top-up category, or null when none was
     * found; it decides which radio button is selected.
     */
    private String currentSocCode;
    /**
     * Starts true and is set to false only in the success dialog action, just before the reload.
     */
    private boolean getCached = true;
    private boolean autoTopUpStatus;
    /**
     * Copied from the overview's automatic bank recharge flag; false when the overview model is
     * null. Controls whether the comfort notice is shown.
     */
    private boolean komfortActive;

    /**
     * Builds one static join point part per advised method from its signature strings; the static
     * block below runs it when the class is initialised, before any method can use these parts.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("McyRechargeBankBasePresenter.java", McyRechargeBankBasePresenter.class);
        loadViewDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "void"), 35);
        handleErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleError", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "com.brasalio.sellanor.business.model.error.BaseErrorModel", "baseErrorModel", "", "void"), 42);
        getCurrentSocCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentSocCode", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "java.lang.String"), 174);
        setCurrentSocCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentSocCode", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "java.lang.String", "currentSocCode", "", "void"), 178);
        lambdaHandleSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$handleSuccess$0", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "void"), 155);
        startRechargeOverviewServicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startRechargeOverviewService", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "void"), 50);
        handleOnDataLoadPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleOnDataLoad", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "void"), 78);
        selectCurrentSocPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectCurrentSoc", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "void"), 101);
        changeSocCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "changeSocCode", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "void"), 115);
        deactivatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deactivate", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "void"), 138);
        handleSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleSuccess", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "com.brasalio.sellanor.business.model.core.McyBaseModel", "mcyBaseModel", "", "void"), 154);
        getSelectedSocCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedSocCode", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "", "", "", "java.lang.String"), 166);
        setSelectedSocCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelectedSocCode", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter", "java.lang.String", "selectedSocCode", "", "void"), 170);
    }

    static {
        // The StaticPart fields declared further down have no initialisers, so the values assigned
        // here are not overwritten later in class initialisation.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart loadViewDataPoint;

    @Override
    public void loadViewData() {
        // Created before the try so the catch block can hand it to the exception logger.
        JoinPoint makeJP = Factory.makeJP(loadViewDataPoint, this, this);
        try {
            // Both codes are cleared before the reload so stale values cannot survive; if the
            // overview has no booked auto top-up service, currentSocCode stays null.
            currentSocCode = null;
            selectedSocCode = null;
            startRechargeOverviewService();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            // The same Throwable is rethrown after logging, so callers still see the failure.
            throw th;
        }

    }

    private static JoinPoint.StaticPart handleErrorPoint;
    /**
     * handles error cases
     * @param baseErrorModel
     */
    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        JoinPoint makeJP = Factory.makeJP(handleErrorPoint, this, this, baseErrorModel);
        try {
            super.handleError(baseErrorModel);
            selectCurrentSoc();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private static JoinPoint.StaticPart startRechargeOverviewServicePoint;
    /**
     * starts a new rechargeOverview with Dagger
     *
     */
    private void startRechargeOverviewService() {
        JoinPoint makeJP = Factory.makeJP(startRechargeOverviewServicePoint, this, this);
        try {
            BasePresenterSubscriber<McyRechargeOverviewServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyRechargeOverviewServiceModel>(this) {

                // Each anonymous subscriber class has its own join point part, filled by its own
                // static block when that class loads; lookupClass returns the anonymous class
                // itself.
                private static JoinPoint.StaticPart onNextPoint;

                private static void initJoinPoints() {
                    Factory factory = new Factory("McyRechargeBankBasePresenter.java", MethodHandles.lookup().lookupClass());
                    onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter$1", "com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel", "serviceModel", "", "void"), 54);
                }

                static {
                    initJoinPoints();
                }

                @Override
                public void onNext(McyRechargeOverviewServiceModel mcyRechargeOverviewServiceModel) {
                    JoinPoint makeJP = Factory.makeJP(onNextPoint, this, this, mcyRechargeOverviewServiceModel);
                    try {
                        // Any null in the model, the tariff options info or the booked category
                        // list skips the search, leaving currentSocCode null.
                        if (mcyRechargeOverviewServiceModel != null && mcyRechargeOverviewServiceModel.getTariffOptionsInfo() != null && mcyRechargeOverviewServiceModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories
                                () != null) {
                            // Categories are scanned in order, and the search stops at the first
                            // one whose code equals MCY_AUTO_TOP_UP_CATEGORY and whose first
                            // subcategory has at least one service. For example, with categories
                            // [X, autoTopUp{subCategories[0].services=[s1, s2]}] the result is
                            // s1's kias code. An auto top-up category with no subcategories or no
                            // services does not stop the loop, and categories with a null code are
                            // skipped.
                            Iterator<McyTariffOptionsInCategoryModel> it = mcyRechargeOverviewServiceModel.getTariffOptionsInfo().getBookedTariffOptionsInCategories().iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    McyTariffOptionsInCategoryModel next = it.next();
                                    if (next.getCode() != null) {
                                        if (next.getCode().equals(BusinessConstants.MCY_AUTO_TOP_UP_CATEGORY)) {
                                            if (next.getSubCategories() != null && next.getSubCategories().size() > 0) {
                                                if (next.getSubCategories().get(0).getServices() != null && next.getSubCategories().get(0).getServices().size() > 0) {
                                                    currentSocCode = next.getSubCategories().get(0).getServices().get(0).getKiasCode();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } else
                                    break;
                            }
                        }
                        // Evaluated even when the model is null, giving false in that case.
                        komfortActive = mcyRechargeOverviewServiceModel != null && mcyRechargeOverviewServiceModel.isAutomaticBankRechargeActive();
                        // Called on every result, including a null one, so the view always leaves
                        // its loading state through showContent.
                        handleOnDataLoad();
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            DaggerMcyRechargeOverviewServiceComponent.create().getMcyRechargeOverviewService().subscribePresenterSubscriber(basePresenterSubscriber);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }

    }

    private static JoinPoint.StaticPart handleOnDataLoadPoint;
    /**
     * handles view state
     */
    private void handleOnDataLoad() {
        JoinPoint makeJP = Factory.makeJP(handleOnDataLoadPoint, this, this);
        try {

            if (isViewAttached()) {
                // Clears every radio button first, so the selection never mixes with one from a
                // previous load.
                getView().unSelectRadioButtons();
                if (komfortActive) {
                    getView().hideKomfortNotice();
                } else {
                    getView().viewKomfortNotice();
                }
                // With no booked code, the second radio button is the default choice.
                if (currentSocCode == null) {
                    getView().selectSecondRadioButton();
                } else {
                    // A code that matches none of the three known constants leaves all radio
                    // buttons unselected, though the view still receives the code for its button
                    // state.
                    selectCurrentSoc();
                    getView().setCurrentSocCode(currentSocCode);
                    getView().handleButtonsState(currentSocCode);
                }
                // Content is revealed only after the selection, notice and buttons are set.
                getView().showContent();
            }

        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private static JoinPoint.StaticPart selectCurrentSocPoint;
    /**
     * selects the current soc code of the radiobuttons
     */
    public void selectCurrentSoc() {
        JoinPoint makeJP = Factory.makeJP(selectCurrentSocPoint, this, this);
        try {

            if (isViewAttached() && currentSocCode != null) {
                    getView().unSelectRadioButtons();
                    if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15)) {
                        getView().selectFirstRadioButton();
                    } else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25)) {
                        getView().selectSecondRadioButton();
                    } else if (currentSocCode.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50)) {
                        getView().selectThirdRadioButton();
                    }

            }

        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private static JoinPoint.StaticPart changeSocCodePoint;
    /**
     * changes the booked service code
     */
    public void changeSocCode() {
        JoinPoint makeJP = Factory.makeJP(changeSocCodePoint, this, this);
        try {
            if (isViewAttached()) {
                getView().showLoading();
                // The list holds the booked code first, if any, then the selected one. For
                // example, current A and selected B give [A, B]; with nothing booked it is [B].
                final List<String> socCodes = new ArrayList<>();
                if (currentSocCode != null) {
                    socCodes.add(currentSocCode);
                }
                socCodes.add(selectedSocCode);
                BasePresenterSubscriber<McyBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(McyRechargeBankBasePresenter.this) {

                    private static JoinPoint.StaticPart onNextPoint;

                    private static void initJoinPoints() {
                        Factory factory = new Factory("McyRechargeBankBasePresenter.java", MethodHandles.lookup().lookupClass());
                        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter$2", "com.brasalio.sellanor.business.model.core.McyBaseModel", "mcyBaseModel", "", "void"), 125);
                    }

                    static {
                        initJoinPoints();
                    }

                    @Override
                    public void onNext(McyBaseModel mcyBaseModel) {
                        JoinPoint makeJP = Factory.makeJP(onNextPoint, this, this, mcyBaseModel);
                        try {
                            // Success goes to the presenter's handleSuccess; this subscriber
                            // overrides only onNext.
                            handleSuccess(mcyBaseModel);
                        } catch (Throwable th) {
                            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                            throw th;
                        }
                    }
                };
                // This overload receives the code list, unlike the one used by deactivate.
                DaggerMcyRechargeBankAutomaticServiceComponent.create().getMcyRechargeBankAutomaticService().subscribePresenterSubscriber(basePresenterSubscriber, socCodes);
            }

        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private static JoinPoint.StaticPart deactivatePoint;
    /**
     * deactivates the service
     */
    public void deactivate() {
        JoinPoint makeJP = Factory.makeJP(deactivatePoint, this, this);
        try {
            if (isViewAttached()) {
                getView().showLoading();
                BasePresenterSubscriber<McyBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(McyRechargeBankBasePresenter.this) {

                    private static JoinPoint.StaticPart onNextPoint;

                    private static void initJoinPoints() {
                        Factory factory = new Factory("McyRechargeBankBasePresenter.java", MethodHandles.lookup().lookupClass());
                        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeBankBasePresenter$3", "com.brasalio.sellanor.business.model.core.McyBaseModel", "mcyBaseModel", "", "void"), 143);
                    }

                    static {
                        initJoinPoints();
                    }

                    @Override
                    public void onNext(McyBaseModel mcyBaseModel) {
                        JoinPoint makeJP = Factory.makeJP(onNextPoint, this, this, mcyBaseModel);
                        try {
                            handleSuccess(mcyBaseModel);
                        } catch (Throwable th) {
                            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                            throw th;
                        }
                    }
                };
                DaggerMcyRechargeBankAutomaticServiceComponent.create().getMcyRechargeBankAutomaticService().subscribePresenterSubscriber(basePresenterSubscriber);
            }

        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private static JoinPoint.StaticPart handleSuccessPoint;
    /**
     * handles service response
     */
    private void handleSuccess(McyBaseModel mcyBaseModel) {
        JoinPoint makeJP = Factory.makeJP(handleSuccessPoint, this, this, mcyBaseModel);
        try {
            Runnable runnable = () -> {
                // The lambda uses its own join point, so failures inside the dialog action are
                // logged separately from handleSuccess.
                JoinPoint makeJP1 = Factory.makeJP(lambdaHandleSuccessPoint, this, this);
                try {
                    // Unlike the other view calls, this one is not guarded by isViewAttached.
                    getView().showLoading();
                    getCached = false;
                    // The reload clears both codes and fetches the overview again, so the screen
                    // shows the newly booked state.
                    loadViewData();
                } catch (Throwable th) {
                    ExceptionHandler.aspectOf().ExceptionLogging(makeJP1, th);
                    throw th;
                }
            };
            if (isViewAttached()) {
                String dialogTitle = getView().getString(R.string.vf_popup_success_title);
                getView().showDialog(dialogTitle, mcyBaseModel.getStatusMessage(), false, runnable);
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private static JoinPoint.StaticPart getSelectedSocCodePoint;
    /**
     * Returns the code last set by setSelectedSocCode, or null after loadViewData.
     */
    public String getSelectedSocCode() {
        JoinPoint makeJP = Factory.makeJP(getSelectedSocCodePoint, this, this);
        try {
            return selectedSocCode;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }

    }

    private static JoinPoint.StaticPart setSelectedSocCodePoint;
    /**
     * Stores the pick that changeSocCode will send; this does not change the radio buttons.
     */
    public void setSelectedSocCode(String selectedSocCode) {
        JoinPoint makeJP = Factory.makeJP(setSelectedSocCodePoint, this, this, selectedSocCode);
        try {
            this.selectedSocCode = selectedSocCode;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }

    }

    private static JoinPoint.StaticPart getCurrentSocCodePoint;
    /**
     * Returns the booked code found by the last overview load, or null when none was found.
     */
    public String getCurrentSocCode() {
        JoinPoint makeJP = Factory.makeJP(getCurrentSocCodePoint, this, this);
        try {
            return currentSocCode;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }

    }

    private static JoinPoint.StaticPart setCurrentSocCodePoint;
    /**
     * An externally set value is kept only until the next loadViewData, which clears it and then
     * takes the value from the overview.
     */
    public void setCurrentSocCode(String currentSocCode) {
        JoinPoint makeJP = Factory.makeJP(setCurrentSocCodePoint, this, this, currentSocCode);
        try {
            this.currentSocCode = currentSocCode;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }

    }

    /**
     * Assigned in initJoinPoints like the others, although it is declared after them; it is used
     * only by the lambda in handleSuccess.
     */
    private static JoinPoint.StaticPart lambdaHandleSuccessPoint;
}
