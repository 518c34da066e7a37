/*
 * Decides, each time the roaming config stream emits, whether the roaming overlay, banner and flag
 * should be shown, and reports the result through onSuccess. startService records the roaming
 * state passed in, keeps the logged-in user only when it is postpaid, and subscribes to the config
 * observable. Every emission stores the config and runs processData. processData compares the
 * emitted country with the user's last roaming country and, via needsRefreshOnTime, checks the
 * time since the last overlay. When both checks pass, it writes the new country and time back to
 * the user model.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MvfRoamingNotifierService extends BaseService<MvfRoamingNotifierServiceModel> {

    /**
     * Days that must pass since the last recorded overlay before it can show again. The comparison
     * is >=, so exactly 7 days qualifies.
     */
    public final static long DAYS_BEFORE_ReSHOW = 7;
    private boolean isRoaming = false;

    @Inject
    public Observable<MvfRoamingConfigServiceModel> roamingConfigServiceModelObservable;

    private MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel = null;

    private VfPostpaidUserModel loggedUserModel = null;

    @Inject
    public MvfRoamingNotifierService() {
        cacheEnabled = false;
    }

    @Override
    public void startService(Object params, boolean forceRefresh) {
        super.startService(params, forceRefresh);

        cacheEnabled = false;
        // This is an unboxing cast: params must be a non-null Boolean, otherwise this line throws
        // before any subscription is made.
        isRoaming = (boolean)params;

        VfLoggedUserModel loggedUserModelTemp = VfLoggedUserManager.getLoggedUserModel();

        // For users who are not postpaid, loggedUserModel is null.
        if(loggedUserModelTemp instanceof VfPostpaidUserModel)
            loggedUserModel = (VfPostpaidUserModel)loggedUserModelTemp;
        else
            loggedUserModel = null;

        BaseServiceSubscriber<MvfRoamingConfigServiceModel> roamingConfigServiceModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this) {
            @Override
            public void onNext(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel) {
                MvfRoamingNotifierService.this.mvfRoamingConfigServiceModel = mvfRoamingConfigServiceModel;
                processData();
            }
        };
        // Each call to startService adds a new subscriber, and all subscribers write into the same
        // fields of this service.
        roamingConfigServiceModelObservable.subscribe(roamingConfigServiceModelBaseServiceSubscriber);

    }

    /**
     * Returns false for a non-postpaid user. Otherwise it returns true when no last roaming time
     * is stored, or when at least seven days lie between that time and the reference date. The
     * stored time is in milliseconds and dateUTCString is in seconds, so "1000" becomes 1000000
     * ms; a null date falls back to the device clock. A non-numeric string in either value makes
     * Long.parseLong throw.
     */
    private boolean needsRefreshOnTime(String dateUTCString) {

        boolean resetNeeded = false;

        if (loggedUserModel == null)
            return false;

        if (loggedUserModel.getLastRoamingTime() != null && !loggedUserModel.getLastRoamingTime().isEmpty()) {
            Date lastRoamingTime = Calendar.getInstance().getTime();
            lastRoamingTime.setTime(Long.parseLong(loggedUserModel.getLastRoamingTime()));
            Date currentDate = Calendar.getInstance().getTime();
            if (dateUTCString == null)
                currentDate.setTime(Calendar.getInstance().getTimeInMillis());
            else
                currentDate.setTime(Long.parseLong(dateUTCString) * 1000);

            //Checks for 7 days since last roaming notification has the user seen
            if (DateUtils.daysInBetween(currentDate, lastRoamingTime, true) >= DAYS_BEFORE_ReSHOW)
                resetNeeded = true;
            //fall-through, returns false
        } else
            resetNeeded = true;
        return resetNeeded;
    }

    private void processData() {
        MvfRoamingNotifierServiceModel roamingNotifierModel = new MvfRoamingNotifierServiceModel();

        if (mvfRoamingConfigServiceModel != null) {
            roamingNotifierModel.setCountry(mvfRoamingConfigServiceModel.getCountryName());
            roamingNotifierModel.setWelcomeMessageUrl(mvfRoamingConfigServiceModel.getCountryWelcomeUrl());
            roamingNotifierModel.setFlagUrl(mvfRoamingConfigServiceModel.getCountryFlagUrl());

            if (isRoaming && loggedUserModel != null) {
                // True when there is no remembered country or it differs from the emitted one.
                // Combined with the time check, the overlay is offered only for a new country
                // after the waiting period.
                boolean shouldShowOverlay = (loggedUserModel.getLastRoamingCountry() == null || loggedUserModel.getLastRoamingCountry().isEmpty() ||
                        !loggedUserModel.getLastRoamingCountry().equals(mvfRoamingConfigServiceModel.getCountryName()));

                if (shouldShowOverlay && this.needsRefreshOnTime(mvfRoamingConfigServiceModel.getDate())) {
                    // Business users never get the overlay. The country and time below are still
                    // saved for them, which restarts the seven-day wait.
                    roamingNotifierModel.setShouldShowOverlay(loggedUserModel.getUserType() != VfMobileUserModel.UserType.Business);
                    updateOverlayPreferences(mvfRoamingConfigServiceModel.getCountryName(), mvfRoamingConfigServiceModel.getDate());
                }

                if (loggedUserModel != null)
                    roamingNotifierModel.setShouldShowBanner(loggedUserModel.getUserType() != VfMobileUserModel.UserType.Business);

                roamingNotifierModel.setShouldShowFlag(loggedUserModel.getUserType() != VfMobileUserModel.UserType.Business);
            }
        }
        // Reports a model on every config emission. Without config, when not roaming, or without a
        // postpaid user, the show flags are left unset.
        onSuccess(roamingNotifierModel);
    }

    // Remembers the country and time of the shown overlay; the date comes in seconds and is stored in milliseconds
    private void updateOverlayPreferences(String countryName, String date) {
        loggedUserModel.setLastRoamingCountry(countryName);
        loggedUserModel.setLastRoamingTime(date == null ? new Long(Calendar.getInstance().getTimeInMillis()).toString() : date + "000");
    }
}
