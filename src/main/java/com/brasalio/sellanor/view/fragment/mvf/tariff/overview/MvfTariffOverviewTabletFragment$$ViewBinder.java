/*
 * Binds and releases the views of the tablet tariff overview fragment. bind first runs the base
 * binder. It then finds each view by resource ID in the source, casts it to the field's type and
 * stores it on the fragment. It also sends a debounced click on the clickable tariff layout to
 * goToContract. unbind runs the base unbind first and then clears every field that bind set, so
 * the fragment holds no views after it is released.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.overview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.VisViewPager;

public class MvfTariffOverviewTabletFragment$$ViewBinder<T extends MvfTariffOverviewTabletFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The container is stored as a plain View, so no cast is needed. findRequiredView fails,
        // naming the quoted field, if the layout lacks this ID, so the layout must hold every ID
        // used here.
        view = finder.findRequiredView(source, R.id.tariff_overview_ll, "field 'viewPagerContainerLinearLayout'");
        target.viewPagerContainerLinearLayout = view;
        view = finder.findRequiredView(source, R.id.tariff_overview_vp, "field 'tariffOverviewViewPager'");
        target.tariffOverviewViewPager = finder.castView(view, R.id.tariff_overview_vp, "field 'tariffOverviewViewPager'");
        // This lookup serves both the field and the goToContract click handler, which is why the
        // description names both.
        view = finder.findRequiredView(source, R.id.tariff_clickable_layout, "field 'tariffClickableLayout' and method 'goToContract'");
        target.tariffClickableLayout = finder.castView(view, R.id.tariff_clickable_layout, "field 'tariffClickableLayout'");
        // The debouncing listener drops further taps that come in quick succession, so a fast
        // double tap opens the next screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToContract();
            }
        });
        view = finder.findRequiredView(source, R.id.tarif_subtitle_textview, "field 'tariffDescTextView'");
        target.tariffDescTextView = finder.castView(view, R.id.tarif_subtitle_textview, "field 'tariffDescTextView'");
        view = finder.findRequiredView(source, R.id.tariff_red_textview, "field 'tariffRedTextView'");
        target.tariffRedTextView = finder.castView(view, R.id.tariff_red_textview, "field 'tariffRedTextView'");
        view = finder.findRequiredView(source, R.id.nba_teaser_layout, "field 'nbaTeaserLayout'");
        target.nbaTeaserLayout = finder.castView(view, R.id.nba_teaser_layout, "field 'nbaTeaserLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clearing the fields drops the fragment's references to views of a layout that is no
        // longer used; the click listener stays on the view itself.
        target.viewPagerContainerLinearLayout = null;
        target.tariffOverviewViewPager = null;
        target.tariffClickableLayout = null;
        target.tariffDescTextView = null;
        target.tariffRedTextView= null;
        target.nbaTeaserLayout= null;
    }
}
