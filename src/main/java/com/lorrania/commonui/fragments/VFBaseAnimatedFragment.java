/*
 * Fragment base that routes both animation hooks to shared helpers, so subclasses get the same
 * transitions. View animations get the raw transit, enter and nextAnim values. Animator creation
 * drops nextAnim and passes the hosting activity and this fragment instead.
 */
package com.lorrania.commonui.fragments;

import android.animation.Animator;
import android.view.animation.Animation;

import com.lorrania.commonui.anim.VFFragmentAnimation;
import com.lorrania.commonui.anim.VFFragmentAnimator;
import com.lorrania.fragments.VFFragment;

/**
 * Use to get default fragment transition animations
 */

public class VFBaseAnimatedFragment extends VFFragment {

    @Override
    public Animation onCreateAnimation(int transit, boolean enter,
                                       int nextAnim) {
	    return VFFragmentAnimation.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter,
                                     int nextAnim) {
        return VFFragmentAnimator.onCreateAnimator(transit, enter, getVFActivity(), this);
    }

}
