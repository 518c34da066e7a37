/*
 * Builds the pages of a reward ViewPager, one per reward network type, each with a description and
 * a radio button that together act as a single choice. instantiateItem inflates a page, stores its
 * radio button in an array indexed by position and may preselect it. A page click reports the
 * position to the registered listener and checks only that page's button through
 * resetRadioButtons. radioIndex holds the current choice, which getRadioIndex returns.
 */
package com.brasalio.sellanor.view.adapter.mcy.toppings;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypeModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypesPossibleValuesModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.List;

/**
 * Adapter class used for rendering a reward view pager
 */
public class McyToppingsRewardPagerAdapter extends PagerAdapter {

    Context context;

    List<McyRewardNetworkTypeModel> rewardNetworkType;

    /**
     * Has one slot per reward type; a slot stays null until its page is instantiated, and a
     * rebuilt page overwrites its slot.
     */
    private RadioButton[] radioButtons;

    OnViewPagerItemClick onViewPagerItemClick;

    /**
     * -1 means no choice has been made yet.
     */
    private int radioIndex = -1;

    private ViewPager toppingsViewPager;

    McyToppingsRewardPagerAdapter toppingsRewardPagerAdapter;

    int preferredRewardIndex;

    boolean isRegistration;

    /**
     * The button array is sized once from the list here, so its length follows the list size at
     * construction.
     */
    public McyToppingsRewardPagerAdapter(McyRewardNetworkTypesPossibleValuesModel rewardNetworkTypesPossibleValues, int preferredRewardIndex, Context context, boolean isRegistration, ViewPager toppingsViewPager) {
        this.context = context;
        this.rewardNetworkType = rewardNetworkTypesPossibleValues.getRewardNetworkType();
        this.toppingsRewardPagerAdapter = this;
        this.preferredRewardIndex = preferredRewardIndex;
        this.isRegistration = isRegistration;
        this.toppingsViewPager = toppingsViewPager;
        radioButtons = new RadioButton[rewardNetworkType.size()];

    }

    @Override
    public int getCount() {
        return rewardNetworkType.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.mcy_layout_toppings_reward_item, null);

        RadioButton radioButton = (RadioButton) view.findViewById(R.id.toppings_item_radio_button);
        BaseTextView amountTextView = (BaseTextView) view.findViewById(R.id.toppings_item_text_view);

        radioButtons[position] = radioButton;

        view.setTag(position);

        radioButtons[position].setTag(position);

        // Position is always below getCount, so this modulo yields the position itself, for
        // example 2 % 5 = 2.
        int positionFixed = (position % rewardNetworkType.size());

        amountTextView.setText(rewardNetworkType.get(positionFixed).getDescription());

        // The default preselection is the middle page, so 5 types give index 2 and 4 types also
        // give 2; a preferred index other than -1 overrides it.
        int positionIter = getCount() / 2;

        if(preferredRewardIndex!=-1) {
            positionIter = preferredRewardIndex;
        }

        // The preselection applies only while nothing is chosen; a page built again shows the
        // current choice checked.
        if (position == positionIter && !isRegistration && radioIndex == -1) {
            radioIndex = positionIter;
        }
        // Checks this button and unchecks every other button created so far; buttons of pages not
        // yet built are set when those pages are instantiated.
        if (position == radioIndex) {
            resetRadioButtons(radioIndex);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a registered listener a click changes nothing, not even the radio state.
                if (onViewPagerItemClick != null) {
                    onViewPagerItemClick.onItemClicked(position);
                    resetRadioButtons(position);
                }
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages
        // instead of keeping the existing ones.
        return POSITION_NONE;
    }

    public void setOnViewPagerItemClick(OnViewPagerItemClick onViewPagerItemClick) {
        this.onViewPagerItemClick = onViewPagerItemClick;
    }

    /**
     * A position outside the array checks nothing but still unchecks every button, and radioIndex
     * keeps its old value.
     */
    public void resetRadioButtons(int position) {

        if (radioButtons != null && radioButtons.length > 0) {

            for (int idx = 0; idx < radioButtons.length; idx++) {

                if (radioButtons[idx] != null) {

                    if (idx == position) {

                        radioButtons[idx].setChecked(true);
                        radioIndex = idx;

                    } else {
                        radioButtons[idx].setChecked(false);

                    }
                }
            }
        }
    }

    public int getRadioIndex() {
        return radioIndex;
    }

    /**
     * Interface used to handle item click events
     */
    public interface OnViewPagerItemClick {
        void onItemClicked(int position);
    }
}
