/*
 * Defines the shared contract for offer detail presenters: each subclass gives the first button's
 * title for a campaign and handles that button's click. The view can be any BaseScreenFragment.
 */
package com.brasalio.sellanor.vf.offers.details.presenter;

import android.view.View;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public abstract class VfAngeboteBaseDetailsScreenPresenter<V extends BaseScreenFragment> extends BaseScreenPresenter<V> {
    public abstract String getButton1Title(VfTargetCampaign campaign);
    public abstract void onButton1Clicked(VfTargetCampaign targetCampaign, View view);

}
