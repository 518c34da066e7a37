/*
 * Runs the chat page of the online-support floating panel: the first time the page is selected it
 * checks agent availability and, if an agent is free, starts a session on the VFChat supplied by
 * the page listener and registers itself for chat and session events. Incoming message batches go
 * through onMessagesReceived to handleStateMessages or handleAgentMessages, which update the
 * header, the message list and the missed-message badge. Outgoing text is trimmed,
 * profanity-masked, sent and echoed into the list. initUi must run first, because every other
 * method uses the views, adapter and vfChat it assigns. The flags wasSessionStarted and
 * isCurrentWasSelected control startup, teardown and whether arriving messages count as missed.
 */
package com.ixvoza.vis.onlinesupport.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailability;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityListener;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityService;
import com.ixvoza.vis.onlinesupport.lmlisteners.ChatSessionListener;
import com.ixvoza.vis.onlinesupport.network.VFChatError;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportBasePageView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportHeaderView;
import com.ixvoza.vis.onlinesupport.utils.KeyboardManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VfChatView extends VfOnlineSupportBasePageView implements VFChatListener, ChatSessionListener {
    /**
     * Font bounds checked only by equality in changeFont; starting from 16 in steps of 2, the
     * increase button disables at 20 after two taps and the decrease button disables at 12 after
     * two taps.
     */
    private static final int MIN_SIZE = 12;
    private static final int MAX_SIZE = 20;

    private ListView chatListView;
    private EditText messageTextEditText;
    private ImageView sendMessageImageView, changeFontImageView, increaseFontImageView, decreaseFontImageView;
    private ViewGroup messageContainer;
    private ChatListViewAdapter adapter;
    private VFChat vfChat;
    private VFChatValidation mchatValidation;
    /**
     * Text size in dip, applied to every new MessageItem and to the input field; changed only in
     * steps of 2.
     */
    private float currentSize = 16;
    /**
     * Set on the first selection of this page, so the availability check runs once per view, and
     * read by destroyChat so teardown only runs for a session that was started.
     */
    private boolean wasSessionStarted;
    /**
     * Last value passed to onPageChange, true while the chat tab is the active one; it decides
     * whether arriving messages count as missed and whether the keyboard is closed.
     */
    private boolean isCurrentWasSelected;
    /**
     * Texts that arrived while the page was minimized or another tab was active; the size becomes
     * the tab badge count.
     */
    private List<String> missedMessages;


    public VfChatView(@NonNull Context context, int layoutId, VfPageViewListener pageViewListener) {
        super(context, layoutId, pageViewListener);
    }

    @Override
    public int getPageLayout() {
        return R.layout.vf_online_support_mainview_chat;
    }

    @Override
    protected void onViewInflated(View view) {
        initUi();
    }

    @Override
    public void onAppStateChanged(boolean isInForeGround) {
        super.onAppStateChanged(isInForeGround);
        // When the app goes to the background, the localized background notice is sent as an
        // ordinary chat message before listeners hear of it.
        if(isInForeGround==false && vfChat!=null){
            vfChat.sendMessage(getContext().getString(R.string.vf_online_support_chat_customer_background));
            vfChat.notifyListenersOnSessionBackground();
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base teardown; it does nothing unless a session was started.
        destroyChat();
    }

    private void initUi() {
        chatListView = findViewById(R.id.chat_listView);
        messageTextEditText = findViewById(R.id.messageText_EditText);
        sendMessageImageView = findViewById(R.id.sendMessage_imageView);
        changeFontImageView = findViewById(R.id.changeFont_imageView);
        increaseFontImageView = findViewById(R.id.increaseFont_imageView);
        decreaseFontImageView = findViewById(R.id.decreaseFont_imageView);
        messageContainer = findViewById(R.id.message_container);


        messageTextEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An edit at position 0 that inserts one character (typing into an empty field)
                // reports typing; one at position 0 that inserts nothing (such as clearing the
                // field) reports that typing stopped.
                if (count == 1 && start == 0) {
                    vfChat.typingStatus(true);
                } else if (count == 0 && start == 0) {
                    vfChat.typingStatus(false);
                }
                // Whitespace-only text still enables the button; sendMessage drops it after
                // trimming.
                if (messageTextEditText.getText() != null && messageTextEditText.getText().length() > 0) {
                    enableSendBtn(true);
                } else {
                    enableSendBtn(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        sendMessageImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        increaseFontImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFont(true);
            }
        });

        decreaseFontImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFont(false);
            }
        });

        // The header starts in state 2, the same one showLoading uses, with the input row hidden
        // until the availability check answers.
        getHeaderView().setMinimizeBtnVisibility(true);
        getHeaderView().changeState(2);
        enableMessageContainer(false);
        getHeaderView().setTitle(getResources().getString(R.string.vf_online_support_chat_title));
        missedMessages = new ArrayList<>();
        adapter = new ChatListViewAdapter(getContext(), new ArrayList<ChatListViewAdapter.MessageItem>());
        chatListView.setAdapter(adapter);
        // With normal transcript mode the list follows new rows only when its last row is already
        // visible; scrollDown forces it.
        chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        // vfChat is shared through the page listener, and the validator wraps that same instance.
        vfChat = getPageViewListener().getVfChat();
        mchatValidation = new VFChatValidation(vfChat);
    }


    /**
     * Swaps both the icon and clickability, so a dimmed send icon never triggers sendMessage.
     */
    private void enableSendBtn(boolean enable) {
        if (enable) {
            sendMessageImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_send_states));
            sendMessageImageView.setClickable(true);
        } else {
            sendMessageImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_send_dim));
            sendMessageImageView.setClickable(false);
        }

    }

    private void enableMessageContainer(boolean enable) {
        messageTextEditText.setEnabled(enable);
        changeFontImageView.setImageDrawable(enable ? (getResources().getDrawable(R.drawable.mchat_imageview_font)) : (getResources().getDrawable(R.drawable.chatlayout_font_dim)));
        changeFontImageView.setClickable(enable);
        // GONE removes the whole input row from the layout, not just disabling it.
        messageContainer.setVisibility(enable ? View.VISIBLE : View.GONE);

    }

    private void scrollDown() {
        // Selects the last index of the adapter, which brings the newest message into view.
        chatListView.setSelection(adapter.getCount() - 1);
    }

    private void checkAgentAvailability() {
        showLoading();
        AgentAvailabilityService agentAvailabilityService = new AgentAvailabilityService();
        // The callback returns early once the view has no context, records the result for
        // tracking, then starts the chat or shows the not-available state; any exception is
        // printed and swallowed.
        agentAvailabilityService.start(2, getPageViewListener().getVfOnlineSupportConfig(), new AgentAvailabilityListener<AgentAvailability>() {
            @Override
            public void onAgentAvailabilityServiceFinished(AgentAvailability agentAvailability, VFChatError VFChatError) {
                try {
                    if(getContext() == null){
                        return;
                    }
                    trackAgentAvailability(agentAvailability, VFChatError);
                    if (agentAvailability != null && agentAvailability.isAvailable()) {
                        startChat();
                        showOnline(getResources().getString(R.string.vf_online_support_chat_title));
                    } else {
                        showNotAvailable();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void startChat() {
        if(vfChat != null){
            // The session is marked active and started before this view registers as listener, and
            // missed notifications are cleared because the user is looking at the chat.
            vfChat.setSessionActive(true);
            vfChat.startChat();
            vfChat.addChatListener(this);
            vfChat.addChatSessionListener(this);
            notifyClearChatMissedNotifications();
        }
    }

    private void destroyChat(){
        // Undoes startChat: marks the session inactive, clears missed notifications, notifies
        // session closing, unregisters both listeners, and disconnects only when the chat is not
        // already disconnected.
        if(vfChat != null && wasSessionStarted){
            vfChat.setSessionActive(false);
            notifyClearChatMissedNotifications();
            vfChat.notifyListenersOnSessionClosed();
            vfChat.removeChatListener(this);
            vfChat.removeChatSessionListener(this);
            if(!vfChat.isChatDisconnected()){
                vfChat.disconnectChat();
            }
        }
    }

    private void setIsTyping(boolean isTyping) {
        // Toggles the typing row in the list and switches the grey header subtitle between the
        // typing and ready strings.
        if (adapter != null) {
            adapter.showTypingMessage(isTyping);
        }
        if (isTyping) {

            getHeaderView().setSubTitleStyle(new VfOnlineSupportHeaderView.VfHeaderTextViewStyle.Builder().
                    visibility(View.VISIBLE).
                    textColor(ContextCompat.getColor(getContext(), R.color.grey666666)).build());
            getHeaderView().setSubTitle(getContext().getString(R.string.vf_online_support_chat_typing));

        } else {
            getHeaderView().setSubTitleStyle(new VfOnlineSupportHeaderView.VfHeaderTextViewStyle.Builder().
                    visibility(View.VISIBLE).
                    textColor(ContextCompat.getColor(getContext(), R.color.grey666666)).build());
            getHeaderView().setSubTitle(getContext().getString(R.string.vf_online_support_chat_ready));
        }
    }

    protected void sendMessage() {

        // Empty or whitespace-only text is ignored; otherwise the trimmed, masked text is both
        // sent and added locally with the current time and a true third flag, where agent messages
        // pass false.
        if (!messageTextEditText.getText().toString().trim().equals("")) {

            String message = messageTextEditText.getText().toString().trim();
            String checkedMessage = mchatValidation.replaceProfinityWithAsterisks(message);
            vfChat.sendMessage(checkedMessage);
            adapter.addMessage(new ChatListViewAdapter.MessageItem(checkedMessage, get24HourFormat(), true, currentSize, false, false));
            // Clearing the field fires the TextWatcher, which dims the send button and, for an
            // edit at position 0, reports that typing stopped.
            messageTextEditText.setText("");
            scrollDown();
        }
    }

    /**
     * Every existing item gets the new size as well, so the whole transcript resizes together; for
     * example 16 becomes 18 on increase, and a second increase reaches 20 and disables the
     * increase button.
     */
    protected void changeFont(boolean increase) {
        if (increase)
            currentSize = currentSize + 2;
        else
            currentSize = currentSize - 2;


        for (int i = 0; i < adapter.getCount(); i++) {

            adapter.getItem(i).setTextSize(currentSize);
        }

        adapter.notifyDataSetChanged();
        messageTextEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,currentSize);
        Log.d("size",String.valueOf(currentSize+" "+MAX_SIZE+" "+MIN_SIZE));

        // Sizes in between re-enable each button, so after the decrease from 20 to 18 the increase
        // button works again.
        if (currentSize == MAX_SIZE) {
            increaseFontImageView.setEnabled(false);
            increaseFontImageView.setImageResource(R.drawable.chatlayout_font_increase_press);
        } else if (currentSize < MAX_SIZE) {
            increaseFontImageView.setEnabled(true);
            increaseFontImageView.setImageResource(R.drawable.chatlayout_font_increase);

        }

        if (currentSize == MIN_SIZE) {
            decreaseFontImageView.setEnabled(false);
            decreaseFontImageView.setImageResource(R.drawable.chatlayout_font_decrease_press);
        } else if (currentSize > MIN_SIZE) {
            decreaseFontImageView.setEnabled(true);
            decreaseFontImageView.setImageResource(R.drawable.chatlayout_font_decrease);
        }
    }

    private void showOnline(String chatTitle) {
        // State 0 is the online header; a null or empty title keeps the current one, which is how
        // handleStateMessages refreshes the header without renaming it.
        getHeaderView().changeState(0);
        if (!TextUtils.isEmpty(chatTitle)) {
            getHeaderView().setTitle(chatTitle);
        }
        getHeaderView().setSubTitleStyle(new VfOnlineSupportHeaderView.VfHeaderTextViewStyle.Builder().
                textColor(ContextCompat.getColor(getContext(), R.color.grey666666)).build());
        getHeaderView().setSubTitle(getContext().getString(R.string.vf_online_support_chat_ready));

        enableMessageContainer(true);
    }


    private void showLoading() {
        // Clears the subtitle and hides the input row while the availability request is pending.
        getHeaderView().changeState(2);
        getHeaderView().setSubTitle("");
        enableMessageContainer(false);
    }

    private void showNotAvailable() {
        // Also hides the agent typing row, resets the title and shows the not-available subtitle
        // in red with the input row hidden.
        if (adapter != null) {
            adapter.showTypingMessage(false);
        }

        getHeaderView().changeState(1);
        getHeaderView().setTitle(getResources().getString(R.string.vf_online_support_chat_title));
        getHeaderView().setSubTitleStyle(new VfOnlineSupportHeaderView.VfHeaderTextViewStyle.Builder().
                textColor(ContextCompat.getColor(getContext(), R.color.rede60000)).build());
        getHeaderView().setSubTitle(getContext().getString(R.string.vf_online_support_chat_not_available));

        enableMessageContainer(false);
    }

    @Override
    public void onPageMaximized() {
        super.onPageMaximized();
        // Maximizing counts as reading the chat only when this tab is the selected one.
        if (isCurrentWasSelected) {
            notifyClearChatMissedNotifications();
        }
    }

    @Override
    public void onPageMinimized() {
        super.onPageMinimized();
        // Closes the keyboard only when this tab was the active one as the panel minimized.
        if (isCurrentWasSelected) {
            closeKeyboard();
        }
    }

    @Override
    public void onPageChange(boolean isCurrentWasSelected) {
        super.onPageChange(isCurrentWasSelected);

        //Customer Clicked on Other Tab
        if(this.isCurrentWasSelected && !isCurrentWasSelected) {
             closeKeyboard();
        }

        //This is for keeping track which tab was active before delete it
        this.isCurrentWasSelected = isCurrentWasSelected;

        // The first selection starts the availability check once; every selection clears missed
        // notifications.
        if (isCurrentWasSelected) {
            if(!wasSessionStarted){
                wasSessionStarted = true;
                checkAgentAvailability();
            }
            notifyClearChatMissedNotifications();
        }
    }

    @Override
    public void onMessagesReceived(ArrayList<ArrayList<String>> message, String state) {
        try {
            // Each row needs at least 5 entries: index 0 is the event type, 1 a title passed to
            // showOnline, 2 the escaped text, and 4 the sender type; shorter rows are skipped.
            for (int i = 0; i < message.size(); i++) {

                if (message.get(i).size() >= 5) {
                    String senderType = message.get(i).get(4);
                    String messageText = Utils.unescapeJavaString(message.get(i).get(2));

                    // Typing-start, push-URL and text events go to handleStateMessages for
                    // EXTERNAL senders and to handleAgentMessages for AGENT senders; other senders
                    // and unlisted event types change nothing here.
                    switch (message.get(i).get(0)) {
                        case "Notice.Joined":
                            showOnline(message.get(i).get(1));
                            break;
                        case "Notice.TypingStarted":
                            if (senderType.equals("EXTERNAL")) {
                                handleStateMessages(state, messageText);
                            } else if (senderType.equals("AGENT")) {
                                handleAgentMessages(message.get(i).get(0), message.get(i).get(1), messageText);
                            }

                            break;
                        case "Notice.PushUrl":

                            if (senderType.equals("EXTERNAL")) {
                                handleStateMessages(state, messageText);
                            } else if (senderType.equals("AGENT")) {
                                handleAgentMessages(message.get(i).get(0), message.get(i).get(1), messageText);
                            }

                            break;
                        case "Notice.TypingStopped":
                            setIsTyping(false);
                            break;
                        case "Message.Text":
                            if (senderType.equals("EXTERNAL")) {
                                handleStateMessages(state, messageText);
                            } else if (senderType.equals("AGENT")) {
                                handleAgentMessages(message.get(i).get(0), message.get(i).get(1), messageText);
                            }
                            break;
                    }



                    // A CLIENT row scrolls only if its raw text differs from the last list item,
                    // while rows from any other sender always scroll.
                    if (adapter != null && adapter.getCount() > 0 && senderType.equals("CLIENT") &&
                            !message.get(i).get(2).equals(adapter.getItem(adapter.getCount() - 1).getMessageText())) {
                        scrollDown();
                    }

                    if(!senderType.equals("CLIENT")) {
                        Log.d("userType", senderType);
                        scrollDown();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }

    private void handleStateMessages(String state, String message) {
        // A DISCONNECTED state shows the not-available header and tells session listeners; any
        // other state shows the online header without changing the title; both add the text with
        // no timestamp and a true fifth flag.
        if (state.equals("DISCONNECTED")) {
            showNotAvailable();
            adapter.addMessage(new ChatListViewAdapter.MessageItem(message, null, false, currentSize, true, false));
            vfChat.notifyListenersOnSessionDisconnected();
        } else {
            showOnline(null);
            adapter.addMessage(new ChatListViewAdapter.MessageItem(message,
                    null, false, currentSize, true, false));
        }
        checkCanNotifyNewChatMissedNotification(message);
    }

    /**
     * The title from the row updates the header; a typing start only shows the typing row, while
     * any other event is added with the current time and may count as missed.
     */
    private void handleAgentMessages(String eventType, String title, String message) {
        showOnline(title);
        if (eventType.equals("Notice.TypingStarted")) {
            setIsTyping(true);
        } else {
            setIsTyping(false);
            adapter.addMessage(new ChatListViewAdapter.MessageItem(message, get24HourFormat(), false, currentSize, false, false));
            checkCanNotifyNewChatMissedNotification(message);
        }
    }

    @Override
    public void onBtnStateClicked(int state) {
        super.onBtnStateClicked(state);
        // State 1 is the value showNotAvailable passes to changeState; the list is emptied and
        // availability is checked again, which calls startChat once an agent is free.
        if (state == 1) {
            if (adapter != null) {
                adapter.clear();
            }
            checkAgentAvailability();
        }
    }

    private void checkCanNotifyNewChatMissedNotification(String message) {
        // While the page is minimized or another tab is active each message is queued and the
        // badge shows the queue size, so a third unseen message shows "3"; otherwise the queue is
        // cleared.
        if(isPageMinimized() || !isCurrentWasSelected){
            missedMessages.add(message);
            vfChat.setHasChatMissedNotification(true);
            vfChat.notifyNewChatMissedNotification(missedMessages);
            showTabBadge(String.valueOf(missedMessages.size()));
        }else if(isPageMinimized() == false && isCurrentWasSelected){
            notifyClearChatMissedNotifications();
        }
    }

    private void notifyClearChatMissedNotifications(){
        // The list is cleared before the flag and listeners are updated, so listeners never see
        // stale missed texts, and the badge is hidden last.
        missedMessages.clear();
        vfChat.setHasChatMissedNotification(false);
        vfChat.notifyClearChatMissedNotifications();
        hideTabBadge();
    }


    public String get24HourFormat() {
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        // Formats the time with the hour 0 to 23 unpadded by zeros and two-digit minutes, for
        // example 9:05 or 21:40.
        return now.format("%k:%M");
    }

    private void trackAgentAvailability(AgentAvailability agentAvailability, VFChatError VFChatError) {

        if(getPageViewListener() == null){
            return;
        }

        // Defaults to offline, so a null result or any error is reported as offline; otherwise the
        // availability flag decides.
        GenesysStatus.ChatMode mode = GenesysStatus.ChatMode.offline;
        if (agentAvailability != null && VFChatError == null) {
            mode = agentAvailability.isAvailable() ? GenesysStatus.ChatMode.online : GenesysStatus.ChatMode.offline;
        }

        vfChat.notifyTrackAvailability(mode, getPageViewListener().getVfOnlineSupportConfig().getSelectedTopic());
    }

    /**
     * Hides the keyboard of the message field after a short delay.
     */
    private void closeKeyboard(){
        // The delayed runnable holds only a weak reference, so a pending close does not keep the
        // view alive, and it runs after 100 ms.
        WeakReference<VfChatView> chatViewWeakReference = new WeakReference<>(this);

        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(chatViewWeakReference.get() != null){
                        KeyboardManager.setKeyboardVisibility(chatViewWeakReference.get().messageTextEditText, false);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    @Override
    public void onChatSessionExpired() {
        // Expiry, closing and errors of the session all leave the same not-available header
        // without unregistering listeners.
        showNotAvailable();
    }

    @Override
    public void onChatSessionClosed() {
        showNotAvailable();
    }

    @Override
    public void onChatSessionError(VFChatError VFChatError) {
        showNotAvailable();
    }

    @Override
    public void onChatSessionBackground() {

    }

    @Override
    public void onChatDisconnected() {

    }
}
