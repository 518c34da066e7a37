/*
 * Returns an empty tutorial image resource array; nothing else is overridden.
 */
package com.brasalio.sellanor.presenter.common.tutorial;

public class McyTutorialBasePresenter extends VfTutorialBasePresenter {
    @Override
    public int[] getTutorialImagesResArray() {
        return new int[]{};
    }


}
