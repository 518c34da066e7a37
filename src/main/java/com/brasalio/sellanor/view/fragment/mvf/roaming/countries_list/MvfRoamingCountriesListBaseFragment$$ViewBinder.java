/*
 * Binds the countries-list fragment's two views on top of what the parent binder binds. bind finds
 * each view by id in the source as a required view and casts it to the field's type, with a field
 * label for error messages. unbind clears both fields after the parent clears its own.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.countries_list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.scroll_view.VfFastScroller;

public class MvfRoamingCountriesListBaseFragment$$ViewBinder<T extends MvfRoamingCountriesListBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = (View) finder.findRequiredView(source, R.id.roaming_countries_list_recycler_view, "field 'countriesRecyclerView'");
        target.countriesRecyclerView = (RecyclerView) finder.castView(view, R.id.roaming_countries_list_recycler_view, "field 'countriesRecyclerView'");

        View view1 = (View) finder.findRequiredView(source, R.id.roaming_countries_list_fast_scroller, "field 'countriesFastScroller'");
        target.countriesFastScroller = (VfFastScroller) finder.castView(view1, R.id.roaming_countries_list_fast_scroller, "field 'countriesFastScroller'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Cleared after super.unbind, mirroring bind, so the fragment keeps no view reference past
        // unbind.
        target.countriesRecyclerView = null;
        target.countriesFastScroller = null;
    }
}
