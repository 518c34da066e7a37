/*
 * Copies eight package-page views into fields of MvfHomePackagesTabletAdapter itself rather than
 * into a per-page holder, and nulls them on unbind. Because the adapter is the target, each bind
 * overwrites the fields with the views of the page just inflated, so they always refer to the
 * latest page. findRequiredView fails with the quoted field name if an id is absent, and castView
 * casts to the field's declared type, so a layout whose view types differ fails at bind time.
 */
package com.brasalio.sellanor.view.adapter.mvf.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.ixvoza.vis.mcare.customview.CircleGauge;

/**
 * Binds the butterknife-annotated views of {@link MvfHomePackagesTabletAdapter}
 * from the package row layout.
 *
 * @see ButterKnife
 */
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class MvfHomePackagesTabletAdapter$$ViewBinder<T extends MvfHomePackagesTabletAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field packageLayout is bound to the package_description id. Changing that id in the
        // layout breaks the padding the adapter applies for business users.
        view = finder.findRequiredView(source, R.id.package_description, "field 'packageLayout'");
        target.packageLayout = finder.castView(view, R.id.package_description, "field 'packageLayout'");
        view = finder.findRequiredView(source, R.id.home_package_progress_tv, "field 'progressTextView'");
        target.progressTextView = finder.castView(view, R.id.home_package_progress_tv, "field 'progressTextView'");
        view = finder.findRequiredView(source, R.id.home_package_maximum_tv, "field 'maximumTextView'");
        target.maximumTextView = finder.castView(view, R.id.home_package_maximum_tv, "field 'maximumTextView'");
        view = finder.findRequiredView(source, R.id.home_package_desc_tv, "field 'descTextView'");
        target.descTextView = finder.castView(view, R.id.home_package_desc_tv, "field 'descTextView'");
        view = finder.findRequiredView(source, R.id.home_package_unit_tv, "field 'unitTextView'");
        target.unitTextView = finder.castView(view, R.id.home_package_unit_tv, "field 'unitTextView'");
        view = finder.findRequiredView(source, R.id.home_package_expiry_date_tv, "field 'expiryDateTextView'");
        target.expiryDateTextView = finder.castView(view, R.id.home_package_expiry_date_tv, "field 'expiryDateTextView'");
        // This layout is the click target the adapter uses for paging and navigation.
        view = finder.findRequiredView(source, R.id.home_package_usage_layout, "field 'usageLayout'");
        target.usageLayout = finder.castView(view, R.id.home_package_usage_layout, "field 'usageLayout'");
        view = finder.findRequiredView(source, R.id.home_package_usage_view_gauge, "field 'usageView'");
        target.usageView = finder.castView(view, R.id.home_package_usage_view_gauge, "field 'usageView'");
    }

    @Override
    public void unbind(final T target) {
        target.packageLayout = null;
        target.progressTextView = null;
        target.maximumTextView = null;
        target.descTextView = null;
        target.unitTextView = null;
        target.expiryDateTextView = null;
        target.usageLayout = null;
        target.usageView = null;
    }
}
