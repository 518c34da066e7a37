/*
 * Declares optional callbacks that a bottom view can raise toward its host: submit clicks, opening
 * an info dialog, expand or collapse by position, and submit eligibility checks. Every method has
 * an empty default body, so an implementer overrides only the callbacks it handles.
 */
package com.brasalio.sellanor.vf.onboard.view.interfaces;

import com.brasalio.sellanor.vf.bew.model.BewCommercialJourneysUIModel;
import com.brasalio.sellanor.vf.onboard.view.BewOnBoardingDialogUIModel;

import java.util.List;

public interface BottomViewInteract {

    default void cookiesSubmitButtonClicked() {
    }

    default void bewSubmitButtonClicked() {
    }

    default void openInfoDialog(BewOnBoardingDialogUIModel bewOnBoardingDialogUIModel) {
    }

    default void changeExpandCollapseState(Integer position) {
    }

    default void validateSubmitButtonEligibility(List<BewCommercialJourneysUIModel> bewCommercialJourneysUIModelList) {
    }
}
