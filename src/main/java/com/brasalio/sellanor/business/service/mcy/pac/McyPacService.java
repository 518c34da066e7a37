/*
 * Builds the McyPacServiceModel that holds the package validity and needed credit. startService
 * creates a new result model and subscribes to booked packages. Each booked-packages emission
 * stores the packages and only then subscribes to the subscriber data, so the package info is set
 * before the balance arrives. The subscriber callback converts the raw balance. checkTarifStatus
 * then derives the needed top-up credit, the validity texts and flags, sets a push notification
 * tag and hands the model to onSuccess. The balance model and the result model are shared fields
 * that these steps rewrite.
 */
package com.brasalio.sellanor.business.service.mcy.pac;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyBalanceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPromoAccountModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyBalanceServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacServiceModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.brasalio.sellanor.constant.VfPushNotificationConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import io.reactivex.Observable;

public class McyPacService extends BaseService<McyPacServiceModel> {
    @Inject
    Observable<McySubscriberModel> mcySubscriberModelObservable;

    @Inject
    Observable<McyBookedPackagesServiceModel> mcyBookedPackagesServiceModelObservable;

    /**
     * Result of the current run. startService replaces it, and checkTarifStatus and
     * calculateNeededCredit fill it in.
     */
    McyPacServiceModel mcyPacServiceModel;
    McyBookedPackagesServiceModel mcyBookedPackagesServiceModel;
    /**
     * Set by getMcyBalanceServiceModel(McyBalanceModel) and read by calculateNeededCredit, so the
     * one-argument method must run first.
     */
    McyBalanceServiceModel mcyBalanceServiceModel ;

    @Inject
    public McyPacService() {

    }


    @Override
    public void startService(Object vfMasterDataModel, boolean isMapperNeedsHeader) {
        super.startService(vfMasterDataModel, isMapperNeedsHeader);
        // A fresh model for each run, so flags set to true by an earlier run do not carry over.
        mcyPacServiceModel = new McyPacServiceModel();
        subscribeBookedPackagesService();

    }


    public void subscribeBookedPackagesService() {

        BaseServiceSubscriber<McyBookedPackagesServiceModel> baseServiceSubscriber = new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(final McyBookedPackagesServiceModel mcyBookedPackagesServiceModel) {
                McyPacService.this.mcyBookedPackagesServiceModel = mcyBookedPackagesServiceModel;
                subscribeSubscriberService();
            }
        };
        mcyBookedPackagesServiceModelObservable.subscribe(baseServiceSubscriber);
    }

    private void subscribeSubscriberService() {

        BaseServiceSubscriber<McySubscriberModel> baseServiceSubscriber1 = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                handleOnSubscriberSuccess(mcySubscriberModel);

            }

        };
        mcySubscriberModelObservable.subscribe(baseServiceSubscriber1);

    }

    public void handleOnSubscriberSuccess(McySubscriberModel mcySubscriberModel) {

        // A null subscriber model stops the chain here, so onSuccess is not called for it.
        if (mcySubscriberModel != null) {

            mcyBalanceServiceModel = getMcyBalanceServiceModel(mcySubscriberModel.getBalance());
            checkTarifStatus();
        }


    }

    /**
     * Returns 0 unless the package total exceeds the balance; in that case the shortfall is
     * rounded up to one of three steps. Examples: a balance of 10 and a total of 12 leave a
     * shortfall of 2, reported as 15; a balance of 10 and a total of 30 leave 20, reported as 25;
     * a balance of 5 and a total of 40 leave 35, reported as 50. The result is also stored as the
     * model's credit value.
     */
    private double calculateNeededCredit(double totalExpiredCost) {
        double balance = mcyBalanceServiceModel.getBalanceAmount();
        double creditRequired = 0;
        if (totalExpiredCost > 0) {
            double tempCredit = (balance - totalExpiredCost);
            if(tempCredit < 0){
                tempCredit = Math.abs(tempCredit);
                if (tempCredit <= 15) {

                    tempCredit = 15;
                }

                // These checks are separate ifs rather than else-ifs, but each replaced value
                // falls outside the later ranges (15 is not above 15, and 25 is not above 25), so
                // only one step ever applies.
                if (tempCredit > 15 && tempCredit <= 25) {

                    tempCredit = 25;
                }

                if (tempCredit > 25) {

                    tempCredit = 50;
                }
                creditRequired = tempCredit ;
            }
        }

        mcyPacServiceModel.setCreditValue(creditRequired);
        return creditRequired;

    }

    private void determineValidityStatus(McyPacServiceModel.ValidityStatus tarifStatus, McyPacServiceModel.ValidityStatus tarifOptionStatus, double neededCredit) {

        // Groups as (both statuses valid) OR (no credit needed). The expiration segment stays
        // hidden if either holds, even for an expired status when the balance covers the total.
        // Otherwise the segment and the expired icon are both shown.
        if (tarifStatus.equals(McyPacServiceModel.ValidityStatus.valid) && tarifOptionStatus.equals(McyPacServiceModel.ValidityStatus.valid) || !(neededCredit > 0)) {

            mcyPacServiceModel.setShowExpirationSegment(false);
        } else {

            mcyPacServiceModel.setShowExpirationSegment(true);
            mcyPacServiceModel.setShowExpiredIcon(true);
        }
    }

    private void checkTarifStatus() {
        McyPacServiceModel.ValidityStatus tarifStatus;
        McyPacServiceModel.ValidityStatus tarifOptionStatus;
        // Reads the booked-package info stored by the first callback; calculateNeededCredit below
        // needs the balance model built just before this method.
        tarifStatus = mcyBookedPackagesServiceModel.getPacInfo().getTariffValidityStatus();
        tarifOptionStatus = mcyBookedPackagesServiceModel.getPacInfo().getTariffOptionsValidityStatus();
        double neededCredit = calculateNeededCredit(mcyBookedPackagesServiceModel.getPacInfo().getTotal());

        determineValidityStatus(tarifStatus, tarifOptionStatus, neededCredit);

        // The credit is appended as a double, such as 25.0, and the replace then strips ".0" to
        // show 25. The replace removes every ".0" occurrence in the whole text, including any in
        // the labels.
        String crediStatus = context.getString(R.string.mcy_pac_benifit_credit_label_1) + " " +
                neededCredit + context.getString(R.string.mcy_pac_benifit_credit_label_2);

        mcyPacServiceModel.setCredit(crediStatus.replace(".0", ""));
        mcyPacServiceModel.setTarifStatus(getStatusText(tarifStatus));
        mcyPacServiceModel.setTarifOptionsStatus(getStatusText(tarifOptionStatus));
        mcyPacServiceModel.setTariffOptionsValidityStatus(tarifOptionStatus);
        mcyPacServiceModel.setTariffValidityStatus(tarifStatus);
        // The push tag is set before onSuccess, based on the icon flag that
        // determineValidityStatus has just decided.
        setPacTags();
        onSuccess(mcyPacServiceModel);
    }


    public void setPacTags() {

        if (mcyPacServiceModel.isShowExpiredIcon()) {

            VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_PAC,
                    VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_INACTIVE, getContext());
        } else {
            VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_PAC,
                    VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_ACTIVE, getContext());
        }

    }

    /**
     * Maps aboutToExpire and expired to their own texts; valid and any other status fall back to
     * the active text.
     */
    private String getStatusText(McyPacServiceModel.ValidityStatus validityStatus) {
        String tarifExpired = context.getString(R.string.mcy_inactive);
        String tarifAboutToExpire = context.getString(R.string.mcy_pac_validity_about_to_be_expired);
        String tarifStatus = context.getString(R.string.vf_status_active);

        if (validityStatus.equals(McyPacServiceModel.ValidityStatus.aboutToExpire)) {
            tarifStatus = tarifAboutToExpire;
        } else if (validityStatus.equals(McyPacServiceModel.ValidityStatus.expired)) {
            tarifStatus = tarifExpired;
        }

        return tarifStatus;
    }


    /**
     * Returns the balance model built most recently, or null before any subscriber data has
     * arrived.
     */
    public McyBalanceServiceModel getMcyBalanceServiceModel() {
        return mcyBalanceServiceModel;
    }

    public McyBalanceServiceModel getMcyBalanceServiceModel(McyBalanceModel mcyBalanceModel) {
        // Replaces the shared balance model on every call, even when parsing fails, so any fields
        // the code does not reach keep the new model's defaults.
        mcyBalanceServiceModel = new McyBalanceServiceModel();
        try {
            if (mcyBalanceModel.getAmount() != null) {
                // A comma decimal is turned into a dot before parsing. For example, "12,50"
                // becomes 12.5, and it is shown as "12,50 €" once the formatted dot is turned back
                // into a comma.
                mcyBalanceServiceModel.setBalanceAmount(Float.parseFloat(mcyBalanceModel.getAmount().replace(",", ".")));
                mcyBalanceServiceModel.setFormattedBalance(String.format("%.2f", mcyBalanceServiceModel.getBalanceAmount()).replace(".", ",") + " €");

                // A negative balance is displayed as "0,00 €" and the bonus is zeroed. The stored
                // negative amount is kept, and calculateNeededCredit uses it.
                if(mcyBalanceServiceModel.getBalanceAmount() < 0.0F){
                    mcyBalanceServiceModel.setBonusAmount(0.0F);
                    mcyBalanceServiceModel.setFormattedBalance("0,00 €");
                }

            }
        }catch (Exception e){
            // malformed balance data leaves the defaults in place
        }

        try {
            // Bonus data is used only when both promo fields exist and the aggregated value parses
            // to more than zero. The formatted bonus reuses the raw text, so it keeps its comma.
            if (mcyBalanceModel.getAggregatedPromoBalance() != null && mcyBalanceModel.getPromoAccounts() != null && Float.parseFloat(mcyBalanceModel.getAggregatedPromoBalance().replace(",", ".")) > 0) {
                mcyBalanceServiceModel.setBonusAmount(Float.parseFloat(mcyBalanceModel.getAggregatedPromoBalance().replace(",", ".")));
                mcyBalanceServiceModel.setFormattedBonus(mcyBalanceModel.getAggregatedPromoBalance() + " €");


                int expiryIndex = 0;
                // The search starts from the first account's date, and each earlier expiry date
                // replaces it.
                Date expiryDate = null;
                ArrayList<McyPromoAccountModel> promoAccounts = mcyBalanceModel.getPromoAccounts();
                for (int i = 0; i < promoAccounts.size(); i++) {

                    McyPromoAccountModel promoAccount = promoAccounts.get(i);
                    if (promoAccount != null) {
                        Date date = DateUtils.stringToDate(promoAccount.getFormattedExpiryDate(), "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);

                        // Date.after is strict, so among equally early dates the first account
                        // wins. For three accounts whose second and third dates are equal and
                        // earlier than the first, the index ends at 1.
                        if (expiryDate == null || expiryDate.after(date)) {
                            expiryDate = date;
                            expiryIndex = i;
                        }
                    }
                }

                // With an empty account list the index stays 0 and get(0) throws. The catch below
                // then leaves the formatted date unset, while the bonus values set above remain.
                mcyBalanceServiceModel.setFormattedDate((promoAccounts.get(expiryIndex)).getFormattedExpiryDate());
            }
        }catch (Exception e){
            // malformed promo data leaves the bonus fields unset
        }

        return mcyBalanceServiceModel;
    }

    public McyBookedPackagesServiceModel getMcyBookedPackagesServiceModel() {
        return mcyBookedPackagesServiceModel;
    }

    public void setMcyBookedPackagesServiceModel(McyBookedPackagesServiceModel mcyBookedPackagesServiceModel) {
        this.mcyBookedPackagesServiceModel = mcyBookedPackagesServiceModel;
    }

    public McyPacServiceModel getMcyPacServiceModel() {
        return mcyPacServiceModel;
    }

    public void setMcyPacServiceModel(McyPacServiceModel mcyPacServiceModel) {
        this.mcyPacServiceModel = mcyPacServiceModel;
    }
}
