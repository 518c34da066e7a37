/*
 * Turns a list of MessageItem entries into chat rows for a list view, picking a welcome, client or
 * agent layout for each item and filling its text and time.
 */
package com.ixvoza.vis.mchat;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class ChatListViewAdapter extends ArrayAdapter<MessageItem> {


    List<MessageItem> chatMessages;
    Context context;


    public ChatListViewAdapter(Context context, int resource, List<MessageItem> objects) {
        super(context, resource, objects);
        this.context = context;
        chatMessages = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View view;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Welcome rows have no time view. Other rows show the item's time, which is hidden for
        // typing entries.
        if (chatMessages.get(position).getIsWelcomeMessage()) {
            view = inflater.inflate(R.layout.mchat_item_chatmessage_welcome, parent, false);
        } else {

            if (chatMessages.get(position).getIsSenderClient())
                view = inflater.inflate(R.layout.mchat_item_chatmessage_client, parent, false);
            else
                view = inflater.inflate(R.layout.mchat_item_chat_message_agent, parent, false);

            TextView chatMessageTimeTextView = (TextView) view.findViewById(R.id.chatMessageTime_textView);
            chatMessageTimeTextView.setText(chatMessages.get(position).getMessagetTime());
            chatMessageTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, chatMessages.get(position).getTextSize());

            if (chatMessages.get(position).getIsTyping())
                chatMessageTimeTextView.setVisibility(View.GONE);
        }

        TextView chatMessageTextTextView = (TextView) view.findViewById(R.id.chatMessageText_textView);
        chatMessageTextTextView.setText(chatMessages.get(position).getMessageText());
        // The message text and the time both use the item's text size in dip units.
        chatMessageTextTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, chatMessages.get(position).getTextSize());

        view.setOnClickListener(null);

        return view;
    }
}
