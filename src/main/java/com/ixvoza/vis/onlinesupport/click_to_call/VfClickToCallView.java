/*
 * Runs the click-to-call support page. It inflates the layout and shows either the plain main view
 * or a topic list, depending on the config. A button press or a topic choice first starts an
 * asynchronous status request. The result then sets the header, the circle and the button; the
 * next press dials the number it stored. The isRuestFinished, hotLineNumber and mClickToCall
 * fields carry that result between the request and the dial. The shouldOpenMainViewAgain flag
 * makes the parent view maximize again when the app returns to the foreground after the dialer
 * opened.
 */
package com.ixvoza.vis.onlinesupport.click_to_call;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.click_to_call.topic_list.VfClickToCallWithTopicsListView;
import com.ixvoza.vis.onlinesupport.customview.button.BaseButton;
import com.ixvoza.vis.onlinesupport.customview.text_view.BaseTextView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportBasePageView;

import java.util.List;

public class VfClickToCallView extends VfOnlineSupportBasePageView {

    View mainView ;
    BaseButton clickToCallButton;
    BaseTextView titleTextView;
    BaseTextView descriptionTextView;
    FrameLayout circleFrame;
    BaseTextView circleTitle;
    BaseTextView circleText;
    VfClickToCallWithTopicsListView withTopicsLisView;
    private String hotLineNumber;
    /**
     * True only after updateAvailableMode has run, so the next button press dials hotLineNumber
     * instead of requesting again; startClickToCallService and handleSalesAvailable reset it to
     * false.
     */
    private boolean isRuestFinished;
    /**
     * Set when the dialer is opened and consumed in onAppStateChanged, so the parent view is
     * maximized once on return.
     */
    private  boolean shouldOpenMainViewAgain;

    /**
     * Last service result, reused for tracking when the button later dials.
     */
    private ClickToCall mClickToCall;
    public VfClickToCallView(@NonNull Context context, int appState, VfPageViewListener pageViewListener) {
        super(context, appState, pageViewListener);
    }

    @Override
    public int getPageLayout() {
        return R.layout.vf_online_support_mainview_click_to_call;
    }

    @Override
    protected void onViewInflated(View rootView) {
        getHeaderView().setTitle(getContext().getResources().getString(R.string.vf_online_support_click_to_call_title));
        getHeaderView().setSubTitle(getContext().getResources().getString(R.string.vf_click_to_call_subtitle));
        // Header state 0 is also what the available modes set; state 2 is set while a request runs
        // and state 1 in offline mode.
        getHeaderView().changeState(0);

        mainView = findViewById(R.id.vf_click_to_call_main_view);
        withTopicsLisView = (VfClickToCallWithTopicsListView) findViewById(R.id.vf_click_to_call_list_view);
        clickToCallButton = (BaseButton) findViewById(R.id.vf_click_to_call_btn);
        titleTextView = (BaseTextView) findViewById(R.id.vf_click_to_call_title_tv);
        descriptionTextView = (BaseTextView) findViewById(R.id.vf_click_to_call_description_tv);
        circleFrame = (FrameLayout) findViewById(R.id.vf_click_to_call_circle_frame);
        circleTitle = (BaseTextView)findViewById(R.id.vf_click_to_call_circle_title);
        circleText = (BaseTextView)findViewById(R.id.vf_click_to_call_circle_text);
        clickToCallButton.setText(Html.fromHtml(getContext().getString(R.string.vf_click_to_call_button_title)));
        titleTextView.setText(getContext().getResources().getString(R.string.vf_click_to_call_intro));
        List<VfSupportTopicModel> supportTopicModels = getPageViewListener().getVfOnlineSupportConfig().getSupportTopicListModels();
        // In enhanced mode the topic list replaces the main view. Picking a topic stores it in the
        // config and then behaves like a button press, so the stored topic is already known when
        // the result arrives.
        if(getPageViewListener().getVfOnlineSupportConfig().isShowEnhancesClickToCallView()){
            mainView.setVisibility(GONE);
            withTopicsLisView.setVisibility(VISIBLE);
            withTopicsLisView.setSupportTopicModels(supportTopicModels);
            withTopicsLisView.setOnSupportTopicSelectedListener(new VfClickToCallWithTopicsListView.OnSupportTopicSelectedListener() {
                @Override
                public void onSupportTopicSelected(String selected) {
                    getPageViewListener().getVfOnlineSupportConfig().setSelectedTopic(selected);
                    handleClickToCallButton();

                }
            });
        }else {
            mainView.setVisibility(VISIBLE);
            withTopicsLisView.setVisibility(GONE);
        }
        // The circle stays hidden until a service result decides between the wait-time and offline
        // displays.
        circleFrame.setVisibility(GONE);
        shouldOpenMainViewAgain = false;
        clickToCallButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickToCallButton();
            }
        });



    }

    /**
     * Works in two steps: the first press requests the status, and only after an available result
     * has set isRuestFinished does a press track and dial.
     */
    private void handleClickToCallButton() {
        if(isRuestFinished) {
            handleClickToCallTracking(mClickToCall);

            openPhoneDialler(hotLineNumber);

        }else{
            startClickToCallService();
        }
    }

    @Override
    public void onBtnStateClicked(int Tag) {
        super.onBtnStateClicked(Tag);
        // Tag 1 from the header restarts the request, which lets the offline state be refreshed.
        if(Tag == 1){
            startClickToCallService();
        }
    }

    /**
     * Does nothing without a config. Otherwise it clears the stored number and flags and disables
     * the button before the asynchronous call, so a press during the request cannot dial a stale
     * number.
     */
    private void startClickToCallService(){
        if(getPageViewListener().getVfOnlineSupportConfig() !=null) {
            getHeaderView().changeState(2);
            hotLineNumber = "";
            clickToCallButton.setEnabled(false);
            isRuestFinished = false;
            shouldOpenMainViewAgain = false;
            new VfClickToCallService().start(getPageViewListener().getVfOnlineSupportConfig(), new VfClickToCallServiceListener() {
                @Override
                public void onServiceFinished(ClickToCall clickToCall) {
                    try {
                        // Returns without touching any view when there is no context; any
                        // exception from the UI update is printed and swallowed, leaving the
                        // loading state in place.
                        if(getContext() == null){
                            return;
                        }
                        mClickToCall = clickToCall;

                        setClickToCallButtonState(clickToCall);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void setClickToCallButtonState(ClickToCall clickToCall){
        String selectedTopic = getPageViewListener().getVfOnlineSupportConfig().getSelectedTopic();
        // A result missing its status or call mode changes nothing, so the button stays disabled
        // and the header stays in loading state 2.
        if(clickToCall == null || clickToCall.getGenesysStatus() == null || clickToCall
                .getGenesysStatus().getCallTypeMode() == null){
            return;
        }
        // A failed call request leaves no number to dial, even after an available status, so it
        // is shown like an unavailable status, with the refresh button.
        if(clickToCall.isError()){
            handleClickToCallOfflineMode(clickToCall.getGenesysStatus().getCallErrorText());
            return;
        }
        switch (clickToCall
                .getGenesysStatus().getCallTypeMode()){
            case CallStatusWithinValidWaitingRange:
                // The topic "sales" (any letter case) skips the available UI and dials at once;
                // any other topic shows the available state and waits for a second press.
                if("sales".equalsIgnoreCase(selectedTopic)){
                    handleSalesAvailable(clickToCall);
                }else  {
                    handleClickToCallWithinValidWaitingRange(clickToCall);
                }

                break ;
            // Both the exceeded-wait and not-available modes use the offline display with the
            // status's error text.
            case CallStatusExceedWaitingRange:
                handleClickToCallOfflineMode(clickToCall.getGenesysStatus().getCallErrorText());
                break;
            case CallStatusAvailbeWithWTCLessThanZero:
                if("sales".equalsIgnoreCase(selectedTopic)){
                    handleSalesAvailable(clickToCall);
                }else  {
                    handleClickToCallAvailbeWithWTCLessThanZero(clickToCall);
                }
                break ;
            case CallStatusNotAvailable:
                handleClickToCallOfflineMode(clickToCall.getGenesysStatus().getCallErrorText());
                break ;

        }
    }

    /**
     * Available with no wait time to show: unlike the waiting-range case, the circle is hidden and
     * only the main view is shown.
     */
    private void handleClickToCallAvailbeWithWTCLessThanZero(ClickToCall clickToCall) {
        if(clickToCall == null){
            return ;
        }
        circleFrame.setVisibility(GONE);
        withTopicsLisView.setVisibility(GONE);
        mainView.setVisibility(VISIBLE);
        updateAvailableMode(clickToCall);
    }

    private void handleClickToCallWithinValidWaitingRange(ClickToCall clickToCall) {
        if(clickToCall == null ||clickToCall.getGenesysStatus()  == null ){
            return ;
        }
        circleFrame.setVisibility(VISIBLE);
        circleTitle.setVisibility(VISIBLE);
        // The minutes value becomes text by concatenation, so 5 is shown as "5".
        circleTitle.setText("" + clickToCall.getGenesysStatus().getCallWaitingTimeInMinutes());
        circleText.setVisibility(VISIBLE);
        circleText.setText(getContext().getString(R.string.vf_click_to_call_minutes));
        titleTextView.setText(getContext().getResources().getString(R.string.vf_click_to_call_intro));
        withTopicsLisView.setVisibility(GONE);
        mainView.setVisibility(VISIBLE);
        updateAvailableMode(clickToCall);
    }

    /**
     * Re-enables the button and stores the hotline number; setting isRuestFinished here is what
     * turns the next press into a dial.
     */
    public void updateAvailableMode(ClickToCall clickToCall) {
        getHeaderView().changeState(0);
        clickToCallButton.setEnabled(true);
        clickToCallButton.setText(Html.fromHtml(getContext().getString(R.string.vf_click_to_call_available_button_title)));
        descriptionTextView.setVisibility(VISIBLE);
        descriptionTextView.setText(Html.fromHtml(getContext().getString(R.string.vf_click_to_call_available_text)));
        isRuestFinished = true;
        hotLineNumber = clickToCall.getHotlineNumber();
    }
    /**
     * Dials immediately with no second press, and keeps isRuestFinished false, so a later press
     * starts a new request instead of redialing.
     */
    private void handleSalesAvailable(ClickToCall clickToCall) {
        getHeaderView().changeState(0);
        isRuestFinished = false;
        clickToCallButton.setEnabled(true);
        hotLineNumber = clickToCall .getHotlineNumber();
        handleClickToCallTracking(clickToCall);

        openPhoneDialler(hotLineNumber);

    }

    private void handleClickToCallOfflineMode(String text) {
        // A null error text falls back to the default unavailable text; either text is rendered as
        // HTML.
        if(text == null){
            text = getContext().getResources().getString(R.string.vf_click_to_call_not_available_text);
        }
        circleTitle.setVisibility(GONE);
        circleFrame.setVisibility(VISIBLE);
        circleText.setText(Html.fromHtml(text));
        circleText.setVisibility(VISIBLE);
        withTopicsLisView.setVisibility(GONE);
        mainView.setVisibility(View.VISIBLE);
        titleTextView.setText(getContext().getResources().getString(R.string.vf_click_to_call_intro_unavailable));
        getHeaderView().changeState(1);
        // The button stays disabled here, so only the header's refresh (Tag 1) can start a new
        // request.
        clickToCallButton.setEnabled(false);
    }

    private void openPhoneDialler(String hotLineNumber){
        // A null number does nothing: the flag is not set and the parent is not minimized.
        if(hotLineNumber != null ){
            // Set before minimizing so the foreground callback knows to maximize again.
            shouldOpenMainViewAgain = true;
            VfOnlineSupport.getInstance().notifyClickToCallOpenDialer(hotLineNumber);
            getPageViewListener().minimizeParentView();
        }
    }

    @Override
    public void onAppStateChanged(boolean isInForeGround) {
        super.onAppStateChanged(isInForeGround);
        // The flag is cleared first, so the parent is maximized only once for each opened dialer.
        if(shouldOpenMainViewAgain && isInForeGround){
            shouldOpenMainViewAgain = false;
            getPageViewListener().maximizeParentView();
        }
    }


    public void handleClickToCallTracking(ClickToCall clickToCall){
        // Tracking is skipped silently unless the result, its status, the call mode, the listener,
        // the config and the selected topic are all non-null, for example when getSelectedTopic
        // returns null because no topic was picked.
        if(clickToCall != null && clickToCall.getGenesysStatus() != null && clickToCall.getGenesysStatus().getCallTypeMode()
                != null && getPageViewListener() != null && getPageViewListener().getVfOnlineSupportConfig() !=null
                && getPageViewListener().getVfOnlineSupportConfig().getSelectedTopic() !=null){
            VfOnlineSupport.getInstance().notifyTrackClickToCall(clickToCall.getGenesysStatus().getCallTypeMode(), getPageViewListener().getVfOnlineSupportConfig().getSelectedTopic());
        }
    }

}
