/*
 * Shows a placeholder tab with a refresh button and reports itself to the owning VfHomePhoneView.
 * setHomeView stores the home view, and init then uses it twice: once to announce the tab's state
 * right after inflating, and once as the target of refresh clicks. setHomeView therefore has to be
 * called before init. The presenter loads nothing, and trackView does nothing.
 */
package com.brasalio.sellanor.view.custom.view.common.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;

/**
 * Dummy view for presenting on tabs if it is empty (no contract, etc).
 */
public class VfHomeErrorViewTab extends BaseCustomView<BasePresenter> implements IVfHomeItemView {
    @Bind(R.id.error_view_refresh_btn)
    ImageButton refreshButton;

    private VfHomePhoneView homePhoneView;

    @Override
    public void init() {
        super.init();
        View view = inflate(getContext(), R.layout.vf_layout_home_error_tab,this);
        ButterKnife.bind(this, view);
        clear();

        // homePhoneView is used here during init, so it must already have been set through
        // setHomeView.
        homePhoneView.onItemStateChange(this);

        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the refresh button asks the owning home view to reload, passing false.
                homePhoneView.onRefresh(false);
            }
        });
    }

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
        // The anonymous presenter's loadViewData has an empty body, so this tab loads no data of
        // its own.
        return new BasePresenter(){
            @Override
            public void loadViewData() {

            }
        };
    }


    @Override
    public String getViewTitle() {
        return getContext().getString(R.string.vf_home_tabs_quickcheck);
    }


    @Override
    public int getViewPosition() {
        // The position is fixed at 0 in the home tab list.
        return 0;
    }

    @Override
    public void setHomeView(VfHomePhoneView homePhoneView) {
        this.homePhoneView = homePhoneView;
    }

    @Override
    public void trackView() {

    }
}
