/*
 * Tablet screen for high-speed packages. It shows the current package's details next to a pager
 * holding all packages. Touch paging is blocked, so the prev and next buttons are the only way to
 * change page. Each page change replaces currentPackageModel and reruns updateCurrent,
 * updateFields and updateVisibility. Bookable packages need the checkbox cell checked before the
 * action button is enabled. For postpaid users, the tip title shows the total high-speed volume in
 * MB or GB. Refreshes are announced on the default EventBus rather than through an inbox message.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.highspeed_details;

import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.tariff.presenter.MVfHighSpeedTariffDetailsBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.highspeed_details.MvfTariffHighSpeedDetailsBaseFragment;
import com.brasalio.sellanor.view.adapter.mvf.tariff.MvfTariffPackagesTabletAdapter;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.fragment.mvf.tariff.VfUpdatePackagesListEvent;
import com.ixvoza.vis.mcare.customview.VisViewPager;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment containing HighSpeed package details
 */
public class MvfTariffHighSpeedDetailsTabletFragment extends MvfTariffHighSpeedDetailsBaseFragment<MVfHighSpeedTariffDetailsBaseScreenPresenter> {

    @Bind(R.id.highspeed_tipp_title_textview)
    BaseTextView highspeedTippTitleTextView;

    @Bind(R.id.high_speed_tariff_tip_text_tv)
    BaseTextView highspeedTariffTipTextView;

    @Bind(R.id.packages_view_pager)
    VisViewPager packagesViewPager;

    @Bind(R.id.btnPrev)
    ImageButton prevBtn;

    @Bind(R.id.btnNext)
    ImageButton nextBtn;

    /**
     * Confirmation checkbox. It is listened to only for bookable packages and is hidden for booked
     * ones.
     */
    @Bind(R.id.tariff_option_highspeed_checkbox) BaseClickCell highSpeedCheckBoxClickCell;


    /**
     * Created only when packageModelsArrayList is non-null. Otherwise it stays null, which
     * updateVisibility checks for.
     */
    private MvfTariffPackagesTabletAdapter pagesAdapter;
    /**
     * True until the first onPageScrolled callback. That callback syncs the current package, and
     * onPageSelected is ignored until it has run.
     */
    private boolean initialPagerState = true;

    @Override
    protected MVfHighSpeedTariffDetailsBaseScreenPresenter createPresenter() {
        return new MVfHighSpeedTariffDetailsBaseScreenPresenter();
    }

    @Override
    protected void initUI() {
        updateFromArguments();
        // Unlike the phone screen, fields are set before visibility. applyTabletView then attaches
        // the listeners and the adapter.
        updateFields();
        updateVisibility();
        applyTabletView();
    }

    @Override
    protected void updateFields() {
        super.updateFields();
        // A null formatted price makes the container INVISIBLE, which keeps its layout space. A
        // price above 0 shows the price with the cost label. A price of 0 or less hides the price
        // text and shows the free description instead.
        if (currentPackageModel.getFormattedPrice() != null) {
            priceContainer.setVisibility(View.VISIBLE);
            if (currentPackageModel.getPrice() > 0) {
                priceDetailsTextView.setVisibility(View.VISIBLE);
                priceDetailsTextView.setText(currentPackageModel.getFormattedPrice());
                priceDescTextView.setText(getString(R.string.mvf_tariff_booked_cost_label));
            } else {
                priceDetailsTextView.setVisibility(View.GONE);
                priceDescTextView.setText(getString(R.string.mvf_tariff_bookable_price_free_description));
            }
        } else {
            priceContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void updateActionButton() {
        // The super call runs first, so the label and bookActionButton set here replace whatever
        // the base class chose.
        super.updateActionButton();
        if (bookable) {
            bookActionButton = true;
            String cancelButtonMsg = getResources().getString(R.string.mvf_tariff_highspeed_accept_and_book_button_title);
            actionButton.setText(cancelButtonMsg);
        } else {
            bookActionButton = false;
            actionButton.setText(getResources().getString(R.string.vf_cancel_button));
        }
    }

    @Override
    protected void sendRefreshMessage() {
        // Any EventBus subscriber to VfUpdatePackagesListEvent receives this post.
        EventBus.getDefault().post(new VfUpdatePackagesListEvent());
    }

    private void applyTabletView() {
        if (bookable) {
            // After each click, the action button is enabled exactly when the checkbox is checked.
            highSpeedCheckBoxClickCell.setOnClickCellListener(new ClickCellClickListener() {
                @Override public void onClickCellClicked(View clickedView) {
                    actionButton.setEnabled(highSpeedCheckBoxClickCell.isCheckBoxChecked());
                }
            });
        }

        if (packageModelsArrayList != null) {

            // Returning true consumes every touch, so the user cannot swipe. Pages only change
            // through the prev and next buttons.
            packagesViewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            //set pager options
            pagesAdapter = new MvfTariffPackagesTabletAdapter(getContext(), packageModelsArrayList);
            // Infinite mode is turned off for 3 or fewer packages. For example, 3 packages turn it
            // off, while 4 leave the pager's default.
            if (packageModelsArrayList.size() <= 3) {
                packagesViewPager.setInfinite(false);
            }
            packagesViewPager.setAdapter(pagesAdapter);
            packagesViewPager.destroyDrawingCache();

            // Lets neighbouring pages draw into the side padding set in onConfigLoaded.
            packagesViewPager.setClipToPadding(false);

            packagesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (initialPagerState) {

                        // The first scroll callback syncs the details to whatever page the pager
                        // starts on, then clears the flag.
                        currentPackageModel = packageModelsArrayList.get(packagesViewPager.getCurrentItem());

                        initialPagerState = false;
                        updateCurrent(currentPackageModel);
                        updateFields();
                        updateVisibility();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (!initialPagerState) {

                        // Reads getCurrentItem() rather than the position argument.
                        currentPackageModel = packageModelsArrayList.get(packagesViewPager.getCurrentItem());

                        updateCurrent(currentPackageModel);
                        updateFields();
                        updateVisibility();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    protected void updateVisibility() {
        super.updateVisibility();
        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // The tip title is shown only for postpaid users whose high-speed total is 0 or more.
        // Every other user gets it hidden.
        if (loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).getHighspeedTotal() >= 0) {

            if (bookable) {
                int totalVal = 0;
                try {
                    // A title such as "5 GB" becomes 5 * 1024 = 5120 MB. A null title, or one that
                    // is not a number once " GB" is removed (such as "500 MB"), throws. The
                    // exception is swallowed, so totalVal stays 0 and only the existing total is
                    // shown.
                    totalVal = Integer.parseInt(currentPackageModel.getTitle().replace(" GB", "")) * 1024;
                } catch (Exception e) {

                }

                // Shows the volume after booking. For example, title "5 GB" with a total of 2048
                // MB gives 7168 MB, which is formatted as "7 GB".
                highspeedTippTitleTextView.setText(getResources().getString(R.string.mvf_tariff_highspeed_tablet_booking_surfing_hint,
                        dataMBToGB(totalVal + ((VfPostpaidUserModel) loggedUserModel).getHighspeedTotal(), true)));
            } else {
                highspeedTippTitleTextView.setText(getResources().getString(R.string.mvf_tariff_highspeed_tablet_booked_hint_title, dataMBToGB(((VfPostpaidUserModel) loggedUserModel).getHighspeedTotal(), true)));
            }

            highspeedTippTitleTextView.setVisibility(View.VISIBLE);
        } else {
            highspeedTippTitleTextView.setVisibility(View.GONE);
        }

        if (bookable) {
            highspeedTariffTipTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(getResources().getString(R.string.mvf_tariff_highspeed_bookable_page_title));
        } else {
            // A non-blank formatted price on a booked package overwrites the price label set by
            // updateFields with "label: " followed by the price.
            if (currentPackageModel != null && currentPackageModel.getFormattedPrice() != null && currentPackageModel.getFormattedPrice().trim().length() > 0) {
                priceDescTextView.setText(getResources().getString(R.string.mvf_tariff_booked_cost_label) + ": ");
                priceDetailsTextView.setText(currentPackageModel.getFormattedPrice());

                priceContainer.setVisibility(View.VISIBLE);
                priceDescTextView.setVisibility(View.VISIBLE);
                priceDetailsTextView.setVisibility(View.VISIBLE);
            }

            titleTextView.setText(getResources().getString(R.string.mvf_tariff_highspeed_tariffoptions_volume_booked_title));
            packageLongDescriptionTextView.setText(getResources().getString(R.string.mvf_tariff_highspeed_details_description));
        }

        // The checkbox first follows the action button's visibility. Booked packages then hide it
        // and enable the button unconditionally.
        highSpeedCheckBoxClickCell.setVisibility(actionButton.getVisibility());

        if (!bookable) {
            highSpeedCheckBoxClickCell.setVisibility(View.GONE);
            actionButton.setEnabled(true);
        }

        if (pagesAdapter != null) {
            // After each refresh, the adapter is told which index is centred.
            pagesAdapter.showCenterView(packagesViewPager.getCurrentItem());
        }
    }

    /**
     * Values below 1024 stay in MB. Larger ones are divided by 1024 after a cast to float. For
     * example, 1536 gives "1,5 GB" and 512 gives "512 MB". With showUnit false, only the number is
     * returned.
     */
    public String dataMBToGB(double value, boolean showUnit) {
        int MB_TO_GB_1024 = 1024;
        String unit = "MB";
        double formatedValue = value;
        if (formatedValue >= MB_TO_GB_1024) {
            formatedValue = (float) formatedValue / MB_TO_GB_1024;
            unit = "GB";
        }
        return !showUnit ? getFormattedGbDecimal(formatedValue) : (getFormattedGbDecimal(formatedValue) + " " + unit);
    }

    private String getFormattedGbDecimal(double value) {
        DecimalFormat df = new DecimalFormat();
        // Whole values get no decimals and others get up to two. For example, 7.0 gives "7" and
        // 4.333 gives "4,33". Any "." in the formatted text is then replaced by ",".
        if (value % 1 == 0) {
            df.setMaximumFractionDigits(0);
        } else {
            df.setMaximumFractionDigits(2);
        }
        return df.format(value).replace(".", ",");
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        super.onConfigLoaded(masterConfig);

        // A null or empty list changes nothing here.
        if (packageModelsArrayList != null && packageModelsArrayList.size() > 0) {
            if (packageModelsArrayList.size() > 1) {
               
                // Each side gets padding equal to a quarter of the screen width, so neighbouring
                // pages show at the edges. For example, a 1200 px screen gives 300 px on each
                // side.
                int padding = (int) (0.25 * ScreenUtils.getScreenPixelsWidth(getContext()));
                packagesViewPager.setPadding(padding, 0, padding, 0);
            } else {
                // With a single package, both arrows are hidden and touches on the pager are
                // consumed.
                prevBtn.setVisibility(View.GONE);
                nextBtn.setVisibility(View.GONE);
                packagesViewPager.setOnTouchListener(new View.OnTouchListener() {
                    @Override public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
        }
    }

    /**
     * The buttons are the only paging path, because the pager consumes all touches.
     */
    @OnClick(R.id.btnPrev) public void onPrevClick() {
        packagesViewPager.swipeLeft();
    }

    @OnClick(R.id.btnNext) public void onNextClick() {
        packagesViewPager.swipeRight();
    }

}
