package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.content.Context;
import android.util.AttributeSet;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.constant.TrackingConstants;
import com.brasalio.sellanor.vf.home.view.IVfHomeItemView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;

/**
 * Red+ owner tab of the phone home (MvfHomePhoneView.prepareRedPlusOwnerView); the owner view as
 * a home item, after the quick check tab.
 */
public class MvfRedPlusOwnerPhoneView extends MvfRedPlusOwnerBaseView implements IVfHomeItemView {

    private VfHomePhoneView homePhoneView;

    public MvfRedPlusOwnerPhoneView(Context context) {
        super(context);
    }

    public MvfRedPlusOwnerPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfRedPlusOwnerPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewPosition() {
        return 3;
    }

    @Override
    public String getViewTitle() {
        return getContext().getString(R.string.vf_home_tabs_redplus);
    }

    @Override
    public void trackView() {
        trackingManager.trackState(TrackingConstants.MVF_TRACK_HOME_RED_PLUS_STATE);
    }

    @Override
    public void setHomeView(VfHomePhoneView homeView) {
        this.homePhoneView = homeView;
    }
}
