/*
 * Turns a list of McyPackageServiceModel packages into quick-check list rows, each with a
 * CircleGauge and text fields for usage, unit, description, consumption and expiry. getView
 * inflates a row or reuses a recycled one, keeping its looked-up views in a VHItem stored as the
 * row's tag. It then colours the gauge and texts by package state, shows or hides parts of the row
 * by package type, and sets the gauge's max and progress. For flat packages, the consumption text
 * also depends on whether the logged-in user is a prepaid VfMobileUserModel. All rows are
 * disabled, and the row count comes from the list given to the constructor.
 */
package com.brasalio.sellanor.mcy.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.CircleGauge;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class McyQuickCheckBaseAdapter extends ArrayAdapter<McyPackageServiceModel>
{
	/**
	 * This is the same list reference handed to super; getCount reads its size directly, so the
	 * number of rows follows whatever this list holds.
	 */
	private ArrayList<McyPackageServiceModel> mDataset;

	public McyQuickCheckBaseAdapter(Context context, int resource, ArrayList<McyPackageServiceModel> objects)
	{
		super(context, resource, objects);
		mDataset = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The item must be non-null and have a non-null package type, because
		// getPackageType().equals(...) is called below without a check.
		McyPackageServiceModel currentPackage = getItem(position);
		VHItem vhitem = null;
		// ListView recycling: a null convertView means a new row is inflated and its child views
		// are looked up once. Otherwise the VHItem saved in the tag is reused, so every field
		// below must be reset for each bind.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.mcy_row_quickcheck_item, parent, false);
			vhitem = new VHItem();
			vhitem.circleGaugeView = (CircleGauge) convertView.findViewById(R.id.row_quickcheck_circle_gauge);
			vhitem.usageTextView = (TextView) convertView.findViewById(R.id.row_quickcheck_usage_tv);
			vhitem.unitTextView = (TextView) convertView.findViewById(R.id.row_quickcheck_type_tv);
			vhitem.descriptionTextView = (TextView) convertView.findViewById(R.id.row_quickcheck_description_tv);
			vhitem.consumptionTextView = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_consumption_tv);
			vhitem.expiryTextView = (TextView) convertView.findViewById(R.id.row_quickcheck_expiry_tv);
			vhitem.leftShiftView = convertView.findViewById(R.id.quickcheck_row_left_shift_view);
			vhitem.rightShiftView = convertView.findViewById(R.id.quickcheck_row_right_shift_view);
			vhitem.topSeparator = convertView.findViewById(R.id.quickcheck_row_top_separator);
			vhitem.quickcheckCellContainer = (LinearLayout) convertView.findViewById(R.id.quickcheck_row_container);
			vhitem.emptyCellTextView = (TextView) convertView.findViewById(R.id.no_roaming_tv);
			vhitem.inactiveHintTextView = (BaseTextView) convertView.findViewById(R.id.inactive_hint_tv);
			// Storing the holder as the tag is what lets the else branch recover the views without
			// calling findViewById again.
			convertView.setTag(vhitem);
		}
		else
		{
			vhitem = (VHItem) convertView.getTag();
		}
		//here starts the filling of the cell mechanism
		if (vhitem.circleGaugeView != null)
		{
			// Inactive packages get a single 0–100 range in one colour and the dimmed separator
			// drawable. The range map is rebuilt on every bind because a recycled gauge may still
			// hold another package's colours.
			if (currentPackage.getPackageState() != null && currentPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive))
			{
				HashMap<PointF, Integer> rangeMap = new HashMap<>();
				rangeMap.put(new PointF(0f, 100f), Color.parseColor("#545452"));
				vhitem.circleGaugeView.setRangeColor(rangeMap);
				vhitem.leftShiftView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_curved_vertical_separator_dimmed));
			}
			else
			{
				// Active or unknown-state packages split the gauge into two ranges, 0–10 and
				// 10.01–100, each with its own colour.
				HashMap<PointF, Integer> rangeMap = new HashMap<>();
				rangeMap.put(new PointF(0f, 10f), Color.parseColor("#e60000"));
				rangeMap.put(new PointF(10.01f, 100), Color.parseColor("#ffffff"));
				vhitem.circleGaugeView.setRangeColor(rangeMap);
				try{
					vhitem.leftShiftView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_curved_vertical_separator));
				}catch (Exception e){}

			}
		}
		//fill the cells'contents
		if (!currentPackage.getPackageType().equals(McyPackageServiceModel.PackageType.PlaceHolder))
		{
			// Undoes the placeholder layout that a recycled row may still carry from an earlier
			// bind.
			vhitem.emptyCellTextView.setVisibility(View.GONE);
			vhitem.quickcheckCellContainer.setVisibility(View.VISIBLE);
			// Each optional text is hidden when its value is null, so a recycled row never shows
			// stale text from another package.
			if (currentPackage.getTypeDescription() != null)
			{
				vhitem.unitTextView.setText(currentPackage.getTypeDescription());
				vhitem.unitTextView.setVisibility(View.VISIBLE);
			}
			else
			{
				vhitem.unitTextView.setVisibility(View.GONE);
			}
			if (currentPackage.getUsageDescription() != null)
			{
				vhitem.usageTextView.setText(currentPackage.getUsageDescription());
				vhitem.usageTextView.setVisibility(View.VISIBLE);
			}
			else
			{
				vhitem.usageTextView.setVisibility(View.GONE);
			}

			if (currentPackage.getDescription() != null)
			{
				vhitem.descriptionTextView.setText(currentPackage.getDescription());
				vhitem.descriptionTextView.setVisibility(View.VISIBLE);
			}
			else
			{
				vhitem.descriptionTextView.setVisibility(View.GONE);
			}
			if (vhitem.consumptionTextView != null )
			{
				// Cleared first so the field stays empty when there is no formatted usage. It also
				// stays empty for a flat package when the user is prepaid or is not a
				// VfMobileUserModel at all.
				vhitem.consumptionTextView.setText("");
				if(!StringUtils.isEmpty(currentPackage.getUsedFormatted()))
				{
					if(currentPackage.isFlat())
					{
						if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel)
						{
							if(((VfMobileUserModel)VfLoggedUserModel.getLoggedUserModel()).isPrepaidUser())
							{
								vhitem.consumptionTextView.setText("");
							}
							else
							{
								vhitem.consumptionTextView.setText(currentPackage.getUsedFormatted() + " " + getContext().getString(R.string.vf_consumed));
							}
						}
					}
					else
					{
						// Non-flat packages always show usage, e.g. a used value of "2 GB" becomes
						// "2 GB " followed by the vf_consumed string.
						vhitem.consumptionTextView.setText(currentPackage.getUsedFormatted() + " " + getContext().getString(R.string.vf_consumed));
					}
				}
			}
			// The branch is chosen on the formatted expiry date being present, but the label
			// itself is built by formatting getExpiryDate() as dd.MM.yyyy.
			if (currentPackage.getFormattedExpiryDate() != null)
			{
				//create common date format for this usage
				String dateExpiry = DateUtils.dateToString(currentPackage.getExpiryDate(), "dd.MM.yyyy");
				vhitem.expiryTextView.setVisibility(View.VISIBLE);
				// About-to-expire packages show "valid until" only when the formatted date is
				// non-null and has no "null" substring; otherwise the expiry view is hidden. The
				// texts are reset to whiteFFFFFF and the inactive hint is hidden.
				if (currentPackage != null && currentPackage.getPackageState() != null && currentPackage.getPackageState().equals(VfPackageServiceModel.PackageState.AboutToBeExpired))
				{
					if (dateExpiry != null && !dateExpiry.contains("null"))
					{
						vhitem.expiryTextView.setText(String.format(getContext().getString(R.string.vf_valid_until), dateExpiry));
					}
					else
					{
						vhitem.expiryTextView.setVisibility(View.GONE);
					}
					vhitem.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					if (vhitem.consumptionTextView != null)
						vhitem.consumptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.inactiveHintTextView.setVisibility(View.GONE);
				}
				else if (currentPackage.getPackageState() != null && currentPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive))
				{
					// Inactive packages replace the date with the inactive label, turn every text
					// grey545452 and show the inactive hint. The expiry view is already visible
					// from the step above.
					vhitem.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
					if (vhitem.consumptionTextView != null)
						vhitem.consumptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
					vhitem.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
					vhitem.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
					vhitem.expiryTextView.setText(getContext().getString(R.string.mcy_package_inactive_label));
					vhitem.inactiveHintTextView.setVisibility(View.VISIBLE);
					vhitem.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
				}
				else
				{
					// The default state follows the same date rule and white styling as the
					// about-to-expire branch.
					if (dateExpiry != null && !dateExpiry.contains("null"))
					{
						vhitem.expiryTextView.setText(String.format(getContext().getString(R.string.vf_valid_until), dateExpiry));
					}
					else
					{
						vhitem.expiryTextView.setVisibility(View.GONE);
					}
					vhitem.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					if (vhitem.consumptionTextView != null)
						vhitem.consumptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.inactiveHintTextView.setVisibility(View.GONE);
				}
			}
			else
			{
				// Without an expiry date, inactive packages still get the grey styling, the
				// inactive label in the expiry view and the visible hint.
				if (currentPackage.getPackageState() != null && currentPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive))
				{
					vhitem.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
					if (vhitem.consumptionTextView != null)
						vhitem.consumptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
					vhitem.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
					vhitem.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
					vhitem.expiryTextView.setText(getContext().getString(R.string.mcy_package_inactive_label));
					vhitem.inactiveHintTextView.setVisibility(View.VISIBLE);
					vhitem.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
				}
				else
				{
					// Without an expiry date, non-inactive packages hide the expiry view entirely.
					vhitem.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					if (vhitem.consumptionTextView != null)
						vhitem.consumptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
					vhitem.expiryTextView.setVisibility(View.GONE);
					vhitem.inactiveHintTextView.setVisibility(View.GONE);
				}
			}

			// Aggregated subcategory rows hide the left shift view and keep the right one
			// INVISIBLE so it still takes space. They show the top separator and show the unit
			// only when a type description exists.
			if (currentPackage.getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategory)
					|| currentPackage.getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategoryNotice))
			{
				vhitem.leftShiftView.setVisibility(View.GONE);
				vhitem.rightShiftView.setVisibility(View.INVISIBLE);
				vhitem.topSeparator.setVisibility(View.VISIBLE);
				if (currentPackage.getTypeDescription() != null)
				{
					vhitem.unitTextView.setVisibility(View.VISIBLE);
				}
				else
				{
					vhitem.unitTextView.setVisibility(View.GONE);
				}
			}
			else
			{
				// Every other type hides the unit text regardless of the earlier typeDescription
				// check, because this step runs later.
				vhitem.leftShiftView.setVisibility(View.VISIBLE);
				vhitem.rightShiftView.setVisibility(View.GONE);
				vhitem.topSeparator.setVisibility(View.GONE);
				vhitem.unitTextView.setVisibility(View.GONE);
			}
			// A non-positive max is replaced by max 1 with progress 0; e.g. a package with max 0
			// shows an empty gauge instead of being given a zero max.
			if (currentPackage.getMax() > 0)
			{
				vhitem.circleGaugeView.setMax(currentPackage.getMax());
				vhitem.circleGaugeView.setProgress(currentPackage.getProgress());
			}
			else
			{
				vhitem.circleGaugeView.setMax(1);
				vhitem.circleGaugeView.setProgress(0);
			}

		}
		else
		{
			// Placeholder rows show only the empty-cell text; the container and inactive hint are
			// hidden so recycled content does not show through.
			vhitem.emptyCellTextView.setVisibility(View.VISIBLE);
			vhitem.quickcheckCellContainer.setVisibility(View.GONE);
			vhitem.inactiveHintTextView.setVisibility(View.GONE);
			currentPackage.isRoaming();
		}

		return convertView;
	}

	/**
	 * Returning false for every position makes all rows non-clickable and non-selectable in the
	 * list.
	 */
	@Override
	public boolean isEnabled(int position)
	{
		return false;
	}

	@Override
	public int getCount()
	{
		return mDataset.size();
	}

	/**
	 * Caches the child views of one inflated row, kept as that row's tag. consumptionTextView is
	 * null-checked before use, so a layout may leave it out.
	 */
	class VHItem
	{
		public TextView usageTextView;
		public CircleGauge circleGaugeView;
		public TextView unitTextView;
		public TextView descriptionTextView;
		public TextView expiryTextView;
		public BaseTextView consumptionTextView;
		public View leftShiftView;
		public View rightShiftView;
		public View topSeparator;
		public LinearLayout quickcheckCellContainer;
		public TextView emptyCellTextView;
		public BaseTextView inactiveHintTextView;
	}
}
