package com.brasalio.sellanor.view.custom.view.common.home;

/**
 * Interface for all view that can be part of VfHomeTab list
 */
public interface IVfHomeItemView {

    /**
     * Tab label shown for this view in the home tab list.
     */
    String getViewTitle();

    int getViewPosition();

    /**
     * Implementations may call back into the home view from init, so set it before the view
     * initialises.
     */
    void setHomeView(VfHomePhoneView homePhoneView);

    void trackView();
}
