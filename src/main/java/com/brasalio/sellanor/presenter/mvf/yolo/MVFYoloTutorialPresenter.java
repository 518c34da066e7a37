/*
 * Presents the tutorial dialog: loading only shows its content, and on an error the dialog is
 * dismissed before the base error handling runs.
 */
package com.brasalio.sellanor.presenter.mvf.yolo;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.custom.dialog.mvf.yolo.MVFYoloTutorialDialog;

public class MVFYoloTutorialPresenter
        extends BasePresenter<MVFYoloTutorialDialog> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorServiceModel) {
        if (isViewAttached()) {
            getView().dismiss();
        }
        // The base handling runs even when no view is attached.
        super.handleError(baseErrorServiceModel);
    }

}
