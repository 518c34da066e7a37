/*
 * Builds the home-screen status model by running three services in a fixed chain: tariff plans,
 * then tariff extras, then unbilled usage. Each step is started only from the previous step's
 * onNext, and each result is kept in a field until constructMcyPacServiceModel combines them. The
 * combined model holds validity statuses, status texts, a needed-credit label, expiration flags
 * and a balance model, and is delivered through onSuccess. Tariff and option checks both add
 * prices into the same model's credit value. When cached data is available, the cached model is
 * delivered instead and no service in the chain runs.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageGroupItem;
import com.brasalio.sellanor.mcy.home.manager.PacServiceManager;
import com.brasalio.sellanor.mcy.home.model.McyBalanceServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel.ValidityStatus;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.TariffOptionDetail;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionsItem;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class McyUCMPacService extends BaseService<McyPacServiceModel> {

    /**
     * Result being assembled. It is recreated on every startService, and updateNeededCredit adds
     * prices into its credit value.
     */
    private McyPacServiceModel mcyPacServiceModel;

    /**
     * These three fields are filled one per chain step and read only by
     * constructMcyPacServiceModel. Each may still be null there if a service emitted null.
     */
    private SubscriptionsItem subscriptionsItem;
    private McyUcmBookedTariffExtrasModel mcyUcmBookedTariffExtrasModel;
    private McyUnbilledModel mcyUnbilledModel;
    @Inject
    McyTariffPlansService mcyTariffPlansService;

    @Inject
    McyUnbilledUsageService mcyUnbilledUsageService;

    @Inject
    PacServiceManager pacServiceManager;


    @Inject
    McyTariffExtrasService mcyTariffExtrasService;

    @Inject
    public McyUCMPacService() {
        super();
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);

        // A new model per run keeps credit value and statuses from an earlier run out of the sums.
        // It is created even when the cached path is taken.
        mcyPacServiceModel = new McyPacServiceModel();

        McyPacServiceModel cachedData = getCachedData(getCached);
        if (cachedData != null) {
            onSuccess(cachedData);
        } else {
            startMcyTariffPlansService();
        }
    }

    public void startMcyTariffPlansService() {

        // The chain moves on only from onNext. If the plans service never emits, the extras and
        // usage services are never started.
        BaseServiceSubscriber<SubscriptionsItem> tariffPlansSubscriber = new BaseServiceSubscriber<SubscriptionsItem>(this) {
            @Override
            public void onNext(SubscriptionsItem subscriptionsItem) {
                McyUCMPacService.this.subscriptionsItem = subscriptionsItem;
                startMcyTariffExtrasService();
            }
        };

        addChild(mcyTariffPlansService);
        mcyTariffPlansService.getObservable(true).subscribe(tariffPlansSubscriber);
    }


    private void startMcyTariffExtrasService() {
        BaseServiceSubscriber<McyUcmBookedTariffExtrasModel> tariffExtrasSubscriber = new BaseServiceSubscriber<McyUcmBookedTariffExtrasModel>(McyUCMPacService.this) {
            @Override
            public void onNext(McyUcmBookedTariffExtrasModel mcyUcmBookedTariffExtrasModel) {
                McyUCMPacService.this.mcyUcmBookedTariffExtrasModel = mcyUcmBookedTariffExtrasModel;
                startMcyUnbilledUsageService();
            }
        };

        HashMap<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("HOME_FLOW", true);

        addChild(mcyTariffExtrasService);
        mcyTariffExtrasService.subscribePresenterSubscriber(tariffExtrasSubscriber, parameterMap, true);
    }

    private void startMcyUnbilledUsageService() {
        BaseServiceSubscriber<McyUnbilledModel> unbilledUsageSubscriber = new BaseServiceSubscriber<McyUnbilledModel>(McyUCMPacService.this) {
            @Override
            public void onNext(McyUnbilledModel mcyUnbilledModel) {
                McyUCMPacService.this.mcyUnbilledModel = mcyUnbilledModel;
                // Reached only after all three services have emitted, so every field the
                // construction reads has been assigned in this run.
                constructMcyPacServiceModel();
            }
        };

        addChild(mcyUnbilledUsageService);
        mcyUnbilledUsageService.getObservable(true).subscribe(unbilledUsageSubscriber);
    }

    private void constructMcyPacServiceModel() {

        // The tariff is checked before the options. Both calls can add prices into the model's
        // credit value, so the needed credit below reflects every lapsing recurring offer counted
        // by either check.
        ValidityStatus tariffValidityStatus = getBookedTariffValidityStatus(subscriptionsItem);
        mcyPacServiceModel.setTariffValidityStatus(tariffValidityStatus);

        ValidityStatus tariffOptionsValidityStatus = getBookedTariffOptionsValidityStatus(mcyUcmBookedTariffExtrasModel);
        mcyPacServiceModel.setTariffOptionsValidityStatus(tariffOptionsValidityStatus);

        // Status texts are derived only after both statuses are stored, since they read the
        // statuses back from the model.
        mcyPacServiceModel.setTarifStatus(pacServiceManager.getStatusText(mcyPacServiceModel.getTariffValidityStatus(), context));
        mcyPacServiceModel.setTarifOptionsStatus(pacServiceManager.getStatusText(mcyPacServiceModel.getTariffOptionsValidityStatus(), context));

        float balance = getBalance(mcyUnbilledModel);
        // Needed credit is computed from the balance and the summed prices of the tariff and
        // options that are expired or about to expire.
        double neededCredits = pacServiceManager.calculateNeededCredit(balance, mcyPacServiceModel.getCreditValue());
        // String.valueOf(double) gives "5.0" for 5 and "5.5" for 5.5. Only the first form is
        // shortened below.
        String creditAmount = String.valueOf(neededCredits);
        // This removes a trailing ".0" from the amount. For example, a needed credit of 5.0 is
        // shown as 5.
        if (creditAmount.endsWith(".0")) {
            creditAmount = creditAmount.substring(0, creditAmount.length() - 2);
        }
        String creditText = context.getString(R.string.mcy_pac_benifit_credit_label_1) + " " + creditAmount + " " + context.getString(R.string.mcy_pac_benifit_credit_label_2);
        mcyPacServiceModel.setCredit(creditText);

        // The segment needs both a non-valid tariff or option and a positive needed credit. For
        // example, an expired option with a needed credit of 3.5 shows it, but the same option
        // with a needed credit of 0 hides it. The expired icon is only ever set to true here,
        // never reset.
        if ((!tariffValidityStatus.equals(ValidityStatus.valid) || !tariffOptionsValidityStatus.equals(ValidityStatus.valid)) && neededCredits > 0) {
            mcyPacServiceModel.setShowExpirationSegment(true);
            mcyPacServiceModel.setShowExpiredIcon(true);
        } else {
            mcyPacServiceModel.setShowExpirationSegment(false);
        }

        McyBalanceServiceModel balanceServiceModel = getMcyBalanceServiceModel(mcyUnbilledModel, balance);

        mcyPacServiceModel.setMcyBalanceServiceModel(balanceServiceModel);

        // Tags follow the expired-icon flag just set above, so this call must come after the
        // expiration check.
        pacServiceManager.setPacTags(mcyPacServiceModel.isShowExpiredIcon());
        onSuccess(mcyPacServiceModel);

    }


    /**
     * Starts from the status already stored in the model. The status changes only for a recurring
     * offer whose local status is non-empty and is one of the three known strings. For a recurring
     * tariff, the price is passed on whatever the result, and updateNeededCredit ignores it unless
     * the status is expired or aboutToExpire.
     */
    private ValidityStatus getBookedTariffValidityStatus(SubscriptionsItem subscriptionsItem) {

        ValidityStatus validityStatus = mcyPacServiceModel.getTariffValidityStatus();

        if (subscriptionsItem != null && subscriptionsItem.getCustomerProduct() != null) {
            if (subscriptionsItem.getCustomerProduct().getTariffDetails() != null && !StringUtils.isNullEmpty(subscriptionsItem.getCustomerProduct().getTariffDetails().getPackageLocalStatus())) {

                McyBookedTariffPlansModel mcyBookedTariff = subscriptionsItem.getCustomerProduct().getTariffDetails();
                if (mcyBookedTariff.getRecurringOffer()) {
                    switch (mcyBookedTariff.getPackageLocalStatus()) {
                        case "active":
                            validityStatus = ValidityStatus.valid;
                            break;
                        case "sleeping":
                            validityStatus = ValidityStatus.expired;
                            break;
                        case "NearlyExpired":
                            validityStatus = ValidityStatus.aboutToExpire;
                            break;
                    }

                    updateNeededCredit(validityStatus, mcyBookedTariff.getPrice());
                }
            }
        }

        return validityStatus;

    }

    /**
     * Reads only the first subscription group and that group's first subscription. Sleeping
     * options always add their price, but a NearlyExpired option adds its price only while no
     * expired option has been seen. Example: options NearlyExpired 2, sleeping 3, NearlyExpired 4
     * give the statuses aboutToExpire and then expired, and add 2 + 3 = 5 to the credit. The 4 is
     * skipped because the status is already expired.
     */
    private ValidityStatus getBookedTariffOptionsValidityStatus(McyUcmBookedTariffExtrasModel mcyUcmBookedTariffExtrasModel) {

        ValidityStatus validityStatus = mcyPacServiceModel.getTariffOptionsValidityStatus();

        if (mcyUcmBookedTariffExtrasModel != null && !isListNullEmpty(mcyUcmBookedTariffExtrasModel.getSubscriptionVBO())
                && mcyUcmBookedTariffExtrasModel.getSubscriptionVBO().get(0) != null
                && !isListNullEmpty(mcyUcmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions())
                && mcyUcmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct() != null
                && !isListNullEmpty(mcyUcmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffOptionDetails())) {

            List<TariffOptionDetail> tariffOptionDetails = mcyUcmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffOptionDetails();

            // an expired option outranks one about to expire, which outranks an active one
            for (TariffOptionDetail tariffOptionDetail : tariffOptionDetails) {

                String packageLocalStatus = tariffOptionDetail.getPackageLocalStatus();
                if (tariffOptionDetail.getRecurringOffer() && !StringUtils.isNullEmpty(packageLocalStatus)) {

                    String tariffPrice = tariffOptionDetail.getPrice();

                    switch (packageLocalStatus) {
                        case "active":
                            // An active option never downgrades a worse status found earlier in
                            // the loop.
                            if (validityStatus != ValidityStatus.expired && validityStatus != ValidityStatus.aboutToExpire) {
                                validityStatus = ValidityStatus.valid;
                            }
                            break;
                        case "sleeping":
                            validityStatus = ValidityStatus.expired;
                            updateNeededCredit(validityStatus, tariffPrice);
                            break;
                        case "NearlyExpired":
                            if (validityStatus != ValidityStatus.expired) {
                                validityStatus = ValidityStatus.aboutToExpire;
                                updateNeededCredit(validityStatus, tariffPrice);
                            }
                            break;
                    }
                }
            }
        }
        return validityStatus;
    }

    /**
     * Adds the price to the running credit value only for expired or aboutToExpire, and only when
     * the price is non-empty. A price that is not numeric makes Float.parseFloat throw
     * NumberFormatException.
     */
    private void updateNeededCredit(ValidityStatus validityStatus, String tariffPrice) {
        if (validityStatus != null) {
            if ((validityStatus == ValidityStatus.expired || validityStatus == ValidityStatus.aboutToExpire) && !StringUtils.isEmpty(tariffPrice)) {
                double creditValue = mcyPacServiceModel.getCreditValue() + Float.parseFloat(tariffPrice);
                mcyPacServiceModel.setCreditValue(creditValue);
            }
        }
    }

    /**
     * Uses the amount of the first usage account only. Any missing link in the chain leaves the
     * balance at 0. A non-numeric amount throws NumberFormatException.
     */
    private float getBalance(McyUnbilledModel mcyUnbilledModel) {
        float balance;
        balance = 0.00f;
        if (mcyUnbilledModel != null && mcyUnbilledModel.getServiceUsageVBO() != null
                && !isListNullEmpty(mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts())
                && mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().get(0).getDetails() != null
                && !StringUtils.isNullEmpty(mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().get(0).getDetails().getAmount())) {

            balance = Float.parseFloat(mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().get(0).getDetails().getAmount());
        }
        return balance;
    }

    public McyBalanceServiceModel getMcyBalanceServiceModel(McyUnbilledModel mcyUnbilledModel, float balance) {
        McyBalanceServiceModel balanceServiceModel = new McyBalanceServiceModel();
        balanceServiceModel.setBalanceAmount(balance);
        // The two decimals follow the default locale; any dot is then turned into a comma. For
        // example, 12.5 becomes "12.50" and then "12,50 €".
        balanceServiceModel.setFormattedBalance(String.format("%.2f", balance).replace(".", ",") + " €");

        if (mcyUnbilledModel != null && mcyUnbilledModel.getServiceUsageVBO() != null
                && !isListNullEmpty(mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts())
                && !isListNullEmpty(mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup())) {
            List<UsageGroupItem> usageGroupList = mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts().get(0).getUsageGroup();
            // Every usage group whose container is "bonus" is applied, so a later match overwrites
            // the bonus set by an earlier one. Only the first usage entry of each group is read.
            for (UsageGroupItem usageGroup : usageGroupList) {
                if (usageGroup.getContainer() != null && usageGroup.getContainer().equals("bonus") && !isListNullEmpty(usageGroup.getUsage())) {

                    String bonus = usageGroup.getUsage().get(0).getRemaining();

                    // A null remaining value leaves the bonus fields untouched. An empty one sets
                    // the amount to 0 and the text to " €". Otherwise the text keeps the raw
                    // string rather than the two-decimal format used for the balance.
                    if (bonus != null) {
                        if (!StringUtils.isEmpty(bonus)) {
                            balanceServiceModel.setBonusAmount(Float.parseFloat(bonus));
                        } else {
                            balanceServiceModel.setBonusAmount(0.00f);

                        }
                        balanceServiceModel.setFormattedBonus(bonus + " €");
                    }
                }
            }
        }

        return balanceServiceModel;
    }


    /**
     * Treats null and a size of zero alike, so callers can safely call get(0) after a false
     * result.
     */
    private boolean isListNullEmpty(List list) {
        return list == null || list.size() == 0;
    }


}
