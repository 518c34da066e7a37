package com.lorrania.commonui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrania.commonui.R;
import com.lorrania.commonui.anim.interpolator.EaseOutQuartInterpolator;

/**
 * Helper class for showing a Nudge Message dialog.
 */
public class VFNudgeMessage {

    /**
     * Despite its name, this builder works on live views. initialise() must run first: setTitle
     * and setMessage write straight into views found there, while the button setters only store
     * values until show().
     */
    public static class Builder {

        private Activity mActivity;
        private View mBaseContainerLayout;
        private View mNudgeDialogContentLayout;
        private View mCaptureClicksView;
        private CharSequence mRightButtonText;
        private View.OnClickListener mRightButtonOnClickListener;
        private CharSequence mLeftButtonText;
        private View.OnClickListener mLeftButtonOnClickListener;
        private TextView mTitleTextView;
        private TextView mMessageTextView;
        private Button mRightButton;
        private Button mLeftButton;
        /**
         * This is captured once in initialise(). Every recalculation adds the dialog height to
         * this first value, not to the current height, so showing more than once does not keep
         * growing the container.
         */
        private int mInitialBaseContainerHeight;
        private int mNudgeDialogHeight;
        private final int ANIMATION_DURATION = 670;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public void initialise(ViewGroup rootViewGroup, final int baseContainerLayoutId, int captureClicksViewId) {
            // The root is cleared so the nudge layout is its only content.
            rootViewGroup.removeAllViews();
            mActivity.getLayoutInflater().inflate(R.layout.vfg_commonui_nudge_dialog_layout, rootViewGroup);

            // Views are looked up on the whole activity, so these ids must resolve to the intended
            // views in its hierarchy.
            mCaptureClicksView = mActivity.findViewById(captureClicksViewId);

            mNudgeDialogContentLayout = mActivity.findViewById(R.id.nudgeDialogRelativeLayout);
            mRightButton = (Button) mActivity.findViewById(R.id.rightButton);
            mLeftButton = (Button) mActivity.findViewById(R.id.leftButton);
            mTitleTextView = (TextView)mActivity.findViewById(R.id.titleTextView);
            mMessageTextView = (TextView)mActivity.findViewById(R.id.messageTextView);

            ((ImageView)mActivity.findViewById(R.id.closeNudgeImageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });

            mBaseContainerLayout = mActivity.findViewById(baseContainerLayoutId);

            // Posting defers the read until after a layout pass, since measured heights are 0
            // before the views are first measured.
            mBaseContainerLayout.post(new Runnable() {
                @Override
                public void run() {
                    mInitialBaseContainerHeight = mBaseContainerLayout.getMeasuredHeight();
                    recalculateLayoutsHeight();
                }
            });

        }

        public Builder setMessage(@StringRes int messageId) {
            return setMessage(mActivity.getText(messageId));
        }

        public Builder setMessage(CharSequence message) {
            mMessageTextView.setText(message);
            return this;
        }

        /**
         * Set the primary button.
         *
         * @param buttonTextId string resource of the button text
         * @param onClickListener listener called after the dialog is hidden
         * @return Builder
         */
        public Builder setPrimaryButton(@StringRes int buttonTextId, View.OnClickListener onClickListener) {
            return setPrimaryButton(mActivity.getText(buttonTextId), onClickListener);
        }

        /**
         * Set the primary button.
         *
         * @param buttonText the button text
         * @param onClickListener listener called after the dialog is hidden
         * @return Builder
         */
        public Builder setPrimaryButton(CharSequence buttonText, View.OnClickListener onClickListener) {
            mRightButtonText = buttonText;
            mRightButtonOnClickListener = onClickListener;
            return this;
        }

        /**
         * Set the secondary button.
         * To hide the secondary button set the text of the dialog "CharSequence buttonText" to "null"
         *
         * @param buttonTextId string resource of the button text
         * @param onClickListener listener called after the dialog is hidden
         * @return Builder
         */
        public Builder setSecondaryButton(@StringRes int buttonTextId, View.OnClickListener onClickListener) {
            return setSecondaryButton(mActivity.getText(buttonTextId), onClickListener);
        }

        /**
         * Set the secondary button.
         * To hide the secondary button set the text of the dialog "CharSequence buttonText" to "null"
         *
         * @param buttonText the button text
         * @param onClickListener listener called after the dialog is hidden
         * @return Builder
         */
        public Builder setSecondaryButton(CharSequence buttonText, View.OnClickListener onClickListener) {
            mLeftButtonText = buttonText;
            mLeftButtonOnClickListener = onClickListener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitleTextView.setText(title);
            return this;
        }

        public void show() {

            // With no complete secondary button, the left button takes the primary text, listener
            // and styling. The right button only gets a transparent background.
            if(mLeftButtonText == null || mLeftButtonOnClickListener == null) {

                mLeftButton.setText(mRightButtonText);
                mLeftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide();
                        mRightButtonOnClickListener.onClick(mLeftButton);
                    }
                });

                mLeftButton.setBackgroundResource(R.drawable.vfg_commonui_overlay_primary_button_background);
                mLeftButton.setTextColor(ContextCompat.getColorStateList(mActivity, R.color.vfg_commonui_overlay_primary_button_text));

                mRightButton.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.commonui_transparent));

            } else {
                mLeftButton.setText(mLeftButtonText);
                mLeftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide();
                        mLeftButtonOnClickListener.onClick(mLeftButton);
                    }
                });

                 /* Only set the right button text and listener if both are not null */
                if (mRightButtonText != null && mRightButtonOnClickListener != null) {
                    mRightButton.setText(mRightButtonText);
                    mRightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hide();
                            mRightButtonOnClickListener.onClick(mRightButton);
                        }
                    });

                }
            }

            // This view takes taps outside the dialog, and any such tap hides it.
            mCaptureClicksView.setVisibility(View.VISIBLE);
            mCaptureClicksView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });

            animateNudge(true);
        }

        /**
         * Every close path calls this: the close icon, the capture view, and each button before
         * its own listener runs.
         */
        private void hide() {

            animateNudge(false);
            // The capture view is removed at once, while the hide animation is still scrolling.
            mCaptureClicksView.setVisibility(View.GONE);
        }

        private void animateNudge(final boolean show) {
            // Measure the layout heights again before the enter animation
            if (show) {
                mBaseContainerLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        recalculateLayoutsHeight();
                    }
                });
            }

            // Showing animates scrollY from the dialog height down to 0, which brings the dialog
            // into view at the top; hiding reverses it. With a 300 px dialog, show runs 300→0 over
            // 670 ms. The height is read now, before the posted remeasure runs, so it comes from
            // the last layout.
            ValueAnimator animator = show ? ValueAnimator.ofInt(mNudgeDialogContentLayout.getHeight(),0) : ValueAnimator.ofInt(0, mNudgeDialogContentLayout.getHeight());

            animator.setDuration(ANIMATION_DURATION);
            animator.setInterpolator(new EaseOutQuartInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator va) {
                    int contentScroll = (Integer) va.getAnimatedValue();
                    // A positive Y scrolls the container's top content, the dialog, out of view
                    // above it.
                    mBaseContainerLayout.scrollTo(0, contentScroll);
                }
            });
            animator.start();
        }

        /**
         * Expand the base container by the measured height of the nudge dialog content
         * (initial height + the height of the nudge dialog content) and scroll past the dialog content.
         */
        @UiThread
        private void recalculateLayoutsHeight() {
            // For example, with an initial height of 1000 px and a 300 px dialog, the container
            // becomes 1300 px and scrollY becomes 300. The original content fills the same area,
            // and the dialog sits above the visible top.
            mNudgeDialogHeight = mNudgeDialogContentLayout.getMeasuredHeight();

            // The parent should be big enough to fit its initial content + the nudge dialog content
            ViewGroup.LayoutParams params = mBaseContainerLayout.getLayoutParams();
            params.height = mInitialBaseContainerHeight + mNudgeDialogHeight;
            mBaseContainerLayout.setLayoutParams(params);

            // Scroll past the nudge dialog content
            mBaseContainerLayout.setScrollY(mNudgeDialogHeight);
        }
    }
}
