/*
 * Abstract list view for actual costs: during init it inflates its layout into itself, binds the
 * list through ButterKnife and asks its presenter to load data. updateChargeList passes the
 * HTML-decoded sum to a subclass hook that builds the header and footer, then installs a fresh
 * adapter over the charge array. Subclasses decide how headers look and how tariff navigation
 * works.
 */
package com.brasalio.sellanor.view.custom.view.mvf.actual_cost;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.home.presenter.MvfActualCostBasePresenter;
import com.brasalio.sellanor.mvf.home.view.MvfActualCostAdapter;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.view.core.BaseCustomView;

public abstract class MvfActualCostBaseCustomView extends BaseCustomView  {

    @BindView(R.id.quick_check_listview)
    ListView listView;

    public MvfActualCostBaseCustomView(Context context) {
        super(context);
    }

    public MvfActualCostBaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfActualCostBaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected MvfActualCostBasePresenter createPresenter() {
        return new MvfActualCostBasePresenter();
    }

    @Override
    public void init() {
        super.init();
        // Passing this as root attaches the layout to this view, so binding must follow inflation,
        // and binding must happen before loadViewData so listView exists for any update.
        View parentView = inflate(getContext(), R.layout.mvf_layout_home_actual_cost, this);

        ButterKnife.bind(this, parentView);

        presenter.loadViewData();
    }

    public void updateChargeList(MvfHomeModel quickCheckModel, boolean isRefresh) {

        // Html.fromHtml turns markup and entities in the sum into plain text. The header is added
        // before setAdapter, which suits ListView versions that reject headers added after an
        // adapter.
        addHeaderAndFooter(Html.fromHtml(quickCheckModel.getQuickcheckField().getSum()).toString(), isRefresh);

        // A new adapter replaces any earlier rows instead of appending to them.
        MvfActualCostAdapter adapter = new MvfActualCostAdapter(context, quickCheckModel.getQuickcheckField().getChargeArray(), R.layout.mvf_row_actual_cost_charge);
        listView.setAdapter(adapter);
    }

    /**
     * isRefresh tells the subclass whether the header is already attached and only needs new text.
     */
    protected abstract void addHeaderAndFooter(String sum, boolean isRefresh);

    public abstract void navigateToMvfTariffOtherFragment(MvfTariffOverviewTabletServiceModel tariffOverviewTabletServiceModel);

    @Override
    public void clear() {

    }
}
