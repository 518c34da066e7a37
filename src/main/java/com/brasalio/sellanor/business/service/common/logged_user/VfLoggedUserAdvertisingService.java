package com.brasalio.sellanor.business.service.common.logged_user;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.core_model.core.MobileServicesMapper;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Sets the logged-in user's device ID from the advertising ID. It reports true, or false when the
 * input is not a VfLoggedUserModel or any step throws.
 */
public class VfLoggedUserAdvertisingService extends BaseService<Boolean> {

    @Inject
    public VfLoggedUserAdvertisingService() {
    }


    @Override
    public void startService(@Nullable Object value, boolean isSessionRequired) {
        super.startService(value, isSessionRequired);

        // The advertising ID lookup blocks, so it runs on the io scheduler. The observable never
        // emits, and the result arrives only through onSuccess.
        Observable.create(emitter->{
            getAdvertisingIdInfo(value);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }


    private void getAdvertisingIdInfo(Object value) {

        try {
            //This method is SYNCHRONOUS. You must call this method from a background thread.

            if (value != null && value instanceof VfLoggedUserModel) {

                VfLoggedUserModel vfLoggedUserModel = (VfLoggedUserModel) value;

                // Stays null without Google Play services, which leaves the model's device ID
                // unchanged.
                AdvertisingIdClient.Info adInfo = null;
                if (MobileServicesMapper.INSTANCE.isGooglePlayServicesAvailable()) {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                }

                if (adInfo != null) {

                    /*This method returns true if Advertising Id has been disabled by the user or is not available.*/
                    if (!adInfo.isLimitAdTrackingEnabled()) {
                        vfLoggedUserModel.setDeviceID(adInfo.getId());
                    } else {
                        // With ad tracking limited, the device ID is set to an empty string rather
                        // than keeping an earlier value.
                        vfLoggedUserModel.setDeviceID("");
                    }
                }

                IxneBexManager.initSendingIxneBexPersonalData(getContext());
                onSuccess(true);
            } else {
                onSuccess(false);
            }


        } catch (Exception exception) {
            // A failure anywhere, including the IxneBexManager call, still reports false, so
            // the caller always gets a result.
            onSuccess(false);

            exception.printStackTrace();

        }
    }


}
