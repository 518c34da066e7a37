/*
 * Shows the toppings rewards screen: customer dates, earned rewards waiting to be redeemed, and a
 * swipeable pager of reward network types from which the customer picks a preferred reward. The
 * presenter loads data on config load, on resume and after a successful activity result, and hands
 * each response back through setData, which branches on the model's type. An opt-in result fills
 * the screen and caches the model and its reward types. Redeem and change-data results then read
 * the current pager page from that cache to record the new preferred reward, so they depend on an
 * opt-in result having arrived first.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypesPossibleValuesModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRedeemModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.presenter.mcy.toppings.McyToppingsMainBasePresenter;
import com.brasalio.sellanor.view.adapter.mcy.toppings.McyToppingsRewardPagerAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.relex.circleindicator.CircleIndicator;

/**
 * Base Fragment implementation for Toppings main page.
 */
public class McyToppingsMainBaseFragment extends BaseScreenFragment<McyToppingsMainBasePresenter> {

    @Bind(R.id.toppings_main_customer_since_date_tv)
    BaseTextView customerSinceDateTextView;

    @Bind(R.id.toppings_main_customer_stage_date_tv)
    BaseTextView customerStageDateTextView;

    @Bind(R.id.toppings_main_customer_next_stage_date_tv)
    BaseTextView customerNextStageDateTextView;

    @Bind(R.id.toppings_main_user_info)
    BaseClickCell userInfoClickCell;

    @Bind(R.id.toppings_main_redeem_items_layout)
    LinearLayout redeemItemsLinearLayout;

    @Bind(R.id.toppings_main_available_layout)
    LinearLayout availableLinearLayout;

    @Bind(R.id.topping_main_no_recent_textview)
    BaseTextView noRecentTextView;

    @Bind(R.id.toppings_main_redeem_now_button)
    BaseButton redeemButton;

    @Bind(R.id.toppings_main_viewpager)
    ViewPager toppingsViewPager;

    @Bind(R.id.toppings_main_view_pager_indicator)
    CircleIndicator toppingsViewPagerIndicator;

    @Bind(R.id.toppings_main_change_data)
    BaseButton changeDataButton;

    View rootView;

    /**
     * Built in setUpViewPager; it stays null if no reward types were supplied.
     */
    McyToppingsRewardPagerAdapter toppingsAdapter;

    McyToppingsCheckOptInServiceModel toppingsCheckOptInServiceModel;

    /**
     * Pager position last chosen, either by setup or by a tap on a pager item.
     */
    int selectedRelativePosition;

    McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues;

    /**
     * Reward type of the pending top-up rewards, sent with the redeem request.
     */
    String rewardType;

    /**
     * Code of the reward type on the current page at the moment change data is pressed.
     */
    String preferredReward;

    String selectedPreferredRewardText;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // One of three entry points to loading. onResume and a successful activity result also
        // call loadViewData, so it can run more than once per visit.
        presenter.loadViewData();
    }

    public void setData(Object data) {
        // An opt-in result replaces the cached model even when the customer is not opted in, but
        // the screen is only filled for opted-in customers.
        if (data instanceof McyToppingsCheckOptInServiceModel) {
            toppingsCheckOptInServiceModel = (McyToppingsCheckOptInServiceModel) data;
            if (toppingsCheckOptInServiceModel.isOptedIn()) {
                updateUI(toppingsCheckOptInServiceModel);
            }
        } else if (data instanceof McyToppingsRedeemModel) {
            McyToppingsRedeemModel toppingsRedeemServiceModel = (McyToppingsRedeemModel) data;
            // Only a status code of exactly "success" updates state; any other value leaves the
            // screen as it was.
            if (toppingsRedeemServiceModel.getStatusCode().equals("success")) {
                // Stores the code of the reward type on the current page as the new preferred
                // reward, parsed to int. A non-numeric code throws NumberFormatException.
                toppingsCheckOptInServiceModel.setPreferredReward(Integer.parseInt(rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getCode()));
                selectedPreferredRewardText = rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getDescription();
                showDialog(getResources().getString(R.string.vf_popup_success_title), getResources().getString(R.string.mcy_toppings_redeem_success, selectedPreferredRewardText), false, null);
                // After a successful redeem, the pending rewards list is hidden in favour of the
                // no-recent message.
                showContent();
                showNoRecentToppings();
            }
        } else if (data instanceof McyToppingsChangeDataModel) {
            toppingsCheckOptInServiceModel.setPreferredReward(Integer.parseInt(rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getCode()));
            selectedPreferredRewardText = rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getDescription();
            showDialog(getResources().getString(R.string.vf_popup_success_title), getResources().getString(R.string.mcy_toppings_main_change_data_success_text, selectedPreferredRewardText), false, null);
            // Works out a page the same way setUpViewPager does, then refreshes the button. With
            // unique codes, the current page now equals the stored preference, so the button ends
            // up disabled.
            int selected =toppingsAdapter.getCount() / 2;
            if (getIndexOfRewardType() != -1)
                selected = getIndexOfRewardType();
            checkIfAlreadyPreferredReward(selected);
        }
    }

    private void updateUI(McyToppingsCheckOptInServiceModel toppingsCheckOptInServiceModel) {
        // Dates arrive as yyyy-MM-dd'T'HH:mm:ss and are shown as dd.MM.yyyy; the stage text is
        // shown as received.
        customerSinceDateTextView.setText(formatDateWithDotSeparator(toppingsCheckOptInServiceModel.getVodafoneBirthday()));
        customerStageDateTextView.setText(toppingsCheckOptInServiceModel.getToppingsState());
        customerNextStageDateTextView.setText(formatDateWithDotSeparator(toppingsCheckOptInServiceModel.getNextStageDate()));

        // The email shows as subtitle only when both email and birthday are present, and the
        // change-data screen opened from this cell receives both.
        if (toppingsCheckOptInServiceModel.getEmail() != null && toppingsCheckOptInServiceModel.getBirthDay() != null) {
            userInfoClickCell.setSubtitle(toppingsCheckOptInServiceModel.getEmail());
        }
        userInfoClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                openChangeDataToppings();
            }
        });
        // The reward list comes first, then the pager. The pager needs
        // rewardNetworkTypesPossibleValues, which is assigned just before setUpViewPager runs.
        checkIfHasToppings(toppingsCheckOptInServiceModel);
        rewardNetworkTypesPossibleValues = toppingsCheckOptInServiceModel.getRewardNetworkTypesPossibleValues();
        setUpViewPager();
        changeDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the code at click time, so the request follows whichever page is visible.
                // The two empty strings fill the other McyToppingsChangeDataServiceModel
                // arguments.
                preferredReward = rewardNetworkTypesPossibleValues.getRewardNetworkType().get(getCurrentItemRealIndex()).getCode();
                McyToppingsChangeDataServiceModel toppingsChangeDataModel = new McyToppingsChangeDataServiceModel("", "", preferredReward);
                presenter.startToppingsChangeDataService(toppingsChangeDataModel);
            }
        });
    }

    private int getCurrentItemRealIndex(){
        // Maps a pager position onto the reward-type list by remainder; for example, position 7
        // with 3 types gives 1. Adding and subtracting 1 leaves the value unchanged, and an empty
        // list throws ArithmeticException.
        return ((toppingsViewPager.getCurrentItem() % rewardNetworkTypesPossibleValues.getRewardNetworkType().size())) + 1 - 1;
    }

    private void setUpViewPager() {
        // Without reward types, the pager is left without an adapter and toppingsAdapter stays
        // null.
        if (rewardNetworkTypesPossibleValues != null) {
            int prefRewardIndex = getIndexOfRewardType();
            toppingsAdapter = new McyToppingsRewardPagerAdapter(rewardNetworkTypesPossibleValues, prefRewardIndex, getActivity(), false, toppingsViewPager);
            toppingsAdapter.setOnViewPagerItemClick(new McyToppingsRewardPagerAdapter.OnViewPagerItemClick() {
                @Override
                public void onItemClicked(int index) {
                    checkIfAlreadyPreferredReward(index);
                    selectedRelativePosition = index;
                }
            });
            toppingsViewPager.setAdapter(toppingsAdapter);
            toppingsViewPagerIndicator.setViewPager(toppingsViewPager);
            // Starts on the preferred type's index if one was found, otherwise on the middle of
            // the adapter count; for example, 10 pages gives 5.
            int selected =toppingsAdapter.getCount() / 2;
            if (prefRewardIndex != -1)
                selected = prefRewardIndex;

            selectedRelativePosition = selected;
            toppingsViewPager.setCurrentItem(selected);
            // A limit of 100 keeps up to that many pages on either side alive instead of
            // recreating them on each swipe.
            toppingsViewPager.setOffscreenPageLimit(100);

        }
    }

    private int getIndexOfRewardType() {
        // Returns the first index whose code, parsed as int, equals the stored preferred reward,
        // or -1 when none does.
        for (int i = 0; i < rewardNetworkTypesPossibleValues.getRewardNetworkType().size(); i++) {
            if (toppingsCheckOptInServiceModel.getPreferredReward() == Integer.parseInt(rewardNetworkTypesPossibleValues.getRewardNetworkType().get(i).getCode()))
                return i;
        }
        return -1;
    }

    private void checkIfAlreadyPreferredReward(int position) {
        // Disables change data while the visible page already is the preferred reward, so only a
        // different choice can be sent.
        if (getCurrentItemRealIndex() == getIndexOfRewardType()) {
            changeDataButton.setEnabled(false);
        } else {
            changeDataButton.setEnabled(true);
        }
    }

    private void checkIfHasToppings(McyToppingsCheckOptInServiceModel toppingsCheckOptInServiceModel) {
        ArrayList<McyRewardModel> allRewards = new ArrayList<>();
        // Rewards are listed only when the model flags them as specified; otherwise the
        // empty-state text replaces the list.
        if (toppingsCheckOptInServiceModel.isTopupRewardsSpecified()) {
            allRewards.addAll(toppingsCheckOptInServiceModel.getTopupRewards().getReward());
            showRedeem(allRewards);
            rewardType = toppingsCheckOptInServiceModel.getTopupRewards().getRewardType();

        } else {
            showNoRecentToppings();
        }
    }

    private void showNoRecentToppings() {
        availableLinearLayout.setVisibility(View.GONE);
        noRecentTextView.setVisibility(View.VISIBLE);
    }

    private void showRedeem(ArrayList<McyRewardModel> rewards) {
        // Clearing first stops repeated loads, such as those from onResume, from stacking
        // duplicate rows.
        redeemItemsLinearLayout.removeAllViews();
        availableLinearLayout.setVisibility(View.VISIBLE);
        noRecentTextView.setVisibility(View.GONE);
        for (int i = 0; i < rewards.size(); i++) {
            // One row is inflated per reward, and its title is set to that reward's text.
            View redeemItemView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.mcy_layout_toppings_main_toppings_redeem_item, null);
            BaseTextView redeemItemTextView = (BaseTextView) redeemItemView.findViewById(R.id.item_toppings_redeem_title_textview);
            redeemItemTextView.setText(rewards.get(i).getReward());
            redeemItemsLinearLayout.addView(redeemItemView);
        }
        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rewardType is read at click time; checkIfHasToppings assigns it right after this
                // listener is set.
                presenter.startToppingsRedeemService(rewardType);
            }
        });
    }

    @Override
    protected McyToppingsMainBasePresenter createPresenter() {
        return new McyToppingsMainBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_main;
    }

    private void openChangeDataToppings() {
        // Passes the cached email and birthday so the change-data screen can start from them.
        navigationManager.navigateToMcyToppingsChangeDataBaseFragment(toppingsCheckOptInServiceModel.getEmail(), toppingsCheckOptInServiceModel.getBirthDay());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK reloads data from the presenter and disables change data.
        if (requestCode == 1 && resultCode == getActivity().RESULT_OK) {
            presenter.loadViewData();
            changeDataButton.setEnabled(false);
        }
    }

    private String formatDateWithDotSeparator(String unformattedDate) {
        // Rearranges the day, month and year of input matching this pattern into dd.MM.yyyy and
        // drops the time. Text that does not parse is logged and returned unchanged.
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = oldFormat.parse(unformattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return unformattedDate;
        }
        SimpleDateFormat newFormat = new SimpleDateFormat("dd.MM.yyyy");
        String formattedDate = newFormat.format(date);
        return formattedDate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the screen refreshes the dates, rewards and
        // pager.
        presenter.loadViewData();
    }
}
