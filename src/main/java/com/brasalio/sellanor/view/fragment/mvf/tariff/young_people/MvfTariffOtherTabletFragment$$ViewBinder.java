/*
 * Binds the six list and section views of the tablet "other" tariff fragment into its fields, once
 * the base binder has bound the inherited ones. unbind clears the same six fields so the fragment
 * keeps no references to views that have been torn down.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.young_people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfTariffOtherTabletFragment$$ViewBinder<T extends MvfTariffOtherTabletFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The superclass binds the inherited fields first, so this class only handles the views it
        // declares itself.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field description if the layout lacks this id,
        // rather than leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.services_layout, "field 'servicesLayout'");
        // castView reports a view of the wrong type using the same field description; the later
        // lookups follow the same pair of steps.
        target.servicesLayout = (LinearLayout) finder.castView(view, R.id.services_layout, "field 'servicesLayout'");
        view = (View) finder.findRequiredView(source, R.id.booked_other_layout, "field 'bookedOtherLayout'");
        target.bookedOtherLayout = (LinearLayout) finder.castView(view, R.id.booked_other_layout, "field 'bookedOtherLayout'");
        view = (View) finder.findRequiredView(source, R.id.bookable_other_layout, "field 'bookableOtherLayout'");
        target.bookableOtherLayout = (LinearLayout) finder.castView(view, R.id.bookable_other_layout, "field 'bookableOtherLayout'");
        view = (View) finder.findRequiredView(source, R.id.services_list_view, "field 'servicesListView'");
        target.servicesListView = (ListView) finder.castView(view, R.id.services_list_view, "field 'servicesListView'");
        view = (View) finder.findRequiredView(source, R.id.other_booked_list_view, "field 'otherBookedListView'");
        target.otherBookedListView = (ListView) finder.castView(view, R.id.other_booked_list_view, "field 'otherBookedListView'");
        view = (View) finder.findRequiredView(source, R.id.other_bookable_list_view, "field 'otherBookableListView'");
        target.otherBookableListView = (ListView) finder.castView(view, R.id.other_bookable_list_view, "field 'otherBookableListView'");
    }

    @Override
    public void unbind(T target) {
        // The superclass clears its inherited fields before this class clears the six it bound.
        super.unbind(target);

        // Setting these to null lets the destroyed view tree be collected while the fragment
        // instance lives on.
        target.servicesLayout = null;
        target.bookedOtherLayout = null;
        target.bookableOtherLayout = null;
        target.servicesListView = null;
        target.otherBookedListView = null;
        target.otherBookableListView = null;
    }
}
