package com.brasalio.sellanor.vf.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VfHomePhoneView$8 extends AnimatorListenerAdapter {
    final VfHomePhoneView vfHomePhoneView;

    VfHomePhoneView$8(VfHomePhoneView vfHomePhoneView) {
        this.vfHomePhoneView = vfHomePhoneView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        vfHomePhoneView.firstErrorTextView.setVisibility(View.GONE);
        vfHomePhoneView.secondErrorTextView.setVisibility(View.GONE);
        vfHomePhoneView.errorView.setVisibility(View.GONE);
        vfHomePhoneView.swipeRefreshLayout.setEnabled(true);
    }
}
