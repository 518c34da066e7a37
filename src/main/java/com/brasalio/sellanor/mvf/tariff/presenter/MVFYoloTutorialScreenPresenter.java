/*
 * Presents the tutorial dialog: loading only reveals its content while a view is attached, and any
 * error dismisses the dialog before the base presenter's error handling runs.
 */
package com.brasalio.sellanor.mvf.tariff.presenter;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.custom.dialog.mvf.yolo.MVFYoloTutorialDialog;

public class MVFYoloTutorialScreenPresenter extends BaseScreenPresenter<MVFYoloTutorialDialog> {

    @Override
    public void loadViewData() {
        if(isViewAttached()) {
            getView().showContent();
        }
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        if (isViewAttached()) {
            getView().dismiss();
        }

        super.handleError(errorModel);
    }
}
