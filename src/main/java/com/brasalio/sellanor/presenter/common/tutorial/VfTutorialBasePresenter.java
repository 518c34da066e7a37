/*
 * Base presenter for tutorial dialogs. Loading view data does nothing, and subclasses supply the
 * image resource IDs through getTutorialImagesResArray.
 */
package com.brasalio.sellanor.presenter.common.tutorial;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.custom.dialog.common.VfTutorialBaseDialog;

public abstract class VfTutorialBasePresenter<V extends VfTutorialBaseDialog> extends BasePresenter<V> {

    @Override
    public void loadViewData() {
    }

    public abstract int[] getTutorialImagesResArray();
}
