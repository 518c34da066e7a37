/*
 * Base presenter for offer details screens bound to a fragment view. Each subclass supplies the
 * primary button's title and its click action for a given campaign.
 */
package com.brasalio.sellanor.vf.offers.details.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseFragment;

public abstract class VfAngeboteBaseDetailsPresenter<V extends BaseFragment> extends BasePresenter<V> {

    public abstract String getButton1Title(VfTargetCampaign targetCampaign);
    public abstract void onButton1Clicked(VfTargetCampaign targetCampaign);
}
