/*
 * Binds a list of tariff packages to RecyclerView rows, each showing a title, a price and an info
 * button that navigates to the details screen for that package. A paid package shows its formatted
 * price. A free tariff shows the hint passed to the constructor, and any other free package shows
 * a string resource. onCreateViewHolder stores the context and the row it most recently inflated.
 * onBindViewHolder and getRecyclerRowHeight read that shared state, so they depend on at least one
 * holder having been created.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.utils.FormatUtils;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

public class McyTariffOptionsAdapter extends RecyclerView.Adapter<McyTariffOptionsAdapter.TariffOptionsHolder> {

	private String zeroCostHint;
	Context context;
	/**
	 * The constructor replaces this list with the caller's list and may store null, which
	 * getItemCount guards against.
	 */
	private List<McyTariffPackageModel> packages = new ArrayList<>();
	private View row = null;

	public McyTariffOptionsAdapter(List<McyTariffPackageModel> items, String zeroCostHint) {
		this.zeroCostHint = zeroCostHint;
        this.packages = items;

	}

	@Override
	public TariffOptionsHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		// Kept for onBindViewHolder, which reads the free-price text from resources through it.
		context = parent.getContext();
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mcy_row_bookable_tariff, parent, false);
        row = view;
		return new TariffOptionsHolder(view);
	}

	@Override
	public void onBindViewHolder(final TariffOptionsHolder holder, final int position) {

		McyTariffPackageModel packageModel = packages.get(position);
		holder.title.setText(packageModel.getTitle());
		// Free packages are split by isTariff: tariffs use the caller's hint, and other packages
		// use the generic free label.
		if(!packageModel.isFree()) {
			holder.price.setText(FormatUtils.getFormattedCurrency("#0.00", packageModel.getPrice()));
		} else {
			if(packageModel.isTariff()){
				holder.price.setText(zeroCostHint);
			}else{
				holder.price.setText(context.getResources().getString(R.string.mvf_tariff_bookable_price_free_description));
			}
		}
		// The listener reads the package at the position captured during this bind, and each
		// rebind replaces it.
		holder.infoBaseButton.setOnClickListener(v -> BaseNavigationManager.getInstance()
				.navigateToMcyTariffDetailsBaseFragment(null, packages.get(position)));
	}

	@Override
	public int getItemCount() {
        // A null list gives zero rows.
        return packages != null? packages.size() : 0;
	}

	/**
	 * Gives the measured height plus the top and bottom margins of the last inflated row, or 0
	 * before any row exists. The cast holds because RecyclerView layout params extend
	 * MarginLayoutParams.
	 */
	public int getRecyclerRowHeight() {

		return row != null
				? row.getMeasuredHeight()
				+ (( ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin
				+ (( ViewGroup.MarginLayoutParams) row.getLayoutParams()).bottomMargin

				: 0;
	}

	class TariffOptionsHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		protected View view;
		protected BaseTextView title;
		protected BaseTextView price;
	BaseButton infoBaseButton;

		public TariffOptionsHolder(View v) {
			super(v);
			// The root click handler is empty, so only the info button reacts to taps.
			v.setOnClickListener(this);
			title = v.findViewById(R.id.bookable_tariff_title);
			price = v.findViewById(R.id.bookable_tariff_price);
			infoBaseButton = v.findViewById(R.id.tariff_info_button);
			view = v;
		}

		@Override
		public void onClick(View view) {
		}
	}
}
