/*
 * Presents the bill document view screen: loading makes no request and only calls showContent when
 * a view is present.
 */
package com.brasalio.sellanor.mvf.bill.presenter.archive;

import com.brasalio.sellanor.mvf.bill.view.archive.MvfBillArchiveDocumentViewFragment;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfBillDocumentViewScreenPresenter extends BaseScreenPresenter<MvfBillArchiveDocumentViewFragment> {

    @Override
    public void loadViewData() {
        if (getView() != null) {
            getView().showContent();
        }
    }
}
