/*
 * Shows a sales button and, when topics are supplied, a radio list of support topics with a button
 * that confirms the checked one. setSupportTopicModels rebuilds the radio group. It gives each
 * radio button its list position as its view id, so the checked-change callback can store an index
 * that onClick later uses to read the same list. The sales button always reports SALES_TOPIC_KEY,
 * and the support button reports the checked topic's key. Both report only to the registered
 * listener. Replacing the topic list clears any earlier selection.
 */
package com.ixvoza.vis.onlinesupport.click_to_call.topic_list;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.click_to_call.VfSupportTopicModel;
import com.ixvoza.vis.onlinesupport.utils.ScreenUtils;

import java.util.List;

/**
 * Custom view that represents Press the Call button or View more (Select topic screen)
 */
public class VfClickToCallWithTopicsListView extends FrameLayout implements View.OnClickListener {

    private Button mSupportListButton;
    private RadioGroup mTopicRadioView;
    private List<VfSupportTopicModel> mSupportTopicModels;
    private OnSupportTopicSelectedListener mOnSupportTopicSelectedListener;
    private Button salesButton;
    /**
     * Holds the list position of the checked topic, or -1 when none is checked.
     */
    private int selectedTopicRadioIndex = -1;
    /**
     * This key is reported by the sales button in place of a key from the topic list.
     */
    public static final String SALES_TOPIC_KEY = "sales";

    public VfClickToCallWithTopicsListView(@NonNull Context context) {
        super(context);
        initUI();
    }

    public VfClickToCallWithTopicsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public VfClickToCallWithTopicsListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    /**
     * Initiates the UI and listeners
     */
    private void initUI() {
        // The layout is inflated into this FrameLayout itself, so the views looked up below are
        // its own children.
        View view = inflate(getContext(), R.layout.vf_online_support_click_to_call_home, this);
        mTopicRadioView = view.findViewById(R.id.vf_cfc_rg);
        salesButton = view.findViewById(R.id.vf_ctc_sales_btn);
        mSupportListButton = view.findViewById(R.id.vf_ctc_support_list_btn);
        salesButton.setOnClickListener(this);
        mSupportListButton.setOnClickListener(this);
        mTopicRadioView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mSupportListButton.setEnabled(true);
                // checkedId is a radio button id, which initTopicsRadioGroup sets to the list
                // index, so checking the third topic stores 2.
                selectedTopicRadioIndex = checkedId;
            }
        });
    }

    /**
     * Sets th topic data
     * @param supportTopicModels
     */
    public void setSupportTopicModels(List<VfSupportTopicModel> supportTopicModels) {
        mSupportTopicModels = supportTopicModels;
        // The check is cleared while the old buttons still exist. clearCheck also fires the
        // listener above with -1.
        if (mTopicRadioView.getCheckedRadioButtonId() != -1) {
            mTopicRadioView.clearCheck();
        }
        mTopicRadioView.removeAllViews();
        // The index is reset after the rebuild so that a value from the old list cannot point past
        // the end of a shorter new list.
        selectedTopicRadioIndex = -1;
        // A null or empty list hides both the radio group and the support button, leaving only the
        // sales button.
        if (supportTopicModels != null && supportTopicModels.size() > 0) {
            initTopicsRadioGroup();
            mTopicRadioView.setVisibility(VISIBLE);
            mSupportListButton.setVisibility(VISIBLE);
        } else {
            mTopicRadioView.setVisibility(GONE);
            mSupportListButton.setVisibility(GONE);
        }
    }

    public void setOnSupportTopicSelectedListener(OnSupportTopicSelectedListener onSupportTopicSelectedListener) {
        mOnSupportTopicSelectedListener = onSupportTopicSelectedListener;
    }

    /**
     * Inflates topic radio buttons
     */
    private void initTopicsRadioGroup() {
        // Buttons are added in list order, so their position in the group matches their position
        // in the list.
        for (int i = 0; i < mSupportTopicModels.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.END;
            radioButton.setLayoutParams(layoutParams);
            radioButton.setPadding(0, ScreenUtils.dpToPx(15, getContext()), 0, ScreenUtils.dpToPx(15, getContext()));
            // Ids 0 to n-1 are what let onClick map the checked id straight back to
            // mSupportTopicModels.
            radioButton.setId(i);
            // The empty StateListDrawable removes the default radio circle, and the vf_radio_btn
            // drawable is drawn on the right side instead.
            radioButton.setButtonDrawable(new StateListDrawable());
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.vf_radio_btn), null);
            radioButton.setCompoundDrawablePadding(ScreenUtils.dpToPx(10, getContext()));
            radioButton.setTextAppearance(getContext(), R.style.Vodafone_Radio_Text);
            radioButton.setText(mSupportTopicModels.get(i).getTopicDescription());
            mTopicRadioView.addView(radioButton);
        }
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        // With no listener registered, clicks on either button are ignored.
        if (mOnSupportTopicSelectedListener != null) {
            if (viewID == R.id.vf_ctc_support_list_btn) {
                // Nothing is reported until a topic is checked. With index 1 checked, the second
                // topic's key is sent.
                if (selectedTopicRadioIndex != -1) {
                    mOnSupportTopicSelectedListener.onSupportTopicSelected(mSupportTopicModels.get(selectedTopicRadioIndex).getTopicKey());
                }
            } else if (viewID == R.id.vf_ctc_sales_btn) {
                // This is sent whatever topic is checked in the radio group.
                mOnSupportTopicSelectedListener.onSupportTopicSelected(SALES_TOPIC_KEY);
            }
        }
    }

    /**
     * Interface used to communicate between view and passing topic key into this view
     */
    public interface OnSupportTopicSelectedListener {
        /**
         * topicKey is either a key from the supplied topic list or SALES_TOPIC_KEY.
         */
        void onSupportTopicSelected(String topicKey);
    }

}
