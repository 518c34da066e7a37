/*
 * Binds each view field of the home gauges view to its layout view by id, and clears those fields
 * again on unbind. bind looks up every id with findRequiredView and casts the result to the
 * field's type, except for the two package containers, which stay plain View. unbind sets all
 * twelve fields to null, so the target holds no view references once it is released.
 */
package com.brasalio.sellanor.view.custom.view.common.home;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class VfHomeGaugesPhoneView$$ViewBinder<T extends com.brasalio.sellanor.view.custom.view.common.home.VfHomeGaugesPhoneView> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are filled in a fixed order. A required lookup that finds no view fails with the
     * quoted field description, so the layout must contain every one of these ids.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_gauges_one_package_circle, "field 'firstGauge'"); target.firstGauge = finder.castView(view, R.id.home_gauges_one_package_circle, "field 'firstGauge'");
        view = finder.findRequiredView(source, R.id.home_gauges_two_package_circle, "field 'secondGauge'"); target.secondGauge = finder.castView(view, R.id.home_gauges_two_package_circle, "field 'secondGauge'");
        view = finder.findRequiredView(source, R.id.home_gauges_three_package_circle, "field 'thirdGauge'"); target.thirdGauge = finder.castView(view, R.id.home_gauges_three_package_circle, "field 'thirdGauge'");
        view = finder.findRequiredView(source, R.id.home_gauges_one_package_plus_btn, "field 'onePackagePlusButton'"); target.onePackagePlusButton = finder.castView(view, R.id.home_gauges_one_package_plus_btn, "field 'onePackagePlusButton'");
        view = finder.findRequiredView(source, R.id.home_gauges_two_package_plus_btn, "field 'twoPackagePlusButton'"); target.twoPackagePlusButton = finder.castView(view, R.id.home_gauges_two_package_plus_btn, "field 'twoPackagePlusButton'");
        // Both package containers are declared as plain View, so the found view is assigned
        // without castView.
        view = finder.findRequiredView(source, R.id.home_gauges_one_package_ll, "field 'onePackageContainer'"); target.onePackageContainer = view;
        view = finder.findRequiredView(source, R.id.home_gauges_two_package_ll, "field 'twoPackageContainer'"); target.twoPackageContainer = view;
        view = finder.findRequiredView(source, R.id.home_no_packages_tv, "field 'noPackagesTextView'"); target.noPackagesTextView = finder.castView(view, R.id.home_no_packages_tv, "field 'noPackagesTextView'");
        view = finder.findRequiredView(source, R.id.home_gauges_expiry_tv, "field 'expiryTextView'"); target.expiryTextView = finder.castView(view, R.id.home_gauges_expiry_tv, "field 'expiryTextView'");
        view = finder.findRequiredView(source, R.id.home_gauges_one_package_fl, "field 'onePackageFrameLayout'"); target.onePackageFrameLayout = finder.castView(view, R.id.home_gauges_one_package_fl, "field 'onePackageFrameLayout'");
        view = finder.findRequiredView(source, R.id.home_gauges_two_package_plus_rl, "field 'homePlusButtonRelativeLayout'"); target.homePlusButtonRelativeLayout = finder.castView(view, R.id.home_gauges_two_package_plus_rl, "field 'homePlusButtonRelativeLayout'");
        view = finder.findRequiredView(source, R.id.home_gauges_refresh_btn, "field 'refreshButton'"); target.refreshButton = finder.castView(view, R.id.home_gauges_refresh_btn, "field 'refreshButton'");
    }

    /**
     * Clears the same twelve fields that bind sets. A field added to bind needs a matching null
     * here, or the target keeps that view alive.
     */
    @Override public void unbind(T target) {
        target.firstGauge = null;
        target.secondGauge = null;
        target.thirdGauge = null;
        target.onePackagePlusButton = null;
        target.twoPackagePlusButton = null;
        target.onePackageContainer = null;
        target.twoPackageContainer = null;
        target.noPackagesTextView = null;
        target.expiryTextView = null;
        target.onePackageFrameLayout = null;
        target.homePlusButtonRelativeLayout = null;
        target.refreshButton = null;
    }
}
