/*
 * Presenter for the archived bill document view that loads no data: loadViewData only switches an
 * attached view to content.
 */
package com.brasalio.sellanor.mvf.bill.presenter.archive;

import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveDocumentViewFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;

public class MvfBillDocumentViewPresenter extends BasePresenter<MvfBillArchiveDocumentViewFragment> {

    @Override
    public void loadViewData() {
        if (getView() != null) {
            getView().showContent();
        }
    }
}
