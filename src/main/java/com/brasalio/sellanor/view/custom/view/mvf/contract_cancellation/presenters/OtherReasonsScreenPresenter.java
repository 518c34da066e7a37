/*
 * Presenter for the other-reasons screen whose load step only switches the view to its content
 * state.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters;

import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.OtherReasonsFragment;

public class OtherReasonsScreenPresenter extends CancellationReasonsBaseScreenPresenter<OtherReasonsFragment> {

    @Override
    public void loadViewData() {
        getView().showContent();
    }
}
