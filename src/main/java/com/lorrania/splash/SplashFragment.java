/*
 * Shows an animated splash screen in two phases and tells a SplashListener when the second phase
 * ends. onCreate reads the duration and configuration from the arguments. onViewCreated binds the
 * views, sets the background and starts the first Lottie animation. Cancelling that animation,
 * either when the duration timer fires or through endAnimation(), starts the end Lottie animation.
 * When the end animation finishes, runIntroAnimation punches a circular hole in a full-screen
 * overlay and grows it, zooms the background back to normal size, and moves and shrinks the end
 * avatar. started and animationFinished hold back the completion callback until the fragment is
 * started.
 */
package com.lorrania.splash;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrania.commonui.R;
import com.lorrania.commonui.anim.interpolator.EaseInOutExpoInterpolator;
import com.lorrania.commonui.anim.interpolator.EaseInOutQuartInterpolator;
import com.lorrania.commonui.anim.interpolator.EaseOutSineInterpolator;
import com.lorrania.fragments.VFFragment;
import com.lorrania.splash.models.BackgroundMode;
import com.lorrania.splash.models.SplashListener;
import com.lorrania.splash.models.SplashScreenConfiguration;

/**
 * The host can receive callbacks by implementing SplashListener as the activity, the context or
 * the parent-fragment caller; whichever of the attach hooks runs last sets the listener.
 */
public class SplashFragment extends VFFragment {

    private static final String CONFIG_KEY = "config";
    private static final String DURATION_KEY = "duration";
    /**
     * Lower bound applied in onCreate: a requested duration of 500 becomes 2000, and 0 or any
     * negative value also becomes 2000.
     */
    private static final int MIN_DURATION_MS = 2000;

    /**
     * Never null after onCreate, because a missing argument is replaced by a DAY-mode default.
     */
    private SplashScreenConfiguration screenConfiguration;

    private ImageView splashFrameView;
    private ImageView animatingBackgroundView;
    private LottieAnimationView animationView;
    private LottieAnimationView endAnimationView;
    private ImageView logoFinalView;

    private SplashListener splashListener;
    /**
     * Integer.MAX_VALUE means no timer is posted, so only endAnimation() moves on to the end
     * phase.
     */
    private int durationMs = 0;
    /**
     * True between onStart and onStop; the completion callback is delivered directly only while
     * this is set.
     */
    private boolean started = false;
    /**
     * Set when the avatar scale animation ends while the fragment is stopped, so onStart can
     * deliver the completion later.
     */
    private boolean animationFinished = false;
    private Bitmap backgroundBitmap = null;
    /**
     * Posts the delayed cancel of the first animation; onDestroyView clears it.
     */
    private final Handler durationHandler = new Handler();

    /**
     * Renders a drawable to a Bitmap in ARGB_8888 configuration.
     *
     * @param drawableId Drawable ID to be rendered off-screen
     * @param width What is the maximum width of the output Bitmap
     * @param height What is the maximum height of the output Bitmap
     *
     * @return Bitmap which has bound to the drawable's left-top corner and limited by the specified
     * width and height.
     */
    private Bitmap renderDrawable(final int drawableId, final int width, final int height) {
        // setBounds below stretches the drawable to fill the whole width by height bitmap.
        // createBitmap rejects a width or height of zero or less.
        final Drawable drawable = ContextCompat.getDrawable(getVFActivity(), drawableId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Creates the final Splash Screen animation.
     */
    private void playEndAnimation() {

        // The listener is added each time this method runs, but it runs only from the first
        // animation's cancel callback, which unregisters itself.
        endAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Fades the first animation out over 330 ms while the end animation starts playing
                // on top of it.
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(animationView, View.ALPHA, 0f);
                fadeOut.setDuration(330L);
                fadeOut.setInterpolator(new EaseOutSineInterpolator());
                fadeOut.start();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The intro phase starts only after the end Lottie animation has fully played.
                runIntroAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


        endAnimationView.playAnimation();
    }

    /**
     * Sets up the splash background with the selected appearance
     * @param screenConfiguration Configuration of splash screen
     */
    private void setupBackground(SplashScreenConfiguration screenConfiguration) {
        // Priority order: a configured resource id other than -1 wins, then the Bitmap passed to
        // the factory, then the built-in morning or evening drawable chosen by the background
        // mode.
        if (screenConfiguration.getBackgroundImageResourceId() != -1) {
            splashFrameView.setBackgroundResource(screenConfiguration.getBackgroundImageResourceId());
        } else if (backgroundBitmap != null) {
            splashFrameView.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
        } else {
            if (screenConfiguration.getBackgroundMode() == BackgroundMode.DAY) {
                splashFrameView.setBackgroundResource(R.drawable.vfg_commonui_morning_bg);
            } else {
                splashFrameView.setBackgroundResource(R.drawable.vfg_commonui_evening_bg);
            }
        }

        Matrix m = splashFrameView.getImageMatrix();
        // Fits the background to the display width. For example, a 1080 px wide display and a 540
        // px intrinsic width give a scale of 2.
        float scale =  (float) getResources().getDisplayMetrics().widthPixels
                / (float) splashFrameView.getBackground().getIntrinsicWidth();
        m.postScale(scale, scale);

        splashFrameView.setImageMatrix(m);
        // Starts zoomed in at 1.35; runIntroAnimation animates both axes back to 1.
        splashFrameView.setScaleX(1.35f);
        splashFrameView.setScaleY(1.35f);
    }

    /**
     * Running the avatar intro animation
     */
    private void runIntroAnimation() {

        // The callback can arrive after the fragment has left its activity; the views and
        // resources used below need an attached fragment.
        if (getVFActivity() == null) {
            return;
        }

        // The cutout overlay must exist before its scale animation starts.
        createCutoutBackground();
        animateBackgroundScale();

        int screenWidth = getVFActivity().getWindow().getDecorView().getWidth();
        // The parent's height is used rather than the window height, so the vertical centre is the
        // centre of the splash container.
        int screenHeight = ((View) splashFrameView.getParent()).getHeight();

        int[] loc = new int[2];
        animationView.getLocationOnScreen(loc);

        int startAvatarSize = getResources().getDimensionPixelOffset(R.dimen.vfg_splash_logo_circle_diameter);
        logoFinalView.getLocationOnScreen(loc);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(splashFrameView,
                "scaleX", 1.f);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(splashFrameView,
                "scaleY", 1.f);

        scaleX.setInterpolator(new EaseInOutExpoInterpolator());
        scaleY.setInterpolator(new EaseInOutExpoInterpolator());
        scaleX.setDuration(1070L);
        scaleY.setDuration(1070L);

        // Not started here. The avatar scale listener starts it, so the background zoom and the
        // avatar shrink begin at the same moment.
        final AnimatorSet entireScaleAnimation = new AnimatorSet();
        entireScaleAnimation.playTogether(scaleX, scaleY);

        final float divByFactor = 8f;
        // The avatar shrinks to 0.125, which is 1 over divByFactor, i.e. one eighth of its size.
        ObjectAnimator avatarScaleAnimation = ObjectAnimator.ofPropertyValuesHolder(
                endAnimationView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.125f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.125f)
        ).setDuration(1130L);
        avatarScaleAnimation.setInterpolator(new EaseInOutQuartInterpolator());
        avatarScaleAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                entireScaleAnimation.start();

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Recorded first, so a completion that happens while stopped is kept for onStart;
                // it is cleared again once delivered here.
                animationFinished = true;
                if (started && splashListener != null) {
                    splashListener.onAnimationCompleted();
                    animationFinished = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });



        // The horizontal offset is measured from a centred avatar to the logo's final position,
        // plus a correction based on an eighth of the avatar size. For example, a 1080 px width, a
        // 200 px avatar and a logo X of 40 give 440 - 40 + 25 * 3.0924 ≈ 477.3, so the view moves
        // about 477 px left.
        final int finalXTranslationEndPosition = screenWidth / 2 - startAvatarSize / 2;
        final float currentAvatarX = logoFinalView.getX();
        ObjectAnimator translationAnimationX =
                ObjectAnimator.ofFloat(endAnimationView,
                        "translationX",
                        -(float) (finalXTranslationEndPosition - currentAvatarX +
                                (((double) startAvatarSize / divByFactor) * 3.09238500193274040)));

        // The same calculation as for X, using the container height and the logo's Y position.
        final int finalAvatarEndPositionY = screenHeight / 2 - startAvatarSize / 2;
        final float currentAvatarY = logoFinalView.getY();
        ObjectAnimator translationAnimationY =
                ObjectAnimator.ofFloat(endAnimationView,
                        "translationY",
                        -(float) (finalAvatarEndPositionY - currentAvatarY +
                                (((double) startAvatarSize / divByFactor) * 3.09238500193274040)));

        translationAnimationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                endAnimationView.measure(View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);
                final int[] locLogo = new int[2];
                endAnimationView.getLocationOnScreen(locLogo);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        translationAnimationX.setDuration(900L);
        translationAnimationY.setDuration(900L);

        AnimatorSet translationAnimationSet = new AnimatorSet();
        translationAnimationSet.playTogether(translationAnimationX, translationAnimationY);
        // The translation starts 170 ms after the scale and runs for 900 ms, so it ends at 1070
        // ms, before the 1130 ms scale that signals completion.
        translationAnimationSet.setStartDelay(170L);
        translationAnimationSet.setInterpolator(new EaseInOutExpoInterpolator());

        AnimatorSet entireAnimationSet = new AnimatorSet();
        // The translation set and the avatar scale start together; completion is reported only
        // from the scale's end listener.
        entireAnimationSet.play(translationAnimationSet).with(avatarScaleAnimation);
        entireAnimationSet.start();
    }

    /**
     * Creates the background for the avatar intro animation
     */
    private void createCutoutBackground() {
        //We need a full screen image.
        final int screenWidth = getScreenWidth();
        final int screenHeight = getScreenHeight();

        // A full-size red bitmap and a circle bitmap are drawn off-screen and then combined into
        // one overlay image.
        final Bitmap squareBitmap = renderDrawable(R.drawable.vfg_splash_red_rectangle, screenWidth, screenHeight);
        final int circleSize = getResources().getDimensionPixelOffset(R.dimen.vfg_splash_center_circle_diameter);
        final Bitmap circleBitmap = renderDrawable(R.drawable.vfg_splash_center_circle, circleSize, circleSize);

        final Bitmap bitmapResult = Bitmap.createBitmap(squareBitmap.getWidth(), squareBitmap.getHeight(), squareBitmap.getConfig());

        final Canvas canvas = new Canvas(bitmapResult);

        final Paint paint = new Paint();

        canvas.drawBitmap(squareBitmap, 0f, 0f, paint);
        // XOR clears the pixels where both the circle and the rectangle are opaque, leaving a
        // transparent round hole in the red overlay.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        // Centres the circle with integer division. For example, a 1080x1920 overlay and a 300 px
        // circle give a top-left corner of (390, 810).
        canvas.drawBitmap(circleBitmap, screenWidth / 2 - circleSize / 2 , screenHeight / 2 - circleSize / 2, paint);
        animatingBackgroundView.setImageBitmap(bitmapResult);
    }


    /**
     * Creates animation for background scale animation.
     */
    private void animateBackgroundScale() {

        // Growing the overlay five-fold widens the hole until the red mostly leaves the screen.
        final float scaleFactor = 5.0f;

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(animatingBackgroundView,
                "scaleX", scaleFactor);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(animatingBackgroundView,
                "scaleY", scaleFactor);


        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(1000);
        set.setInterpolator(new EaseInOutExpoInterpolator());
        set.setStartDelay(150L);
        set.start();

    }

    /**
     * Uses the overlay view's own width when it is positive. Display metrics are read only if that
     * call throws. Otherwise, including a width of zero, it falls back to the system display
     * metrics.
     */
    private int getScreenWidth() {
        try {
            int screenWidth = animatingBackgroundView.getWidth();
            if(screenWidth > 0)
                return screenWidth;
        } catch (Exception e) {
            e.printStackTrace();

            DisplayMetrics metrix;

            if (getVFActivity() != null) {
                metrix = getVFActivity().getResources().getDisplayMetrics();
            } else {
                metrix = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrix);
            }

            int metricsWidth = metrix.widthPixels;
            if (metricsWidth > 0)
                return metricsWidth;
        }

        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Mirrors getScreenWidth for the height, with the same order of fallbacks.
     */
    private int getScreenHeight() {
        try {
            int screenHeight = animatingBackgroundView.getHeight();
            if(screenHeight > 0)
                return screenHeight;
        } catch (Exception e) {
            e.printStackTrace();

            DisplayMetrics metrix;

            if (getVFActivity() != null) {
                metrix = getVFActivity().getResources().getDisplayMetrics();
            } else {
                metrix = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrix);
            }

            int metricsHeight = metrix.heightPixels;
            if (metricsHeight > 0)
                return metricsHeight;
        }

        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Creates Animated Splash Fragment.
     *
     * @param durationMs time lottie will animate (Minimum value is {@value MIN_DURATION_MS} miliseconds)
     * @param splashScreenConfiguration Splash Screen Configuration object
     * @return SplashFragment instance
     */
    public static SplashFragment getAnimatedSplashFragment(int durationMs, SplashScreenConfiguration splashScreenConfiguration) {
        // A null background leaves setupBackground to choose between the configured resource and
        // the built-in morning or evening drawable.
        return getAnimatedSplashFragment(durationMs, splashScreenConfiguration, null);
    }

    /**
     * Creates Animated Splash Fragment.
     *
     * Animation based on given configuration and optional background image.
     *
     * @param durationMs time lottie will animate (Minimum value is {@value MIN_DURATION_MS} miliseconds)
     * @param splashScreenConfiguration Splash Screen Configuration object
     * @param backgroundImage Background image as Bitmap
     *
     * @return SplashFragment instance
     */
    public static SplashFragment getAnimatedSplashFragment(int durationMs, SplashScreenConfiguration splashScreenConfiguration, Bitmap backgroundImage) {
        // The duration is not clamped here; onCreate raises values below MIN_DURATION_MS.
        SplashFragment splashFragment = new SplashFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(DURATION_KEY, durationMs);
        arguments.putSerializable(CONFIG_KEY, splashScreenConfiguration);
        // The background bitmap is held in a field, not in the fragment arguments, so it is not
        // written into saved state.
        splashFragment.backgroundBitmap = backgroundImage;
        splashFragment.setArguments(arguments);

        return splashFragment;
    }

    /**
     * Creates Animated Splash Fragment which will be be active indefinitely.
     *
     * @param splashScreenConfiguration Splash Screen Configuration object
     * @return SplashFragment instance
     */
    public static SplashFragment getAnimatedSplashFragment(SplashScreenConfiguration splashScreenConfiguration) {
        // Integer.MAX_VALUE keeps the first animation running until endAnimation() is called.
        return getAnimatedSplashFragment(Integer.MAX_VALUE, splashScreenConfiguration, null);
    }

    /**
     * Creates Animated Splash Fragment which will be be active indefinitely.
     *
     * @param splashScreenConfiguration Splash Screen Configuration object
     * @param backgroundImage Background image as Bitmap
     *
     * @return SplashFragment instance
     */
    public static SplashFragment getAnimatedSplashFragment(SplashScreenConfiguration splashScreenConfiguration, Bitmap backgroundImage) {
        return getAnimatedSplashFragment(Integer.MAX_VALUE, splashScreenConfiguration, backgroundImage);
    }

    /**
     * Action which terminates the animation.
     */
    public void endAnimation() {
        // The cancel reaches the first animation's listener, which starts the end phase; the
        // listener removes itself, so later calls do not restart that phase.
        animationView.cancelAnimation();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SplashListener) {
            splashListener = (SplashListener) activity;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SplashListener) {
            splashListener = (SplashListener) context;
        }
    }

    @Override
    protected void onAttachToParentFragment(final Object caller)
    {
        super.onAttachToParentFragment(caller);
        // The instanceof test is already false for null.
        if (caller != null && caller instanceof SplashListener)
        {
            splashListener =  (SplashListener) caller;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            durationMs = arguments.getInt(DURATION_KEY);
            screenConfiguration = (SplashScreenConfiguration) arguments.getSerializable(CONFIG_KEY);
        }

        // Also applies when there are no arguments, since durationMs then stays 0 and becomes
        // 2000.
        durationMs = durationMs >= MIN_DURATION_MS ? durationMs : MIN_DURATION_MS;

        if (screenConfiguration == null) {
            screenConfiguration = new SplashScreenConfiguration();
            screenConfiguration.setBackgroundMode(BackgroundMode.DAY);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vfg_splash_layout, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        started = true;
        // Delivers a completion that happened while the fragment was stopped. animationFinished
        // is reset once delivered, so it fires only once.
        if (animationFinished && splashListener != null) {
            splashListener.onAnimationCompleted();
            animationFinished = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    @Override
    public void onDestroyView() {
        // Drops the pending delayed cancel, so it cannot reach the animation view after the view
        // hierarchy is destroyed.
        durationHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        splashFrameView = (ImageView) view.findViewById(R.id.splashFrame);
        animationView = (LottieAnimationView) view.findViewById(R.id.splash_animation_view);
        endAnimationView = (LottieAnimationView) view.findViewById(R.id.splash_end_animationView);
        animatingBackgroundView = (ImageView) view.findViewById(R.id.splash_animating_bg_imageview);
        // Needs splashFrameView bound first, and screenConfiguration set by onCreate.
        setupBackground(screenConfiguration);
        // The RTL flag chooses which placeholder view gives the avatar's final position in
        // runIntroAnimation.
        logoFinalView = (ImageView) view.findViewById((screenConfiguration.isRtl() ? R.id.logoRtlFinalPositionImageView : R.id.logoFinalPositionImageView));

        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animationValue) {
                if (splashListener != null) {
                    splashListener.onAnimationStarted();
                }

                // durationMs is at least 2000 after onCreate, so in practice only the
                // Integer.MAX_VALUE value skips the timer.
                if (durationMs > 0 && durationMs < Integer.MAX_VALUE) {
                    durationHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animationView.cancelAnimation();
                        }
                    }, durationMs);
                }
            }

            @Override
            public void onAnimationEnd(Animator animationValue) {
            }

            @Override
            public void onAnimationCancel(Animator animationValue) {
                // The cancel is the only way into the end phase, since onAnimationEnd does
                // nothing.
                playEndAnimation();
                // Removing the listener keeps a repeated cancel from starting the end phase twice.
                animationView.removeAnimatorListener(this);
                endAnimationView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animationValue) {

            }
        });

        // Playing the animation fires onAnimationStart, which notifies the listener and arms the
        // duration timer.
        animationView.playAnimation();

    }

}
