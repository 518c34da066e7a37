/*
 * Page transformer that fades each page's extra view by how far the page is from the center. When
 * a page settles exactly centered, it pops that view in with a scale animation and can notify a
 * TransformerListener. Every page must contain a view with id yolo_extra_ll.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.bookable.tabs;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import com.brasalio.sellanor.R;
import com.ixvoza.vis.mcare.transformation.TransformerListener;

public class MvfYoloTransformer implements ViewPager.PageTransformer {
    private TransformerListener transformerListener;

    private ScaleAnimation inAnim;

    public MvfYoloTransformer(TransformerListener transformerListener) {
        this.transformerListener = transformerListener;
    }

    @Override
    public void transformPage(View view, float position) {
        View extraView = view.findViewById(R.id.yolo_extra_ll);

        // Position 0 is the centered page. The pop-in runs only when the view was fully hidden; an
        // already visible centered page falls to the next branch and keeps alpha 1.
        if (position == 0.0f && extraView.getAlpha() == 0) {
            extraView.setAlpha(1.0f);
            showExtra(extraView);

            if(transformerListener != null) {
                transformerListener.onTransformCenteredItem(extraView);
            }
        } else if (position < 1 && position > -1) {
            if (extraView.getAlpha() != 0) {
                extraView.setAlpha(1.0f - Math.abs(position));
                // For example, position 0.5 gives alpha 0.5, but 0.9 gives 0.1, which snaps to 0;
                // the view then stays hidden until its page is centered again.
                if (extraView.getAlpha() < 0.16) extraView.setAlpha(0f);
            }

            if (transformerListener != null) {
                transformerListener.onTransformOthersItem(view);
            }
        } else {
            extraView.setAlpha(0.0f);
        }
    }

    private void showExtra(View extraView) {
        // One animation is created lazily and shared by every page this transformer serves.
        if (inAnim == null) {
            inAnim = new ScaleAnimation(0.0f, 1f, 0.0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            inAnim.setDuration(200);
            inAnim.setStartOffset(50);
            inAnim.setFillAfter(true);
            inAnim.setInterpolator(new OvershootInterpolator());
        }

        extraView.startAnimation(inAnim);
    }
}
