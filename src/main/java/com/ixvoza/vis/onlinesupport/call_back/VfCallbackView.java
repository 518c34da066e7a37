/*
 * Shows a callback page that first asks a callback service whether a call can be booked and then
 * lets the user send the request. Both the page's own button and header button id 1 take the same
 * route: until a status has made the page available, a press starts the availability check through
 * VfCallBackService. The returned GenesysStatus is stored, drives the circle, texts and button,
 * and is passed on for tracking. Once the status reports a valid waiting range, the next press
 * sends the request through VfOnlineSupport with separate success and failure callbacks. Header
 * state 2 is set while a call is pending, 1 on failure or unavailability, and 0 on success or when
 * the page is available.
 */
package com.ixvoza.vis.onlinesupport.call_back;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.customview.button.BaseButton;
import com.ixvoza.vis.onlinesupport.customview.text_view.BaseTextView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportBasePageView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportDialogView;

/**
 * The page is inflated by the base class, which then calls onViewInflated with the layout from
 * getPageLayout.
 */
public class VfCallbackView extends VfOnlineSupportBasePageView {


    FrameLayout circleFrame;
    BaseTextView circleTitle;
    BaseTextView circleText;
    BaseTextView titleTextView;
    BaseTextView descriptionTextView;
    BaseButton callBackButton;
    // true once the callback service reported availability; the button then sends the request
    private boolean isRuestFinished;
    /**
     * Holds the last status from the availability check. It is cleared when each check starts and
     * must be non-null before sendEmailRequest does anything.
     */
    private GenesysStatus genesysStatus;
    private WindowManager windowManager;

    public VfCallbackView(@NonNull Context context, int layout, VfPageViewListener pageViewListener) {
        super(context, layout, pageViewListener);
    }

    @Override
    public int getPageLayout() {
        return R.layout.vf_online_support_mainview_callback;
    }

    /**
     * Resolves the child views and hides the circle until a status arrives. The click handler
     * reads isRuestFinished at click time, so one button serves both the check and the send.
     */
    @Override
    protected void onViewInflated(View view) {
        getHeaderView().setTitle(getContext().getString(R.string.vf_online_support_callback_title));
        getHeaderView().setTitle(this.getResources().getString(R.string.vf_online_support_callback_title));
        getHeaderView().changeState(0);
        callBackButton = (BaseButton) this.findViewById(R.id.vf_callback_btn);

        titleTextView = (BaseTextView) this.findViewById(R.id.vf_callback_title_tv);
        descriptionTextView = (BaseTextView) this.findViewById(R.id.vf_callback_description_tv);
        circleFrame = (FrameLayout) this.findViewById(R.id.vf_callback_circle_frame);
        circleTitle = (BaseTextView) this.findViewById(R.id.vf_callback_circle_title);
        circleText = (BaseTextView) this.findViewById(R.id.vf_callback_circle_text);
        this.circleFrame.setVisibility(View.GONE);
        this.titleTextView.setText(Html.fromHtml(this.getContext().getResources().getString(R.string.vf_callback_intro)));
        callBackButton.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
              if (isRuestFinished) {
                  sendEmailRequest();
              } else
                  startCallBackService();
          }
      });
    }

    /**
     * Only id 1 is handled here, using the same branch as the page button; other ids reach only
     * the base class.
     */
    @Override
    public void onBtnStateClicked(int buttonId) {
        super.onBtnStateClicked(buttonId);
        if (buttonId == 1) {
            if (isRuestFinished)
                sendEmailRequest();
            else
                startCallBackService();
        }
    }

    /**
     * Runs only when the status, its call type mode, the listener, the config and the selected
     * topic are all present. If any is missing, nothing happens: the button stays enabled and the
     * header is unchanged.
     */
    private void sendEmailRequest() {
        if (genesysStatus != null &&
                genesysStatus.getCallTypeMode() != null &&
                this.getPageViewListener() != null &&
                this.getPageViewListener().getVfOnlineSupportConfig() != null &&
                this.getPageViewListener().getVfOnlineSupportConfig().getSelectedTopic() != null) {
            // Disabling the button before the asynchronous call stops repeated sends while one is
            // pending.
            callBackButton.setEnabled(false);
            getHeaderView().changeState(2);
            // The first Runnable is the success path and the second is the failure path.
            VfOnlineSupport.getInstance().notifyStartCallBackSendEmailRequest(genesysStatus, this.getPageViewListener().getVfOnlineSupportConfig().getSelectedTopic(), new Runnable() {
                @Override
                public void run() {
                    try {
                        // If getContext() is null, the callback returns without touching any
                        // views.
                        if (getContext() == null) return;
                        onSendEmailFinished();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception while showing the success dialog is handled as a failed
                        // send, so the header moves to state 1.
                        onSendEmailFailed();
                    }

                }
            }, new Runnable() {
                @Override
                public void run() {
                    onSendEmailFailed();
                }
            });
        }
    }

    private void onSendEmailFailed() {
        getHeaderView().changeState(1);
    }

    /**
     * Resets the header and shows a one-button dialog. Both listener methods are empty, so
     * pressing the button only closes the dialog.
     */
    private void onSendEmailFinished() {
        getHeaderView().changeState(0);
        VfOnlineSupportDialogView.VfDialogViewListener vfDialogViewListener = new VfOnlineSupportDialogView.VfDialogViewListener() {
            @Override
            public void onNoClicked() {
            }

            @Override
            public void onYesClicked() {
            }
        };
        getPageViewListener().showDialog(
                getContext().getString(R.string.vf_callback_success_text),
                getContext().getString(R.string.dialog_ok_button),
                vfDialogViewListener);

    }

    /**
     * Does nothing when there is no config. Clearing isRuestFinished and genesysStatus first means
     * a status from an earlier check cannot be sent while the new check is running.
     */
    private void startCallBackService() {
        if (getPageViewListener().getVfOnlineSupportConfig() != null) {
            getHeaderView().changeState(2);
            callBackButton.setEnabled(false);
            isRuestFinished = false;
            VfCallBackService vfCallBackService = new VfCallBackService();
            genesysStatus = null;
            vfCallBackService.start(getPageViewListener().getVfOnlineSupportConfig(), new VfCallBackServiceListener() {
                @Override
                public void onServiceFinished(GenesysStatus status) {
                    try {
                        if (getContext() == null)
                            return;
                        // The status is stored before the UI update, so a later press of the now
                        // enabled button sends this exact status.
                        genesysStatus = status;
                        setCallBackButtonState(status);
                        handleClickToCallTracking(status);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Only CallStatusWithinValidWaitingRange enables the button and sets isRuestFinished. The
     * other three modes all end in the busy layout. A null status or null mode changes nothing, so
     * the button stays disabled and the header stays in state 2 from startCallBackService.
     */
    public void setCallBackButtonState(GenesysStatus mode) {
        if (mode != null && mode.getCallTypeMode() != null) {
            switch (mode.getCallTypeMode()) {
                case CallStatusWithinValidWaitingRange:
                    handleCallBackWithinValidWaitingRange(mode);
                    break;
                case CallStatusExceedWaitingRange:
                    handleCallBackBusyMode(mode);
                    break;
                case CallStatusAvailbeWithWTCLessThanZero:
                    handleCallBackAvailbeWithWTCLessThanZero(mode);
                    break;
                case CallStatusNotAvailable:
                    handleCallBackBusyMode(mode);
                    break;
            }
        }

    }

    private void handleCallBackAvailbeWithWTCLessThanZero(GenesysStatus mode) {
        handleCallBackBusyMode(mode);
    }

    private void handleCallBackBusyMode(GenesysStatus mode) {

        // The text from the service replaces the default when present. Either one is rendered as
        // HTML inside the circle, with the circle title hidden.
        String alternativeText = getContext().getResources().getString(R.string.vf_callback_not_available_text);
        if (mode != null && mode.getCallErrorText() != null)
            alternativeText = mode.getCallErrorText();
        circleFrame.setVisibility(View.VISIBLE);
        circleText.setText(Html.fromHtml(alternativeText));
        circleText.setVisibility(View.VISIBLE);
        circleTitle.setVisibility(View.GONE);
        getHeaderView().changeState(1);
        this.titleTextView.setText(Html.fromHtml(this.getContext().getResources().getString(R.string.vf_callback_intro_unavailable)));
        callBackButton.setEnabled(false);
        callBackButton.setText(Html.fromHtml(getContext().getString(R.string.vf_callback_available_button_title)));
    }

    private void handleCallBackWithinValidWaitingRange(GenesysStatus mode) {
        if (mode != null) {
            circleFrame.setVisibility(View.VISIBLE);

            circleTitle.setVisibility(View.VISIBLE);
            // The waiting time is shown as plain digits, for example 5 becomes "5", with the
            // minutes label below it.
            circleTitle.setText(mode.getCallWaitingTimeInMinutes() + "");
            circleText.setVisibility(View.VISIBLE);
            circleText.setText(getContext().getString(R.string.vf_click_to_call_minutes));
            this.titleTextView.setText(Html.fromHtml(this.getContext().getResources().getString(R.string.vf_callback_intro)));
            updateAvailableMode(mode);
        }
    }

    private void updateAvailableMode(GenesysStatus mode) {
        getHeaderView().changeState(0);
        callBackButton.setEnabled(true);
        callBackButton.setText(Html.fromHtml(getContext().getString(R.string.vf_callback_available_button_title)));
        descriptionTextView.setVisibility(View.VISIBLE);
        descriptionTextView.setText(Html.fromHtml(getContext().getString(R.string.vf_callback_available_text)));
        // With this set, the next press of either button sends the request instead of repeating
        // the check.
        isRuestFinished = true;
    }

    /**
     * Called after every status, available or not. Tracking is skipped when any of the same values
     * that sendEmailRequest checks for is missing.
     */
    public void handleClickToCallTracking(GenesysStatus genesysStatus) {
        if (genesysStatus != null &&
                genesysStatus.getCallTypeMode() != null &&
                this.getPageViewListener() != null &&
                this.getPageViewListener().getVfOnlineSupportConfig() != null &&
                this.getPageViewListener().getVfOnlineSupportConfig().getSelectedTopic() != null) {
            VfOnlineSupport.getInstance().notifyTrackCallBack(genesysStatus.getCallTypeMode(), this.getPageViewListener().getVfOnlineSupportConfig().getSelectedTopic());
        }
    }


}
