/*
 * Tutorial presenter that supplies an empty array of image resource ids.
 */
package com.brasalio.sellanor.vf.tutorial.presenter;

public class McyTutorialBaseScreenPresenter extends VfTutorialBaseScreenPresenter {

    @Override
    public int[] getTutorialImagesResArray() {
        return new int[0];
    }
}
