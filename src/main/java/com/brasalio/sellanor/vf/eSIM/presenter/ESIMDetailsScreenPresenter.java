/*
 * Presenter for the eSIM details screen: loading makes no service call and only asks the view to
 * refresh its UI, then show content.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.eSIM.view.ESIMDetailsFragment;

public class ESIMDetailsScreenPresenter extends BaseScreenPresenter<ESIMDetailsFragment>
{

    @Override
    public void loadViewData()
    {

        getView().UpdateUI();
        getView().showContent();
    }
}
