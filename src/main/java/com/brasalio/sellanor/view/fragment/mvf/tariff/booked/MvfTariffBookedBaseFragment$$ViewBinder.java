/*
 * Attaches the views of the booked-tariff layout to the fragment's package-private fields, after
 * the base binder has filled its own fields, and clears them again on unbind. Each lookup uses
 * findRequiredView, so a layout without one of these ids makes binding fail instead of leaving a
 * field null.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.booked;

import android.view.View;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public  class MvfTariffBookedBaseFragment$$ViewBinder<T extends MvfTariffBookedBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first so that the inherited fields are already set when these
        // lookups run.
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_details_cc, "field 'tariffDetailsClickCell'");
        // castView passes the field name so that a view of the wrong type reports which field it
        // was meant for.
        target.tariffDetailsClickCell = (BaseClickCell) finder.castView(view, R.id.tariff_booked_details_cc, "field 'tariffDetailsClickCell'");
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_discounts_ll, "field 'tariffDiscountsContainer'");
        // The containers are only shown or hidden, so they stay plain View with no cast.
        target.tariffDiscountsContainer = view;
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_discounts_lv, "field 'discountsLinearLayout'");
        target.discountsLinearLayout = (LinearLayout) finder.castView(view, R.id.tariff_booked_discounts_lv, "field 'discountsLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_options_ll, "field 'tariffOptionsContainer'");
        target.tariffOptionsContainer = view;
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_options_lv, "field 'tariffOptionsLinearLayout'");
        target.tariffOptionsLinearLayout = (LinearLayout) finder.castView(view, R.id.tariff_booked_options_lv, "field 'tariffOptionsLinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_yolo_ll, "field 'yoloTariffsContainer'");
        target.yoloTariffsContainer = view;
        view = (View) finder.findRequiredView(source, R.id.tariff_booked_yolo_lv, "field 'yoloTariffLinearLayout'");
        target.yoloTariffLinearLayout = (LinearLayout) finder.castView(view, R.id.tariff_booked_yolo_lv, "field 'yoloTariffLinearLayout'");
    }

    @Override public void unbind(T target) {
        // Nulling each field lets the fragment drop its references to the destroyed view
        // hierarchy.
        super.unbind(target);

        target.tariffDetailsClickCell = null;
        target.tariffDiscountsContainer = null;
        target.discountsLinearLayout = null;
        target.tariffOptionsContainer = null;
        target.tariffOptionsLinearLayout = null;
        target.yoloTariffsContainer = null;
        target.yoloTariffLinearLayout = null;

    }
}
