/*
 * Tablet screen for entertainment tariff details: when the master config is loaded it shows a
 * Wi-Fi tip if the device is on Wi-Fi, fills two HTML subheadlines and two click cell titles, and
 * makes each cell open a web page in a web view under the tariff page title.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.entertainment;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.network.NetworkConnectionUtils;

public class MvfTariffEntertainmentTabletFragment extends BaseScreenFragment {

    @Bind(R.id.wifi_tipp_layout)
    LinearLayout wifiTippLayout;

    @Bind(R.id.tariff_entertainment_booked_subtitle_TextView)
    BaseTextView tariffEntertainmentBookedTextView;

    @Bind(R.id.tariff_entertainment_bookable_subtitle_TextView)
    BaseTextView tariffEntertainmentBookableTextView;

    @Bind(R.id.entertainment_clickcell)
    BaseClickCell entertainmentClickCell;

    @Bind(R.id.entertainment_adv_clickcell)
    BaseClickCell entertainmentAdvClickCell;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_entertainment_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
                // Called from the end of onConfigLoaded, so the content is shown only after all
                // views are filled.
                MvfTariffEntertainmentTabletFragment.this.showContent();
            }
        };
    }

    @Override
    public void onConfigLoaded(
            VfMasterConfigModel masterConfig) {
        // The tip layout is only ever made visible here; when not on Wi-Fi it keeps whatever
        // visibility the layout gives it.
        if (NetworkConnectionUtils.isConnectedWifi(getContext())) {
            wifiTippLayout.setVisibility(View.VISIBLE);
        }

        // Html.fromHtml renders the markup in these string resources instead of showing the tags.
        tariffEntertainmentBookableTextView.setText(Html.fromHtml(getString(R.string.mvf_tariff_entertainment_bookable_subheadline)));
        tariffEntertainmentBookedTextView.setText(Html.fromHtml(getString(R.string.mvf_tariff_entertainment_booked_subheadline)));

        entertainmentClickCell.setTitle(getString(R.string.mvf_tariff_entertainment_booked_clickcell));
        entertainmentAdvClickCell.setTitle(getString(R.string.mvf_tariff_entertainment_bookable_clickcell));

        entertainmentClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked(View clickedView) {
                // Opens the fixed entertainment page in the web view, titled with the tariff page
                // string; the third argument is passed as null.
                navigationManager.navigateToVfWebViewFragment("http://entertainment.example/entertainment/6", getResources().getString(R.string.vf_title_page_tariff), null);
            }
        });

        entertainmentAdvClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked(View clickedView) {
                // The bookable cell opens a fixed offers page the same way.
                navigationManager.navigateToVfWebViewFragment("https://offers.example/de/cancel", getResources().getString(R.string.vf_title_page_tariff), null);
            }
        });

        presenter.loadViewData();
    }

}
