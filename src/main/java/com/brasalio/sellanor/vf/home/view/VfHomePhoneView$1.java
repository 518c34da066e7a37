package com.brasalio.sellanor.vf.home.view;

import android.support.v4.view.ViewPager;

class VfHomePhoneView$1 implements ViewPager.OnPageChangeListener {
    final VfHomePhoneView vfHomePhoneView;

    VfHomePhoneView$1(VfHomePhoneView vfHomePhoneView) {
        this.vfHomePhoneView = vfHomePhoneView;
    }

    @Override
    public void onPageSelected(final int position) {
        // Posted so the handling runs in a later message-loop pass, after the pager's selection
        // callback returns.
        vfHomePhoneView.viewPagerContent.post(() -> vfHomePhoneView.handleOnPageSelected(position));
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
