/*
 * Returns an empty array of tutorial image resources.
 */
package com.brasalio.sellanor.vf.tutorial.presenter;

public class McyTutorialBasePresenter extends VfTutorialBasePresenter {

    @Override
    public int[] getTutorialImagesResArray() {
        return new int[]{};
    }
}
