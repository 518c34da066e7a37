package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.viewpager.widget.ViewPager;

import com.brasalio.sellanor.R;
import com.ixvoza.vis.mcare.transformation.TransformerListener;

/**
 * {@link ViewPager.PageTransformer} that fades the extra view of the pages
 * and scales it in on the centered page.
 */
public class MvfYoloTransformer implements ViewPager.PageTransformer {
    private TransformerListener transformerListener;
    private ScaleAnimation inAnim;


    /**
     * Constructor.
     *
     * @param transformerListener TransformerListener instance, may be null.
     */
    public MvfYoloTransformer(TransformerListener transformerListener) {
        this.transformerListener = transformerListener;
    }

    @Override
    public void transformPage(View view, float value) {

        // Every page layout must contain yolo_extra_ll; otherwise extra is null and the calls
        // below fail.
        View extra = view.findViewById(R.id.yolo_extra_ll);

        // Position 0 is the centred page. The alpha check starts the scale-in only when the extra
        // view arrives hidden, not on every callback.
        if (value == 0 && extra.getAlpha() == 0) {
            extra.setAlpha(1);
            showExtra(extra);

            if (null != transformerListener) {
                transformerListener.onTransformCenteredItem(extra);
            }
        } else if (value < 1 && value > -1) {


            // Only a visible extra view fades. Below 0.16 it snaps to 0, e.g. value 0.85 gives
            // 0.15, which becomes 0. It then stays hidden until the page is centred again.
            if (extra.getAlpha() != 0) {
                extra.setAlpha(1 - Math.abs(value));
                if (extra.getAlpha() < 0.16) {
                    extra.setAlpha(0);
                }
            }


            if (null != transformerListener) {
                transformerListener.onTransformOthersItem(view);
            }

        } else {
            // Pages at ±1 or farther out always have their extra view hidden.
            extra.setAlpha(0);
        }


    }

    /**
     * Scales the given {@link View} in with an overshoot animation.
     *
     * @param extra {@link View} to be scaled in.
     */
    private void showExtra(View extra) {
        // The animation is built once and reused by this transformer.
        if (null == inAnim) {
            // Scales from zero to full size about the view's centre over 200 ms, after a 50 ms
            // delay. It overshoots before settling, and fillAfter keeps the final scale.
            inAnim = new ScaleAnimation(0f, 1.f, 0f, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            inAnim.setDuration(200);
            inAnim.setStartOffset(50);
            inAnim.setFillAfter(true);
            inAnim.setInterpolator(new OvershootInterpolator());
        }

        extra.startAnimation(inAnim);
    }


}
