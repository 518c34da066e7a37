/*
 * Presenter for the other-reasons screen; on load it only shows the content, and the rest of the
 * flow is inherited from the base presenter.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters;

import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.OtherReasonsFragment;

/**
 * Other reason presenter
 * Only load view data
 */
public class OtherReasonsPresenter extends CancellationReasonsBasePresenter<OtherReasonsFragment> {

    @Override
    public void loadViewData() {
        getView().showContent();
    }
}
