/*
 * Decides which roaming notices to show the logged-in user and emits the decision as an
 * MvfRoamingNotifierServiceModel. startService records whether the device is roaming and keeps the
 * user only if postpaid, then subscribes to the roaming config stream; each config received is
 * stored and processData builds the result. The overlay needs a new country and at least
 * DAYS_BEFORE_ReSHOW elapsed days, and allowing it writes the country and time back to the user
 * model and saves it.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingNotifierServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import io.reactivex.Observable;

/*
    This service checks whether the roaming overlay, banner and flag are displayed:
     1) not for business users
     2) only while the user is roaming

    Client application to recieve show roaming overlay, check the "shouldShowOverlay" flag  in the response model.
 */
public class MvfRoamingNotifierService extends BaseService<MvfRoamingNotifierServiceModel> {
    /**
     * Minimum number of days between two overlay showings, compared with the day count in
     * needsRefreshOnTime.
     */
    public static final long DAYS_BEFORE_ReSHOW = 7;

    //private
    private boolean isRoaming = false;
    private MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel = null;
    /**
     * Only a postpaid user is kept; any other user type leaves this null, which skips setting the
     * overlay, banner and flag.
     */
    private VfPostpaidUserModel loggedUserModel = null;

    //dependencies
    @Inject
    public Observable<MvfRoamingConfigServiceModel> roamingConfigServiceModelObservable;

    @Inject
    public MvfRoamingNotifierService() {
        cacheEnabled = false;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        cacheEnabled = false;
        // data must be a non-null Boolean: another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        isRoaming = (Boolean) data;


        final VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();

        if (userModel instanceof VfPostpaidUserModel) {


            loggedUserModel = (VfPostpaidUserModel) userModel;
        } else {
            loggedUserModel = null;
        }

        BaseServiceSubscriber<MvfRoamingConfigServiceModel> roamingConfigServiceSubscriber = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this) {
            @Override
            public void onNext(MvfRoamingConfigServiceModel model) {
                mvfRoamingConfigServiceModel = model;
                processData();
            }
        };

        // Every emission reruns processData and delivers a new result through onSuccess, so a
        // stream that emits more than once yields more than one result.
        roamingConfigServiceModelObservable.subscribe(roamingConfigServiceSubscriber);
    }


    /**
     * True when no last-shown time is stored, or when the days between now and that time reach
     * DAYS_BEFORE_ReSHOW; false without a postpaid user. time is in seconds and the stored value
     * in milliseconds, e.g. time "86400" becomes 86400000 ms; a non-numeric value makes
     * Long.parseLong throw.
     */
    private boolean needsRefreshOnTime(String time) {

        boolean needsRefresh = false;
        if (loggedUserModel != null) {

            if (loggedUserModel.getLastRoamingTime() == null || loggedUserModel.getLastRoamingTime().isEmpty()) {
                needsRefresh = true;
            } else {
                Date lastDate = new Date(); //Date when the roaming indicator overlay was last time shown
                lastDate.setTime(Long.parseLong(loggedUserModel.getLastRoamingTime()));

                Date today = new Date(); //current date from the time value received from response
                today.setTime(time == null ? Calendar.getInstance().getTimeInMillis() : Long.parseLong(time) * 1000); // fallback for current time value

                long diff = DateUtils.daysInBetween(today, lastDate, true);

                needsRefresh = diff >= DAYS_BEFORE_ReSHOW;
            }
        }


        return needsRefresh;
    }

    /**
     * Builds a fresh result on each call; the country and URLs are copied whenever a config
     * exists, and display flags are set only while roaming. With no config, a model without those
     * values is still delivered.
     */
    private void processData() {

        boolean shouldShowFlag = true;
        MvfRoamingNotifierServiceModel roamingNotifiersServiceModel = new MvfRoamingNotifierServiceModel();
        if (mvfRoamingConfigServiceModel != null) {

            roamingNotifiersServiceModel.setCountry(mvfRoamingConfigServiceModel.getCountryName());

            roamingNotifiersServiceModel.setWelcomeMessageUrl(mvfRoamingConfigServiceModel.getCountryWelcomeUrl());

            roamingNotifiersServiceModel.setFlagUrl(mvfRoamingConfigServiceModel.getCountryFlagUrl());

            if (isRoaming) {

                // The overlay requires a postpaid user, a stored country that is empty or differs
                // from the config's country name, and enough elapsed days; the time check runs
                // last because && short-circuits.
                if (loggedUserModel != null && (
                        loggedUserModel.getLastRoamingCountry() == null || loggedUserModel.getLastRoamingCountry().isEmpty()
                                || !loggedUserModel.getLastRoamingCountry().equals(mvfRoamingConfigServiceModel.getCountryName())
                )

                        &&

                        needsRefreshOnTime(mvfRoamingConfigServiceModel.getDate())) {

                    roamingNotifiersServiceModel.setShouldShowOverlay(loggedUserModel.getUserType() != VfLoggedUserModel.UserType.Business);

                    // Country and time are recorded even for business users, whose overlay flag is
                    // false, so the same rules apply to their next check.
                    updateOverlayPreferences(mvfRoamingConfigServiceModel.getCountryName(), mvfRoamingConfigServiceModel.getDate());

                }

                if (loggedUserModel != null) {
                    roamingNotifiersServiceModel.setShouldShowBanner(loggedUserModel.getUserType() != VfLoggedUserModel.UserType.Business);
                    // shouldShowFlag is true at this point, so the flag follows the banner: shown
                    // for every non-business postpaid user.
                    roamingNotifiersServiceModel.setShouldShowFlag(loggedUserModel.getUserType() != VfLoggedUserModel.UserType.Business ? shouldShowFlag : false);
                }
            }
        }

        onSuccess(roamingNotifiersServiceModel);
    }


    private void updateOverlayPreferences(String country, String date) {
        loggedUserModel.setLastRoamingCountry(country);
        // The server date is in seconds, so appending "000" stores milliseconds, e.g. "86400"
        // becomes "86400000", matching the * 1000 in needsRefreshOnTime; without a date, the
        // device time in milliseconds is stored.
        loggedUserModel.setLastRoamingTime(date == null ? new Long(Calendar.getInstance().getTimeInMillis()).toString() : date + "000");    // add 000 due to the fact that when fetched, value is multiplied by 1000.
        VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
    }

}
