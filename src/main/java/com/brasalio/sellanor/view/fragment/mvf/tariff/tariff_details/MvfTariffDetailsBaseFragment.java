/*
 * Shows a tariff's title, price, additional text and HTML description, all taken from a model in
 * the fragment arguments. The fragment loads no data of its own. onConfigLoaded picks the source:
 * a discounts model under one key is used first, otherwise a booked service model under another.
 * Either model is copied into string fields, and handleUI then shows or hides each view based on
 * those fields. A discount also records its name in the context data and sets a screen state tag.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.tariff_details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDetailsModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffDiscountsModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.io.Serializable;

public class MvfTariffDetailsBaseFragment extends BaseScreenFragment<BasePresenter> {

    @Bind(R.id.tariff_booked_title_tv)
    TextView bookedTariffTitleTextView;
    @Bind(R.id.tariff_booked_price_tv)
    TextView tariffPriceTextView;
    @Bind(R.id.tariff_booked_description_tv)
    TextView tariffDescriptionTextView;
    @Bind(R.id.tariff_booked_price_rl)
    View priceContainer;
    @Bind(R.id.tariff_details_webview)
    WebView tariffWebView;

    private String title;
    private String description;
    private String price;
    private String htmlContent;
    private MvfTariffBookedServiceModel mvfTariffBookedServiceModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Both inherited flags are cleared before the base onCreateView runs.
        loadAtInit = false;
        isRetain = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter's load is empty, because all content here comes from the arguments.
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_tariff_details;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        Bundle bundle = getArguments();
        // The first key wins even when its value is not a discounts model. In that case nothing is
        // copied, and the second key is not checked.
        if (bundle != null && bundle.containsKey("tariffdetails")) {
            Serializable s = bundle.getSerializable("tariffdetails");
            if (s instanceof MvfTariffDiscountsModel) {
                handleTariffDiscounts((MvfTariffDiscountsModel) s);
            }
        } else if (getArguments() != null && getArguments().containsKey("keyTariffModel")) {
            mvfTariffBookedServiceModel = (MvfTariffBookedServiceModel) getArguments().getSerializable("keyTariffModel");
            // A null model, or one without a tariff, leaves every field null.
            if (mvfTariffBookedServiceModel != null && mvfTariffBookedServiceModel.getTariff() != null) {
                handleTariffDetails(mvfTariffBookedServiceModel.getTariff());
            }
        }

        // handleUI runs even when no model was found. With every field null, each of the four
        // views is hidden.
        handleUI();
    }

    private void handleTariffDetails(MvfTariffDetailsModel mvfTariffDetailsModel) {
        this.title = mvfTariffDetailsModel.getDescription();
        this.description = mvfTariffDetailsModel.getAdditionalText();
        this.price = mvfTariffDetailsModel.getPrice();
        this.htmlContent = mvfTariffDetailsModel.getHtmlDescription();
    }

    /**
     * Only the title and HTML are set here, so the price container and the description text stay
     * hidden for discounts.
     */
    private void handleTariffDiscounts(MvfTariffDiscountsModel mvfTariffDetailsModel) {
        this.title = mvfTariffDetailsModel.getDescription();
        this.htmlContent = mvfTariffDetailsModel.getHtmlDescription();

        contextData.put("vf.TariffDiscountName", title);
        setScreenStateTag("tariff:discount details");
    }

    private void handleUI() {
        // The title view is only ever hidden here, never made visible, so it otherwise keeps its
        // visibility from the layout.
        if (!TextUtils.isEmpty(title)) {
            bookedTariffTitleTextView.setText(title);
        } else {
            bookedTariffTitleTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(price)) {
            priceContainer.setVisibility(View.VISIBLE);
            tariffPriceTextView.setText(price);
        } else {
            priceContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(description)) {
            tariffDescriptionTextView.setVisibility(View.VISIBLE);
            // Only the exact lowercase tag is removed. For example, "A<br>B" shows as "AB", while
            // "<BR>" stays as it is.
            tariffDescriptionTextView.setText(description.replace("<br>", ""));
        } else {
            tariffDescriptionTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(htmlContent)) {
            tariffWebView.setVisibility(View.VISIBLE);
            String data = "<html><head>" +
                    "<style type=\"text/css\">body {font-family:'%s'; font-size:%d; color:#666666;} ul {padding:10;}</style>" +
                    "</head><body>%s</body></html>";

            // The placeholders take the font family name, the size 14 and the HTML body, in that
            // order. Percent signs inside htmlContent are not read as format codes, because it is
            // passed as an argument.
            data = String.format(data, "VodafoneRegular", 14, htmlContent);
            // The page is loaded from a string with no base URL, as HTML encoded in UTF-8.
            tariffWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        } else {
            tariffWebView.setVisibility(View.GONE);
        }
    }
}
