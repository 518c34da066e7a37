/*
 * Contract for home tab views: position, title, tracking and owning home view.
 */
package com.brasalio.sellanor.vf.home.view;

public interface IVfHomeItemView {

    int getViewPosition();
    String getViewTitle();
    void trackView();
    void setHomeView(VfHomePhoneView homeView);
}
