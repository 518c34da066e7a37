/*
 * Binds and releases the views of the tariff details fragment. bind runs the base binder first,
 * then finds each view by ID in the source, casts it to the field's type and stores it; the price
 * container is kept as a plain View. unbind clears the same five fields after the base unbind. No
 * click handlers are attached.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.tariff_details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfTariffDetailsBaseFragment$$ViewBinder<T extends MvfTariffDetailsBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails, naming the quoted field, if the layout lacks the ID, so all five
        // views must be present in the layout.
        view = finder.findRequiredView(source, R.id.tariff_booked_title_tv, "field 'bookedTariffTitleTextView'");
        target.bookedTariffTitleTextView = finder.castView(view, R.id.tariff_booked_title_tv, "field 'bookedTariffTitleTextView'");
        view = finder.findRequiredView(source, R.id.tariff_booked_price_tv, "field 'tariffPriceTextView'");
        target.tariffPriceTextView = finder.castView(view, R.id.tariff_booked_price_tv, "field 'tariffPriceTextView'");
        view = finder.findRequiredView(source, R.id.tariff_booked_description_tv, "field 'tariffDescriptionTextView'");
        target.tariffDescriptionTextView = finder.castView(view, R.id.tariff_booked_description_tv, "field 'tariffDescriptionTextView'");
        view = finder.findRequiredView(source, R.id.tariff_booked_price_rl, "field 'priceContainer'");
        target.priceContainer = view;
        view = finder.findRequiredView(source, R.id.tariff_details_webview, "field 'tariffWebView'");
        target.tariffWebView = finder.castView(view, R.id.tariff_details_webview, "field 'tariffWebView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // These are the fields bind set, cleared so the fragment drops its references to the
        // views.
        target.bookedTariffTitleTextView = null;
        target.tariffPriceTextView = null;
        target.tariffDescriptionTextView = null;
        target.priceContainer = null;
        target.tariffWebView = null;
    }
}
