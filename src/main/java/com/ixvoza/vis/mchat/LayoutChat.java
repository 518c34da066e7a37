/*
 * Builds the chat screen inside a LinearLayout and keeps it in step with the chat session: the
 * constructor inflates the layout, wires the controls and registers the view as a chat listener on
 * the shared VFChat instance. Each poll result arrives in onMessagesReceived, which turns
 * transcript entries into MessageItem rows of the adapter, switches the input between online and
 * offline and shows or hides the typing hint. Messages typed locally are masked, passed to vfChat
 * and added to the list at once, so echoed client entries are not shown again. One font size,
 * shared by all rows, steps between fixed bounds.
 */
package com.ixvoza.vis.mchat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvoza.vis.mchat.customview.VodafoneEditTextLight;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * View for the Chat View with TranscriptView
 */

class LayoutChat extends LinearLayout implements VFChatListener {

	private ListView chatListView;
	private TextView liveChatTextView;
	private VodafoneEditTextLight messageTextEditText;
	private ImageView sendMessageImageView;
	private ImageView changeFontImageView;
	private ImageView increaseFontImageView;
	private ImageView decreaseFontImageView;
	private TextView isTypingTextView;
	private ChatListViewAdapter adapter;

	private VFChat vfChat;
	private VFChatValidation mchatValidation;
	private ChatEndListener chatEndListener;
	private View rootView;
	/**
	 * Font size range in dip; currentSize moves in steps of 2 from 16, so it lands exactly on both
	 * bounds (16, 18, 20 and 16, 14, 12).
	 */
	private int maxSize=20, minSize=12;
	private float currentSize=16;

	public LayoutChat(Context context, int top) {
		super(context);
		// Inflation comes first because every later setup step looks up child views.
		rootView = inflate(context, R.layout.mchat_layout_chat, this);
		vfChat = VFChat.getVFChat();
		mchatValidation = new VFChatValidation();
		setMargin(top);
		initListView();
		initUi();
		// The listener is registered only after all views exist, since callbacks touch the adapter
		// and the typing text; the screen then starts offline until an agent shows up.
		initMessageListener();
		setOffline();
	}

	private void initListView() {
		chatListView = (ListView) findViewById(R.id.chat_listView);
		adapter = new ChatListViewAdapter(vfChat.getContext(),
				R.layout.mchat_item_chatmessage_client, new ArrayList<MessageItem>());
		chatListView.setAdapter(adapter);
		// Normal transcript mode scrolls to new rows only while the list is already showing its
		// last row.
		chatListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
	}

	/**
	 * initializes the interface inclusive the listener
	 */
	private void initUi() {

		liveChatTextView = (TextView) findViewById(R.id.liveChat_textView);
		liveChatTextView.setText(vfChat.getMasterConfig().getLocalizationConfig().getChatTitle());
		messageTextEditText = (VodafoneEditTextLight) findViewById(R.id.messageText_EditText);
		// Stays disabled until setOnline enables it on an agent entry.
		messageTextEditText.setEnabled(false);
		
		messageTextEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// One character inserted at position 0, e.g. the first letter in an empty field,
				// reports typing started; text at position 0 replaced by nothing, e.g. deleting
				// the only letter or the setText("") after sending, reports typing stopped.
				if(count==1 && start == 0){
					vfChat.typingStatus(true);
				}
				else if(count ==0 && start == 0){
					vfChat.typingStatus(false);
				}
				
				// The send button follows whether the field holds any text, whitespace included.
				if(messageTextEditText.getText() != null && messageTextEditText.getText().length() > 0){
					enableSendMessageButton();
				}
				else {
					disableSendMessageButton();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
		
		sendMessageImageView = (ImageView) findViewById(R.id.sendMessage_imageView);
		sendMessageImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage();
			}
		});

		changeFontImageView = (ImageView) findViewById(R.id.changeFont_imageView);
		changeFontImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles the font size panel between shown and gone.
				View fontSelect = findViewById(R.id.font_layout);
				if (fontSelect.getVisibility() == View.GONE) {
					fontSelect.setVisibility(View.VISIBLE);
				} else {
					fontSelect.setVisibility(View.GONE);
				}
			}
		});

		increaseFontImageView = (ImageView) findViewById(R.id.increaseFont_imageView);
		increaseFontImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				changeFont(true);
			}
		});
		decreaseFontImageView = (ImageView) findViewById(R.id.decreaseFont_imageView);
		decreaseFontImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				changeFont(false);
			}
		});
		ImageView closeChatImageView = (ImageView) findViewById(R.id.closeChat_imageView);
		closeChatImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (chatEndListener != null) {
					chatEndListener.onEndChatClicked();
				}

			}
		});
		isTypingTextView = (TextView)findViewById(R.id.typing_textView);
		isTypingTextView.setText(vfChat.getMasterConfig().getLocalizationConfig().getChatIsTyping());
		isTypingTextView.setVisibility(View.INVISIBLE);
		


	}

	/** prepares the message and send it to the Server
	 *
	 */
	protected void sendMessage() {
		// Whitespace-only input is ignored; the trimmed text is masked before it is both sent and
		// shown, so the list holds exactly what was sent.
		if (!messageTextEditText.getText().toString().trim().equals("")) {
			String message = messageTextEditText.getText().toString().trim();
			//hide profinities

			message = mchatValidation.replaceProfinityWithAsterisks(message);
			vfChat.sendMessage(message);
			adapter.add(new MessageItem(message, get24HourFormat(), true, currentSize, false, false));
			// Clearing the field fires the watcher, which reports typing stopped and disables the
			// send button.
			messageTextEditText.setText("");
			scrollDown();
		}
	}

	protected void changeFont(boolean increase) {
		if(increase){
			currentSize = currentSize + 2;
		}
		else {
			currentSize = currentSize - 2;
		}

		// Every existing row and the input field take the new size, and new rows are built with
		// currentSize, so all text stays the same size.
		for (int i = 0; i < adapter.getCount(); i++) {

			adapter.getItem(i).setTextSize(currentSize);
		}
		adapter.notifyDataSetChanged();

		messageTextEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, currentSize);
		Log.d("size", String.valueOf(currentSize + " " + maxSize+ " "+ minSize));

		// The bounds are tested by equality, which holds because steps of 2 from 16 hit 20 and 12
		// exactly; the two if chains are independent, so both buttons are updated on every call.
		if (currentSize == maxSize) {
			increaseFontImageView.setEnabled(false);
			increaseFontImageView
					.setImageResource(R.drawable.chatlayout_font_increase_press);
		} else if (currentSize < maxSize) {
			increaseFontImageView.setEnabled(true);
			increaseFontImageView.setImageResource(R.drawable.chatlayout_font_increase);
		} if (currentSize == minSize) {
			decreaseFontImageView.setEnabled(false);
			decreaseFontImageView
					.setImageResource(R.drawable.chatlayout_font_decrease_press);

		} else if (currentSize > minSize) {
			decreaseFontImageView.setEnabled(true);
			decreaseFontImageView.setImageResource(R.drawable.chatlayout_font_decrease);
		}
	}

	/**
	 * Setup a margin for the UI Elements
	 * 
	 * @param top margin
	 */
	private void setMargin(int top) {
		// Pushes the main chat layout down by top pixels while it still fills its parent.
		LayoutParams params = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		params.setMargins(0, top, 0, 0);
		View chat = rootView.findViewById(R.id.chat_mainLayout);
		chat.setLayoutParams(params);
	}

	public void setonEndChatClicked(ChatEndListener listener) {
		this.chatEndListener = listener;
	}

	@Override
	public void onMessagesReceived(ArrayList<ArrayList<String>> transcript,
			String chatState) {
		// Entries are positional lists: index 0 event type, 1 sender name, 2 escaped text, 4
		// sender type; entries with fewer than five fields are skipped.
		for (int i = 0; i < transcript.size(); i++) {
			if (transcript.get(i).size() >= 5) {
				String eventType = transcript.get(i).get(0);
				String senderType = transcript.get(i).get(4);
				String message = Utils.unescapeJavaString(transcript.get(i)
						.get(2));
				if (eventType.equals("Message.Text")
						|| eventType.equals("Notice.TypingStarted")
						|| eventType.equals("Notice.PushUrl")) {
					// External lines, such as the service's disconnection note, take the input
					// offline and are added without a time.
					if (senderType.equals("EXTERNAL")) {
						setOffline();

						adapter.add(new MessageItem(message, null, false, currentSize, true, false));
						// A DISCONNECTED state also counts a notification and tells session
						// listeners.
						if (chatState.equals("DISCONNECTED")) {
							vfChat.incrementNotification();
							vfChat.notifyListenersOnSessionDisconnected();
						}
						isTypingTextView.setVisibility(View.INVISIBLE);

					} else if (senderType.equals("AGENT")) {

						// Any agent entry brings the input online and shows the sender name from
						// index 1 as the title.
						setOnline(transcript.get(i).get(1).toString());
						if (eventType.equals("Notice.TypingStarted")) {
							isTypingTextView.setVisibility(View.VISIBLE);
						}
						else {
							// Agent text gets the current time and counts a notification, while a
							// typing notice only shows the hint.
							adapter.add(new MessageItem(message, get24HourFormat(), false, currentSize, false, false));
							vfChat.incrementNotification();
							isTypingTextView.setVisibility(View.INVISIBLE);
						}

					}

				}  else if (eventType.equals("Notice.Joined")) {
					setOnline(transcript.get(i).get(1).toString());

				} else if(eventType.equals("Notice.TypingStopped")){
					isTypingTextView.setVisibility(View.INVISIBLE);
				}

				// scroll only if a new message was send
				//in this case not the last message is equal to the last item
				if (adapter != null && adapter.getCount() > 0 && senderType.equals("CLIENT")){
					if(!transcript.get(i).get(2).toString().equals(adapter.getItem(adapter.getCount()-1).getMessageText())){
						scrollDown();
					}
				}
				// Entries from any other sender always scroll to the bottom.
				if(!senderType.equals("CLIENT") ){
					Log.d("userType", senderType);
					scrollDown();
				}
			}
		}
	}

	/**
	 * scroll to the last ListView item
	 */
	private void scrollDown() {
		chatListView.setSelection(adapter.getCount() - 1);

	}

	/**
	 * set the interface in offline state
	 */
	private void setOffline() {
		// Disables typing and sending and dims the font button; setOnline restores input and the
		// font button, while the send button waits for text.
		messageTextEditText.setEnabled(false);
		disableSendMessageButton();
		changeFontImageView.setImageDrawable(getResources().getDrawable(
				R.drawable.chatlayout_font_dim));
		changeFontImageView.setClickable(false);
	}

	private void disableSendMessageButton() {
		sendMessageImageView.setImageDrawable(getResources().getDrawable(R.drawable.chatlayout_send_dim));
		sendMessageImageView.setClickable(false);
	}

	/**
	 * set the interface in online state and changes the header title to the agent name
	 * @param agentName
	 */
	private void setOnline(String agentName) {
		messageTextEditText.setEnabled(true);
		changeFontImageView.setImageDrawable(this.getResources()
				.getDrawable(R.drawable.mchat_imageview_font));
		changeFontImageView.setClickable(true);
		// An empty name keeps the current title.
		if (!"".equals(agentName)) {
			liveChatTextView.setText(agentName);
		}
	}

	private void enableSendMessageButton() {
		sendMessageImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.mchat_imageview_send));
		sendMessageImageView.setClickable(true);
	}

	/**
	 * Register a callback to be invoked when a message is reveived
	 */
	private void initMessageListener() {
		vfChat.addChatListener(this);
	}

	/**
	 * Current local time as hour and minutes, e.g. 14:05; %k pads hours below 10 with a space, not
	 * a zero.
	 */
	public String get24HourFormat() {

		Time now = new Time(Time.getCurrentTimezone());
		now.setToNow();
		return now.format("%k:%M");
	}



	/**
	 * Twelve-hour time with zero-padded minutes where hour 0 becomes 12, e.g. seven minutes past
	 * noon gives "12:07 PM".
	 */
	public String getTimeStamp() {
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR);
		if (hour == 0) {
			hour = 12;
		}
		int minutes = calendar.get(Calendar.MINUTE);
		int AmOrPm = calendar.get(Calendar.AM_PM);
		String min = "";
		if (minutes >= 10) {
			min = String.valueOf(minutes);
		} else {
			min = "0" + String.valueOf(minutes);
		}
		String am_pm;
		if (AmOrPm == 0) {
			am_pm = "AM";
		} else {
			am_pm = "PM";
		}
		return String.valueOf(hour) + ":" + min + " " + am_pm;
	}

	
}
