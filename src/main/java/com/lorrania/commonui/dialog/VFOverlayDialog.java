/*
 * A full-screen dialog whose content block slides up from the bottom of the screen while the
 * backdrop, shadow, title and cancel button fade in, and reverses both effects on dismissal. The
 * real window dismissal is deferred until the slide-out animation ends. The nested Builder
 * collects texts, an icon, listeners and the cancelable flag, then builds the dialog through its
 * constructor and setters. Each visible button forwards its click to a DialogInterface listener
 * together with a BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL code.
 */
package com.lorrania.commonui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrania.commonui.R;
import com.lorrania.commonui.anim.interpolator.EaseOutExpoInterpolator;

public class VFOverlayDialog extends AppCompatDialog {

    /**
     * Caller-supplied callbacks; the View click listeners below read these fields at click time,
     * so they must be set before the matching button can be tapped.
     */
    private DialogInterface.OnClickListener primaryListener;
    private DialogInterface.OnClickListener secondaryListener;
    private DialogInterface.OnClickListener optionalListener;
    private DialogInterface.OnClickListener cancelListener;

    /**
     * Found once in the constructor; it fades together with the overlay container using the same
     * background animation.
     */
    private final View shadowView;
    /**
     * Both animations are built once in the constructor from the screen height at that moment and
     * reused on every show and dismiss.
     */
    private AnimationSet showAnimation;
    private Animation hideAnimation;
    private View overlayContainer;
    private View slideContainer;
    private TextView titleView;
    private ImageButton cancelButton;
    private Button primaryButton;
    private Button secondaryButton;
    private Button optionalButton;

    /**
     * Intro and body views are revealed only for non-null, non-empty text; otherwise they keep
     * whatever visibility the layout gives them. A null imageId leaves the icon hidden.
     */
    protected VFOverlayDialog(Context context, CharSequence title, final CharSequence introductionMessage, final CharSequence bodyMessage, @Nullable Integer imageId) {
        super(context);
        setContentView(R.layout.vfg_commonui_overlay_dialog);

        titleView = (TextView) findViewById(R.id.titleTextView);
        titleView.setText(title);

        if (introductionMessage != null && introductionMessage.length() > 0) {
            ((TextView) findViewById(R.id.introductionTextView)).setText(introductionMessage);
            findViewById(R.id.introductionTextView).setVisibility(View.VISIBLE);
        }

        if (bodyMessage != null && bodyMessage.length() > 0) {
            findViewById(R.id.bodyTextView).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.bodyTextView)).setText(bodyMessage);
        }

        slideContainer = findViewById(R.id.slideUpContainer);
        overlayContainer = findViewById(R.id.mainOverlayContainer);
        shadowView = findViewById(R.id.dialogShadowWhenScroll);

        cancelButton = (ImageButton) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(cancelClickListener);

        if (imageId != null) {
            ImageView imageView = (ImageView) findViewById(R.id.iconImageView);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageId);
        }

        // Needs the context's resources for the screen height and the slide duration resource.
        initAnimations();

        // A transparent background with dimming cleared and a MATCH_PARENT layout lets the
        // inflated layout cover the whole screen with its own backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Rebinds the shared cancel click handler and makes the button visible; storing the listener
     * switches that handler from self-cancel to forwarding the click.
     */
    public void setCancelListener(final DialogInterface.OnClickListener listener) {
        cancelButton = (ImageButton) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(cancelClickListener);
        cancelButton.setVisibility(View.VISIBLE);

        this.cancelListener = listener;
    }

    /**
     * Reports BUTTON_POSITIVE to primaryListener, which setPrimaryButton assigns at the same time
     * it attaches this handler.
     */
    private View.OnClickListener primaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            primaryListener.onClick(VFOverlayDialog.this, DialogInterface.BUTTON_POSITIVE);
        }
    };

    private View.OnClickListener secondaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            secondaryListener.onClick(VFOverlayDialog.this, DialogInterface.BUTTON_NEGATIVE);
        }
    };

    private View.OnClickListener optionalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            optionalListener.onClick(VFOverlayDialog.this, DialogInterface.BUTTON_NEUTRAL);
        }
    };

    /**
     * Custom cancel listeners receive BUTTON_NEUTRAL, the same code the optional button reports.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a custom listener the dialog cancels itself and the button is disabled until shown again
            if (cancelListener == null) {
                // Dialog.cancel() ends in the overridden dismiss(), so the slide-out animation
                // still runs before the window closes; show() re-enables the button.
                cancel();
                cancelButton.setEnabled(false);
            } else {
                cancelListener.onClick(VFOverlayDialog.this, DialogInterface.BUTTON_NEUTRAL);
            }
        }
    };

    /**
     * Reads an integer resource, used here for every animation duration.
     */
    private int getIntegerResource(@IntegerRes int name) {
        return getContext().getResources().getInteger(name);
    }

    /**
     * Makes the primary button visible; the Builder calls this only for non-empty text with a
     * non-null listener.
     */
    public void setPrimaryButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        primaryButton = (Button) findViewById(R.id.primaryButton);
        primaryButton.setText(text);
        primaryButton.setOnClickListener(primaryClickListener);
        primaryButton.setVisibility(View.VISIBLE);
        primaryListener = listener;
    }

    public void setSecondaryButton(final CharSequence text, final DialogInterface.OnClickListener listener) {
        secondaryButton = (Button) findViewById(R.id.secondaryButton);
        secondaryButton.setText(text);
        secondaryButton.setOnClickListener(secondaryClickListener);
        secondaryButton.setVisibility(View.VISIBLE);
        secondaryListener = listener;
    }

    /**
     * Same pattern as the other two buttons, bound to the optionalButton view and reporting
     * BUTTON_NEUTRAL.
     */
    public void setOptionalButton2(final CharSequence text, final DialogInterface.OnClickListener listener) {
        optionalButton = (Button) findViewById(R.id.optionalButton);
        optionalButton.setText(text);
        optionalButton.setOnClickListener(optionalClickListener);
        optionalButton.setVisibility(View.VISIBLE);
        optionalListener = listener;
    }

    private void initAnimations() {
        showAnimation = createSlideAnimation(true);
        hideAnimation = createSlideAnimation(false);
    }

    // Slides the content in from (or out to) the bottom of the screen
    private AnimationSet createSlideAnimation(boolean isShow) {
        // AnimationSet(false) lets the child translation keep its own ease-out interpolator
        // instead of sharing one from the set.
        final AnimationSet animationSet = new AnimationSet(false);

        final float density = getContext().getResources().getDisplayMetrics().density;
        // Converts the screen height from dp to pixels; for example density 2.0 and 640 dp give
        // 1280 px, so showing moves the content from y offset 1280 to 0.
        final float height = density * getContext().getResources().getConfiguration().screenHeightDp;

        Animation slideAnimation;
        if (isShow) {
            slideAnimation = new TranslateAnimation(0, 0, height, 0);
        } else {
            slideAnimation = new TranslateAnimation(0, 0, 0, height);
            // Only the hide set gets the listener, so the end of the slide-out is what triggers
            // the real dismissal.
            animationSet.setAnimationListener(hideAnimationListener);
        }
        slideAnimation.setInterpolator(new EaseOutExpoInterpolator());
        slideAnimation.setDuration(getIntegerResource(R.integer.commonui_overlayDialogSlideDuration));
        animationSet.addAnimation(slideAnimation);

        return animationSet;
    }

    /**
     * Fade animations are loaded fresh on each call; the backdrop uses separate fade-in and
     * fade-out durations while the title and cancel button use one duration in both directions.
     */
    private void animateVisibility(boolean isShow) {
        Animation backgroundAnimation=null, contentAnimation=null;
        int backgroundDuration = 0;

        if(isShow) {
            backgroundAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.vfg_commonui_dialog_alpha_show);
            contentAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.vfg_commonui_dialog_alpha_show);
            backgroundDuration = getIntegerResource(R.integer.commonui_overlayDialogBackgroundFadeInAlphaDuration);
        } else {
            backgroundAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.vfg_commonui_dialog_alpha_hide);
            contentAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.vfg_commonui_dialog_alpha_hide);
            backgroundDuration = getIntegerResource(R.integer.commonui_overlayDialogBackgroundFadeOutAlphaDuration);
        }

        backgroundAnimation.setDuration(backgroundDuration);
        contentAnimation.setDuration(getIntegerResource(R.integer.commonui_overlayDialogTitleAndCloseButtonAlphaDuration));

        // The same Animation instance is started on two views each, so the overlay and shadow fade
        // in step, as do the cancel button and title.
        overlayContainer.startAnimation(backgroundAnimation);
        shadowView.startAnimation(backgroundAnimation);
        cancelButton.startAnimation(contentAnimation);
        titleView.startAnimation(contentAnimation);
    }

    // The dialog is only really dismissed once the slide-out animation has finished
    private Animation.AnimationListener hideAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Calls the base dismiss through a helper because the overridden dismiss() would only
            // restart the animation.
            dismissSuper();
        }
    };

    @Override
    public void dismiss() {
        // Starts the slide-out and fade-out; the window stays open until hideAnimationListener
        // fires.
        slideContainer.startAnimation(hideAnimation);
        animateVisibility(false);
    }

    private void dismissSuper() {
        super.dismiss();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // A non-cancelable dialog hides the cancel button entirely; create() calls this last, so
        // it overrides the visibility set by setCancelListener.
        cancelButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        // The window is shown first so the slide-in and fades run on views that are already on
        // screen.
        super.show();
        slideContainer.startAnimation(showAnimation);
        animateVisibility(true);
        // Re-enables the button that a self-cancel disabled, so a dialog shown again can be closed
        // again.
        if (null != cancelButton) {
            cancelButton.setEnabled(true);
        }
    }

    /**
     * Holds every setting until create(); nothing reaches a dialog before then, and each setter
     * returns the builder for chaining.
     */
    public static class Builder {

        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mBodyMessage;
        private CharSequence mIntroductionMessage;
        /**
         * Dialogs are cancelable with a visible cancel button unless this is turned off.
         */
        private boolean mIsCancelable = true;
        private CharSequence mPositiveButtonText;
        private CharSequence mNegativeButtonText;
        private CharSequence mOptionalButtonText;
        /**
         * Boxed so that null means no icon was requested.
         */
        private Integer mImageId;
        private DialogInterface.OnClickListener mPositiveButtonListener;
        private DialogInterface.OnClickListener mNegativeButtonListener;
        private DialogInterface.OnClickListener mOptionalButtonListener;
        private DialogInterface.OnClickListener mCancelButtonListener;


        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Resolves the resource with getText, so styled text is kept; the other int overloads work
         * the same way.
         */
        public Builder setTitle(@StringRes int titleId) {
            return setTitle(mContext.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setBodyMessage(@StringRes int messageId) {
            return setBodyMessage(mContext.getText(messageId));
        }

        public Builder setBodyMessage(CharSequence message) {
            this.mBodyMessage = message;
            return this;
        }

        public Builder setCancelButtonListener(final DialogInterface.OnClickListener listener) {
            this.mCancelButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mIsCancelable = cancelable;
            return this;
        }

        public Builder setIcon(@DrawableRes int imageResId) {
            this.mImageId = imageResId;
            return this;
        }

        public Builder setIntroductionMessage(@StringRes int introMessageId) {
            return setIntroductionMessage(mContext.getText(introMessageId));
        }

        public Builder setIntroductionMessage(CharSequence introMessage) {
            this.mIntroductionMessage = introMessage;
            return this;
        }

        /**
         * Negative text and listener end up on the secondary button in create().
         */
        public Builder setNegativeButton(@StringRes int primaryButtonId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getText(primaryButtonId), listener);
        }

        public Builder setNegativeButton(CharSequence primaryButton, DialogInterface.OnClickListener listener) {
            this.mNegativeButtonText = primaryButton;
            this.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setOptionalButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mOptionalButtonText = text;
            this.mOptionalButtonListener = listener;
            return this;
        }

        /**
         * Positive text and listener end up on the primary button in create().
         */
        public Builder setPositiveButton(@StringRes int secondaryButtonId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(mContext.getText(secondaryButtonId), listener);
        }

        public Builder setPositiveButton(CharSequence secondaryButton, DialogInterface.OnClickListener listener) {
            this.mPositiveButtonText = secondaryButton;
            this.mPositiveButtonListener = listener;
            return this;
        }

        public VFOverlayDialog create() {
            VFOverlayDialog dialog = new VFOverlayDialog(mContext, mTitle, mIntroductionMessage, mBodyMessage, mImageId);

            // A button needs both non-empty text and a listener; setPositiveButton("OK", null),
            // for example, yields no primary button.
            if (mPositiveButtonText != null && mPositiveButtonText.length() > 0 && mPositiveButtonListener != null) {
                dialog.setPrimaryButton(mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null && mNegativeButtonText.length() > 0 && mNegativeButtonListener != null) {
                dialog.setSecondaryButton(mNegativeButtonText, mNegativeButtonListener);
            }
            if (mOptionalButtonText != null && mOptionalButtonText.length() > 0 && mOptionalButtonListener != null) {
                dialog.setOptionalButton2(mOptionalButtonText, mOptionalButtonListener);
            }
            // Without a listener, the cancel button keeps its default behaviour of cancelling the
            // dialog.
            if (mCancelButtonListener != null) {
                dialog.setCancelListener(mCancelButtonListener);
            }
            dialog.setCancelable(mIsCancelable);

            return dialog;
        }

        /**
         * Builds and shows in one step and returns the dialog so the caller can dismiss it later.
         */
        public VFOverlayDialog show() {
            final VFOverlayDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
