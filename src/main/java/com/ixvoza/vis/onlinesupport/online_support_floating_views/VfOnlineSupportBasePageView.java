/*
 * Shared frame for a page inside the online support main view: it inflates a common layout holding
 * a header, places the subclass's own layout in its container, then hands the result to
 * onViewInflated. Header minimize and close clicks and tab badge requests go to the
 * VfPageViewListener given at construction, with badges tagged by this page's index. Lifecycle
 * hooks such as onAppStateChanged, onPageChange and destroy do nothing here and are left for
 * subclasses.
 */
package com.ixvoza.vis.onlinesupport.online_support_floating_views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.chat.VFChat;

/**
 * this class defines the footprint for any page view prospect to be sub-page in Vf Main View
 */

public abstract class VfOnlineSupportBasePageView extends FrameLayout implements VfOnlineSupportHeaderView.VfHeaderViewListener {

    private VfOnlineSupportHeaderView headerView;
    private VfPageViewListener pageViewListener;
    private boolean isPageMinimized;
    private int pageIndex;

    public VfOnlineSupportBasePageView(@NonNull Context context, int pageIndex, VfPageViewListener pageViewListener) {
        super(context);
        this.pageIndex = pageIndex;
        this.pageViewListener = pageViewListener;
        // initUI runs inside this constructor, so getPageLayout and onViewInflated are called on a
        // subclass before its own constructor body and field initializers have run.
        initUI();
    }

    private void initUI() {
        inflate(getContext(), R.layout.vf_online_support_mainview_page, this);
        headerView = (VfOnlineSupportHeaderView) findViewById(R.id.vgHeaderView);
        headerView.setHeaderViewListener(this);
        // A layout id of zero or less means the page adds no content, and the container stays as
        // inflated.
        if (getPageLayout() > 0) {
            // Inflated without a parent, so the root's own layout params are dropped and
            // MATCH_PARENT params are given when it is added below.
            View child = LayoutInflater.from(getContext()).inflate(getPageLayout(), null);
            if (child != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                FrameLayout vgContainer = (FrameLayout) findViewById(R.id.vgContainer);
                // Clears anything the shared layout placed in the container, so only the page
                // content remains.
                vgContainer.removeAllViews();
                vgContainer.addView(child, params);
            }
        }
        onViewInflated(this);
    }

    protected abstract void onViewInflated(View view);

    public abstract int getPageLayout();

    public void onAppStateChanged(boolean isInForeGround) {

    }

    public void onPageChange(boolean isCurrentSelected) {

    }

    public void destroy() {

    }

    /**
     * Only tracks the flag read by isPageMinimized; the view itself is not hidden here.
     */
    public void onPageMinimized() {
        isPageMinimized = true;
    }

    public void onPageMaximized() {
        isPageMinimized = false;
    }

    /*
     * // ---------------------------- Public Listener + Overrideable --------------------------------
     */

    public interface VfPageViewListener {
        void minimizeParentView();

        void maximizeParentView();

        void closeParentView();

        void showDialog(@VfOnlineSupportDialogView.VfDialogContentType String errMsg, String requestId, VfOnlineSupportDialogView.VfDialogViewListener buttonsListener);

        VFChat getVfChat();

        VfOnlineSupportConfig getVfOnlineSupportConfig();

        void showTabBadge(int pageIndex, String text);

        void hideTabBadge(int pageIndex);
    }

    ;

    /*
    * // ---------------------------- Header View Listener --------------------------------
    * */
    @Override
    public void onBtnStateClicked(@VfOnlineSupportHeaderView.State int state) {
    }

    /**
     * Final so every page hands minimize to the listener; with no listener the click is ignored.
     */
    @Override
    public final void onBtnMinimizeClicked() {
        if (pageViewListener != null)
            pageViewListener.minimizeParentView();
    }
    @Override
    public final void onBtnCloseClicked() {
        if (pageViewListener != null)
            pageViewListener.closeParentView();
    }


    /*
     * // ---------------------------- Helpers ---------------------------------
     */

    public void showTabBadge(String text) {
        // pageIndex comes from the constructor, so the listener knows which tab to badge.
        if (pageViewListener != null)
            pageViewListener.showTabBadge(pageIndex, text);
    }

    public void hideTabBadge() {
        if (pageViewListener != null)
            pageViewListener.hideTabBadge(pageIndex);
    }

    /*
     * // ---------------------------- Getters / Setters ---------------------------------
     */

    public final VfOnlineSupportHeaderView getHeaderView() {
        return headerView;
    }

    public final VfPageViewListener getPageViewListener() {
        return pageViewListener;
    }

    public boolean isPageMinimized() {
        return isPageMinimized;
    }
}
