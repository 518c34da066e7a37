/*
 * Home tab shown as an error placeholder at position 0: init inflates and binds its layout and,
 * through the home view given by setHomeView, wires the refresh button to the home view's refresh.
 */
package com.brasalio.sellanor.vf.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;

import java.util.ArrayList;

public class VfHomeErrorViewTab extends BaseCustomView<BasePresenter> implements IVfHomeItemView {

    @BindView(R.id.error_view_refresh_btn)
    ImageButton refreshButton;

    private VfHomePhoneView homePhoneView;

    public VfHomeErrorViewTab(Context context) {
        super(context);
    }

    public VfHomeErrorViewTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfHomeErrorViewTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    public void init() {
        super.init();
        ButterKnife.bind(this, inflate(getContext(), R.layout.vf_layout_home_error_tab, this));
        clear();

        // setHomeView must run before init; if homePhoneView is still null the exception is caught
        // and printed, and the button is left without a listener.
        try {
            // Add refresh listener only if no error tab is in the home item views yet
            if (!containsInstance(homePhoneView.getHomeItemViews(), VfHomeErrorViewTab.class)) {
                refreshButton.setOnClickListener(view -> {
                    homePhoneView.onRefresh(false);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getViewTitle() {
        return getContext().getString(R.string.vf_home_tabs_quickcheck);
    }

    @Override
    public int getViewPosition() {
        return 0;
    }

    @Override
    public void trackView() {

    }

    @Override
    public void setHomeView(VfHomePhoneView homeView) {
        homePhoneView = homeView;
    }

    /**
     * Linear scan using isInstance, so subclasses of clazz also match and null elements never do;
     * an empty list gives false.
     */
    private static <E> boolean containsInstance(ArrayList<E> list, Class<? extends E> clazz) {
        for (int i = 0; i < list.size(); i++) {
            if (clazz.isInstance(list.get(i))) {
                return true;
            }
        }
        return false;
    }
}
