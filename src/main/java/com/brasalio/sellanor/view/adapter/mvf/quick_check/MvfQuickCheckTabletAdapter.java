/*
 * Binds package rows for the tablet quick-check list, filling the hooks that
 * MvfQuickCheckBaseAdapter declares for gauges, expiry dates, descriptions and owner and member
 * rows. inflateDifferentUi looks up the gauge label views and stores them in adapter fields, not
 * on the holder. setGaugeValues writes to those fields, so it acts on the row that
 * inflateDifferentUi handled most recently and must run after it. handleRedPlusOwner builds a
 * fresh owner view for the row and keeps the latest one so getAdapterRedPlusOwnerView can return
 * it.
 */
package com.brasalio.sellanor.view.adapter.mvf.quick_check;

import android.content.Context;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckTabletView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerTabletView;
import com.ixvoza.vis.mcare.customview.CircleGauge;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfQuickCheckTabletAdapter extends MvfQuickCheckBaseAdapter {

	private MvfQuickCheckTabletView quickCheckTabletView;
	private MvfRedPlusOwnerTabletView adapterRedPlusOwnerView;
	private BaseTextView progressTextView;
	private BaseTextView ofTextView;
	private BaseTextView maximumTextView;

	public MvfQuickCheckTabletAdapter(Context context, ArrayList<MvfPackageServiceModel> objects, MvfQuickCheckTabletView quickCheckTabletView, VfMasterConfigModel masterConfigModel) {
		super(context, objects, masterConfigModel);
        this.quickCheckTabletView = quickCheckTabletView;
        // Stays null until handleRedPlusOwner runs, so the getter returns null before that.
        adapterRedPlusOwnerView = null;
	}

	@Override
	public void inflateDifferentUi(View convertView){
		// The three label views go into adapter fields rather than into the holder, so each call
		// replaces the ones found for the previous row.
		holder.circleGauge = (CircleGauge) convertView.findViewById(R.id.circle_PieGraph);
		progressTextView = (BaseTextView) convertView.findViewById(R.id.gauge_progress_tv);
		ofTextView = (BaseTextView) convertView.findViewById(R.id.gauge_of_tv);
		maximumTextView = (BaseTextView) convertView.findViewById(R.id.gauge_maximum_tv);
		// Empties the owner container, so a later handleRedPlusOwner call adds its view to an
		// empty layout instead of stacking it on older ones.
		holder.redPlusOwnerViewLayout.removeAllViews();
	}

	@Override
	public void setGaugeValues(VolumeHolder holder, MvfPackageServiceModel item) {
		// A maximum of zero or less becomes progress 0 of 1. For example, getMax() of 0 draws an
		// empty gauge and never sets a zero maximum on it.
		if (item.getMax() > 0){
			holder.circleGauge.setProgress(item.getProgress());
			holder.circleGauge.setMax(item.getMax());
		}else{
			holder.circleGauge.setProgress(0.0f);
			holder.circleGauge.setMax(1.0f);
		}
		// The progress label shows only when its text has a non-blank character; otherwise all
		// three labels are hidden.
		if (item != null && item.getProgressText() != null && item.getProgressText().trim().length() > 0) {
			progressTextView.setText(item.getProgressText());
			progressTextView.setVisibility(View.VISIBLE);
		} else {
			progressTextView.setVisibility(View.GONE);
			ofTextView.setVisibility(View.GONE);
			maximumTextView.setVisibility(View.GONE);
		}

		// This block runs after the progress block, so its visibility settings win. When the max
		// text is set, all three labels show, including a progress label the first block just hid.
		if (item != null && item.getMaxText() != null && item.getMaxText().trim().length() > 0) {
			maximumTextView.setText(item.getMaxText());
			progressTextView.setVisibility(View.VISIBLE);
			ofTextView.setVisibility(View.VISIBLE);
			maximumTextView.setVisibility(View.VISIBLE);
		} else {
			ofTextView.setVisibility(View.GONE);
			maximumTextView.setVisibility(View.GONE);
		}
	}

	@Override
	public void showFormattedExpiryDate(VolumeHolder holder, MvfPackageServiceModel item) {
		// The tablet row always shows the expiry date, even when the formatted text is empty.
		holder.expiryDate.setText(item.getFormattedExpiryDate());
		holder.expiryDate.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDescriptionTextViews(VolumeHolder holder, MvfPackageServiceModel item) {
		// show description only if it has a value
		if (StringUtils.isEmpty(holder.description.getText().toString())) {
			holder.description.setVisibility(View.GONE);
		}
		// The tablet layout never shows the usage description.
		holder.usageDescription.setVisibility(View.GONE);
	}

	@Override
	public void handleRedPlusOwner(VolumeHolder holder, MvfPackageServiceModel item) {
		// Each call creates a new owner view and binds it to the fragment held through
		// quickCheckTabletView's weak reference before refreshing it.
		MvfRedPlusOwnerTabletView redPlusOwnerTabletView = new MvfRedPlusOwnerTabletView(getContext());
		redPlusOwnerTabletView.setFragment((BaseFragment) quickCheckTabletView.getBaseFragmentWeakReference().get());
		redPlusOwnerTabletView.refreshOwner();
		holder.redPlusOwnerViewLayout.addView(redPlusOwnerTabletView);
		holder.redPlusOwnerViewLayout.setVisibility(View.VISIBLE);
		// Keeps only the most recent owner view, so each call replaces the one the getter returns.
		adapterRedPlusOwnerView = redPlusOwnerTabletView;
	}

	@Override
	public void handleRedPlusMember(VolumeHolder holder, MvfPackageServiceModel item) {

	}

    public MvfRedPlusOwnerTabletView getAdapterRedPlusOwnerView() {
        return adapterRedPlusOwnerView;
    }

}
