/*
 * Shows the tablet chat entry for a Genesys chat and switches its button between available,
 * waiting and offline states. init inflates the layout into this view, binds the fields and starts
 * in available mode. Available mode is the only state that sets a click listener; that listener
 * asks the presenter to open the chat head for the current topic. The waiting and offline states
 * remove the listener, disable the chat container and show status texts. The whole availability
 * container can be hidden and shown again on its own, apart from the button state.
 */
package com.brasalio.sellanor.view.custom.view.mvf.genesys_chat;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.genesys.MvfGenesysChatPresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfGenesysTabletChatCustomView extends BaseCustomView<MvfGenesysChatPresenter> {

    /**
     * Bound fields stay null until init binds them, and every handle method uses them, so those
     * methods must not run before init.
     */
    @BindView(R.id.chat_container_status_textview)
    protected BaseTextView chatContainerStatusTextView;

    @BindView(R.id.chat_container_sub_status_textview)
    protected BaseTextView chatContainerSubStatusTextView;

    @BindView(R.id.genesysTitleTextView)
    protected BaseTextView genesysTitleTextView;

    @BindView(R.id.genesysSubTitleTextView)
    protected BaseTextView genesysSubTitleTextView;

    @BindView(R.id.chat_waiting_textview)
    protected BaseTextView chatWaitingTextView;

    @BindView(R.id.header_container)
    protected LinearLayout genesysHeaderContainer;

    @BindView(R.id.genesys_available_container)
    protected LinearLayout genesysAvailableContainer;

    @BindView(R.id.chat_image)
    protected LinearLayout chatImage;

    @BindView(R.id.chat_container)
    protected LinearLayout chatContainer;

    @BindView(R.id.chat_status_container)
    protected LinearLayout chatStatusContainer;

    @BindView(R.id.chat_divider)
    protected View chatDivider;

    /**
     * Only stored and returned by the accessors; nothing else in this class reads it.
     */
    VfMasterConfigModel vfMasterConfigModel;
    /**
     * The click listener reads this when the button is tapped, not when the listener is set, so a
     * topic set after init still applies to the next tap.
     */
    String selectedTopic;
    final Handler handler = new Handler();
    /**
     * Exposed for callers through its accessors; nothing in this class checks it.
     */
    boolean stopCheckChattingAvailability = false;

    public MvfGenesysTabletChatCustomView(Context context) {
        super(context);
    }

    public MvfGenesysTabletChatCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfGenesysTabletChatCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VfMasterConfigModel getVfMasterConfigModel() {
        return vfMasterConfigModel;
    }

    public void setVfMasterConfigModel(VfMasterConfigModel vfMasterConfigModel) {
        this.vfMasterConfigModel = vfMasterConfigModel;
    }

    @Override
    protected MvfGenesysChatPresenter createPresenter() {
        return new MvfGenesysChatPresenter();
    }

    @Override
    public void init() {
        super.init();
        // Passing this as the root attaches the inflated layout to this view before binding.
        // Binding has to come before handleChatAvailableMode, which uses the bound views.
        ButterKnife.bind(this, inflate(getContext(), R.layout.mvf_chat_genesys_custom_view_layout,
                this));
        handleChatAvailableMode();
    }

    public void handleChatAvailableMode() {
        this.chatImage.setBackgroundResource(R.drawable.ic_genesys_chat_button);
        // The lambda reads the field through this, so it always passes the latest selectedTopic.
        this.chatImage.setOnClickListener(v -> presenter.openChatHead(selectedTopic));
        this.chatContainer.setEnabled(true);
        this.chatWaitingTextView.setVisibility(View.GONE);
        // Clearing the text keeps an old wait estimate from showing when the label becomes visible
        // again.
        this.chatWaitingTextView.setText("");
        this.chatStatusContainer.setVisibility(View.GONE);
    }

    public void handleGenesysDisableMode() {
        // Hides only the availability container; showGenesysContainer makes it visible again, and
        // the button state is left as it was.
        this.genesysAvailableContainer.setVisibility(View.GONE);
    }

    public void handleChatWaitingMode(int chatWaitingtime) {
        this.chatImage.setBackgroundResource(R.drawable.ic_genesys_waiting_button);
        // Removing the listener makes taps do nothing while the chat is busy.
        this.chatImage.setOnClickListener(null);
        this.chatWaitingTextView.setVisibility(View.VISIBLE);
        this.chatContainer.setEnabled(false);
        this.chatStatusContainer.setVisibility(View.VISIBLE);
        this.chatContainerStatusTextView.setText(context.getResources().
                getString(R.string.vf_chat_tablet_busy_status));
        this.chatContainerSubStatusTextView.setText(context.getResources().
                getString(R.string.mvf_genesys_chat_busy_subtitle));
        // For a wait of 5 this shows "~  5 min", with two spaces after the tilde.
        this.chatWaitingTextView.setText("~  " + chatWaitingtime + " " + "min");
    }

    public void handleChatOfflineMode() {
        // Like waiting mode, but it uses the dimmed icon and hides the wait label instead of
        // showing an estimate.
        this.chatImage.setOnClickListener(null);
        this.chatImage.setBackgroundResource(R.drawable.ic_genesys_chat_button_dimmed);
        this.chatContainer.setEnabled(false);
        this.chatStatusContainer.setVisibility(View.VISIBLE);
        this.chatContainerStatusTextView.setText(context.getResources().
                getString(R.string.vf_chat_tablet_no_chat_available));
        this.chatContainerSubStatusTextView.setText(context.getResources().
                getString(R.string.vf_chat_tablet_offline_detail_message));
        this.chatWaitingTextView.setVisibility(View.GONE);
        this.chatWaitingTextView.setText("");
    }

    public void handleDividerVisibilty() {
        // The divider follows the container's visibility, so INVISIBLE and GONE both hide it. No
        // method here changes the container's visibility or calls this one, so callers must call
        // it after changing that visibility.
        if (this.chatContainer.getVisibility() == View.VISIBLE) {
            this.chatDivider.setVisibility(View.VISIBLE);
        } else {
            this.chatDivider.setVisibility(View.GONE);
        }
    }

    public void showGenesysContainer() {
        this.genesysAvailableContainer.setVisibility(View.VISIBLE);
    }

    public String getSelectedTopic() {
        return selectedTopic;
    }

    public void setSelectedTopic(String selectedTopic) {
        this.selectedTopic = selectedTopic;
    }

    public boolean isStopCheckChattingAvailability() {
        return stopCheckChattingAvailability;
    }

    public void setStopCheckChattingAvailability(boolean stopCheckChattingAvailability) {
        this.stopCheckChattingAvailability = stopCheckChattingAvailability;
    }
}
