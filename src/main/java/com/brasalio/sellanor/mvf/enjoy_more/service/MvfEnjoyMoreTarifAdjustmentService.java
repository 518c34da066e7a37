/*
 * Sends one tariff extras adjustment request for an enjoy more pass, for one of four actions:
 * book, cancel, revert or switch. startService reads the current pass, the action and, for a
 * switch, the new pass from a HashMap, then subscribes to the injected master config observable.
 * Each master config it emits is stored and triggers request construction. The request is built
 * only when a current pass exists and the logged user is a mobile user, whose msisdn addresses it.
 * Tracking data and a JSON body, both chosen by the action, are attached before the request
 * manager starts it. A successful response first starts the consumption removal service and then
 * reports success.
 */
package com.brasalio.sellanor.mvf.enjoy_more.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerRemoveConsumptionServiceComponent;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentBodyModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentDetailsModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.request.MvfTariffExtrasAdjustmentRequest;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Service that books, cancels, reverts or switches an enjoy more pass
 * through a tariff extras adjustment request.
 */
public class MvfEnjoyMoreTarifAdjustmentService extends NilBaseService<MvfTariffExtrasAdjustmentModel> {

    /**
     * Subscribed on every startService call, and every value it emits leads to one request build,
     * so an observable that emits twice sends two requests.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Latest master config received; it is read only for the dealer code.
     */
    private VfMasterConfigModel masterConfigModel;
    /**
     * Pass the action applies to; a null value stops request construction before anything is sent.
     */
    private MvfEnjoyMorePassModel currentEnjoyMorePassModel = null;
    /**
     * Assigned only when the action is Switch, so for any other action it keeps whatever an
     * earlier call stored.
     */
    private MvfEnjoyMorePassModel newEnjoyMorePassModel = null;
    //Service parameter Data
    private BusinessConstants.EnjoyMoreAction action;

    /**
     * Takes no arguments; all dependencies arrive afterwards through member injection.
     */
    @Inject
    public MvfEnjoyMoreTarifAdjustmentService() {
        super();
    }

    /**
     * Reads the parameters and then waits for the master config; the request is sent from the
     * observer below, not directly from this method.
     */
    @Override
    public void startService(Object dataEntity, boolean getCached) {
        super.startService(dataEntity, getCached);
        // Any entity that is not a HashMap leaves the pass and action fields unchanged, so on a
        // first call with such input nothing is sent because the current pass is still null.
        if (dataEntity != null && dataEntity instanceof HashMap) {
            HashMap businessObject = (HashMap) dataEntity;

            // The caller must use these exact keys; a missing key yields null, and a value of
            // another type makes the cast throw a ClassCastException.
            currentEnjoyMorePassModel = (MvfEnjoyMorePassModel) businessObject.get("enjoy-more-current-pass");
            action = (BusinessConstants.EnjoyMoreAction) businessObject.get("enjoy-more-action");
            // Switch is the only action whose body and tracking use a second pass.
            if (action == BusinessConstants.EnjoyMoreAction.Switch) {
                newEnjoyMorePassModel = (MvfEnjoyMorePassModel) businessObject.get("enjoy-more-new-pass");
            }
        }
        //let's get the master config model to send the right dealer id
        BaseServiceSubscriber<VfMasterConfigModel> masterConfigModelDisposableObserver = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // The config must be stored before the build, because the body reads the dealer
                // code from this field.
                masterConfigModel = vfMasterConfigModel;
                constructEnjoyMoreTarifAdjustmentRequest();
            }


        };
        // Subscribing starts the stream; if it emits at once, the request is built before
        // startService returns.
        masterConfigModelObservable.subscribe(masterConfigModelDisposableObserver);//executing the call

    }


    /**
     * Builds, tracks and starts the adjustment request; it silently does nothing when there is no
     * current pass or the logged user is not a mobile user.
     */
    private void constructEnjoyMoreTarifAdjustmentRequest() {
        if (currentEnjoyMorePassModel == null) {
            return;
        }
        // Only a mobile user model carries the msisdn that the request is created with.
        if(VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            String msisdn = ((VfMobileUserModel)VfLoggedUserManager.getLoggedUserModel()).getMsisdn();
            MvfTariffExtrasAdjustmentRequest request = new MvfTariffExtrasAdjustmentRequest(msisdn);

            // Both tracking and body depend on the action field set in startService, so that must
            // run first.
            trackTariffAdjustmentRequest(request);// sets the tracking data of the request
            request.setBody(formatTarifAdjustmentRequestBody());
            // On each successful response, consumption removal is started before this service
            // reports success.
            new BaseRequestSubscriber<MvfTariffExtrasAdjustmentModel>(request, this, true) {
                @Override
                public void onNext(MvfTariffExtrasAdjustmentModel response) {
                    //remove the consumption after a successful adjustment
                    DaggerRemoveConsumptionServiceComponent.create().
                            removeConsumptionService().start();
                    MvfEnjoyMoreTarifAdjustmentService.this.onSuccess(response);
                }
            };
            requestManager.start(request);
        }
    }

    /**
     * Builds the JSON body of the adjustment request for the current action.
     */
    private String formatTarifAdjustmentRequestBody() {
        // The body holds one details entry, with the market code and the dealer code, and a
        // products list.
        MvfTariffExtrasAdjustmentBodyModel tariffAdjustmentRequestModel = new MvfTariffExtrasAdjustmentBodyModel();
        MvfTariffExtrasAdjustmentDetailsModel detailsModel = new MvfTariffExtrasAdjustmentDetailsModel();
        detailsModel.setMarketCode("MMC");
        // Every level of the config chain is checked, so a missing misc config or identifiers
        // leaves the dealer code unset instead of failing.
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null && masterConfigModel.getMiscConfigModel().getMiscIdentifiers() != null) {
            detailsModel.setDealerCode(masterConfigModel.getMiscConfigModel().getMiscIdentifiers().getDealerCode());
        }
        ArrayList<MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator> tariffExtrasAdjustmentProductModels = new ArrayList<>();
        // Only one product is ever added, and the constructor flag is true for every action.
        final MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator adjustmentProductModel = new MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator(true);
        adjustmentProductModel.setCode(currentEnjoyMorePassModel.getCode());
        adjustmentProductModel.setType("soc");
        // Book uses today's date in yyyy-MM-dd; Cancel uses the pass's minimum duration date as
        // stored.
        switch (action) {
            case Book:
                adjustmentProductModel.setAction("BOOK");
                final Calendar endDate = Calendar.getInstance();
                adjustmentProductModel.setEffectiveDate(DateUtils.formatDate(endDate.getTime(), "yyyy-MM-dd"));
                break;
            case Cancel:
                adjustmentProductModel.setAction("CANCEL");
                adjustmentProductModel.setEffectiveDate(currentEnjoyMorePassModel.getMinDurationDate());
                break;
            case Revert:
                adjustmentProductModel.setAction("UNDO");
                // A future-booked switch passes the bill cycle end date with offset 1 and pattern
                // yyyy-MM-dd for both input and output. A cancelled pass passes the cancellation
                // date with offset 0 and patterns dd.MM.yyyy and yyyy-MM-dd. Any other status
                // leaves the effective date unset.
                if (currentEnjoyMorePassModel.getStatus() == BusinessConstants.EnjoyMoreStatusEnum.SwitchedFutureBooked) {
                    adjustmentProductModel.setEffectiveDate(MvfEnjoyMorePassModel.editFormattedDate(currentEnjoyMorePassModel.getBillCycleEndDate(), 1, "yyyy-MM-dd", "yyyy-MM-dd"));
                } else if (currentEnjoyMorePassModel.getStatus() == BusinessConstants.EnjoyMoreStatusEnum.Cancelled) {
                    adjustmentProductModel.setEffectiveDate(MvfEnjoyMorePassModel.editFormattedDate(currentEnjoyMorePassModel.getCancellationDate(), 0, "dd.MM.yyyy", "yyyy-MM-dd"));
                }
                break;
            case Switch:
                adjustmentProductModel.setAction("REPLACE");
                // The current code stays as code and the new pass's code goes in newCode; the date
                // is derived the same way as for a revert of a future-booked switch.
                adjustmentProductModel.setCode(currentEnjoyMorePassModel.getCode());
                adjustmentProductModel.setNewCode(newEnjoyMorePassModel.getCode());
                adjustmentProductModel.setEffectiveDate(MvfEnjoyMorePassModel.editFormattedDate(currentEnjoyMorePassModel.getBillCycleEndDate(), 1, "yyyy-MM-dd", "yyyy-MM-dd"));
                break;
        }
        tariffExtrasAdjustmentProductModels.add(adjustmentProductModel);
        tariffAdjustmentRequestModel.setProducts(tariffExtrasAdjustmentProductModels);
        tariffAdjustmentRequestModel.setDetails(detailsModel);
        return GsonProvider.Companion.getGSON().toJson(tariffAdjustmentRequestModel);
    }

    /**
     * Fills the context data keys and the journey name for the action, then turns on start, finish
     * and error tracking.
     */
    private void trackTariffAdjustmentRequest(MvfTariffExtrasAdjustmentRequest adjustmentRequest) {
        String journeyName = null;
        switch (action) {
            case Book:
                // Book, Cancel and Revert all record the current code and, when the name is not
                // null or empty, its lower-cased form, so "Pass A" is stored as "pass a".
                adjustmentRequest.getContextData().put("vf.TariffOptionSOC", currentEnjoyMorePassModel.getCode());
                if (!StringUtils.isNullEmpty(currentEnjoyMorePassModel.getName()))
                    adjustmentRequest.getContextData().put("vf.TariffOptionName", currentEnjoyMorePassModel.getName().toLowerCase());
                journeyName = "tariff option book";
                break;
            case Cancel:
                adjustmentRequest.getContextData().put("vf.TariffOptionSOC", currentEnjoyMorePassModel.getCode());
                if (!StringUtils.isNullEmpty(currentEnjoyMorePassModel.getName()))
                    adjustmentRequest.getContextData().put("vf.TariffOptionName", currentEnjoyMorePassModel.getName().toLowerCase());
                journeyName = "tariff option unbook";
                break;
            case Revert:
                adjustmentRequest.getContextData().put("vf.TariffOptionSOC", currentEnjoyMorePassModel.getCode());
                if (!StringUtils.isNullEmpty(currentEnjoyMorePassModel.getName()))
                    adjustmentRequest.getContextData().put("vf.TariffOptionName", currentEnjoyMorePassModel.getName().toLowerCase());
                journeyName = "tariff option revert booking";
                break;
            case Switch:
                // Switch checks each pass for null and writes separate Old and New keys, so a
                // missing pass drops only its own entries.
                if (currentEnjoyMorePassModel != null) {
                    adjustmentRequest.getContextData().put("vf.TariffOptionSOCOld", currentEnjoyMorePassModel.getCode());
                    if (!StringUtils.isNullEmpty(currentEnjoyMorePassModel.getName()))
                        adjustmentRequest.getContextData().put("vf.TariffOptionNameOld", currentEnjoyMorePassModel.getName().toLowerCase());
                }
                if (newEnjoyMorePassModel != null) {
                    adjustmentRequest.getContextData().put("vf.TariffOptionSOCNew", newEnjoyMorePassModel.getCode());
                    if (!StringUtils.isNullEmpty(newEnjoyMorePassModel.getName()))
                        adjustmentRequest.getContextData().put("vf.TariffOptionNameNew", newEnjoyMorePassModel.getName().toLowerCase());
                }
                journeyName = "tariff switch vodafone pass";
                break;
        }
        // If the action matches none of the cases, the journey name is set to null.
        adjustmentRequest.setTransactionJourneyName(journeyName);
        adjustmentRequest.setTrackStart(true);
        adjustmentRequest.setTrackFinish(true);
        adjustmentRequest.setTrackError(true);

    }


}
