/*
 * Main toppings screen, showing customer dates and state, the rewards ready to redeem, and a pager
 * of reward network types from which the user picks a preferred reward. All service results come
 * in through setData. An opt-in check model is stored and, when the customer is opted in, fills
 * the UI and builds the pager. Redeem and change-data results then set the stored preferred reward
 * from the pager's current item. Those later branches read the stored model, the reward list and
 * the adapter, so they rely on an opted-in check having been handled first. Data loads again in
 * onResume and after RESULT_OK from request code 1.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypesPossibleValuesModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRedeemModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.mcy.toppings.presenter.McyToppingsMainBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.relex.circleindicator.CircleIndicator;

public class McyToppingsMainBaseFragment extends BaseScreenFragment<McyToppingsMainBaseScreenPresenter> {

    View rootView;

    @BindView(R.id.toppings_main_customer_since_date_tv)
    BaseTextView customerSinceDateTextView;
    @BindView(R.id.toppings_main_customer_stage_date_tv)
    BaseTextView customerStageDateTextView;
    @BindView(R.id.toppings_main_customer_next_stage_date_tv)
    BaseTextView customerNextStageDateTextView;

    @BindView(R.id.toppings_main_available_layout)
    LinearLayout availableLinearLayout;
    @BindView(R.id.topping_main_no_recent_textview)
    BaseTextView noRecentTextView;
    @BindView(R.id.toppings_main_redeem_items_layout)
    LinearLayout redeemItemsLinearLayout;
    @BindView(R.id.toppings_main_redeem_now_button)
    BaseButton redeemButton;

    @BindView(R.id.toppings_main_user_info)
    BaseClickCell userInfoClickCell;

    @BindView(R.id.toppings_main_change_data)
    BaseButton changeDataButton;

    @BindView(R.id.toppings_main_viewpager)
    ViewPager toppingsViewPager;

    @BindView(R.id.toppings_main_view_pager_indicator)
    CircleIndicator toppingsViewPagerIndicator;


    McyToppingsRewardPagerAdapter toppingsAdapter;
    int selectedRelativePosition;

    /**
     * Reward types from the last opted-in check; getCurrentItemRealIndex folds pager positions
     * into indexes of this list.
     */
    McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues;

    /**
     * Last check result. setData updates its preferred reward in place after a redeem or a data
     * change, and getIndexOfRewardType compares against it.
     */
    McyToppingsCheckOptInServiceModel toppingsCheckOptInServiceModel;

    /**
     * Reward type taken from the top-up rewards and sent with the redeem request.
     */
    String rewardType;
    String preferredReward;
    String selectedPreferredRewardText;


    @Override
    protected McyToppingsMainBaseScreenPresenter createPresenter() {
        return new McyToppingsMainBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_main;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        shouldCallOnResume = true; // shown again after the change-data screen, it reads the data again (onResume)
        presenter.loadViewData();
    }

    public void setData(Object data) {
        if (data instanceof McyToppingsCheckOptInServiceModel) {
            final McyToppingsCheckOptInServiceModel contactDataModel = (McyToppingsCheckOptInServiceModel) data;
            this.toppingsCheckOptInServiceModel = contactDataModel;
            // When the customer is not opted in, the model is still stored, but no view is updated
            // and the pager is not built.
            if (contactDataModel.isOptedIn()) {
                updateUI(contactDataModel);
            }

        } else if (data instanceof McyToppingsRedeemModel) {

            final McyToppingsRedeemModel redeemModel = (McyToppingsRedeemModel) data;

            // Only a "success" status updates the preferred reward and replaces the redeem list
            // with the no-recent message; other statuses leave the screen unchanged.
            if (redeemModel.getStatusCode().equals("success")) {

                // The reward code is parsed as an int, the same way getIndexOfRewardType compares
                // codes; a non-numeric code throws NumberFormatException.
                int selectedRewardType = Integer.parseInt(rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getCode());

                toppingsCheckOptInServiceModel.setPreferredReward(selectedRewardType);

                selectedPreferredRewardText = rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getDescription();

                showDialog(getResources().getString(R.string.vf_popup_success_title), getResources().getString(R.string.mcy_toppings_redeem_success, selectedPreferredRewardText), false, null);


                showContent();

                showNoRecentToppings();

            }

        } else if (data instanceof McyToppingsChangeDataModel) {
            // Unlike the redeem branch, no status code is checked here. Any change-data result
            // stores the current pager item as the preferred reward and shows the success dialog.
            int selectedRewardType = Integer.parseInt(rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getCode());

            toppingsCheckOptInServiceModel.setPreferredReward(selectedRewardType);

            selectedPreferredRewardText = rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getDescription();

            showDialog(getResources().getString(R.string.vf_popup_success_title), getResources().getString(R.string.mcy_toppings_main_change_data_success_text, selectedPreferredRewardText), false, null);

            int middle = toppingsAdapter.getCount() / 2;

            int indexOfRewardType = getIndexOfRewardType();
            if (indexOfRewardType != -1) {
                middle = indexOfRewardType;
            }

            // The preferred reward now holds the current item's code, so getIndexOfRewardType
            // finds that same index when codes are unique, and the change button is disabled.
            checkIfAlreadyPreferredReward(middle);


        }
    }

    private void updateUI( McyToppingsCheckOptInServiceModel contactDataModel) {
        customerSinceDateTextView.setText(formatDateWithDotSeparator(contactDataModel.getVodafoneBirthday()));
        customerStageDateTextView.setText(contactDataModel.getToppingsState());
        customerNextStageDateTextView.setText(formatDateWithDotSeparator(contactDataModel.getNextStageDate()));


        // The subtitle is set only when both email and birthday are present, though it shows the
        // email alone.
        if ((contactDataModel.getEmail() != null && contactDataModel.getBirthDay() != null)) {
            userInfoClickCell.setSubtitle(contactDataModel.getEmail());
        }

        userInfoClickCell.setOnClickCellListener(v -> openChangeDataToppings());

        checkIfHasToppings(contactDataModel);


        // Must be assigned before setUpViewPager, which builds nothing while this is null.
        rewardNetworkTypesPossibleValues = contactDataModel.getRewardNetworkTypesPossibleValues();


        setUpViewPager();


        // The listener reads the pager's current item at click time, so it sends whichever reward
        // is shown when tapped, with empty email and birthday strings.
        changeDataButton.setOnClickListener(v -> {
            preferredReward = rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getCode();


            final McyToppingsChangeDataServiceModel changeDataServiceModel = new McyToppingsChangeDataServiceModel("", "", preferredReward);
            presenter.startToppingsChangeDataService(changeDataServiceModel);

        });
    }

    /**
     * Folds any pager position into a list index; the added and removed one cancel out. Example:
     * with 3 reward types, pager item 7 gives 7 % 3 = 1. An empty list makes the modulo throw
     * ArithmeticException.
     */
    private int getCurrentItemRealIndex() {
        int currentPosition = toppingsViewPager.getCurrentItem();
        int actualSize = rewardNetworkTypesPossibleValues.getRewardNetworkType().size();
        int actualPosition = (currentPosition % actualSize) + 1;
        return actualPosition - 1;
    }

    private void setUpViewPager() {
        if (rewardNetworkTypesPossibleValues != null) {
            // The preferred reward's list index goes to the adapter and becomes the start item.
            // With no match (-1), the pager starts at half the adapter's count, for example page 4
            // of 9.
            int indexOfRewardType = getIndexOfRewardType();


            toppingsAdapter = new McyToppingsRewardPagerAdapter(rewardNetworkTypesPossibleValues, indexOfRewardType, getActivity(), false, toppingsViewPager);
            // A tap re-checks the change button and records the tapped position.
            toppingsAdapter.setOnViewPagerItemClick(position -> {
                checkIfAlreadyPreferredReward(position);
                selectedRelativePosition = position;
            });

            toppingsViewPager.setAdapter(toppingsAdapter);

            toppingsViewPagerIndicator.setViewPager(toppingsViewPager);

            int centralPosition = toppingsAdapter.getCount() / 2;

            if (indexOfRewardType != -1) {
                centralPosition = indexOfRewardType;
            }

            selectedRelativePosition = centralPosition;

            toppingsViewPager.setCurrentItem(centralPosition);

            // Keeps up to 100 pages on each side created instead of rebuilding them while swiping.
            toppingsViewPager.setOffscreenPageLimit(100);
        }
    }

    /**
     * Linear search that returns the first list index whose numeric code equals the stored
     * preferred reward, or -1 when none does.
     */
    private int getIndexOfRewardType() {
        for (int i = 0; i < rewardNetworkTypesPossibleValues.getRewardNetworkType().size(); i++) {
            if (toppingsCheckOptInServiceModel.getPreferredReward() == Integer.parseInt(rewardNetworkTypesPossibleValues.getRewardNetworkType().get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    private void checkIfAlreadyPreferredReward(int pos) {

        int currentItemRealIndex = getCurrentItemRealIndex();

        int indexOfRewardType = getIndexOfRewardType();

        // The button is off exactly when the shown item is already the preferred reward, so the
        // current choice cannot be sent again.
        if (currentItemRealIndex == indexOfRewardType) {
            changeDataButton.setEnabled(false);
        } else {
            changeDataButton.setEnabled(true);
        }
    }


    private void checkIfHasToppings(McyToppingsCheckOptInServiceModel contactDataModel) {
        ArrayList<McyRewardModel> rewards = new ArrayList<>();
        // Rewards appear only when the model reports top-up rewards as specified; otherwise the
        // no-recent message is shown.
        if (contactDataModel.isTopupRewardsSpecified()) {
            rewards.addAll(contactDataModel.getTopupRewards().getReward());
            showRedeem(rewards);
            // rewardType is assigned after showRedeem. This still works because the redeem
            // listener reads the field only when clicked.
            rewardType = contactDataModel.getTopupRewards().getRewardType();
        } else {
            showNoRecentToppings();
        }
    }


    private void showNoRecentToppings() {
        availableLinearLayout.setVisibility(View.GONE);
        noRecentTextView.setVisibility(View.VISIBLE);
    }

    private void showRedeem(ArrayList<McyRewardModel> rewards) {
        // Clearing first keeps repeated loads, such as the one in onResume, from stacking
        // duplicate rows.
        redeemItemsLinearLayout.removeAllViews();
        availableLinearLayout.setVisibility(View.VISIBLE);
        noRecentTextView.setVisibility(View.GONE);

        for (int i = 0; i < rewards.size(); i++) {
            View redeemItem = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.mcy_layout_toppings_main_toppings_redeem_item, null);
            BaseTextView baseTextView = redeemItem.findViewById(R.id.item_toppings_redeem_title_textview);
            baseTextView.setText(rewards.get(i).getReward());

            redeemItemsLinearLayout.addView(redeemItem);
        }

        redeemButton.setOnClickListener(v -> {
            presenter.startToppingsRedeemService(rewardType);
        });
    }


    private void openChangeDataToppings() {
        // The stored model's email and birthday are passed on to the change-data screen.
        navigationManager.navigateToMcyToppingsChangeDataBaseFragment(toppingsCheckOptInServiceModel.getEmail(), toppingsCheckOptInServiceModel.getBirthDay());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is what the change-data screen sets when it finishes its own activity; only
        // request code 1 is handled. The data is reloaded and the change button disabled.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.loadViewData();

            changeDataButton.setEnabled(false);
        }
    }

    /**
     * Example: "2015-03-07T10:20:30" becomes "07.03.2015", using the default locale and time zone.
     * A text that does not parse is returned as it is.
     */
    private String formatDateWithDotSeparator(String inputdate) {
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";
        String outputFormat = "dd.MM.yyyy";
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over instead of failing to parse.
        SimpleDateFormat inputSimpleDateFormat = new SimpleDateFormat(inputFormat);
        Date date = null;
        try {
            date = inputSimpleDateFormat.parse(inputdate);
        } catch (ParseException e) {
            e.printStackTrace();
            return inputdate;
        }
        return new SimpleDateFormat(outputFormat).format(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the data, on top of the load started in onConfigLoaded.
        presenter.loadViewData();
    }
}
