package com.brasalio.sellanor.vf.home_banner.view;

/**
 * Callback triggered in phone view on the events in the OverlayView for phones
 */
public interface VfOnTargetHomeViewClickedListener {

    /**
     * Triggered when the user dismisses the dialog
     */
    void onDismiss();

    /**
     * Triggered  when the user clicks the dialog view
     */
    void onViewClicked();

}
