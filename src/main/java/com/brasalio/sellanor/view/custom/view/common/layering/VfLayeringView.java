/*
 * Full-screen view that stacks Fragment panels sliding in from the right over a dismiss view, with
 * each lower panel widened so its left edge peeks out. addLayer builds a panel frame, commits the
 * fragment into it through the activity set by setActivity, slides it in and widens the existing
 * panels. Closing always removes the top panel first, whether from the back key, the dismiss view,
 * a tap on a peeking edge or a direct call. layersState, fragments and the container's children
 * stay aligned by layer position with layersCount. Removing the bottom panel resets everything and
 * hides the view.
 */
package com.brasalio.sellanor.view.custom.view.common.layering;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VfLayeringView extends FrameLayout {
    private AppCompatActivity currentActivity;

    private View layeringView;
    private View layeringDismissView;
    private FrameLayout layeringContainer;
    /**
     * Per layer, whether it may be closed without forceClose.
     */
    private ArrayList<Boolean> layersState;
    /**
     * Weak references, so a subscriber that is collected stops receiving calls without
     * unsubscribing.
     */
    private ArrayList<WeakReference<VfLayeringListener>> layersListeners;
    /**
     * Weak references to each layer's fragment; an entry is empty when no fragment was committed.
     */
    private ArrayList<WeakReference<Fragment>> fragments;

    /**
     * Drops as soon as a close starts, before the panel view is removed at the end of its
     * slide-out.
     */
    private int layersCount;
    private int screenWidth;
    private int screenHeight;
    /**
     * Fraction of screen width taken by the top panel, chosen by the first layer only.
     */
    private double divideFactor = 0.5;
    /**
     * Pixels each lower panel extends past the one above it, and also the width of the tap strip.
     */
    private int layersPadding = 300;


    public enum LayerWidth {
        HalfScreen,
        QuarterScreen,
        ThreeQuarterScreen,
        OneThirdScreen,
        TwoThirdsScreen
    }

    public VfLayeringView(Context context) {
        super(context);
        init();
    }

    public VfLayeringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VfLayeringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Screen size is read once here; onMeasure reports it regardless of the parent's specs.
        screenWidth = getScreenPixelsWidth();
        screenHeight = getScreenPixelsHeight();
        layeringView = inflate(getContext(), R.layout.vf_layout_layering, null);
        layeringContainer = layeringView.findViewById(R.id.layering_container);
        layeringDismissView = layeringView.findViewById(R.id.layering_dismiss_view);
        layeringDismissView.setOnClickListener((view) -> closeAllCurrentLayers());
        layersState = new ArrayList<>();
        layersListeners = new ArrayList<>();
        fragments = new ArrayList<>();
        addView(layeringView);
        // Hidden until the first layer is added.
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(screenWidth, screenHeight);
    }

    public void addLayer(Fragment fragment, LayerWidth percentage, boolean closeable) {
        // Taking focus lets dispatchKeyEventPreIme see the back key.
        setFocusableInTouchMode(true);
        requestFocus();

        setVisibility(VISIBLE);
        layeringDismissView.setClickable(true);
        // Later layers reuse the first layer's factor, so their own width argument has no effect;
        // QuarterScreen falls to the 0.25 default.
        if (layersCount == 0) {
            if (percentage.equals(LayerWidth.ThreeQuarterScreen)) {
                divideFactor = 0.75;
            } else if (percentage.equals(LayerWidth.HalfScreen)) {
                divideFactor = 0.5;
            } else if (percentage.equals(LayerWidth.OneThirdScreen)) {
                divideFactor = 0.32;
            } else if (percentage.equals(LayerWidth.TwoThirdsScreen)) {
                divideFactor = 0.66;
            } else {
                divideFactor = 0.25;
            }
        }

        // E.g. a 1080 px screen at 0.5 gives a 540 px panel.
        int wightFactor = (int) (screenWidth * divideFactor);
        FrameLayout frameLayout = new FrameLayout(getContext());
        // Ids run from 1, and the fragment transaction uses this id as its container.
        frameLayout.setId(layersCount + 1);
        frameLayout.setTag(layersCount + 1);
        frameLayout.setLayoutParams(getLayerParams(wightFactor));
        // Placed 100 px past the right screen edge, then translated back to its laid-out position.
        frameLayout.setX(screenWidth + 100);
        frameLayout.setClickable(true);
        frameLayout.setFocusable(true);

        // CUSTOM FRAGMENT
        layeringContainer.addView(frameLayout);
        addFragment(fragment, frameLayout.getId());

        /*
         * Animations
         */
        frameLayout.animate().translationX(0f).setDuration(700).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // By now layersCount has been incremented, so the first layer reports 0.
                notifyListenersOnOpen();
                showLayersShadow();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();

        // Runs before layersCount is incremented, so only the panels below the new one are
        // widened.
        shiftLayersLeft();
        layersState.add(closeable);
        layersCount++;
    }

    /**
     * Add fragment to the layer container it was born with the frameLayout
     */
    private void addFragment(final Fragment fragment, int frameId) {
        // Without an activity or fragment the panel is still added, and fragments gets an empty entry.
        if (currentActivity == null || fragment == null) {
            // The empty entry keeps fragments aligned with layer positions.
            fragments.add(new WeakReference<>(null));
            return;
        }
        FragmentTransaction fragmentTransaction = currentActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(frameId, fragment);
        // commit schedules the transaction, so the fragment's view arrives in the panel later.
        fragmentTransaction.commit();
        fragments.add(new WeakReference<>(fragment));
    }

    private void removeFragment(Fragment fragment, int position) {
        // The entry is removed even when no transaction runs, which keeps the lists aligned.
        fragments.remove(position);
        if (currentActivity == null || fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = currentActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    private FrameLayout.LayoutParams getLayerParams(int wightFactor) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(wightFactor, FrameLayout.LayoutParams.MATCH_PARENT);
        // Right gravity keeps every panel's right edge on the screen edge, so widening grows it
        // leftwards.
        layoutParams.gravity = Gravity.RIGHT;
        return layoutParams;
    }

    private void shiftLayersLeft() {
        int padding = 1;
        // Walks down from the current top; padding starts at 1, so with a 1080 px screen at 0.5
        // and padding 300 the panels below the new one get 840, 1140 and so on.
        for (int i = layersCount - 1; i >= 0; i--) {
            FrameLayout frameLayout = (FrameLayout) layeringContainer.getChildAt(i);
            int wightFactor = (int) (screenWidth * divideFactor + (layersPadding * padding));
            frameLayout.requestFocus();
            frameLayout.setLayoutParams(getLayerParams(wightFactor));

            // Adding the shadow and clickable layer.
            FrameLayout frameLayout1 = new FrameLayout(getContext());
            frameLayout1.setTag(i + 1);
            frameLayout1.setLayoutParams(new FrameLayout.LayoutParams(layersPadding, FrameLayout.LayoutParams.MATCH_PARENT));
            // The tag i+1 closes down to i+1 layers, leaving this panel on top.
            frameLayout1.setOnClickListener((v) -> closeToCertainLayer((int) v.getTag()));

            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
            imageView.setBackgroundResource(R.drawable.vf_layering_shadow);
            frameLayout1.addView(imageView);
            // Stays invisible until showLayersShadow runs after the slide-in.
            frameLayout1.setVisibility(INVISIBLE);

            // A strip is built for every panel but attached only to the one directly below the new
            // layer.
            if (i == layersCount - 1) {
                frameLayout.addView(frameLayout1);
            }

            padding++;
        }
    }

    private void shiftLayersRight() {
        // Called after layersCount dropped; padding starts at 0, so the new top panel returns to
        // the base width and each panel below drops back one step.
        int padding = 0;
        for (int i = layersCount - 1; i >= 0; i--) {
            FrameLayout frameLayout = (FrameLayout) layeringContainer.getChildAt(i);
            int wightFactor = (int) (screenWidth * divideFactor + (layersPadding * padding));

            frameLayout.setLayoutParams(getLayerParams(wightFactor));
            // Removes the second child of the new top panel, the tap strip shiftLayersLeft
            // attached when the closed layer opened.
            if (i == layersCount - 1 && frameLayout.getChildCount() >= 1 && frameLayout.getChildAt(1) != null) {
                frameLayout.removeViewAt(1);
            }
            padding++;
        }
    }

    private void showLayersShadow() {
        for (int i = layersCount - 1; i >= 0; i--) {
            FrameLayout frameLayout = (FrameLayout) layeringContainer.getChildAt(i);
            // Only panels with a second child, the tap strip, are affected.
            if (frameLayout != null && frameLayout.getChildCount() >= 1 && frameLayout.getChildAt(1) != null) {
                frameLayout.getChildAt(1).setVisibility(VISIBLE);
            }
        }
    }

    public void closeAllCurrentLayers() {
        closeLayers(0);
    }

    public void closeToCertainLayer(int position) {
        closeLayers(position);
    }

    /**
     * Close every opened layer and stop at the given position.
     */
    private void closeLayers(final int stopPosition) {
        PhoneUtils.setKeyboardVisibility(false, this);
        // The animator only supplies a 200 ms delay; its values are unused. When it ends, layers
        // close from the top until stopPosition is reached or a layer stays open.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 20);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                while (layersCount > stopPosition) {
                    int countBefore = layersCount;
                    closeCurrentLayer(false);
                    // An unchanged count means the top layer is not closeable; breaking stops the
                    // loop from running forever.
                    if (layersCount == countBefore) {
                        break;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    public void closeCurrentLayer(boolean forceClose) {
        int lastIndex = layersCount - 1;
        // Returns when no layer is open.
        if (layersCount <= 0 || layersState == null || layersState.size() <= 0 || lastIndex < 0 || lastIndex == layersState.size()) {
            return;
        }

        // A layer added with closeable false stays unless forceClose is set.
        if (layersState.get(lastIndex) || forceClose) {
            // Listeners are notified before layersCount drops, so closing the second of two layers
            // reports 1.
            notifyListenersOnClose();
            // Slides the top panel right by a screen width.
            layeringContainer.getChildAt(lastIndex).animate().translationX(screenWidth).setDuration(700).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (layersState.size() > 0) {
                        // Removal waits for the slide-out and uses the index captured at the
                        // start, removing the state, fragment and view at that position.
                        layersState.remove(lastIndex);
                        removeFragment(fragments.get(lastIndex).get(), lastIndex);

                        //Removing layer view
                        layeringContainer.removeViewAt(lastIndex);
                        // Closing the bottom panel clears everything through resetLayering.
                        if (lastIndex == 0) { // delete the whole layer
                            resetLayering();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            // Decremented immediately so the closeLayers loop and repeated back presses move on to
            // the next layer without waiting for the animation.
            layersCount--;
            shiftLayersRight();
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        KeyEvent.DispatcherState state;
        // A back press is claimed only while a layer is open: its first ACTION_DOWN starts
        // tracking and the matching ACTION_UP closes the top layer, which stays if it is not
        // closeable; with no layers the key passes on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && (state = getKeyDispatcherState()) != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (layersCount >= 1) {
                    state.startTracking(event, this);
                    return true;
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && state.isTracking(event)) {
                if (layersCount >= 1) {
                    closeCurrentLayer(false);
                    return true;
                }
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public void resetLayering() {
        // Removes from the last index down, so each removal leaves the lower indexes valid.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            removeFragment(fragments.get(i).get(), i);
        }
        layersCount = 0;
        layersState.clear();
        // Listeners are cleared too, so subscribers must subscribe again after a reset.
        layersListeners.clear();
        layeringContainer.removeAllViews();
        setFocusableInTouchMode(false);
        layeringDismissView.setClickable(false);
        clearFocus();
        setVisibility(GONE);
    }

    public void subscribeListener(VfLayeringListener vfLayeringListener) {
        // There is no duplicate check; a listener added twice is notified twice.
        layersListeners.add(new WeakReference<>(vfLayeringListener));
    }

    public void unSubscribeListener(VfLayeringListener vfLayeringListener) {
        try {
            // Only the first match is removed, and the return right after removal ends the
            // iteration.
            for (WeakReference<VfLayeringListener> listener : layersListeners) {
                if (listener.get() != null && (vfLayeringListener.equals(listener.get()))) {
                    layersListeners.remove(listener);
                    return;
                }
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    public void notifyListenersOnClose() {
        try {
            // One try covers the whole loop, so a throwing listener stops notification of the
            // rest.
            for (WeakReference<VfLayeringListener> listener : layersListeners) {
                if (listener.get() != null) {
                    listener.get().onLayerClosed(layersCount - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyListenersOnOpen() {
        try {
            for (WeakReference<VfLayeringListener> listener : layersListeners) {
                if (listener.get() != null) {
                    listener.get().onLayerOpened(layersCount - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getScreenPixelsWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    private int getScreenPixelsHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public void setActivity(AppCompatActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public int getLayersCount() {
        return layersCount;
    }

    public int getLayersPadding() {
        return layersPadding;
    }

    /**
     * Takes effect at the next shift; panels already laid out keep their widths.
     */
    public void setLayersPadding(int layersPadding) {
        this.layersPadding = layersPadding;
    }
}
