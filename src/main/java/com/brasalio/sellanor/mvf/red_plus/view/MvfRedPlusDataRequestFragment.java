/*
 * Lets the user send a data request by SMS to the red number's owner, up to a per-bill-cycle
 * limit. onConfigLoaded starts the presenter's quick check and runs validateCycle to set inCycle.
 * It then reads the limit from the master config and the saved request count from the logged-in
 * user, and wires the send button. A click either shows a denial dialog or opens an SMS composer
 * through showSmsComposer and openSmsComposer. A delayed callback then sets smsRequested, and the
 * next onResume consumes it to show a success dialog and store the incremented count on the user
 * model.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.red_plus.presenter.MvfRedPlusDataRequestScreenPresenter;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class MvfRedPlusDataRequestFragment extends BaseScreenFragment<MvfRedPlusDataRequestScreenPresenter> {

    VfPackageServiceModel selectedPackageServiceModel;
    VfMasterConfigModel masterConfigModel;
    /**
     * Per-cycle limit taken from the red-plus config; -1 lifts the count check in the click
     * handler, and a config value of 0 leaves this field at its previous value (0 by default).
     */
    int mappedNoOfAllowedDataRequestPerBillCycle;
    /**
     * Requests already sent in this cycle; restored from the logged-in user in onConfigLoaded and
     * incremented in onResume after the SMS composer returns.
     */
    int dataRequestCounter;
    /**
     * True once validateCycle finds the bill date is today or later; set back to false after a
     * denial.
     */
    Boolean inCycle = false;
    @BindView(R.id.btn_red_plus_send_request)
    BaseButton redPlusSendRequest;
    @BindView(R.id.redplus_first_managment_clickCell)
    BaseClickCell redPlusFirstClickCell;
    @BindView(R.id.redplus_second_managment_clickCell)
    BaseClickCell redPlusSecondClickCell;
    @BindView(R.id.redplus_third_managment_clickCell)
    BaseClickCell redPlusThirdClickCell;

    /**
     * Raised by the delayed callback in showSmsComposer and consumed by the next onResume, so one
     * trip to the SMS app counts as one request.
     */
    boolean smsRequested = false;




    /**
     * Clearing the time lets this midnight value be compared with a bill date parsed from a
     * date-only string, day against day.
     */
    public static Date getTodayDateWithoutTime() {
        return DateUtils.clearTime(DateUtils.getCurrentDate());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_red_plus_data_request;
    }

    @Override
    protected MvfRedPlusDataRequestScreenPresenter createPresenter() {
        return new MvfRedPlusDataRequestScreenPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh instance starts with no pending SMS request.
        smsRequested = false;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later replaced by setScreenStateTag in onConfigLoaded and in the click handler.
        screenStateTag = TrackingConstants.MVF_Red_PlUS_SUCCESS_POPUP_SCREEEN;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The success dialog and counter increment follow from reaching the composer, not from any
        // check that the SMS was actually sent.
        if (smsRequested) {
            showDialog(getString(R.string.mvf_red_plus_member_data_request_success_title), getString(R.string.mvf_red_plus_member_data_request_success_message), false, null);
            TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_SUCCESS_ID);
            dataRequestCounter++;
            VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
            // The count is written back only when the logged-in user is a mobile user model;
            // otherwise it lives only in this fragment.
            if (userModel instanceof VfMobileUserModel){
                ((VfMobileUserModel) userModel).setSavedNoOfAllowedDataRequestPerBillCycle(dataRequestCounter);
            }
            // Cleared so later resumes do not count the same request again.
            smsRequested = false;

        }


    }

    /**
     * Parses the postpaid user's bill date as "dd.MM.yyyy" and compares it with today at midnight.
     * Example: a bill date five days ahead gives a positive difference, so inCycle becomes true. A
     * null or unparseable bill date leaves billDate at 0, the difference is negative, and inCycle
     * is left unchanged.
     */
    public void validateCycle() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
        long today = getTodayDateWithoutTime().getTime();
        long billDate = 0;

        try {
            if  (((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getBillDate() != null) {
                billDate = simpleDateFormat.parse(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getBillDate()).getTime();

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The >= makes the bill date itself count as inside the cycle.
        if (billDate - today >= 0) {
            inCycle = true;
        }
    }

    /**
     * Tries ACTION_VIEW first and falls back to ACTION_SENDTO on any exception. If the fallback
     * also finds no handling app, it returns before scheduling the flag, so nothing is counted.
     */
    public void showSmsComposer() {
        String cleanPhoneNumber = StringUtils.cleanMsisdn(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getRedOwnerMsisdn());

        try {
            openSmsComposer(Intent.ACTION_VIEW, cleanPhoneNumber);
        } catch (Exception e) {
            try {
                openSmsComposer(Intent.ACTION_SENDTO, cleanPhoneNumber);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                return;
            }
        }

        // Emits one value, delays it 100 ms onto the main thread, and only onComplete acts,
        // setting smsRequested after the composer activity has been started.
        Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io()).delay(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        smsRequested = true;
                    }
                });
    }


    /**
     * ACTION_SENDTO carries the number in an encoded smsto: URI, while any other action relies on
     * the SMS MIME type. Both carry the number and the prepared message body as extras, and
     * startActivity throws ActivityNotFoundException when no app accepts the intent.
     */
    public void openSmsComposer(String Action, String number) {
        Intent sendIntent = new Intent(Action);
        if (Action.equals(Intent.ACTION_SENDTO)) {
            sendIntent.setData(Uri.parse("smsto:" + Uri.encode(number)));
        } else {
            sendIntent.setType("vnd.android-dir/mms-sms");
        }
        sendIntent.putExtra("address", number);
        sendIntent.putExtra("sms_body", getResources().getString(R.string.mvf_red_plus_member_data_request_sms_message));
        startActivity(sendIntent);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        presenter.startQuickCheckService();
        validateCycle();
        this.masterConfigModel = masterConfigModel;
        // A missing config or a limit of 0 keeps the existing value of
        // mappedNoOfAllowedDataRequestPerBillCycle.
        if (this.masterConfigModel != null)
            if (this.masterConfigModel.getRedPlusConfigModel().getNoOfAllowedDataRequestPerBillCycle() != 0) {
                mappedNoOfAllowedDataRequestPerBillCycle = this.masterConfigModel.getRedPlusConfigModel().getNoOfAllowedDataRequestPerBillCycle();
            }
        // Restoring the saved count makes the limit hold across visits to this screen.
        dataRequestCounter = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getSavedNoOfAllowedDataRequestPerBillCycle();
        showContent();
        setScreenStateTag(TrackingConstants.MVF_RED_PLUS_SEND_DATA_SCREEEN);
        redPlusSendRequest.setOnClickListener(view -> {
            TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_SEND_ID);
            // Evaluates as (count reached and limit not -1) or out of cycle. With limit 2 and
            // count 2 the request is denied; with limit -1, count 5 and in cycle it is allowed;
            // out of cycle it is always denied.
            if (dataRequestCounter >= mappedNoOfAllowedDataRequestPerBillCycle && mappedNoOfAllowedDataRequestPerBillCycle != -1 || !inCycle) {
                TrackingManager.getInstance().trackButtonClick(TrackingConstants.VF_TARRIF_DENIED_ID);
                TrackingManager.getInstance().trackState(TrackingConstants.MVF_Red_PlUS_DENIAL_POPUP_SCREEEN);
                showDialog(getString(R.string.dialog_error_title), String.format(getString(R.string.mvf_red_plus_member_data_request_exceed_limit_error_message),String.valueOf(mappedNoOfAllowedDataRequestPerBillCycle)), false, getString(R.string.dialog_ok_button), null);
                // After a denial every further click in this instance is denied until
                // validateCycle runs again.
                inCycle = false;
            }
            else{
                showSmsComposer();
                setScreenStateTag(TrackingConstants.MVF_Red_PlUS_SMS_COMS_COMPOSER_SCREEEN);
            }

        });

    }

    /**
     * Switches the three step cells between the tariff-specific and the general instruction texts.
     */
    public void changeTextInView(boolean isSpecificTariff) {
        if (isSpecificTariff) {
            redPlusFirstClickCell.setTitle(getResources().getString(R.string.mvf_red_plus_member_data_request_first_step_specific_text));
            redPlusSecondClickCell.setTitle(getResources().getString(R.string.mvf_red_plus_member_data_request_second_step_specific_text));
            redPlusThirdClickCell.setTitle(getResources().getString(R.string.mvf_red_plus_member_data_request_third_step_specific_text));
        } else {
            redPlusFirstClickCell.setTitle(getResources().getString(R.string.mvf_red_plus_member_data_request_first_step_general_text));
            redPlusSecondClickCell.setTitle(getResources().getString(R.string.mvf_red_plus_member_data_request_second_step_general_text));
            redPlusThirdClickCell.setTitle(getResources().getString(R.string.mvf_red_plus_member_data_request_third_step_general_text));
        }
    }

}
