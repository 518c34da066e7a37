/*
 * Shows a list of bookable speed buckets with an optional remaining-days label and an optional
 * high-speed button, and books a bucket the user confirms. Once master config is loaded the
 * presenter is asked for data, and setData and setHighSpeedData fill the views. A row button calls
 * back onItemButtonClicked, which opens a confirmation dialog whose action asks the presenter to
 * book that bucket's code. showBookedSuccessDialog posts a home update event and then navigates
 * back.
 */
package com.brasalio.sellanor.view.fragment.mvf.speed_bucket;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedBucketModel;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.brasalio.sellanor.presenter.mvf.speed_bucket.MvfSpeedBucketBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.speed_bucket.MvfSpeedbucketListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomeUpdateEvent;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MvfSpeedbucketBaseFragment extends BaseScreenFragment<MvfSpeedBucketBasePresenter> implements MvfSpeedbucketListAdapter.OnItemButtonClickListener {

    @Bind(R.id.quickcheck_highspeed_ListView)
    ListView highspeedListView;
    @Bind(R.id.redplus_highspeed_btn)
    BaseClickCell highSpeedBtn;
    @Bind(R.id.speed_bucket_bill_date_text)
    BaseTextView remainingDays;
    @Bind(R.id.highspeed_container)
    LinearLayout highSpeedView;
    /**
     * Bucket of the last selected row; the confirm Runnable reads this field when it runs, not
     * when the dialog is built.
     */
    public MvfSpeedBucketModel mSpeedBucket;
    /**
     * The list last passed to setData, the same one the adapter receives.
     */
    public ArrayList<MvfSpeedBucketModel> speedbuckets;

    @Override
    protected MvfSpeedBucketBasePresenter createPresenter() {
        return new MvfSpeedBucketBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_speedbucket;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Data loading waits for the master config rather than view creation; the screen state tag
        // is set after the load request.
        presenter.loadViewData();
        setScreenStateTag("home:speedbuckets");

    }

    /**
     * The remaining-days label is shown only for postpaid users who are not business users and
     * whose bill date is present; in every other case it is hidden. The list is always rebuilt
     * from the given buckets.
     */
    public void setData(ArrayList<MvfSpeedBucketModel> quickcheckSpeedBucketArrayList) {
        this.speedbuckets = quickcheckSpeedBucketArrayList;

        Date date = null;
        String billDate = null;

        boolean isPostPaid = false;

        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        if (loggedUserModel != null) {
            if (loggedUserModel instanceof VfPostpaidUserModel) {
                billDate = ((VfPostpaidUserModel) loggedUserModel).getBillDate();
                isPostPaid = true;
                // A business user is also a postpaid model here but counts as not postpaid, so the
                // bill date is still read and parsed yet the label is hidden.
                if (loggedUserModel instanceof VfBusinessUserModel)
                    isPostPaid = false;
                if (billDate != null) {
                    date = DateUtils.stringToDate(billDate, "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
                }

            }
        }

        if (isPostPaid) {
            if (billDate != null) {
                Date today = new Date();
                // A positive count is shown plus one with the plural label, so 3 shows as 4. A
                // count of 0 shows 1 if the bill date is still after now, else 0, both with the
                // singular label. A negative count is shown unchanged with the singular label.
                long daysBetween = DateUtils.daysInBetween(date, today, false);
                if (daysBetween > 0) {
                    remainingDays.setText(getResources().getString(R.string.mvf_quickcheck_remaining_days_label, daysBetween + 1));
                } else if (daysBetween == 0) {
                    if (date.after(today)) {
                        remainingDays.setText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, daysBetween + 1));
                    } else {
                        remainingDays.setText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, 0));
                    }

                } else {
                    remainingDays.setText(getResources().getString(R.string.mvf_quickcheck_remaining_day_label, daysBetween));
                }
            } else {
                remainingDays.setVisibility(View.GONE);
            }


        } else {
            remainingDays.setVisibility(View.GONE);
        }
        // The fragment is passed as the row button listener, so row taps reach
        // onItemButtonClicked.
        highspeedListView.setAdapter(new MvfSpeedbucketListAdapter(getContext(), 0, quickcheckSpeedBucketArrayList, this));
        // Resizes the list's height from its items; this has to follow setAdapter, since the items
        // come from the adapter.
        ScreenUtils.setListViewHeightBasedOnItems(highspeedListView);
    }

    /**
     * When showHighSpeedButton is false, neither the container's visibility nor the click listener
     * is touched, so the layout's own state stays. On tablets the packages go in the bundle under
     * "tariffPackage"; on phones the bookable tariff screen opens without them.
     */
    public void setHighSpeedData(boolean showHighSpeedButton, final ArrayList<MvfPackageServiceModel> highSpeedPackages) {
        if (showHighSpeedButton) {
            highSpeedView.setVisibility(View.VISIBLE);
            highSpeedBtn.setOnClickCellListener(new ClickCellClickListener() {
                @Override
                public void onClickCellClicked() {
                    if (tabletMode) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("tariffPackage", highSpeedPackages);
                        navigationManager.navigateToMvfTariffHighSpeedDetailsFragment(bundle);
                    } else {
                        navigationManager.navigateToMvfTariffBookableFragment(null, false);
                    }
                }
            });
        }
    }

    /**
     * Nothing happens when the row's bucket has no title or no gross amount. Otherwise the dialog
     * text is built from the title and the amount formatted by formatAmount.
     */
    public void selectItem(int position) {
        mSpeedBucket = (MvfSpeedBucketModel) highspeedListView.getItemAtPosition(position);
        String title = null;
        String price = null;
        if (mSpeedBucket.getTitle() != null && mSpeedBucket.getGrossAmount() != null) {

            title = mSpeedBucket.getTitle();
            price = formatAmount(mSpeedBucket.getGrossAmount());
            String message = getContext().getString(R.string.mvf_speedbucket_dialog_text, title, price);
            Runnable indexRequestRunnable = new Runnable() {
                @Override
                public void run() {
                    presenter.startSpeedBucketBookingService(mSpeedBucket.getCode());
                }
            };
            showDialog("", message, true, indexRequestRunnable);
        }

    }

    @Override
    public void onItemButtonClicked(int position) {
        selectItem(position);
    }

    /**
     * Treats the amount as cents, divides by 100 and formats it with two decimals and a comma,
     * e.g. "1999" gives 19.99 and then "19,99". The pattern has no grouping, so "123456" gives
     * "1234,56". Float.valueOf throws NumberFormatException on text that is not a number.
     */
    private String formatAmount(String amount) {
        float value = 0f;

        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.GERMAN);
        otherSymbols.setDecimalSeparator(',');

        DecimalFormat df = new DecimalFormat("0.00", otherSymbols);
        value = (Float.valueOf(amount) / 100f);
        return df.format(value);
    }

    /**
     * The event is posted before navigating back, so any subscribers can refresh the home data
     * while this screen is closing.
     */
    public void showBookedSuccessDialog() {
        showDialog(getContext().getString(R.string.mvf_tariff_confirmation), getContext().getString(R.string.mvf_quickcheck_speedbuckets_success_message), false, new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MvfHomeUpdateEvent());
                navigationManager.navigateBack();
            }
        });
    }
}
