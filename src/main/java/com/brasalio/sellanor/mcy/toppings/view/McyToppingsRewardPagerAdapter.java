/*
 * Supplies the reward network choices to a ViewPager, one inflated page per choice. Each page has
 * a radio button and the choice's description, and the buttons act as one group across all pages.
 * instantiateItem stores each page's button in radioButtons by position, and checks it when the
 * position matches radioIndex. A tap reports the position to the registered listener and then
 * checks only that page's button.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypeModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyRewardNetworkTypesPossibleValuesModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.List;

public class McyToppingsRewardPagerAdapter extends PagerAdapter {
    McyToppingsRewardPagerAdapter toppingsRewardPagerAdapter;
    List<McyRewardNetworkTypeModel> rewardNetworkType;
    Context context;
    private ViewPager toppingsViewPager;
    OnViewPagerItemClick onViewPagerItemClick;
    /**
     * Position of the checked button, or -1 while none is checked. It is set only by the pre-check
     * in instantiateItem and by resetRadioButtons.
     */
    private int radioIndex = -1;
    /**
     * One slot per choice, sized once from the list. A slot holds the button of the last page
     * built at that position and keeps it after the page is removed.
     */
    private RadioButton[] radioButtons;
    /**
     * Position to pre-check when not in registration mode; -1 means use the middle page.
     */
    int preferredRewardIndex;
    boolean isRegistration;


    public McyToppingsRewardPagerAdapter(McyRewardNetworkTypesPossibleValuesModel data, int preferredRewardIndex, Context context, boolean isRegistration, ViewPager toppingsViewPager) {
        this.context = context;
        this.rewardNetworkType = data.getRewardNetworkType();
        this.toppingsRewardPagerAdapter = this;
        this.preferredRewardIndex = preferredRewardIndex;
        this.isRegistration = isRegistration;
        this.toppingsViewPager = toppingsViewPager;
        this.radioButtons = new RadioButton[rewardNetworkType.size()];
    }

    @Override
    public int getCount() {
        return rewardNetworkType.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages whenever a data change is
        // announced.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.mcy_layout_toppings_reward_item, null);
        RadioButton radioButton = view.findViewById(R.id.toppings_item_radio_button);
        BaseTextView textView = view.findViewById(R.id.toppings_item_text_view);
        radioButtons[position] = radioButton;
        view.setTag(position);
        radioButtons[position].setTag(position);
        // getCount equals the list size, so for any position the pager requests, realIndex equals
        // position.
        int realIndex = position % rewardNetworkType.size();
        textView.setText(rewardNetworkType.get(realIndex).getDescription());
        // A pre-check happens only outside registration and only while nothing is chosen. It
        // uses preferredRewardIndex, or the middle page when that is -1.
        int defaultIndex = getCount()/2;
        int index = preferredRewardIndex != -1 ? preferredRewardIndex : defaultIndex;
        // Example: with 5 choices, a preferred index of -1 and registration off, page 2 becomes
        // the choice the first time it is built. Later builds skip this step because radioIndex is
        // no longer -1.
        if(position  == index && !isRegistration && radioIndex == -1){
            radioIndex = index;
        }
        // A page built again shows the current choice checked.
        if(position == radioIndex){
            resetRadioButtons(radioIndex);
        }
        view.setOnClickListener(view1 -> {
                    // Taps do nothing until a listener is set. When one is set, the listener is
                    // notified first and the buttons are updated afterwards.
                    if(onViewPagerItemClick!=null){
                        onViewPagerItemClick.onItemClicked(position);
                        resetRadioButtons(position);
                    }
                }
        );

        // Pages are inflated without a parent and attached here; destroyItem removes the same
        // view.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public void setOnViewPagerItemClick(OnViewPagerItemClick onViewPagerItemClick){
        this.onViewPagerItemClick = onViewPagerItemClick;
    }


    public interface OnViewPagerItemClick {
        void onItemClicked(int position);
    }

    public void resetRadioButtons(int index) {
        // Only slots whose page has been built are touched. An index whose button is not built
        // leaves radioIndex unchanged, and an index outside the array unchecks every built button.
        if(radioButtons!=null && radioButtons.length > 0) {
            for (int i = 0; i < radioButtons.length; i++) {
                if (radioButtons[i] != null) {
                    if (i == index) {
                        radioButtons[i].setChecked(true);
                        radioIndex = index;
                    } else {
                        radioButtons[i].setChecked(false);
                    }
                }
            }
        }
    }

    public int getRadioIndex() {
        return radioIndex;
    }
}
