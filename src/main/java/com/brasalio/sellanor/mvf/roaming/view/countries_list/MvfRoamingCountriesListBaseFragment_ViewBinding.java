/*
 * Fills the countries-list fragment's recycler view and fast scroller fields from the inflated
 * layout by id, and sets them back to null on unbind.
 */
package com.brasalio.sellanor.mvf.roaming.view.countries_list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.scroll_view.VfFastScroller;

public class MvfRoamingCountriesListBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private MvfRoamingCountriesListBaseFragment target;

    @UiThread
    public MvfRoamingCountriesListBaseFragment_ViewBinding(MvfRoamingCountriesListBaseFragment target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the id is absent or the view is of another type; the quoted text names the
        // field in that error.
        target.countriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.roaming_countries_list_recycler_view, "field 'countriesRecyclerView'", RecyclerView.class);
        target.countriesFastScroller = Utils.findRequiredViewAsType(source, R.id.roaming_countries_list_fast_scroller, "field 'countriesFastScroller'", VfFastScroller.class);
    }

    @Override
    public void unbind() {
        MvfRoamingCountriesListBaseFragment target = this.target;
        // target doubles as the bound marker, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countriesRecyclerView = null;
        target.countriesFastScroller = null;

        super.unbind();
    }
}
