/*
 * Holds the settings for an online support screen: the preselected topic, a subscriber number,
 * whether the chat, click-to-call and callback modules show, whether visibilities apply instantly,
 * a topic list and an enhanced click-to-call view flag. The nested Builder starts with all three
 * modules visible, instant application and the enhanced view off, and an empty topic list. Its
 * build() turns a null topic or number into an empty string before calling the constructor. After
 * construction, only the selected topic can change.
 */
package com.ixvoza.vis.onlinesupport;

import com.ixvoza.vis.onlinesupport.click_to_call.VfSupportTopicModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VfOnlineSupportConfig implements Serializable {

    private String selectedTopic;
    private String mSISDN;
    private boolean chatVisible;
    private boolean clickToCallVisible;
    private boolean callbackVisible;
    private boolean applyVisibilitiesInstantly;
    private List<VfSupportTopicModel> supportTopicListModels;
    private boolean showEnhancesClickToCallView;


    /**
     * The constructor applies no defaults or null checks, so a null topic or number passed here
     * stays null, unlike values that go through Builder.build().
     */
    public VfOnlineSupportConfig(String selected, String msisdn, boolean chatVisible, boolean clickToCallVisible, boolean callbackVisible, boolean instantly, List<VfSupportTopicModel> supportTopicListModels, boolean showEnhancesCardsContentView) {
        this.selectedTopic = selected;
        this.mSISDN = msisdn;
        this.chatVisible = chatVisible;
        this.clickToCallVisible = clickToCallVisible;
        this.callbackVisible = callbackVisible;
        this.applyVisibilitiesInstantly = instantly;
        this.supportTopicListModels = supportTopicListModels;
        this.showEnhancesClickToCallView = showEnhancesCardsContentView;
    }


    /**
     * Returns the held list itself, so changes the caller makes to it show in this config.
     */
    public List<VfSupportTopicModel> getSupportTopicListModels() {
        return supportTopicListModels;
    }

    public String getSelectedTopic() {
        return selectedTopic;
    }

    public void setSelectedTopic(final String selectedTopic) {
        this.selectedTopic = selectedTopic;
    }

    public boolean isShowEnhancesClickToCallView() {
        return showEnhancesClickToCallView;
    }

    public String getmSISDN() {
        return mSISDN;
    }

    public boolean isChatVisible() {
        return chatVisible;
    }

    public boolean isClickToCallVisible() {
        return clickToCallVisible;
    }

    public boolean isCallbackVisible() {
        return callbackVisible;
    }

    public boolean isApplyVisibilitiesInstantly() {
        return applyVisibilitiesInstantly;
    }

    /**
     * True when at least one of the three module flags is set; for example, chat false,
     * click-to-call false and callback true gives true. The instant and enhanced-view flags play
     * no part.
     */
    public boolean hasAnyVisibleModule() {
        return chatVisible || clickToCallVisible || callbackVisible;
    }

    public static class Builder {
        private String selectedTopic = "";
        private String mSISDN;
        private boolean chatVisible = true;
        private boolean clickToCallVisible = true;
        private boolean callbackVisible = true;
        private boolean applyVisibilitiesInstantly = false;
        private boolean showEnhancesClickToCallView = false;
        /**
         * Each Builder starts with its own empty list; helpTopicModels replaces it by reference
         * and may set null, which build() passes on unchanged.
         */
        private List<VfSupportTopicModel> supportTopicListModels = new ArrayList<>();

        public Builder selectedTopic(final String selectedTopic) {
            this.selectedTopic = selectedTopic;
            return this;
        }

        public Builder msisdn(final String msisdn) {
            this.mSISDN = msisdn;
            return this;
        }

        public Builder setShowEnhancesClickToCallView(final boolean showEnhancesClickToCallView) {
            this.showEnhancesClickToCallView = showEnhancesClickToCallView;
            return this;
        }

        public Builder chatVisible(final boolean visible) {
            this.chatVisible = visible;
            return this;
        }

        public Builder clickToCallVisible(final boolean visible) {
            this.clickToCallVisible = visible;
            return this;
        }

        public Builder callbackVisible(final boolean visible) {
            callbackVisible = visible;
            return this;
        }

        public Builder applyVisibilitiesInstantly(final boolean applyInstantly) {
            applyVisibilitiesInstantly = applyInstantly;
            return this;
        }

        public Builder helpTopicModels(final List<VfSupportTopicModel> helpTopicModels) {
            supportTopicListModels = helpTopicModels;
            return this;
        }


        public VfOnlineSupportConfig build() {
            // Covers setters called with null; for example, selectedTopic(null) then build() makes
            // getSelectedTopic() return an empty string.
            if (null == selectedTopic) {
                selectedTopic = "";
            }

            if (null == mSISDN) {
                mSISDN = "";
            }
            // The arguments must follow the constructor's parameter order; the five booleans are
            // positional, so swapping two would still compile.
            return new VfOnlineSupportConfig(selectedTopic, mSISDN, chatVisible, clickToCallVisible, callbackVisible, applyVisibilitiesInstantly, supportTopicListModels, showEnhancesClickToCallView );
        }
    }
}
