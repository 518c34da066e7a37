/*
 * Drives a floating support menu with three actions (online chat, click-to-call and a callback
 * request) whose widgets live in the hosting activity's layout. initFabMenu has to run first: it
 * finds the teaser, menu, buttons and overlay by id and wires their listeners. A tap on a button
 * sets a loading look and calls the presenter. The public state and handle methods take statuses
 * and restyle buttons, show confirmation dialogs or open the dialer. closeTeaser resets flags and
 * styles. showChatTeaser reveals the menu, optionally after a delay posted on the main looper
 * through static fields shared by every instance.
 */
package com.brasalio.sellanor.view.custom.view.common.chat_red_button;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.getbase.floatingactionbutton.RectFloatingActionButton;
import com.getbase.floatingactionbutton.SwipeDismissTouchListener;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.service.common.genesys.ClickToCall;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.presenter.common.chat_red_button.VfRedButtonBasePresenter;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.TimerTask;

/**
 * A custom view that stays GONE until revealed. The widgets it controls are found in the activity
 * layout, not inside this view, so the widget fields stay null until initFabMenu finds them.
 */
public class VfRedButtonView extends BaseCustomView<VfRedButtonBasePresenter> {

    /**
     * Chat availability handed to setOnlineChatButtonState; handleGenesysEnabledMode maps the
     * service's chat mode onto it.
     */
    public enum State {
        ONLINE, OFFLINE, BUSY
    }

    /**
     * Static, so the redbutton:show event is sent only by the first reveal across all instances
     * while the class stays loaded; revealRedButton clears it after tracking.
     */
    private static boolean RED_BUTTON_TRACK = true;
    /**
     * Shared by all instances. showChatTeaser(true) removes the previously posted runnable before
     * replacing both, so only the most recent delayed reveal can still fire.
     */
    public static Handler handler;
    public static Runnable runnable;

    private RectFloatingActionButton mChatTeaser;
    private FloatingActionsMenu mFabMenu;
    FloatingActionButton mFabButtonClickToCall;
    FloatingActionButton mFabButtonOnlineChat;
    FloatingActionButton mFabButtonCallBack;
    private View mOverlayView;
    private OuterLayout mOuterLayout;

    /**
     * Gate for startChat: a chat request goes out only while chatStatusCheck or chatStatusRetry is
     * true. A request clears both, the busy and offline handlers set retry, and closeTeaser sets
     * check again.
     */
    private boolean chatStatusCheck    = true;
    private boolean chatStatusRetry;
    private boolean chatStatusLoading;

    /**
     * Read by the menu layout listener: the first layout keeps its new bounds, and later layouts
     * without a pending direction switch restore the old bounds.
     */
    private boolean firstShow = true;
    /**
     * Set by toggleChatTeaser when it changes the expand direction; the layout listener consumes
     * it on the next layout and clears it.
     */
    private boolean switchExpandDirection = false;
    /**
     * Makes teaser taps ignored while one is being handled; cleared by expandMenu, closeTeaser or
     * setClicked.
     */
    private boolean clicked = false;
    private boolean opened;
    /**
     * Makes initFabMenu do its setup at most once per instance. It is set before the outer layout
     * lookup, so a missing outer_layout is not looked up again.
     */
    private boolean intial = false;

    private TimerTask timerTask;
    private static final String FONT_TAG = "<font color=#E60000>";
    GenesysStatus.ChatMode chatMode;
    GenesysStatus.CallTypeMode callTypeMode;
    Activity context;
    private WeakReference<BaseActivity> baseActivityWeakReference;

    public VfRedButtonView(Context context) {
        super(context);
        init();
    }

    /**
     * Only this constructor stores the Activity, and initFabMenu finds every widget through it.
     * init runs before the assignment and does not read context.
     */
    public VfRedButtonView(Activity context) {
        super(context);
        init();
        this.context = context;
    }

    public VfRedButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VfRedButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Starts hidden; revealRedButton is what makes it visible.
     */
    @Override
    public void init() {
        super.init();
        setVisibility(GONE);
    }

    public FloatingActionsMenu getInnerFabMenu() {
        return this.mFabMenu;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    protected VfRedButtonBasePresenter createPresenter() {
        return new VfRedButtonBasePresenter();
    }


    /**
     * Uses the delayed path of showChatTeaser, so the button appears only after the configured
     * waiting time.
     */
    public void showRedButton() {
        showChatTeaser(true);
    }

    /**
     * If outer_layout is missing, nothing else is set up and the widget fields stay null; the null
     * checks in the state and visibility setters allow for that.
     */
    public void initFabMenu() {
        if (!intial) {
            intial = true;
            mOuterLayout = ((OuterLayout) context.findViewById(R.id.outer_layout));
            if (mOuterLayout != null) {
                mOverlayView = context.findViewById(R.id.overlay_chat);

                mChatTeaser = (AddFloatingActionButton) context.findViewById(R.id.fab_expand_menu_button);
                mFabMenu = (FloatingActionsMenu) context.findViewById(R.id.floating_layout);
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int height = size.y;
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) mFabMenu.getLayoutParams();
                // The top margin is 28% of the display height, e.g. a 2000 px tall display gives a
                // margin of 560 px.
                margins.setMargins(0, new Double(height * 0.28).intValue(), 0, 0);
                mFabMenu.requestLayout();

                mChatTeaser.setOnClickListener(new onChatTeaserClickListener());
                // The teaser can be swiped away only while the menu is collapsed. A dismissal
                // hides the whole menu and records it in RedButtonTracker, and undoDismiss later
                // brings it back.
                mChatTeaser.setOnTouchListener(new SwipeDismissTouchListener(
                        mChatTeaser,
                        null,
                        new SwipeDismissTouchListener.DismissCallbacks() {
                            @Override
                            public boolean canDismiss(Object token) {
                                return !mFabMenu.isExpanded();
                            }

                            @Override
                            public void onDismiss(View view, Object token) {
                                dismissChatTeaser();
                                RedButtonTracker.isDismissed = true;
                            }

                            @Override
                            public void pauseTimer(boolean pause) {
                            }
                        }));

                // Tapping the helper label expands directly, without passing the clicked guard of
                // the teaser listener.
                mChatTeaser.getLabelView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        expandMenu();
                    }
                });

                mFabMenu.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // A direction switch is pending. Expanding upwards with oldTop 500,
                        // measured height 400 and teaser height 100 gives top 500-(400-100)=200
                        // and bottom 100+500=600. Downwards with oldBottom 900 gives top
                        // 400+500-100=800 and bottom 400+900-100=1200.
                        if (switchExpandDirection) {

                            // 0: menu expands upwards
                            if (mFabMenu.getExpandDirection() == 0) {
                                view.setTop(oldTop - (view.getMeasuredHeight() - mChatTeaser.getMeasuredHeight()));
                                view.setBottom(mChatTeaser.getMeasuredHeight() + oldTop);
                            } else {
                                view.setTop(view.getMeasuredHeight() + oldTop - mChatTeaser.getMeasuredHeight());
                                view.setBottom(view.getMeasuredHeight() + oldBottom - mChatTeaser.getMeasuredHeight());

                            }


                            switchExpandDirection = false;
                        } else {
                            // The first layout keeps the laid-out bounds. Every later layout
                            // without a switch puts back the previous top and bottom, so a
                            // relayout leaves the menu's position unchanged.
                            if (firstShow) {

                                view.setTop(top);
                                view.setBottom(bottom);
                                firstShow = false;

                            } else {
                                view.setTop(oldTop);
                                view.setBottom(oldBottom);

                            }
                        }
                    }
                });


                // The call and callback buttons start disabled, with labels that can't be clicked.
                // In the code here, only setCallButtonVisibility and setCallBackButtonVisibility
                // enable them again, after expandMenu calls checkC2CAndCallBackVisibility on the
                // presenter.
                mFabButtonClickToCall = ((FloatingActionButton) context.findViewById(R.id.button_hotline));
                mFabButtonClickToCall.setEnabled(false);
                mFabButtonClickToCall.getLabelView().setClickable(false);
                mFabButtonClickToCall.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startClickToCall();


                    }
                });
                // The label and the button trigger the same action, here and for the other two
                // buttons.
                mFabButtonClickToCall.getLabelView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startClickToCall();
                    }
                });


                mFabButtonCallBack = ((FloatingActionButton) context.findViewById(R.id.button_callback_chat));
                mFabButtonCallBack.setEnabled(false);
                mFabButtonCallBack.getLabelView().setClickable(false);
                mFabButtonCallBack.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startCallBack();


                    }
                });
                mFabButtonCallBack.getLabelView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startCallBack();
                    }
                });


                mFabButtonOnlineChat = ((FloatingActionButton) context.findViewById(R.id.button_online_chat));
                mFabButtonOnlineChat.setEnabled(true);
                mFabButtonOnlineChat.getLabelView().setClickable(true);

                mFabButtonOnlineChat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startChat();
                    }
                });
                mFabButtonOnlineChat.getLabelView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startChat();
                    }
                });


                // A tap on the overlay, outside the expanded menu, closes it.
                mOverlayView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeTeaser();
                    }
                });


                if (RedButtonTracker.showTeaserHelperMessage)
                    showHelperMessage();
                else
                    dismissHelperMessage();

                // Collapsing hides all three buttons and their labels; they come back only through
                // setButtonsVisibility(true) or the per-button visibility setters.
                mFabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
                    @Override
                    public void onMenuExpanded() {

                    }

                    @Override
                    public void onMenuCollapsed() {
                        setButtonsVisibility(false);

                    }
                });

            }
        }

    }


    /**
     * Does nothing if there is no presenter.
     */
    public void loadData() {
        if (presenter != null) {
            presenter.loadViewData();
        }

    }

    /**
     * Swaps in the loading icon and a label without error text, then asks the presenter to request
     * a callback.
     */
    private void startCallBack() {
        mFabButtonCallBack.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.request_call)));
        mFabButtonCallBack.setBackgroundResource(R.drawable.ic_chat_loading);
        presenter.startCallBack();

    }

    /**
     * Ignored while the button hasn't been found yet or the status is incomplete. A waiting time
     * within range asks for confirmation, and a too-long wait or no availability shows the error
     * text with the reload icon. The negative waiting-time case disables the button.
     */
    public void setCallBackButtonState(final GenesysStatus genesysStatus) {

        if (mFabButtonCallBack == null || genesysStatus == null || genesysStatus.getCallTypeMode() == null)
            return;
        switch (genesysStatus.getCallTypeMode()) {
            case CallStatusWithinValidWaitingRange:
                showCallBackConfirmationPopup(genesysStatus);
                break;
            case CallStatusExceedWaitingRange:
                handleCallBackBusyMode(genesysStatus.getCallErrorText());
                break;


            case CallStatusAvailbeWithWTCLessThanZero:
                handleCallBackOfflineMode(genesysStatus.getCallErrorText());
                break;
            case CallStatusNotAvailable:
                handleCallBackBusyMode(genesysStatus.getCallErrorText());
                break;


        }


    }

    /**
     * OK passes the same status to the presenter's startCallBackSendEmail, and Cancel closes the
     * menu. The waiting time in minutes is turned into a string and put into the message's
     * placeholder.
     */
    private void showCallBackConfirmationPopup(final GenesysStatus genesysStatus) {
        Runnable okButtonRunnable = new Runnable() {

            @Override
            public void run() {
                getPresenter().startCallBackSendEmail(genesysStatus);


            }
        };


        Runnable cancelButtonRunnable = new Runnable() {

            @Override
            public void run() {
                closeTeaser();

            }

        };
        String title = getResources().getString(R.string.vf_call_back_waiting_time_confirmation_title);
        String message = String.format(getResources().getString(R.string.vf_call_back_waiting_time_confirmation), "" + genesysStatus.getCallWaitingTimeInMinutes());
        showDialog(title, message, true, "OK", okButtonRunnable, cancelButtonRunnable);
    }

    /**
     * Restores the normal callback icon and shows a success dialog whose only button closes the
     * menu.
     */
    public void handleCallBackOnlineMode(int waitingTime){
        mFabButtonCallBack.setBackgroundResource(R.drawable.fab_callback_bg);
        Runnable okButtonRunnable = new Runnable() {

            @Override
            public void run() {

                closeTeaser();
            }
        };
        showDialog(getResources().getString(R.string.vf_call_back_waiting_time_success_title), getResources().getString(R.string.vf_call_back_waiting_time_success), false, okButtonRunnable);
    }

    /**
     * Null error text falls back to the generic unavailable string. The error part follows
     * FONT_TAG, so Html.fromHtml shows it in that color after the label, as "label - error".
     * Unlike busy mode, this also disables the button and its label.
     */
    private void handleCallBackOfflineMode(String callErrorText) {
        String errotText = callErrorText;
        if (callErrorText == null) {
            errotText = getResources().getString(R.string.vf_chatmenu_chat_unavailable);
        }
        mFabButtonCallBack.setBackgroundResource(R.drawable.fab_callback_bg);
        mFabButtonCallBack.setEnabled(false);
        mFabButtonCallBack.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.request_call) + " - " + FONT_TAG + errotText));
        mFabButtonCallBack.getLabelView().setClickable(false);
    }

    /**
     * Same label text as offline mode, but with the reload icon, and the enabled state is left as
     * it is.
     */
    private void handleCallBackBusyMode(String callErrorText) {
        String errotText = callErrorText;
        if (callErrorText == null) {
            errotText = getResources().getString(R.string.vf_chatmenu_chat_unavailable);
        }
        mFabButtonCallBack.setBackgroundResource(R.drawable.ic_chat_reload_active);
        mFabButtonCallBack.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.request_call) + " - " + FONT_TAG + errotText));

    }

    /**
     * onGranted is handed to a permission request for the chat overlay permission group as its
     * on-granted action. Inside it, the status flags make a second tap do nothing until busy,
     * offline or closeTeaser sets a flag again.
     */
    private void startChat() {
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                if (chatStatusCheck || chatStatusRetry) {
                    mFabButtonOnlineChat.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.online_chat)));
                    mFabButtonOnlineChat.setBackgroundResource(R.drawable.ic_chat_loading);
                    presenter.startChat();
                    chatStatusCheck = false;
                    chatStatusRetry = false;
                    chatStatusLoading = true;
                }
            }
        };
        PermissionRequest permissionRequest = new PermissionRequestBuilder()
                .setActivity(getActivity())
                .setOnGrantedPRunnable(onGranted)
                .setPermissionGroupId("PermissionGroupChatOverlay")
                .build();
        permissionRequest.ask();
    }


    /**
     * Shows the loading icon and plain label, then calls the presenter. setClickToCallButtonState
     * and handleClickToCallTracking are the methods here that take a ClickToCall result.
     */
    private void startClickToCall() {
        mFabButtonClickToCall.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.support_hotline)));
        mFabButtonClickToCall.setBackgroundResource(R.drawable.ic_chat_loading);
        presenter.startClickToCall();
    }

    /**
     * A teaser tap expands a collapsed menu, marking it opened, or closes an expanded one. clicked
     * stays true until expandMenu or closeTeaser resets it, so taps in between are ignored.
     */
    private class onChatTeaserClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {

            LogUtility.debugLog("chatteaser", "clicked : " + clicked);
            if (!clicked) {
                clicked = true;
                if (!mFabMenu.isExpanded()) {
                    opened = true;
                    expandMenu();

                } else {
                    closeTeaser();

                }
            }
        }
    }

    /**
     * Resets the icons and the chat gate to their initial state and clears both mode fields. It
     * then toggles the menu, which also updates the overlay and the teaser drawable, and collapses
     * it. An exception, e.g. from widgets still null before initFabMenu, is swallowed, and the
     * steps after it are skipped.
     */
    public void closeTeaser() {
        try {
            mFabButtonOnlineChat.setBackgroundResource(R.drawable.fab_chat_bg);
            mFabButtonClickToCall.setBackgroundResource(R.drawable.fab_call_bg);
            mFabButtonCallBack.setBackgroundResource(R.drawable.fab_callback_bg);
            chatStatusCheck = true;
            chatStatusLoading = false;
            chatStatusRetry = false;
            toggleChatTeaser();
            clicked = false;
            callTypeMode = null;
            chatMode = null;
            opened = false;
            mFabMenu.collapse();
            mFabButtonClickToCall.setEnabled(false);
            mFabButtonCallBack.setEnabled(false);


        } catch (Exception e) {
        }
    }

    /**
     * Shows or hides all three buttons together with their labels.
     */
    public void setButtonsVisibility(boolean show) {

        int visibility = GONE;
        if (show) {
            visibility = VISIBLE;
        }
        mFabButtonOnlineChat.getLabelView().setVisibility(visibility);
        mFabButtonOnlineChat.setVisibility(visibility);
        mFabButtonClickToCall.getLabelView().setVisibility(visibility);
        mFabButtonClickToCall.setVisibility(visibility);
        mFabButtonCallBack.getLabelView().setVisibility(visibility);
        mFabButtonCallBack.setVisibility(visibility);


    }


    /**
     * Resets the chat icon and closes the menu. handleChatOnlineMode calls this, so an online chat
     * status ends with the menu closed.
     */
    public void handleChatStartClicked() {
        try {
            mFabButtonOnlineChat.setBackgroundResource(R.drawable.fab_chat_bg);
            closeTeaser();
        } catch (Exception e) {

        }

    }


    /**
     * A null number is ignored and no dialer opens.
     */
    private void openPhoneDialler(String clickToCallNumber) {
        if (clickToCallNumber != null)
            PhoneUtils.callWithDialer(getActivity(), clickToCallNumber);
    }

    /**
     * Hides the menu, teaser included, and records that the button is no longer showing.
     */
    public void dismissChatTeaser() {
        try {
            mFabMenu.setVisibility(GONE);
            RedButtonTracker.isShowing=false;

        } catch (Exception e) {
        }

    }


    /**
     * With a delay, it waits RedButtonTracker.waitingTime seconds, e.g. 3 becomes 3000 ms, and
     * then reveals on the main thread. A reveal still pending from an earlier call, from any
     * instance, is cancelled first. Without a delay it reveals at once.
     */
    public void showChatTeaser(boolean withDelay) {
        try {

            if (withDelay) {

                if (runnable != null)
                    handler.removeCallbacks(runnable);

                runnable = createRevealRunnable(new WeakReference<>(this));

                // waiting time is configured in seconds
                int delay = RedButtonTracker.waitingTime * 1000;
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(runnable, delay);
            } else {
                revealRedButton();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Static and holding only a weak reference, so the posted runnable keeps no strong reference
     * to the view. If the view has been collected by the time it runs, nothing happens.
     */
    private static Runnable createRevealRunnable(final WeakReference<VfRedButtonView> viewReference) {
        return new Runnable() {
            @Override
            public void run() {
                VfRedButtonView view = viewReference.get();
                if (view != null)
                    view.revealRedButton();
            }
        };
    }

    /**
     * Reveals only when RedButtonTracker allows it; otherwise it only marks the button as not
     * showing. undoDismiss moves a swiped teaser back into place.
     */
    private void revealRedButton() {
        if (RedButtonTracker.isRedButtonVisible()) {
            RedButtonTracker.isShowing = true;
            RedButtonTracker.isLoadingFirstTime = true;
            setChatTeaserVisibility(VISIBLE);
            setVisibility(VISIBLE);
            mFabMenu.setVisibility(VISIBLE);
            mChatTeaser.setVisibility(VISIBLE);
            undoDismiss();
            if (RedButtonTracker.showTeaserHelperMessage)
                showHelperMessage();
            else
                dismissHelperMessage();
            // Tracks only the first reveal, with the selected topic as the location.
            if (RED_BUTTON_TRACK) {
                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("vf.RedButtonLocation", RedButtonTracker.selectedTopicName);
                trackingManager.trackPageEvent("redbutton:show", dataMap);
                RED_BUTTON_TRACK = false;

            }
        } else {
            RedButtonTracker.isShowing = false;

        }
    }

    /**
     * Picks the expand direction from where the menu sits inside the outer layout. If its bottom
     * is below the outer bottom it expands upwards (0), and if its top is above the outer top it
     * expands downwards (1). Otherwise the direction is kept. E.g. a menu spanning 1500..1900
     * inside an outer layout spanning 0..1800 switches to upwards.
     */
    public void toggleChatTeaser() {
        try {
            LogUtility.debugLog("chatteaser", "toggle");
            int bottomBound = mFabMenu.getBottom();
            int topBound = mFabMenu.getTop();
            int outerBottomBound = mOuterLayout.getBottom();
            int outerTopBound = mOuterLayout.getTop();

            // 0 expands upwards, 1 expands downwards
            if (bottomBound > outerBottomBound) {
                mFabMenu.setExpandDirection(0);
                switchExpandDirection = true;
            } else if (topBound < outerTopBound) {
                mFabMenu.setExpandDirection(1);
                switchExpandDirection = true;
            }
            if (switchExpandDirection)
                mFabMenu.requestLayout();

            // The overlay and the teaser drawable are set after the toggle, from the menu's new
            // expanded state.
            mFabMenu.toggle();
            toggleChatOverlay();
            toggleTeaserBackgroundDrawable();
        } catch (Exception e) {
        }
    }

    /**
     * The teaser drawable is toggled off while the menu is expanded and on while it is collapsed.
     */
    private void toggleTeaserBackgroundDrawable() {
        if (mFabMenu.isExpanded())
            mChatTeaser.toggleOff();
        else
            mChatTeaser.toggleOn();

    }

    /**
     * INVISIBLE rather than GONE, so the overlay keeps its place in the layout while collapsed.
     */
    private void toggleChatOverlay() {
        if (mFabMenu.isExpanded())
            mOverlayView.setVisibility(VISIBLE);
        else
            mOverlayView.setVisibility(INVISIBLE);

    }

    public void dismissHelperMessage() {
        try {
            if (mChatTeaser != null)
                mChatTeaser.setLabelVisibility(false);
        } catch (Exception e) {
        }
    }

    public void showHelperMessage() {
        if (mChatTeaser != null)
            mChatTeaser.setLabelVisibility(true);
    }

    /**
     * Also shows the helper label for VISIBLE and hides it for any other value. Ignored before
     * initFabMenu has found the menu.
     */
    public void setChatTeaserVisibility(int visibility) {
        if (mFabMenu != null) {
            mFabMenu.setVisibility(visibility);
            if (visibility == VISIBLE) {
                showHelperMessage();

            } else {
                dismissHelperMessage();
            }
        }

    }

    public void setChatButtonVisibility(int visibility) {
        if (mFabButtonOnlineChat != null)
            mFabButtonOnlineChat.setVisibility(visibility);
    }

    /**
     * Enabled exactly when VISIBLE; INVISIBLE and GONE both disable the button.
     */
    public void setCallButtonVisibility(int visibility) {
        if (mFabButtonClickToCall != null) {
            mFabButtonClickToCall.setVisibility(visibility);
            if (visibility == VISIBLE)
                mFabButtonClickToCall.setEnabled(true);
            else
                mFabButtonClickToCall.setEnabled(false);
        }

    }

    public void setCallBackButtonVisibility(int visibility) {
        if (mFabButtonCallBack != null) {
            mFabButtonCallBack.setVisibility(visibility);
            if (visibility == VISIBLE){
                mFabButtonCallBack.setEnabled(true);
            }else{
                mFabButtonCallBack.setEnabled(false);
            }

        }

    }

    /**
     * Does nothing if the menu is already expanded. Otherwise it toggles first, which also picks
     * the expand direction, and then sets the chat button from RedButtonTracker. It then asks the
     * presenter about call and callback visibility and returns every icon and label to its plain
     * form.
     */
    private void expandMenu() {
        if (!mFabMenu.isExpanded()) {
            toggleChatTeaser();

            if (RedButtonTracker.isChatButtonVisible())
                setChatButtonVisibility(VISIBLE);
            else
                setChatButtonVisibility(GONE);

            this.presenter.checkC2CAndCallBackVisibility();
            mFabButtonClickToCall.setBackgroundResource(R.drawable.fab_call_bg);
            mFabButtonCallBack.setBackgroundResource(R.drawable.fab_callback_bg);
            mFabButtonOnlineChat.setBackgroundResource(R.drawable.fab_chat_bg);
            mFabButtonOnlineChat.setEnabled(true);
            mFabButtonClickToCall.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.support_hotline)));
            mFabButtonOnlineChat.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.online_chat)));
            mFabButtonCallBack.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.request_call)));
            clicked = false;
        }

    }

    /**
     * Maps the chat mode to a State and tracks it. A mode other than the three named ones changes
     * no button and is tracked as offline, and a null mode is ignored entirely.
     */
    public void handleGenesysEnabledMode(GenesysStatus.ChatMode chatMode) {
        if (chatMode != null) {

            HashMap<String, Object> dataMap = new HashMap<>();
            String text = "offline";
            if (chatMode.equals(GenesysStatus.ChatMode.online)) {
                setOnlineChatButtonState(State.ONLINE);
                text = "available";
            } else if (chatMode.equals(GenesysStatus.ChatMode.busy)) {
                setOnlineChatButtonState(State.BUSY);
                text = "busy";
            } else if (chatMode.equals(GenesysStatus.ChatMode.offline)) {
                setOnlineChatButtonState(State.OFFLINE);
                text = "offline";

            }


            dataMap.put("vf.AgentAvailability", text);
            dataMap.put("vf.RedButtonLocation", RedButtonTracker.selectedTopicName);
            trackingManager.trackPageEvent("redbutton:chat", dataMap);
        }
    }

    /**
     * Tracks the call status: within range and negative waiting time both count as available, too
     * long counts as busy, and not available counts as offline.
     */
    public void handleClickToCallTracking(ClickToCall clickToCall) {


        if (clickToCall != null && clickToCall.getGenesysStatus() != null
                && clickToCall.getGenesysStatus().getCallTypeMode() != null) {

            HashMap<String, Object> dataMap = new HashMap<>();
            String text = "offline";
            switch (clickToCall.getGenesysStatus().getCallTypeMode()) {
                case CallStatusWithinValidWaitingRange:
                    text = "available";
                    break;
                case CallStatusExceedWaitingRange:
                    text = "busy";
                    break;
                case CallStatusAvailbeWithWTCLessThanZero:
                    text = "available";
                    break;
                case CallStatusNotAvailable:
                    text = "offline";
                    break;

            }
            dataMap.put("vf.AgentAvailability", text);
            dataMap.put("vf.RedButtonLocation", RedButtonTracker.selectedTopicName);
            trackingManager.trackPageEvent("redbutton:clicktocall", dataMap);

        }
    }


    public void showLoading(boolean show) {
        if (show)
            mFabMenu.showProgressView(true);
        else
            mFabMenu.showProgressView(false);

    }

    /**
     * A failed request goes to busy mode before the status is looked at. A negative waiting time
     * skips the dialog, dials right away and closes the menu, while a waiting time within range
     * asks first.
     */
    public void setClickToCallButtonState(final ClickToCall clickToCall) {
        if (mFabButtonClickToCall == null || clickToCall == null || clickToCall.getGenesysStatus() == null
                || clickToCall.getGenesysStatus().getCallTypeMode() == null)
            return;
        // A failed call request leaves no number to dial, even after an available status, so it
        // is shown like an unavailable status.
        if (clickToCall.isError()) {
            handleClickToCallBusyMode(clickToCall.getGenesysStatus().getCallErrorText());
            return;
        }
        switch (clickToCall.getGenesysStatus().getCallTypeMode()) {
            case CallStatusWithinValidWaitingRange:
                handleClickToCallOnlineMode(clickToCall);
                break;
            case CallStatusExceedWaitingRange:
                handleClickToCallBusyMode(clickToCall.getGenesysStatus().getCallErrorText());
                break;
            case CallStatusAvailbeWithWTCLessThanZero:
                openPhoneDialler(clickToCall.getHotlineNumber());
                closeTeaser();
                break;
            case CallStatusNotAvailable:
                handleClickToCallBusyMode(clickToCall.getGenesysStatus().getCallErrorText());
                break;


        }

    }

    /**
     * Does nothing before initFabMenu has found the chat button.
     */
    public void setOnlineChatButtonState(final State state) {
        if (mFabButtonOnlineChat == null)
            return;
        switch (state) {
            case ONLINE:
                handleChatOnlineMode();
                break;
            case OFFLINE:
                handleChatOfflineMode();
                break;
            case BUSY:
                handleChatBusyMode();
                break;

        }

    }

    private void handleClickToCallBusyMode(String callErrorText) {
        String errotText = callErrorText;
        if (callErrorText == null) {
            errotText = getResources().getString(R.string.vf_chatmenu_chat_unavailable);
        }
        mFabButtonClickToCall.setBackgroundResource(R.drawable.ic_chat_reload_active);


        mFabButtonClickToCall.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.support_hotline) + " - " + FONT_TAG + errotText));

    }


    /**
     * OK dials the hotline when there is a number and closes the menu either way, and Cancel only
     * closes. The message shows the waiting time in minutes.
     */
    private void handleClickToCallOnlineMode(final ClickToCall clickToCall) {
        mFabButtonClickToCall.setBackgroundResource(R.drawable.fab_call_bg);


        Runnable okButtonRunnable = new Runnable() {

            @Override
            public void run() {
                if (clickToCall.getHotlineNumber() != null)
                    openPhoneDialler(clickToCall.getHotlineNumber());
                closeTeaser();


            }


        };

        Runnable cancelButtonRunnable = new Runnable() {

            @Override
            public void run() {
                closeTeaser();

            }

        };
        String title = getResources().getString(R.string.click_to_call_waiting_time_title);
        String message = String.format(getResources().getString(R.string.click_to_call_waiting_time), "" + clickToCall.getGenesysStatus().getCallWaitingTimeInMinutes());
        showDialog(title, message, true, "OK", okButtonRunnable, cancelButtonRunnable);


    }


    /**
     * Busy and offline chat look the same: reload icon, offline text and a label that can't be
     * clicked. chatStatusRetry is set so the next tap on the button itself sends a new request.
     */
    private void handleChatBusyMode() {
        mFabButtonOnlineChat.setBackgroundResource(R.drawable.ic_chat_reload_active);
        chatStatusRetry = true;
        chatStatusCheck = false;
        chatStatusLoading = false;


        mFabButtonOnlineChat.getLabelView().setClickable(false);

        mFabButtonOnlineChat.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.offline_chat)));

    }

    /**
     * An online status needs no button change of its own; it closes the menu.
     */
    private void handleChatOnlineMode() {
        handleChatStartClicked();
    }

    private void handleChatOfflineMode() {
        mFabButtonOnlineChat.setBackgroundResource(R.drawable.ic_chat_reload_active);
        chatStatusRetry = true;
        chatStatusCheck = false;
        chatStatusLoading = false;


        mFabButtonOnlineChat.getLabelView().setClickable(false);

        mFabButtonOnlineChat.getLabelView().setText(Html.fromHtml(getResources().getString(R.string.offline_chat)));

    }


    /**
     * Uses the fragment reference from the base class when it is set, otherwise the activity given
     * to setActivity.
     */
    private BaseActivity getActivity() {
        return baseFragmentWeakReference == null ? baseActivityWeakReference.get() : baseFragmentWeakReference.get().getBaseActivity();
    }

    /**
     * A null argument is ignored, so any earlier reference is kept.
     */
    public void setActivity(final BaseActivity baseActivity) {
        if (baseActivity != null) {
            this.baseActivityWeakReference = new WeakReference<>(baseActivity);
        }
    }

    /**
     * Animates the teaser back to zero horizontal offset and full opacity over the platform's
     * short animation time, undoing a swipe offset, and clears any animation listener.
     */
    public void undoDismiss() {
        int mAnimationTime = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        mChatTeaser.animate().
                translationX(0).
                alpha(1).
                setDuration(mAnimationTime).
                setListener(null);
    }


}
