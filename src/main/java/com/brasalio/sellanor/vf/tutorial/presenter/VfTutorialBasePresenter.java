/*
 * Abstract presenter base for tutorial dialogs: subclasses must supply image resource IDs, and
 * loading view data does nothing here.
 */
package com.brasalio.sellanor.vf.tutorial.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.tutorial.view.VfTutorialBaseDialog;

public abstract class VfTutorialBasePresenter<V extends VfTutorialBaseDialog> extends BasePresenter<V> {

    public abstract int[] getTutorialImagesResArray();

    @Override
    public void loadViewData() {
    }
}
