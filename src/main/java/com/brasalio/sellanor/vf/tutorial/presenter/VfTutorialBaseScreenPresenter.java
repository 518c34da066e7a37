/*
 * Abstract tutorial presenter whose loadViewData does nothing; subclasses supply the array of
 * tutorial image resource ids.
 */
package com.brasalio.sellanor.vf.tutorial.presenter;

import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.tutorial.view.VfTutorialBaseDialog;

public abstract class VfTutorialBaseScreenPresenter<V extends VfTutorialBaseDialog> extends BaseScreenPresenter<V> {

    @Override
    public void loadViewData() {
    }

    public abstract int[] getTutorialImagesResArray();
}
