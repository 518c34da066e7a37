/*
 * Presenter for the archive document view that requests nothing: loadViewData only switches an
 * existing view to its content state.
 */
package com.brasalio.sellanor.presenter.mvf.bill.archive;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.fragment.mvf.bill.archive.MvfBillArchiveDocumentViewFragment;

public class MvfBillDocumentViewPresenter extends BasePresenter<MvfBillArchiveDocumentViewFragment> {

    @Override
    public void loadViewData() {
        if (getView() != null) {
            getView().showContent();
        }
    }
}
