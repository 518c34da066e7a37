/*
 * Builds the package-and-credit status model for a logged-in prepaid user and hands it to
 * onSuccess. Users flagged as UCM get their result straight from a child service. Other prepaid
 * users go through a chain: booked packages arrive first, then subscriber data, and only then are
 * the balance, the top-up credit, the status texts and a push tag worked out. The fields carry
 * state between these callbacks, so the booked-packages model must be stored before the subscriber
 * callback reads it.
 */
package com.brasalio.sellanor.mcy.home.service;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyBalanceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPromoAccountModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.model.McyBalanceServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.VfPushNotificationConstants;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class McyPacService extends BaseService<McyPacServiceModel> {
    @Inject
    Observable<McyBookedPackagesServiceModel> mcyBookedPackagesServiceModelObservable;

    @Inject
    Observable<McySubscriberModel> mcySubscriberModelObservable;

    @Inject
    McyUCMPacService mcyUCMPacService;

    @Inject
    public McyPacService() {
    }

    /**
     * A fresh result model is created on each startService; the other two fields hold data from
     * earlier callbacks that checkTarifStatus later combines.
     */
    McyPacServiceModel mcyPacServiceModel;
    McyBookedPackagesServiceModel mcyBookedPackagesServiceModel;
    McyBalanceServiceModel mcyBalanceServiceModel;

    @Override
    public void startService(Object object, boolean getCached) {
        super.startService(object, getCached);
        mcyPacServiceModel = new McyPacServiceModel();
        // If there is no logged user, or the user is not prepaid, neither branch runs and this
        // method subscribes to nothing.
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel) {
            if (((VfPrepaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isUcmUser()) {
                subscribeMcyUcmPacService();
            } else {
                subscribeBookedPackagesService();
            }
        }
    }

    public void subscribeBookedPackagesService() {
        BaseServiceSubscriber<McyBookedPackagesServiceModel> baseServiceSubscriber = new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(McyBookedPackagesServiceModel mcyBookedPackagesServiceModel) {
                // Stored before the subscriber request starts, because checkTarifStatus reads
                // these package details once subscriber data comes back.
                McyPacService.this.mcyBookedPackagesServiceModel = mcyBookedPackagesServiceModel;
                subscribeSubscriberService();
            }
        };

        mcyBookedPackagesServiceModelObservable.subscribe(baseServiceSubscriber);
    }

    public void subscribeMcyUcmPacService() {
        BaseServiceSubscriber<McyPacServiceModel> baseServiceSubscriber = new BaseServiceSubscriber<McyPacServiceModel>(this) {
            @Override
            public void onNext(McyPacServiceModel mcyPacServiceModel) {
                McyPacService.this.onSuccess(mcyPacServiceModel);
            }
        };

        // The child is registered before its observable is subscribed to, and its emitted model is
        // passed on unchanged.
        addChild(mcyUCMPacService);
        mcyUCMPacService.getObservable().subscribe(baseServiceSubscriber);
    }

    private void subscribeSubscriberService() {
        BaseServiceSubscriber<McySubscriberModel> baseServiceSubscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                handleOnSubscriberSuccess(mcySubscriberModel);
            }
        };

        mcySubscriberModelObservable.subscribe(baseServiceSubscriber);
    }

    public void handleOnSubscriberSuccess(McySubscriberModel mcySubscriberModel) {
        if (mcySubscriberModel != null) {
            mcyBalanceServiceModel = getMcyBalanceServiceModel(mcySubscriberModel.getBalance());
            // A null subscriber model skips this call, so this path never reaches onSuccess.
            checkTarifStatus();
        }
    }

    /**
     * Rounds any shortfall up to a top-up step of 15, 25 or 50 and also writes it into the result
     * model. For example, balance 10 and cost 22 gives a shortfall of 12, which becomes 15.
     * Balance 5 and cost 25 gives 20, which becomes 25. Balance 0 and cost 40 gives 50. If the
     * cost is zero or the balance covers it, the result stays 0.
     */
    private double calculateNeededCredit(double totalExpiredCost){
        double neededCredit = 0.0;
        // The balance model must already exist, and handleOnSubscriberSuccess sets it just before
        // this runs.
        double balance = mcyBalanceServiceModel.getBalanceAmount();

        if(totalExpiredCost > 0.0) {
            double creditWithFees = balance - totalExpiredCost;

            if(creditWithFees < 0.0) {
                neededCredit = Math.abs(creditWithFees);

                //The minimum amount you can top up is 15 Euro, so a needed credit up to 15 becomes 15.
                if(neededCredit <= 15.0)
                    neededCredit = 15.0;

                else if(neededCredit > 15.0 && neededCredit <= 25.0)
                    //The second option to top up is 25 Euro, so a needed credit above 15 and up to 25 becomes 25.
                    neededCredit = 25.0;

                else if(neededCredit > 25.0)
                    //The last option to top up is 50 Euro, so a needed credit above 25 becomes 50.
                    neededCredit = 50.0;
            }
        }

        mcyPacServiceModel.setCreditValue(neededCredit);

        return neededCredit;
    }

    /**
     * The expiration segment appears only when at least one status is not valid and some credit is
     * needed. The expired icon is only ever set to true here.
     */
    private void determineValidityStatus(McyPacServiceModel.ValidityStatus tarifStatus, McyPacServiceModel.ValidityStatus tarifOptionStatus, double neededCredit) {
        if(!tarifStatus.equals(McyPacServiceModel.ValidityStatus.valid) || !tarifOptionStatus.equals(McyPacServiceModel.ValidityStatus.valid)) {
            if(neededCredit > 0.0) {
                mcyPacServiceModel.setShowExpirationSegment(true);
                mcyPacServiceModel.setShowExpiredIcon(true);
            } else
                mcyPacServiceModel.setShowExpirationSegment(false);
        } else
            mcyPacServiceModel.setShowExpirationSegment(false);
    }

    private void checkTarifStatus() {

        McyPacServiceModel.ValidityStatus tarifStatus = mcyBookedPackagesServiceModel.getPacInfo().getTariffValidityStatus();

        McyPacServiceModel.ValidityStatus tarifOptionStatus = mcyBookedPackagesServiceModel.getPacInfo().getTariffOptionsValidityStatus();

        // This must run before determineValidityStatus, which takes its result.
        double neededCredit = calculateNeededCredit(mcyBookedPackagesServiceModel.getPacInfo().getTotal());

        determineValidityStatus(tarifStatus, tarifOptionStatus, neededCredit);

        // Joining a double into the string renders 15.0 as "15.0", and the replace call then drops
        // ".0" to show "15".
        String creditString = context.getString(R.string.mcy_pac_benifit_credit_label_1)+" "+neededCredit+" "+context.getString(R.string.mcy_pac_benifit_credit_label_2);
        mcyPacServiceModel.setCredit(creditString.replace(".0", ""));
        mcyPacServiceModel.setTarifStatus(getStatusText(tarifStatus));
        mcyPacServiceModel.setTarifOptionsStatus(getStatusText(tarifOptionStatus));
        mcyPacServiceModel.setTariffOptionsValidityStatus(tarifOptionStatus);
        mcyPacServiceModel.setTariffValidityStatus(tarifStatus);
        mcyPacServiceModel.setMcyBalanceServiceModel(mcyBalanceServiceModel);

        // Runs after determineValidityStatus, because the tag depends on the expired-icon flag set
        // there.
        setPacTags();

        onSuccess(mcyPacServiceModel);
    }

    public void setPacTags() {
        if (mcyPacServiceModel.isShowExpiredIcon()){
            VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_PAC, VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_INACTIVE, getContext());
        } else {
            VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_PAC, VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_VALUE_ACTIVE, getContext());
        }
    }

    /**
     * Maps aboutToExpire to the about-to-expire text and expired to the inactive text. Every other
     * status, valid included, gets the active text.
     */
    private String getStatusText(McyPacServiceModel.ValidityStatus validityStatus) {
        String inactive = context.getString(R.string.mcy_inactive);
        String expired = context.getString(R.string.mcy_pac_validity_about_to_be_expired);
        String active = context.getString(R.string.vf_status_active);

        if(validityStatus.equals(McyPacServiceModel.ValidityStatus.aboutToExpire))
            return expired;
        else if(validityStatus.equals(McyPacServiceModel.ValidityStatus.expired))
            return inactive;
        return active;
    }

    /**
     * Returns null until subscriber data has been processed.
     */
    public McyBalanceServiceModel getMcyBalanceServiceModel() {
        return mcyBalanceServiceModel;
    }

    /**
     * Also replaces the mcyBalanceServiceModel field. Each try block swallows its exceptions, so a
     * null argument or an unparsable value leaves only the affected fields unset.
     */
    public McyBalanceServiceModel getMcyBalanceServiceModel(McyBalanceModel mcyBalanceModel){
        mcyBalanceServiceModel = new McyBalanceServiceModel();
        try {
            if (mcyBalanceModel.getAmount() != null) {
                // Reads a dot-grouped, comma-decimal amount: "1.234,56" becomes "1234,56", then
                // "1234.56", then 1234.56. The formatted value gets two decimals, a comma
                // separator and a euro sign.
                mcyBalanceServiceModel.setBalanceAmount(Float.parseFloat(mcyBalanceModel.getAmount().replace(".", "").replace(",", ".")));
                mcyBalanceServiceModel.setFormattedBalance(String.format("%.2f", mcyBalanceServiceModel.getBalanceAmount()).replace(".", ",") + " \u20ac");
                // A negative balance is displayed as "0,00 €" and clears the bonus, but the stored
                // amount stays negative, so calculateNeededCredit still counts it.
                if (mcyBalanceServiceModel.getBalanceAmount() < 0) {
                    mcyBalanceServiceModel.setBonusAmount(0.0f);
                    mcyBalanceServiceModel.setFormattedBalance("0,00 \u20ac");
                }
            }
        } catch (Exception e) {
        }

        try {
            if (mcyBalanceModel.getAggregatedPromoBalance() != null) {
                // The promo part is filled only when the account list exists and the aggregated
                // promo balance, read by swapping only the comma (for example "3,50" becomes 3.5),
                // is above zero.
                if (mcyBalanceModel.getPromoAccounts() != null && Float.parseFloat(mcyBalanceModel.getAggregatedPromoBalance().replace(",", ".")) > 0) {
                    mcyBalanceServiceModel.setBonusAmount(Float.parseFloat(mcyBalanceModel.getAggregatedPromoBalance().replace(",", ".")));
                    mcyBalanceServiceModel.setFormattedBonus(mcyBalanceModel.getAggregatedPromoBalance() + " \u20ac");
                    ArrayList<McyPromoAccountModel> promoAccounts = mcyBalanceModel.getPromoAccounts();
                    // Defaults to the first account when no later one has an earlier date.
                    int emailPromitionalIndex = 0;
                    // The search starts from the first account's date, and each earlier expiry
                    // date replaces it.
                    Date lowerDate = null;
                    // Find the promo account that expires first
                    for (int promoAccountIdx = 0; promoAccountIdx < promoAccounts.size(); promoAccountIdx++) {
                        McyPromoAccountModel mcyPromoAccountModel = promoAccounts.get(promoAccountIdx);
                        if (mcyPromoAccountModel != null) {
                            Date expiryDate = DateUtils.stringToDate(mcyPromoAccountModel.getFormattedExpiryDate(), "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
                            // after() is false for equal dates, so among accounts sharing the
                            // earliest date the lowest index wins. Null entries are skipped.
                            if (lowerDate == null || lowerDate.after(expiryDate)) {
                                lowerDate = expiryDate;
                                emailPromitionalIndex = promoAccountIdx;
                            }
                        }
                    }
                    // An empty account list makes get(0) throw; the catch leaves the formatted
                    // date unset.
                    mcyBalanceServiceModel.setFormattedDate(promoAccounts.get(emailPromitionalIndex).getFormattedExpiryDate());
                }
            }
        } catch (Exception e) {
        }
        return mcyBalanceServiceModel;
    }

    public McyBookedPackagesServiceModel getMcyBookedPackagesServiceModel() {
        return mcyBookedPackagesServiceModel;
    }

    /**
     * Replaces the package data that the next checkTarifStatus reads.
     */
    public void setMcyBookedPackagesServiceModel(McyBookedPackagesServiceModel mcyBookedPackagesServiceModel) {
        this.mcyBookedPackagesServiceModel = mcyBookedPackagesServiceModel;
    }

    public McyPacServiceModel getMcyPacServiceModel() {
        return mcyPacServiceModel;
    }

    /**
     * A startService call overwrites a model set here.
     */
    public void setMcyPacServiceModel(McyPacServiceModel mcyPacServiceModel) {
        this.mcyPacServiceModel = mcyPacServiceModel;
    }
}
