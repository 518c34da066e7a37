/*
 * Hosts a roaming banner on the home screen: enableRoamingBanner builds an MvfRoamingBanner, sets
 * its flags, registers this view as its listener and starts its data load, and
 * onRoamingBannerDataPrepared adds the banner as a child only when it is told the banner should be
 * visible.
 */
package com.brasalio.sellanor.view.custom.view.mvf.roaming;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class MvfHomeBannerView extends FrameLayout implements MvfRoamingBanner.OnRoamingBannerDataPreparedListener {

    private MvfRoamingBanner roamingBanner;

    /**
     * Sets the static flag shared by every MvfRoamingBanner back to true, so banners created with
     * showOnce report their data again after a dismissal had suppressed them.
     */
    public static void resetHomeBanner() {
        MvfRoamingBanner.showOnHome = true;
    }

    public MvfHomeBannerView(Context context) {
        super(context);
    }

    public MvfHomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfHomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MvfHomeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void enableRoamingBanner(boolean navigateOnUndetected, boolean showOnce) {
        roamingBanner = new MvfRoamingBanner(getContext());
        roamingBanner.setFlags(navigateOnUndetected, showOnce);
        roamingBanner.setListener(this);
        roamingBanner.prepareData();
    }

    private void showRoamingBanner() {
        addView((FrameLayout) roamingBanner.createView());
    }

    @Override
    public void onRoamingBannerDataPrepared(boolean visibility) {
        if (visibility) {
            showRoamingBanner();
        }
    }

    /**
     * Call this only after enableRoamingBanner, because roamingBanner is assigned there and is
     * null before.
     */
    public void setFragment(BaseScreenFragment fragment) {
        roamingBanner.setFragment(fragment);
    }
}
