/*
 * Hosts the online support floating window: a ViewPager of up to three pages (click to call,
 * callback, chat) with a bottom tab bar, whose page set follows the visibility flags of the config
 * supplied by the VfMainViewListener. Minimize, maximize, app state and destroy calls are
 * forwarded to the listener and then to every page view the adapter has created. Deep-link
 * requests are held as a pending module id until the adapter reports its pages ready. Once the tab
 * bar's height has been measured, the view listens to the soft keyboard and collapses or restores
 * the tab bar.
 */
package com.ixvoza.vis.onlinesupport.online_support_floating_views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.customview.tab_layout.VfOnlineSupportTabLayout;
import com.ixvoza.vis.onlinesupport.utils.KeyboardManager;

/**
 * Acts both as the pager's page-change listener and as the adapter listener that pages call back
 * into, so page requests such as badges, dialogs, minimize and close are routed through here to
 * the tab layout or to VfMainViewListener.
 */
@SuppressWarnings("FieldCanBeLocal")
public class VfOnlineSupportMainView extends VfBaseFloatingView implements ViewPager.OnPageChangeListener, VfPageAdapter.VfPageAdapterListener, KeyboardManager.SoftKeyboardToggleListener {

    /**
     * Length in milliseconds of both the tab bar collapse animation and the expand animation.
     */
    private static final int TABS_ANIMATION_DURATION = 10;

    /**
     * Receives close and lifecycle events and supplies config, chat and keyboard options; destroy
     * sets it to null, which is why every use is null-checked.
     */
    private VfMainViewListener vfMainViewListener;

    private ViewPager viewPager;
    private VfOnlineSupportTabLayout tabLayout;

    private VfPageAdapter adapter;

    /**
     * False from the start of each populate pass until the adapter's first onPagesCreatedOrUpdated
     * callback; deep links requested meanwhile wait in deepLinkToModule.
     */
    private boolean isPagesReady;

    private VfPageAdapter.VfPageModel clickToCallPageModel;
    private VfPageAdapter.VfPageModel callbackPageVModel;
    private VfPageAdapter.VfPageModel chatPageModel;

    /**
     * Pending module id to jump to, or -1 for none; it is cleared after each attempt, whether or
     * not the matching page exists.
     */
    private int deepLinkToModule = -1;

    /**
     * Measured tab bar height, 0 until the first global layout; the keyboard handler does nothing
     * while it is 0 and uses it as the full height to restore.
     */
    private int tabLayoutHeight;
    /**
     * Last keyboard state acted on; it is only updated when hiding tabs is enabled, so the same
     * state is never animated twice in a row.
     */
    private boolean isKeyboardVisible;

    /**
     * The listener must be assigned before initUI, because building the pages reads the config
     * through it.
     */
    public VfOnlineSupportMainView(Context context, VfMainViewListener vfMainViewListener) {
        super(context);
        this.vfMainViewListener = vfMainViewListener;
        initUI();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back closes the whole view through the listener; the event is consumed even when no
        // listener is left, so it never reaches the children.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (vfMainViewListener != null) {
                    vfMainViewListener.close();
                }
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The key-up of back is consumed like its key-down; every other event, key-up
            // included, goes on to super so child views receive it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onAppStateChanged(boolean isInForeGround) {
        super.onAppStateChanged(isInForeGround);

        // Only pages the adapter has already created are notified; getView can return null for the
        // others.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                VfOnlineSupportBasePageView vfOnlineSupportBasePageView = adapter.getView(i);
                if (vfOnlineSupportBasePageView != null) {
                    vfOnlineSupportBasePageView.onAppStateChanged(isInForeGround);
                }
            }
        }
    }

    @Override
    public void minimize() {
        super.minimize();

        // The listener is told first, then each created page.
        if (vfMainViewListener != null) {
            vfMainViewListener.onMinimized();
        }

        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                VfOnlineSupportBasePageView vfOnlineSupportBasePageView = adapter.getView(i);
                if (vfOnlineSupportBasePageView != null) {
                    vfOnlineSupportBasePageView.onPageMinimized();
                }
            }
        }
    }

    @Override
    public void maximize() {
        super.maximize();

        if (vfMainViewListener != null) {
            vfMainViewListener.onMaximized();
        }

        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                VfOnlineSupportBasePageView vfOnlineSupportBasePageView = adapter.getView(i);
                if (vfOnlineSupportBasePageView != null) {
                    vfOnlineSupportBasePageView.onPageMaximized();
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        if (vfMainViewListener != null) {
            vfMainViewListener.onClosed();
        }

        // Pages are destroyed before the adapter itself, the listener is dropped so later page
        // callbacks become no-ops, and the keyboard listener added after the first layout is
        // removed.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                VfOnlineSupportBasePageView vfOnlineSupportBasePageView = adapter.getView(i);
                if (vfOnlineSupportBasePageView != null) {
                    vfOnlineSupportBasePageView.destroy();
                }
            }
            adapter.destroy();
        }
        vfMainViewListener = null;
        KeyboardManager.removeKeyboardToggleListener(this);
    }

    private void initUI() {
        inflate(getContext(), R.layout.vf_online_support_mainview, this);

        // module ids: 0 = click to call, 1 = callback, 2 = chat
        clickToCallPageModel = new VfPageAdapter.VfPageModel(0, getContext().getString(R.string.vf_online_support_click_to_call_tab_title), R.drawable.ic_kundenbetreuung);
        callbackPageVModel = new VfPageAdapter.VfPageModel(1, getContext().getString(R.string.vf_online_support_callback_tab_title), R.drawable.ic_rueckruf);
        chatPageModel = new VfPageAdapter.VfPageModel(2, getContext().getString(R.string.vf_online_support_chat_tab_title), R.drawable.ic_chat_press);

        tabLayout = (VfOnlineSupportTabLayout) findViewById(R.id.bottom_tabs);
        tabLayout.setPivotY(0f);

        // Waits for the first layout so the tab bar has a real height, then removes itself so this
        // runs once; the keyboard listener is registered only here, so keyboard events never
        // arrive before tabLayoutHeight is set.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16 on; older versions need the
                // deprecated name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                } else {
                    //noinspection deprecation
                    tabLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                tabLayoutHeight = tabLayout.getHeight();
                KeyboardManager.addKeyboardToggleListener(VfOnlineSupportMainView.this, VfOnlineSupportMainView.this);
            }
        });

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(this);
        viewPager.setPageTransformer(false, new NoPageTransformer());
        // Keeps up to three pages on each side of the current one, so with at most the three
        // models added here no page is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(3);

        populatePagesBasedOnCurrentConfig();
    }

    private void populatePagesBasedOnCurrentConfig() {
        // Marks pages not ready so the next onPagesCreatedOrUpdated callback reruns the deep link
        // and selection step.
        setPagesReady(false);

        // The adapter is reused across refreshes; models are added or removed one by one, so pages
        // whose visibility did not change stay in place.
        if (adapter == null) {
            adapter = new VfPageAdapter();
        }

        adapter.setAdapterListener(this);

        // With no listener or no config the page set is left as it was, which on the first call
        // means an empty adapter.
        if (vfMainViewListener != null && vfMainViewListener.getVfOnlineSupportConfig() != null) {
            VfOnlineSupportConfig vfOnlineSupportConfig = vfMainViewListener.getVfOnlineSupportConfig();
            if (vfOnlineSupportConfig.isClickToCallVisible()) {
                adapter.addIfNotExists(clickToCallPageModel);
            } else {
                adapter.removeIfExists(clickToCallPageModel);
            }
            if (vfOnlineSupportConfig.isCallbackVisible()) {
                adapter.addIfNotExists(callbackPageVModel);
            } else {
                adapter.removeIfExists(callbackPageVModel);
            }
            if (vfOnlineSupportConfig.isChatVisible()) {
                adapter.addIfNotExists(chatPageModel);
            } else {
                adapter.removeIfExists(chatPageModel);
            }
        }

        // Setting the adapter again makes the pager and the tab layout rebuild from the updated
        // page list.
        viewPager.setAdapter(adapter);
        tabLayout.setupViewPager(viewPager);
    }

    public void refreshPagesBasedOnCurrentConfig() {
        populatePagesBasedOnCurrentConfig();
    }

    /**
     * Resolves the pending id to the page's current index in the adapter and jumps there without
     * animation; an unknown id or a hidden page is simply dropped.
     */
    private void deepLinkToModule() {
        if (deepLinkToModule != -1) {
            switch (deepLinkToModule) {
                case 0:
                    if (adapter != null && adapter.contains(clickToCallPageModel)) {
                        if (viewPager != null) {
                            int indexOfPage = adapter.getPageIndexByModule(clickToCallPageModel);
                            if (indexOfPage != -1) {
                                viewPager.setCurrentItem(indexOfPage, false);
                            }
                        }
                    }
                    break;
                case 1:
                    if (adapter != null && adapter.contains(callbackPageVModel)) {
                        if (viewPager != null) {
                            int indexOfPage = adapter.getPageIndexByModule(callbackPageVModel);
                            if (indexOfPage != -1) {
                                viewPager.setCurrentItem(indexOfPage, false);
                            }
                        }
                    }
                    break;
                case 2:
                    if (adapter != null && adapter.contains(chatPageModel)) {
                        if (viewPager != null) {
                            int indexOfPage = adapter.getPageIndexByModule(chatPageModel);
                            if (indexOfPage != -1) {
                                viewPager.setCurrentItem(indexOfPage, false);
                            }
                        }
                    }
                    break;
                default:
                    //no-op
            }
            deepLinkToModule = -1;
        }
    }

    /**
     * Stores the request and applies it at once only if pages are ready; otherwise
     * onPagesCreatedOrUpdated applies it later.
     */
    public void deepLinkToModule(int moduleID) {
        deepLinkToModule = moduleID;
        if (isPagesReady()) {
            deepLinkToModule();
        }
    }


    @Override
    public void onPagesCreatedOrUpdated() {
        if (!isPagesReady()) {
            deepLinkToModule();
            onPageSelected(viewPager.getCurrentItem());
            setPagesReady(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                VfOnlineSupportBasePageView vfOnlineSupportBasePageView = adapter.getView(i);
                if (vfOnlineSupportBasePageView != null) {
                    vfOnlineSupportBasePageView.onPageChange(position == i);
                }
            }
        }
    }

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {
        // Repeated reports of the same keyboard state are ignored.
        if (isKeyboardVisible != isVisible) {
            // Nothing happens before the tab bar is measured or when the listener disables hiding,
            // and in that case the new state is not recorded either.
            if (tabLayout == null || tabLayoutHeight == 0 || vfMainViewListener == null || !vfMainViewListener.isHideTabsWhenKeyboardOpens()) {
                return;
            }

            isKeyboardVisible = isVisible;

            if (isVisible) {
                if (vfMainViewListener.isAnimateHideTabsWhenKeyboardOpens()) {
                    // Shrinks the tab bar's layout height from its measured value to 0 while
                    // fading it out, both over TABS_ANIMATION_DURATION.
                    ValueAnimator animatorX = ValueAnimator.ofInt(tabLayoutHeight, 0);
                    animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
                            layoutParams.height = (int)animation.getAnimatedValue();
                            tabLayout.setLayoutParams(layoutParams);
                        }
                    });


                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(TABS_ANIMATION_DURATION);
                    animatorSet.playTogether(animatorX, ObjectAnimator.ofFloat(tabLayout, "alpha", 1, 0));
                    animatorSet.start();
                } else {
                    // Without animation the tab bar is removed from the layout at once.
                    tabLayout.setVisibility(GONE);
                }
            } else {
                if (vfMainViewListener.isAnimateHideTabsWhenKeyboardOpens()) {
                    // Reverses the collapse: height back to the measured value and alpha back to
                    // 1.
                    ValueAnimator animatorX = ValueAnimator.ofInt(0, tabLayoutHeight);
                    animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
                            layoutParams.height = (int)animation.getAnimatedValue();
                            tabLayout.setLayoutParams(layoutParams);
                        }
                    });

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(TABS_ANIMATION_DURATION);
                    animatorSet.playTogether(animatorX, ObjectAnimator.ofFloat(tabLayout, "alpha", 0, 1));
                    animatorSet.start();
                } else {
                    tabLayout.setVisibility(VISIBLE);
                }
            }
        }
    }

    @Override
    public VFChat getVfChat() {
        // Pages reach chat and config through this view; both return null once destroy has cleared
        // the listener.
        return vfMainViewListener != null ? vfMainViewListener.getVfChat() : null;
    }

    @Override
    public VfOnlineSupportConfig getVfOnlineSupportConfig() {
        return vfMainViewListener != null ? vfMainViewListener.getVfOnlineSupportConfig() : null;
    }

    @Override
    public void minimizeParentView() {
        // Page requests run the full minimize path, so the listener and every created page are
        // notified too.
        minimize();
    }

    @Override
    public void maximizeParentView() {
        maximize();
    }

    @Override
    public void closeParentView() {
        // Only forwards the request; nothing is torn down here.
        if (vfMainViewListener != null) {
            vfMainViewListener.close();
        }
    }

    @Override
    public void showTabBadge(int pos, String text) {
        if (tabLayout != null) {
            tabLayout.showTabBadge(pos, text);
        }
    }

    @Override
    public void hideTabBadge(int pos) {
        if (tabLayout != null) {
            tabLayout.hideTabBadge(pos);
        }
    }

    @Override
    public void showDialog(String text, String okText, VfOnlineSupportDialogView.VfDialogViewListener vfDialogViewListener) {
        if (vfMainViewListener != null) {
            vfMainViewListener.showDialog(text, okText, vfDialogViewListener);
        }
    }

    public boolean isPagesReady() {
        return isPagesReady;
    }

    public void setPagesReady(boolean pagesReady) {
        isPagesReady = pagesReady;
    }

    /**
     * Implemented by the owner of this view: close asks it to close, whereas onMinimized,
     * onMaximized and onClosed report what this view has already done.
     */
    public interface VfMainViewListener {
        void close();
        void onMinimized();
        void onMaximized();
        void onClosed();
        VfOnlineSupportConfig getVfOnlineSupportConfig();
        VFChat getVfChat();
        boolean isHideTabsWhenKeyboardOpens();
        boolean isAnimateHideTabsWhenKeyboardOpens();
        void showDialog(String text, String okText, VfOnlineSupportDialogView.VfDialogViewListener vfDialogViewListener);
    }


    /**
     * Cancels the pager's slide: each page scrolls its content by width times position, for
     * example width 1080 at position -0.25 gives scrollX -270, so content stays put while the page
     * moves and switching looks like an instant swap.
     */
    private static class NoPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < 0) {
                view.setScrollX((int) (view.getWidth() * position));
            } else if (position > 0) {
                // -(w * -p) equals w * p, so both branches apply the same offset.
                view.setScrollX((int) (-(view.getWidth() * -position)));
            } else {
                view.setScrollX(0);
            }
        }
    }

}
