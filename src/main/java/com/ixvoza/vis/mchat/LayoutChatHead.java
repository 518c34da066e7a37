/*
 * Shows a floating chat head as its own overlay window and pairs it with a larger popup window,
 * first a pre-chat survey or straight away the chat page. The head window is removed and added
 * again after each popup window so that it is added last. Touches on the head either toggle the
 * popup on a short tap or drag it, and three Rebound springs turn finger and target positions into
 * params.x and params.y updates. Confirmation and spinner dialogs are added as extra windows and
 * turn off touch on the head until they close. The shared flag shown tracks whether the popup
 * counts as open.
 */
package com.ixvoza.vis.mchat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

import java.util.Calendar;
import java.util.List;

class LayoutChatHead extends RelativeLayout implements View.OnTouchListener {

	private static final int LAYOUT_TOP_MARGIN = 0;
	/**
	 * Touches shorter than this many milliseconds between down and up count as a tap rather than a
	 * drag.
	 */
	private static final int MAX_CLICK_DURATION = 100;
	/**
	 * Friction and tension shared by all three springs through the SpringConfig built in
	 * initSprings.
	 */
	private static double DAMPER = 33;
	private static double TENSION = 500;
	public static WindowManager.LayoutParams originalParams;

	private WindowManager windowManager;
	private WindowManager.LayoutParams params;
	private WindowManager.LayoutParams currentLayoutParams;

	private Context ctx;
	private TextView notificationCounterTextView;
	private RelativeLayout chatHeadLayoutView;

	private long startClickTime;
	private int controlWidth;
	private SpringSystem mSpringSystem;
	private Spring leftRightSpring;
	private Spring centerHorizontalSpring;
	private Spring centerVerticalSpring;
	/**
	 * True while the popup counts as open; the notification listener only counts messages while it
	 * is false.
	 */
	private boolean shown = true;
	private DisplayMetrics metrics;
	int initXValue;
	/**
	 * Last parked edge position of the head, the target of moveToPrevious when the popup is
	 * minimized by a tap.
	 */
	private double previousX;
	private double previousY;

	private LinearLayout endChatDialogLayout;
	private LinearLayout preChatSurveytLayout;
	private LinearLayout chatLayout;
	private LinearLayout currentLayout;
	private LinearLayout topicsSpinnerDialogLayout;
	private VFChat vfChat;

	/** Constructor to create LayoutChatHead Layout
	 * 
	 * @param skipPrechat
	 * 		Skip pre-chat page if true
	 * 
	 */
	public LayoutChatHead(Context context, boolean skipPrechat) {
		super(context);
		ctx = context;
		vfChat = VFChat.getVFChat();
		chatHeadLayoutView = this;

		initListeners();
		inflate(ctx, R.layout.mchat_layout_chathead, this);

		notificationCounterTextView = (TextView) chatHeadLayoutView.findViewById(R.id.notificationCounter_textView);
		setOnTouchListener(this);
		metrics = new DisplayMetrics();
		windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);

		initSprings();
		// A width of zero or less from VFChat falls back to the full screen width.
		if (vfChat.getControlWidth() <= 0) {
			DisplayMetrics displayMetrics = context.getResources()
					.getDisplayMetrics();
			controlWidth = displayMetrics.widthPixels;
		} else controlWidth = vfChat.getControlWidth();

		params = new WindowManager.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		Drawable d = this.getResources().getDrawable(R.drawable.chatheadlayout_icon);
		if (d != null)
			params.width = d.getIntrinsicWidth();
		params.gravity = Gravity.TOP | Gravity.LEFT;
		params.windowAnimations = android.R.style.Animation_Toast;
		// Puts the head at the left edge of a popup of controlWidth centered on screen: screen
		// 1080 and controlWidth 900 give 540 - 450 = 90.
		initXValue = (metrics.widthPixels / 2) - (controlWidth / 2);
		params.x = initXValue;
		centerHorizontalSpring.setCurrentValue(params.x);
		params.y = LAYOUT_TOP_MARGIN;

		previousX = 0;
		// Until the first drag, minimizing by tap sends the head to the bottom-left corner.
		previousY = metrics.heightPixels;

		params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;

		windowManager.addView(this, params);

		// Posting defers the work until after the constructor has added the head window, and
		// initLayoutParams must run first because both layout builders use currentLayoutParams.
		if (skipPrechat) {
			// post this manipulation to Main Thread
			post(new Runnable() {

				@Override
				public void run() {
					initLayoutParams();
					initChatLayout();
					showPopup(true);
				}
			});
		} else {

			// post this manipulation to Main Thread
			post(new Runnable() {
				@Override
				public void run() {
					initLayoutParams();
					initPreChatSurveyLayout();
					showPopup(true);
				}
			});
		}
	}

	private void initSprings() {
		/*
		 * Spring to allow chat head to be moved left to right (this horizontal
		 * spring is used after the the drag action happens).
		 */
		mSpringSystem = SpringSystem.create();
		leftRightSpring = mSpringSystem.createSpring();
		leftRightSpring.addListener(new SpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {

				// Both horizontal springs write the same params.x, so whichever one last changed
				// decides where the head sits.
				float value = (float) spring.getCurrentValue();
				params.x = (int) value;
				updateViewLocation(params);
			}

			@Override
			public void onSpringAtRest(Spring spring) {
			}

			@Override
			public void onSpringActivate(Spring spring) {
			}

			@Override
			public void onSpringEndStateChange(Spring spring) {
			}

		});

		/*
		 * Spring to allow chat head to be moved left to right (this horizontal
		 * spring is used during the drag action).
		 */
		centerHorizontalSpring = mSpringSystem.createSpring();
		centerHorizontalSpring.addListener(new SpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {

				float value = (float) spring.getCurrentValue();
				params.x = (int) value;
				updateViewLocation(params);
			}

			@Override
			public void onSpringAtRest(Spring spring) {
			}

			@Override
			public void onSpringActivate(Spring spring) {
			}

			@Override
			public void onSpringEndStateChange(Spring spring) {
			}

		});
		/*
		 * Vertical spring for the chat head.
		 */
		centerVerticalSpring = mSpringSystem.createSpring();
		centerVerticalSpring.addListener(new SpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {

				float value = (float) spring.getCurrentValue();
				/* Avoid moving the chat head entirely above the screen */
				if ((value + chatHeadLayoutView.getHeight()) > 0) {
					params.y = (int) value;
					updateViewLocation(params);
				}
			}

			@Override
			public void onSpringAtRest(Spring spring) {
			}

			@Override
			public void onSpringActivate(Spring spring) {
			}

			@Override
			public void onSpringEndStateChange(Spring spring) {
			}

		});

		SpringConfig config = new SpringConfig(TENSION, DAMPER);
		leftRightSpring.setSpringConfig(config);
		centerHorizontalSpring.setSpringConfig(config);
		centerVerticalSpring.setSpringConfig(config);
	}

	private void updateViewLocation(WindowManager.LayoutParams params) {
		// updateViewLayout throws when the view is not attached to the window manager, for example
		// after destroy; such failures are silently dropped.
		try {
			windowManager.updateViewLayout(chatHeadLayoutView, params);
		} catch (Exception e) {
			// handle invalid state
		}
	}

	private void initListeners() {
		VFChat.getVFChat().addOnNotificationListener(
				new NotificationListener() {

					@Override
					public void onNewNotification() {
						// Counts new messages only while the popup is closed. The head is hidden,
						// the counter is shown and incremented from its displayed number, and the
						// head is shown again unless the chat head service is in the background.
						if (!shown && vfChat.getContext() != null) {
							chatHeadLayoutView.setVisibility(INVISIBLE);
							notificationCounterTextView.setVisibility(VISIBLE);
							int x = Integer.parseInt(notificationCounterTextView.getText().toString());
							notificationCounterTextView.setText(String.valueOf(++x));
							if (!ChatHeadService.chatHeadBackground)
								chatHeadLayoutView.setVisibility(VISIBLE);
						}
					}
				});

	}

	private void initLayoutParams() {
		currentLayoutParams = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				PixelFormat.TRANSLUCENT);
		// Dims everything behind the popup to 70 percent and centers it at the top with width
		// controlWidth.
		currentLayoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		currentLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		currentLayoutParams.dimAmount = 0.7f;
		currentLayoutParams.width = controlWidth;
		currentLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		currentLayoutParams.windowAnimations = android.R.style.Animation_Dialog;

	}

	private void initPreChatSurveyLayout() {

		preChatSurveytLayout = new LayoutPreChatSurvey(ctx, LAYOUT_TOP_MARGIN, controlWidth);
		// Measuring with unspecified sizes lets the survey compute its own size before its window
		// is added.
		preChatSurveytLayout.measure(0, 0);
		currentLayout = preChatSurveytLayout;
		// Removing and re-adding the head after the popup window means the head is added last.
		windowManager.removeView(this);
		windowManager.addView(preChatSurveytLayout, currentLayoutParams);
		windowManager.addView(this, params);

		((LayoutPreChatSurvey) preChatSurveytLayout).setOnTopicsSpinnerListener(new TopicsSpinnerListener() {

			@Override
			public void onTopicsSpinnerClicked(List<String> questionsList) {

				topicsSpinnerDialogLayout = new LayoutSpinnerDialog(ctx, questionsList, metrics.heightPixels);
				windowManager.addView(topicsSpinnerDialogLayout, currentLayoutParams);
				// While the topic list is open, the head ignores touches so it cannot be dragged
				// or toggled underneath it.
				chatHeadLayoutView.setOnTouchListener(null);

				((LayoutSpinnerDialog) topicsSpinnerDialogLayout).setOnTopicsSpinnerItemListener(new TopicsSpinnerItemListener() {

					@Override
					public void onItemClicked(int index) {
						windowManager.removeView(topicsSpinnerDialogLayout);
						// An index of -1 closes the list without changing the current survey
						// selection.
						if (index != -1)
							((LayoutPreChatSurvey) preChatSurveytLayout).setSpinnerIndex(index);

						chatHeadLayoutView.setOnTouchListener(LayoutChatHead.this);
					}

				});

			}
		});

	}

	/**
	 * method for moving from Pre-chat Survey page to Chat page
	 */
	public void initChatLayout() {
		// Removes the survey window when coming from it; with skipPrechat there is none to remove.
		if (preChatSurveytLayout != null)
			windowManager.removeView(preChatSurveytLayout);

		chatLayout = new LayoutChat(ctx, LAYOUT_TOP_MARGIN);
		((LayoutChat) chatLayout).setonEndChatClicked(new ChatEndListener() {

			@Override
			public void onEndChatClicked() {
				// This is the anonymous ChatEndListener itself, so the dialog's Yes and No buttons
				// call back into the methods below.
				endChatDialogLayout = new LayoutEndChatDialog(ctx, this);
				windowManager.addView(endChatDialogLayout, currentLayoutParams);
				chatHeadLayoutView.setOnTouchListener(null);
			}

			@Override
			public void onEndChatYesClicked() {
				// Only notifies session listeners; the dialog window is not removed here.
				vfChat.notifyListenersOnSessionClosed();
			}

			@Override
			public void onEndChatNoClicked() {
				windowManager.removeView(endChatDialogLayout);
				chatHeadLayoutView.setOnTouchListener(LayoutChatHead.this);
			}
		});

		currentLayout = chatLayout;
		windowManager.removeView(this);
		windowManager.addView(chatLayout, currentLayoutParams);
		windowManager.addView(this, params);
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {

		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startClickTime = Calendar.getInstance().getTimeInMillis();
			// Every touch starts by hiding the popup without the minimized callback; the up branch
			// decides whether it comes back.
			hidePopUp(false);
			return false;
		case MotionEvent.ACTION_MOVE:
			/*
			 * Move the chat head and tell the springs what the finger is doing.
			 */
			leftRightSpring.setCurrentValue(motionEvent.getRawX() - (chatHeadLayoutView.getWidth() / 2));
			centerHorizontalSpring.setCurrentValue(motionEvent.getRawX() - (chatHeadLayoutView.getWidth() / 2));
			centerVerticalSpring.setCurrentValue(motionEvent.getRawY() - chatHeadLayoutView.getHeight());
			break;

		case MotionEvent.ACTION_UP:
			long clickDuration = Calendar.getInstance().getTimeInMillis()
					- startClickTime;
			// A tap toggles the popup. When open it is minimized and the head goes back to its
			// last parked edge, and when closed it is maximized and the head goes to its top
			// position above the popup.
			if (clickDuration < MAX_CLICK_DURATION) {
				if (shown) {
					hidePopUp(true);
					moveToPrevious();
				} else {
					showPopup(true);
					moveToLeft();
				}
				shown = !shown;
				return true;
			}

			// A drag that started with the popup open snaps the head back to the top position and
			// re-shows the popup without the maximized callback.
			if (shown) {
				moveToLeft();
				showPopup(false);
				return true;
			}
			/*
			 * Determine which side of the screen the chat head is on to figure
			 * out where it should settle down.
			 */
			if (params.x > (metrics.widthPixels / 2)
					- (chatHeadLayoutView.getWidth() / 2)) {
				leftRightSpring
						.setEndValue(metrics.widthPixels
								- chatHeadLayoutView.getWidth());
				centerHorizontalSpring.setCurrentValue(metrics.widthPixels);
				previousX = metrics.widthPixels
						- chatHeadLayoutView.getWidth();
			} else {
				leftRightSpring.setEndValue(0);
				centerHorizontalSpring.setCurrentValue(0);
				previousX = 0;
			}
			// After a drag with the popup closed, the popup stays hidden, and the drop point
			// becomes the target for the next minimize.
			shown = false;
			previousY = motionEvent.getRawY()
					- chatHeadLayoutView.getHeight();
			return true;
		}
		return false;
	}

	/**
	 * method for moving chathead to previoius position
	 */

	private void moveToPrevious() {
		centerHorizontalSpring.setEndValue((previousX));
		centerVerticalSpring.setEndValue(previousY);
	}

	/**
	 * Animates the head to initXValue at the top, the spot aligned with the popup's left edge.
	 */
	void moveToLeft() {
		centerHorizontalSpring.setEndValue(initXValue);
		centerVerticalSpring.setEndValue(0);
	}

	/**
	 * destroy
	 */
	public void destroy() {
		if (windowManager != null) {
			if (chatLayout != null) {
				chatLayout.setVisibility(GONE);
			}
			if (chatHeadLayoutView != null)
				chatHeadLayoutView.setVisibility(GONE);
			if (endChatDialogLayout != null)
				endChatDialogLayout.setVisibility(GONE);
			this.setVisibility(GONE);
			// Only the head window is removed here; the popup and dialog windows are just set to
			// GONE.
			windowManager.removeView(this);
			hidePopUp(false);
		}
	}

	/**
	 * Show Chat Popup
	 * @param isMaximized
	 */
	public void showPopup(boolean isMaximized) {
		// If called before the posted runnable sets currentLayout, the resulting exception is
		// caught and logged, and nothing else changes.
		try {
			currentLayout.setVisibility(VISIBLE);
			chatHeadLayoutView.setVisibility(INVISIBLE);
			notificationCounterTextView.setVisibility(GONE);
			// Opening the popup clears the unread counter, which the notification listener then
			// counts up from 0.
			notificationCounterTextView.setText(String.valueOf(0));
			chatHeadLayoutView.setVisibility(VISIBLE);
			if (isMaximized) vfChat.chatMaximized();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hide Chat Popup
	 * @param isMinimized
	 */
	void hidePopUp(boolean isMinimized) {
		currentLayout.setVisibility(GONE);
		// Only a tap-minimize passes true, so VFChat hears about minimizing but not the temporary
		// hide at the start of each touch.
		if (isMinimized) vfChat.chatMinimized();
	}

	/**
	 * method to set variable shown
	 */
	public void setShown() {
		shown = true;
	}

	/**
	 * return endChatDialogLayout 
	 */
	public LinearLayout getEndChatDialogLayout() {
		return endChatDialogLayout;
	}

	/**
	 * @return current layout
	 */
	public LinearLayout getCurrentLayout() {
		return currentLayout;
	}
}
