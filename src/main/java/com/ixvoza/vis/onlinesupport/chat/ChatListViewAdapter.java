package com.ixvoza.vis.onlinesupport.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvoza.vis.onlinesupport.R;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Adapter over a caller-supplied message list, used in place. Reads and writes go through mLock,
 * but notifyDataSetChanged runs outside it.
 */
public class ChatListViewAdapter extends BaseAdapter {

    private final Object mLock = new Object();

    private Context context;
    private List<MessageItem> chatMessages;
    private MessageItem isTypingMessage;

    @Getter
    @Setter
    private boolean isTypingMessageAdded;

    /**
     * Creates the ChatListView adapter that manages the message views.
     * <p/>
     * The conversation is added over this view.
     *
     * @param context      is the context of app, for example your activity or fragment.
     * @param chatMessages is a List of Messages, that you want to initialize this view with.
     */
    public ChatListViewAdapter(Context context, List<MessageItem> chatMessages) {
        this.context = context;
        this.chatMessages = chatMessages;

        // One shared loading placeholder (text "...") stands for the typing indicator. It is found
        // and removed by equals(), so any equal item in the list also matches.
        isTypingMessage = new MessageItem();
    }

    /**
     * Shows status message whether agent is typing.
     *
     * @param show - boolean value of visibility of message
     */
    public void showTypingMessage(boolean show) {
        if (chatMessages == null) {
            return;
        }
        try {
            synchronized (mLock) {

                // Adds the placeholder only when it is absent. When hiding, if it is present it is
                // removed.
                if (show && !isTypingMessageAdded()) {
                    setTypingMessageAdded(true);
                    // Both branches give the list size, so the indicator always goes at the end.
                    chatMessages.add(isEmpty() ? 0 : getCount(), isTypingMessage);
                } else if (!show && isTypingMessageAdded()) {
                    setTypingMessageAdded(false);
                    chatMessages.remove(isTypingMessage);
                }
            }
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds a message to the chat, placing it before the typing message if that is shown.
     *
     * @param chatMessages - the message to add to chat history.
     */
    public void addMessage(@Nullable MessageItem chatMessages) {
        try {
            synchronized (mLock) {
                if (isTypingMessageAdded()) {
                    // indexOf is -1 when the placeholder is not in the list. The message is then
                    // inserted at index 0.
                    int position = this.chatMessages.indexOf(isTypingMessage);
                    // Inserting at the placeholder's index shifts it down, so the indicator stays
                    // the last row.
                    this.chatMessages.add(position > 0 ? position : 0, chatMessages);
                } else {
                    // A null list gives getCount() 0, and the add then throws. The catch below
                    // absorbs it.
                    this.chatMessages.add(getCount(), chatMessages);
                }
            }
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears view.
     */
    public void clear() {
        synchronized (mLock) {
            chatMessages.clear();
            setTypingMessageAdded(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the number of views.
     *
     * @return Number of views.
     */
    @Override
    public int getCount() {
        // A null list reads as empty rather than throwing.
        return chatMessages != null ? chatMessages.size() : 0;
    }

    /**
     * Returns the view on the given position.
     *
     * @param position Position of the wanted view.
     * @return Message item on that position.
     */
    @Override
    public MessageItem getItem(int position) {
        return chatMessages.get(position);
    }

    /**
     * Returns the id of the item on the given position.
     *
     * @param position Position of item.
     * @return Hash code of the message item.
     */
    @Override
    public long getItemId(int position) {
        // The id is the content hash. Items with equal text and flags share an id, and editing the
        // text changes it.
        return chatMessages.get(position).hashCode();
    }

    /**
     * Method returns {@link android.view.View} that will be draw on position.
     * Method differentiates for message between agents and client (sent/received messages) by inflating a different layout.
     *
     * @return View used to draw example message in ListView.
     */
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View vView;
        if (chatMessages.get(position).getIsWelcomeMessage()) {
            vView = mInflater.inflate(R.layout.mchat_item_chatmessage_welcome, parent, false);
        } else if (chatMessages.get(position).isLoadingType()) {
            vView = mInflater.inflate(R.layout.mchat_item_chat_message_loading, parent, false);

        } else {
            if (chatMessages.get(position).getIsSenderClient()) {
                vView = mInflater.inflate(R.layout.mchat_item_chatmessage_client, parent, false);
            } else {
                vView = mInflater.inflate(R.layout.mchat_item_chat_message_agent, parent, false);
            }

            // Only the client and agent layouts are read for this view, so both must contain it.
            // Otherwise setText throws.
            TextView chatMessageTime_textView = (TextView) vView.findViewById(R.id.chatMessageTime_textView);
            chatMessageTime_textView.setText(chatMessages.get(position).getMessagetTime());
            // Size is in dp. The placeholder's textSize stays 0 unless setTextSize is called.
            chatMessageTime_textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, chatMessages.get(position).getTextSize());
            if (chatMessages.get(position).getIsTyping()) {
                chatMessageTime_textView.setVisibility(View.GONE);
            }
        }

        TextView chatMessageText_textView = (TextView) vView.findViewById(R.id.chatMessageText_textView);
        // Welcome and loading layouts may lack a text view, so it is null-checked.
        if (chatMessageText_textView != null) {
            chatMessageText_textView.setText(chatMessages.get(position).getMessageText());
            chatMessageText_textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, chatMessages.get(position).getTextSize());
        }

        // Any setOnClickListener call, even with null, makes the row clickable in Android. The row
        // then takes taps before the ListView's item-click handling.
        vView.setOnClickListener(null);
        return vView;
    }

    /**
     * Data object filled with message body, message time and sender type.
     * Used to build message view.
     */
    static class MessageItem {
        private String messageText;
        private String messagetTime;
        private boolean isSenderClient = false;
        private boolean isLoadingType;
        private float textSize;
        private boolean isWelcomeMessage;
        private boolean isTyping;

        /**
         * Builds the loading placeholder used as the typing indicator.
         */
        public MessageItem() {
            this.isLoadingType = true;
            this.messageText = "...";
        }

        public MessageItem(String messageText,
                    String messagetTime,
                    boolean isSenderClient,
                    float textSize,
                    boolean isWelcomeMessage,
                    boolean isTyping) {
            this.messageText = messageText;
            this.messagetTime = messagetTime;
            this.isSenderClient = isSenderClient;
            this.textSize = textSize;
            this.isWelcomeMessage = isWelcomeMessage;
            this.isTyping = isTyping;
        }

        public String getMessageText() {
            return messageText;
        }

        public String getMessagetTime() {
            return messagetTime;
        }

        public boolean getIsSenderClient() {
            return isSenderClient;
        }


        public boolean isLoadingType() {
            return isLoadingType;
        }

        public float getTextSize() {
            return textSize;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public boolean getIsWelcomeMessage() {
            return isWelcomeMessage;
        }

        public boolean getIsTyping() {
            return isTyping;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MessageItem that = (MessageItem) o;

            if (isSenderClient != that.isSenderClient) return false;
            if (isLoadingType != that.isLoadingType) return false;
            if (isWelcomeMessage != that.isWelcomeMessage) return false;
            if (isTyping != that.isTyping) return false;
            // Needs non-null messageText, as does hashCode.
            return messageText.equals(that.messageText);

        }

        @Override
        public int hashCode() {
            int result = messageText.hashCode();
            result = 31 * result + (isSenderClient ? 1 : 0);
            result = 31 * result + (isLoadingType ? 1 : 0);
            result = 31 * result + (isWelcomeMessage ? 1 : 0);
            result = 31 * result + (isTyping ? 1 : 0);
            return result;
        }
    }
}
