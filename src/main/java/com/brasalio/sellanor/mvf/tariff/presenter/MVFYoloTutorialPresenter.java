/*
 * Presenter for the tutorial dialog: it shows content when loaded and closes the dialog on any
 * error.
 */
package com.brasalio.sellanor.mvf.tariff.presenter;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.custom.dialog.mvf.yolo.MVFYoloTutorialDialog;

public class MVFYoloTutorialPresenter extends BasePresenter<MVFYoloTutorialDialog> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        if (isViewAttached()) {
            // The dialog is dismissed before the base error handling runs, so that handling never
            // sees an open tutorial.
            getView().dismiss();
        }
        super.handleError(baseErrorModel);
    }
}
