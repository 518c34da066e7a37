/*
 * Builds the home-screen quick-check model for a postpaid user by chaining several backend calls
 * and merging their answers into one MvfHomeModel. A cached model is delivered directly. Otherwise
 * the master config is read first, then subscriber details, then the quick-check request, then
 * unbilled usage, each started from the previous one's onNext. The callbacks share mvfHomeModel
 * and a set of finished flags, and onSuccess fires once the quick-check, unbilled-usage and
 * subscriber flags are all set. Along the way the logged-in user model gets its 4G package status,
 * bill cycle dates and business red tariff flag, and the data forecast cache entry is dropped when
 * the bill cycle changes.
 */
package com.brasalio.sellanor.mvf.home.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRedPlusConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfBillDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilUnbilledUsageModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfPackageGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfPackageModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfPaymentGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfPaymentModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckFieldModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfServiceUsageVboModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfSubscriptionModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageAccountModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfUsageModel;
import com.brasalio.sellanor.mvf.home.request.MvfQuickCheckRequest;
import com.brasalio.sellanor.mvf.home.request.MvfUnbilledUsageNilRequest;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.service.MvfDataForecastService;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MvfQuickCheckService extends NilBaseService<MvfHomeModel> {

    /**
     * Master config source; its onNext is the first step of the request chain.
     */
    @Inject
    Observable<VfMasterConfigModel> configObservable;

    /**
     * Subscriber details source, subscribed to only after the master config has arrived.
     */
    @Inject
    Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberObservable;

    /**
     * Set in the config callback and read later by update4GPackageStatus, so the 4G check relies
     * on the config step running first.
     */
    private VfMasterConfigModel vfMasterConfigModel;

    /**
     * Accumulator shared by every callback; each step writes its part into this one instance
     * before onSuccess hands it on.
     */
    private MvfHomeModel mvfHomeModel;

    /**
     * Completion flags for each step; they are reset before each uncached run so leftovers from an
     * earlier run cannot satisfy checkRequestsStatusAndFireOnSuccess.
     */
    private boolean unbilledUsageRequestFinished;
    private boolean subscriberRequestFinished;
    private boolean tariffExtrasRequestFinished;
    private boolean quickCheckRequestFinished;
    /**
     * Only assigned when the master config carries a red plus section, and read by
     * isBusinessWithRedTariffUser; without that section it keeps whatever an earlier run stored,
     * or null.
     */
    private VfRedPlusConfigModel vfRedPlusConfigModel;

    @Inject
    public MvfQuickCheckService(){
        // Turns on the inherited caching so startService can return an earlier result through
        // getCachedData.
        cacheEnabled = true;
    }


    @Override
    public void startService(Object object, boolean hardfresh) {
        super.startService(object, hardfresh);

        // A cached model is delivered at once and no request is started.
        mvfHomeModel = getCachedData(hardfresh);
        if (mvfHomeModel!= null){
            onSuccess(mvfHomeModel);
        }else {
            constructQuickCheckModel();

            // The flags are reset after a fresh model is built. If the quick-check and unbilled
            // flags stayed true from an earlier run, the check in the subscriber callback would
            // fire onSuccess with a model holding only subscriber data.
            unbilledUsageRequestFinished = false;
            subscriberRequestFinished = false;
            tariffExtrasRequestFinished = false;
            quickCheckRequestFinished = false;

            getConfigAndStartRequests();
        }
    }

    private void constructQuickCheckModel() {
        // A new model with an empty quick-check field lets later callbacks call
        // getQuickcheckField() without a null check.
        mvfHomeModel = new MvfHomeModel();
        mvfHomeModel.setQuickcheckField(new MvfQuickCheckFieldModel());
    }

    private void startQuickCheckRequest(){
        MvfQuickCheckRequest mvfQuickCheckRequest = new MvfQuickCheckRequest();
        BaseRequestSubscriber<MvfQuickCheckRequestModel> requestSubscriber = new BaseRequestSubscriber<MvfQuickCheckRequestModel>(mvfQuickCheckRequest, this) {

            @Override
            public void onNext(MvfQuickCheckRequestModel mvfQuickCheckRequestModel) {
                // A null answer leaves the speed bucket fields unset, but the chain still
                // continues to the unbilled usage step.
                if (mvfQuickCheckRequestModel != null){
                    mvfHomeModel.setAutoSpeedbucket(mvfQuickCheckRequestModel.getAutoSpeedbucket());
                    mvfHomeModel.setBookableSpeedbuckets(mvfQuickCheckRequestModel.getBookableSpeedbuckets());
                }

                quickCheckRequestFinished = true;

                // Unbilled usage is requested only after the quick-check answer, so the two never
                // run at the same time.
                startUnbilledUsageRequest();
            }
        };
        requestManager.start(mvfQuickCheckRequest);
    }

    // No request is made here; the step is only marked as finished.
    private void startTariffExtrasRequest(){

        // This flag is not among those checkRequestsStatusAndFireOnSuccess waits for, so this
        // method has no effect on when onSuccess fires.
        tariffExtrasRequestFinished = true;
        checkRequestsStatusAndFireOnSuccess();
    }


    private void startUnbilledUsageRequest() {
        // Assumes the logged-in user is a postpaid model; its formatted MSISDN selects whose usage
        // is fetched.
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        MvfUnbilledUsageNilRequest mvfUnbilledUsageNilRequest = new MvfUnbilledUsageNilRequest(vfPostpaidUserModel.getFormattedMsisdn());

        BaseRequestSubscriber<MvfNilUnbilledUsageModel> mvfNilUnbilledUsageModelObservable = new BaseRequestSubscriber<MvfNilUnbilledUsageModel>(mvfUnbilledUsageNilRequest, this) {
            @Override
            public void onNext(MvfNilUnbilledUsageModel mvfNilUnbilledUsageModel) {

                // Any exception inside the parsing is caught, so the finished flag below is still
                // set and onSuccess still fires, with whatever fields were filled before the
                // failure.
                try{
                    if (mvfNilUnbilledUsageModel != null && mvfNilUnbilledUsageModel.getServiceUsageVBO() != null){
                        MvfServiceUsageVboModel mvfServiceUsageVboModel = mvfNilUnbilledUsageModel.getServiceUsageVBO();
                        // Dates are rewritten to dd.MM.yyyy before evaluateBillDate stores them,
                        // because formatNextBillStartDate parses the end date in that pattern.
                        reformatBillDates(mvfServiceUsageVboModel.getBillDetails());
                        evaluateBillDate(mvfServiceUsageVboModel.getBillDetails());
                        if (mvfServiceUsageVboModel != null && mvfServiceUsageVboModel.getUsageAccounts() != null && mvfServiceUsageVboModel.getUsageAccounts().size() > 0){
                                // Only the first usage account is read; any others are ignored.
                                MvfUsageAccountModel mvfUsageAccountModel = mvfServiceUsageVboModel.getUsageAccounts().get(0);
                                MvfDetailsModel mvfDetailsModel = mvfUsageAccountModel.getDetails();

                                if (mvfDetailsModel != null){
                                    // The amount may use a decimal comma. For example "12,5"
                                    // becomes "12.5", then 12.5, then "12.50" (or "12,50" under a
                                    // comma locale), then "12,50". A null amount throws here and
                                    // skips the package and charge steps below.
                                    Double amount = Double.parseDouble(mvfDetailsModel.getAmount().replace(",", "."));
                                    mvfHomeModel.getQuickcheckField().setSum(String.format("%.2f", amount).replace(".", ","));
                                    mvfHomeModel.getQuickcheckField().setCurrency(mvfDetailsModel.getUnitOfMeasure());
                                }

                                // Packages are filled before charges; a failure in
                                // fillPackagesWithNewModel is caught inside it and does not stop
                                // the charges.
                                List<MvfUsageGroupModel> usageGroupModels = mvfUsageAccountModel.getUsageGroup();
                                fillPackagesWithNewModel(usageGroupModels);

                                List<MvfPaymentGroupModel> mvfPaymentGroupModels = mvfUsageAccountModel.getPaymentGroup();
                                fillChargesListWithNewModel(mvfPaymentGroupModels);
                        }
                    }

                }catch (Exception ex){
                    Util.sendExceptionToCrashlytics(ex);
                    ex.printStackTrace();
                }

                // This is the last step of the chain, so this check normally finds all three flags
                // set and fires onSuccess.
                unbilledUsageRequestFinished = true;
                checkRequestsStatusAndFireOnSuccess();
            }
        };

        requestManager.start(mvfUnbilledUsageNilRequest);
    }

    /**
     * Rewrites the start and end dates in place from yyyy-MM-dd to dd.MM.yyyy. An empty date is
     * left untouched. A parse failure is caught, so the end date may stay unconverted while the
     * start date was already converted.
     */
    private void reformatBillDates(MvfBillDetailsModel mvfBillDetailsModel) {
        if (mvfBillDetailsModel != null){
            try{
                SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
                SimpleDateFormat outputSDF = new SimpleDateFormat("dd.MM.yyyy");

                Date inputDate;
                String outputDate;
                if(!StringUtils.isEmpty(mvfBillDetailsModel.getBillCycleStartDate())){
                    inputDate = inputSDF.parse(mvfBillDetailsModel.getBillCycleStartDate());
                    outputDate = outputSDF.format(inputDate);
                    mvfBillDetailsModel.setBillCycleStartDate(outputDate);
                }

                if(!StringUtils.isEmpty(mvfBillDetailsModel.getBillCycleEndDate())){
                    inputDate = inputSDF.parse(mvfBillDetailsModel.getBillCycleEndDate());
                    outputDate = outputSDF.format(inputDate);
                    mvfBillDetailsModel.setBillCycleEndDate(outputDate);
                }

            }catch (Exception ex){
                Util.sendExceptionToCrashlytics(ex);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Copies each payment group into a charge group, and each payment into a charge that also
     * carries its group's description. An amount written with a point, such as "12.50", is stored
     * as "12,50". The list is set on the model only when the input is non-empty.
     */
    private void fillChargesListWithNewModel(List<MvfPaymentGroupModel> mvfPaymentGroupModels) {
        try{
            if (mvfPaymentGroupModels != null && mvfPaymentGroupModels.size() > 0){
                ArrayList<MvfChargeGroupModel> chargeGroupModels = new ArrayList<MvfChargeGroupModel>();
                for (MvfPaymentGroupModel paymentGroupModel : mvfPaymentGroupModels){
                    MvfChargeGroupModel chargeGroupModel = new MvfChargeGroupModel();
                    chargeGroupModel.setDescription(paymentGroupModel.getDescription());
                    // A group with no payments is still added, just without a charge list.
                    if (paymentGroupModel.getPayment() != null && paymentGroupModel.getPayment().size() > 0){
                        ArrayList<MvfChargeModel> chargeModels = new ArrayList<MvfChargeModel>();
                        for (MvfPaymentModel paymentModel : paymentGroupModel.getPayment()){
                            MvfChargeModel chargeModel = new MvfChargeModel();
                            chargeModel.setCategory(paymentModel.getCategory());
                            chargeModel.setCharge(StringUtils.checkNull(paymentModel.getAmount()).replace(".", ","));
                            chargeModel.setCurrency(paymentModel.getUnitOfMeasure());
                            chargeModel.setChargeGroupDescription(paymentGroupModel.getDescription());
                            chargeModels.add(chargeModel);
                        }
                        chargeGroupModel.setCharge(chargeModels);
                    }
                    chargeGroupModels.add(chargeGroupModel);
                }
                mvfHomeModel.getQuickcheckField().setChargeGroup(chargeGroupModels);
            }
        }catch (Exception ex){
            Util.sendExceptionToCrashlytics(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Copies each usage group into a package group, using the group's container as its
     * description. A non-numeric total, used or remaining value, such as "1.5", throws
     * NumberFormatException. That lands in the catch, and then no package groups are set at all,
     * since the set call comes after the loop.
     */
    private void fillPackagesWithNewModel(List<MvfUsageGroupModel> mvfUsageGroupModels) {
        try{
            if (mvfUsageGroupModels != null && mvfUsageGroupModels.size() > 0){
                ArrayList<MvfPackageGroupModel> packageGroupModels = new ArrayList<MvfPackageGroupModel>();
                for (MvfUsageGroupModel usageGroupModel : mvfUsageGroupModels){
                    MvfPackageGroupModel packageGroupModel = new MvfPackageGroupModel();
                    packageGroupModel.setDescription(usageGroupModel.getContainer());
                    if (usageGroupModel != null && usageGroupModel.getUsage() != null && usageGroupModel.getUsage().size() > 0){
                        List<MvfPackageModel> packageModels = new ArrayList<MvfPackageModel>();
                        for (MvfUsageModel usageModel : usageGroupModel.getUsage()){
                            MvfPackageModel packageModel = new MvfPackageModel();
                            packageModel.setDescription(usageModel.getName());

                            // A usage named "Zeit", matched without regard to case, is flagged as
                            // a time package.
                            if (usageModel.getName() != null && usageModel.getName().equalsIgnoreCase("Zeit")){
                                packageModel.setZeitPackage(true);
                            }

                            // Empty counters become 0 rather than failing the parse.
                            packageModel.setTotal(StringUtils.isEmpty(usageModel.getTotal()) ? 0 : Integer.parseInt(usageModel.getTotal()));
                            packageModel.setUsed(StringUtils.isEmpty(usageModel.getUsed()) ? 0 : Integer.parseInt(usageModel.getUsed()));
                            packageModel.setRemaining(StringUtils.isEmpty(usageModel.getRemaining()) ? 0 : Integer.parseInt(usageModel.getRemaining()));
                            packageModel.setUnit(usageModel.getUnitOfMeasure());
                            packageModel.setRollOverIndicator(usageModel.isRollOverIndicator());
                            packageModels.add(packageModel);
                        }
                        packageGroupModel.setPackage(packageModels);
                    }
                    packageGroupModels.add(packageGroupModel);
                }
                mvfHomeModel.getQuickcheckField().setPackageGroup(packageGroupModels);
            }
        }catch (Exception ex){
            Util.sendExceptionToCrashlytics(ex);
            ex.printStackTrace();
        }
    }

    private void startSubscriberRequest(){
        BaseServiceSubscriber<MvfNilSubscriberDetailsModel> subscriber = new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                // Only the first subscription's SOC list is used, and only when every level down
                // to it is present.
                if (mvfNilSubscriberDetailsModel != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO() != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions() != null && mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().size() > 0){
                    MvfSubscriptionModel subscriptionModel = mvfNilSubscriberDetailsModel.getSubscriptionVBO().getSubscriptions().get(0);
                    if (subscriptionModel != null && subscriptionModel.getServices() != null && subscriptionModel.getServices().getSocList() != null){
                        mvfHomeModel.setLdapSocs(subscriptionModel.getServices().getSocList());
                        // Relies on vfMasterConfigModel, stored by the config callback that
                        // started this step.
                        update4GPackageStatus(subscriptionModel.getServices().getSocList());
                    }
                }

                subscriberRequestFinished = true;
                // At this point the quick-check flag is still false after a reset, so this check
                // does not fire onSuccess here; the chain continues with the quick-check request.
                checkRequestsStatusAndFireOnSuccess();
                startQuickCheckRequest();
            }
        };

        mvfNilSubscriberObservable.subscribe(subscriber);
    }

    /**
     * Waits for the quick-check, unbilled-usage and subscriber flags only; onSuccess receives the
     * shared model once all three are true.
     */
    private void checkRequestsStatusAndFireOnSuccess(){
        if (mvfHomeModel != null){
            if (quickCheckRequestFinished && unbilledUsageRequestFinished && subscriberRequestFinished){
                onSuccess(mvfHomeModel);
            }
        }
    }

    /**
     * Writes the 4G result onto the logged-in user model. If no user is logged in, nothing is
     * stored.
     */
    private void update4GPackageStatus(ArrayList<String> ldapSocList) {
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (vfPostpaidUserModel != null){
            vfPostpaidUserModel.setHas4gPackage(isMvfLoggedUser4g(ldapSocList, vfMasterConfigModel));
        }
    }

    private void getConfigAndStartRequests() {

        // The config callback stores the master config and its red plus section before any later
        // step reads them, then starts the subscriber request.
        BaseServiceSubscriber serviceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {

            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                MvfQuickCheckService.this.vfMasterConfigModel = vfMasterConfigModel;

                if (MvfQuickCheckService.this.vfMasterConfigModel != null && MvfQuickCheckService.this.vfMasterConfigModel.getRedPlusConfigModel() != null)
                    MvfQuickCheckService.this.vfRedPlusConfigModel = MvfQuickCheckService.this.vfMasterConfigModel.getRedPlusConfigModel();

                startSubscriberRequest();
            }
        };

        configObservable.subscribe(serviceSubscriber);

    }

    /**
     * Returns true when any non-blank SOC equals the configured unlimited 4G SOC, ignoring case. A
     * missing config, an empty SOC list or a blank configured SOC gives false. For example, with a
     * SOC list of ["ABC", "u4g"] and a configured "U4G", the second entry matches.
     */
    private boolean isMvfLoggedUser4g(ArrayList<String> ldapSocList, VfMasterConfigModel vfMasterConfigModel) {
        boolean is4gUser = false;
        if (vfMasterConfigModel !=null) {
            VfMiscConfigModel vfMiscConfigModel = vfMasterConfigModel.getMiscConfigModel();
            if (ldapSocList != null && ldapSocList.size() > 0 && vfMiscConfigModel != null && vfMiscConfigModel.getPackageSocs() != null &&
                    vfMiscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc() != null && !vfMiscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc().trim().isEmpty() ) {

                for (int index = 0; index < ldapSocList.size(); index++) {

                    if (ldapSocList.get(index) != null && !ldapSocList.get(index).trim().isEmpty() && ldapSocList.get(index).equalsIgnoreCase(vfMiscConfigModel.getPackageSocs().getPostpaidUnlimited4GSoc())) {
                        is4gUser = true;
                        break;
                    }
                }

            }
        }
        return is4gUser;
    }

    private void evaluateBillDate(MvfBillDetailsModel billDetailsModel) {

        if (billDetailsModel != null) {

            // Only postpaid users get bill dates. The stored start date from the previous run is
            // compared with the new one before being overwritten below.
            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel)VfLoggedUserManager.getLoggedUserModel();
            String vodBillStartDate = billDetailsModel.getBillCycleStartDate();

            if (vfPostpaidUserModel != null && vfPostpaidUserModel.isPostPaidUser()) {

                // A new bill cycle invalidates the cached forecast data.
                if (!StringUtils.isEmpty(vfPostpaidUserModel.getBillStartDate()) && !StringUtils.isEmpty(vodBillStartDate)) {
                    // Clears both the in-memory forecast list and the forecast service's cache
                    // entry, keyed by that service's class name, so forecasts are reloaded for the
                    // new cycle.
                    if (!vfPostpaidUserModel.getBillStartDate().equals(vodBillStartDate)) {
                        vfPostpaidUserModel.setForecastModelsList(null);

                        if(baseCacheManager != null) {
                            baseCacheManager.removeEntry(MvfDataForecastService.class.getName());
                        }
                    }
                }

                // An owner must be a red plus user whose type is Owner; a null type counts as not
                // owner.
                boolean isRedPlusOwner = vfPostpaidUserModel.isRedPlusUser() && vfPostpaidUserModel.getRedPlusUserType() != null && vfPostpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner);

                vfPostpaidUserModel.setBillStartDate(vodBillStartDate);
                vfPostpaidUserModel.setBillEndDate(billDetailsModel.getBillCycleEndDate());

                // isBusinessWithRedTariffUser comes first, so it runs on every pass and refreshes
                // the user's hasBusinessRedTariff flag. The bill date is the cycle end for
                // non-business users, business users on a red tariff and red plus owners; other
                // business users get the cycle start.
                if(isBusinessWithRedTariffUser() || !(vfPostpaidUserModel instanceof VfBusinessUserModel) || isRedPlusOwner){
                    vfPostpaidUserModel.setBillDate(billDetailsModel.getBillCycleEndDate());
                }else{
                    vfPostpaidUserModel.setBillDate(vodBillStartDate);
                }

                // Depends on the end date already being in dd.MM.yyyy form from reformatBillDates.
                vfPostpaidUserModel.setNextBillStartDate(formatNextBillStartDate(billDetailsModel.getBillCycleEndDate()));
            }
        }
    }

    /**
     * Returns the day after the given dd.MM.yyyy date, letting Calendar roll over month and year
     * ends, so the 31st of a 31-day month gives the 1st of the next month. A null or unparsable
     * date is caught, and the result stays an empty string.
     */
    private String formatNextBillStartDate(String billEndDate) {
        String result = "";

        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
        try {
            Date date = formatter.parse(billEndDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            result = formatter.format(calendar.getTime());

        } catch (ParseException | NullPointerException e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        errorModel.getErrorType();
        return super.handleError(errorModel, request);
    }


    /**
     * True when the user's plan matches, ignoring case, any plan listed in the red plus config's
     * business plans; the user's hasBusinessRedTariff flag is set to match. With no plan, no red
     * plus config or an empty list, the flag is cleared and false is returned.
     */
    private boolean isBusinessWithRedTariffUser() {
        VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();

        if (vfPostpaidUserModel != null && !StringUtils.isEmpty(vfPostpaidUserModel.getVfPlan()) && vfRedPlusConfigModel != null && vfRedPlusConfigModel.getVfplanForBusiness() != null && vfRedPlusConfigModel.getVfplanForBusiness().size() > 0) {

            ArrayList<String> vfplanForBusiness = vfRedPlusConfigModel.getVfplanForBusiness();

            for (int vfplanIndex = 0; vfplanIndex < vfplanForBusiness.size(); vfplanIndex++) {
                if (vfPostpaidUserModel.getVfPlan().equalsIgnoreCase(vfplanForBusiness.get(vfplanIndex))) {
                    vfPostpaidUserModel.setHasBusinessRedTariff(true);
                    return true;
                }
            }

        }
        vfPostpaidUserModel.setHasBusinessRedTariff(false);
        return false;
    }

}
