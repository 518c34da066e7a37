/*
 * Binds package entries to quick-check rows, each with a circular gauge and usage, unit,
 * description and expiry texts. A view holder stored as the row tag caches the child views so
 * recycled rows skip the lookups. Each bind first colours the gauge by package state, then either
 * fills the content for real packages or, for placeholder entries, shows only the empty-cell text.
 * Because rows are recycled, the branches set colours and visibilities explicitly rather than
 * relying on layout defaults. isEnabled returns false for every position, so no row reacts to
 * taps.
 */
package com.brasalio.sellanor.view.adapter.mcy.quick_check;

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
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.customview.CircleGauge;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class McyQuickCheckBaseAdapter extends ArrayAdapter<McyPackageServiceModel> {

    /**
     * The same list given to the ArrayAdapter; getCount reads its size.
     */
    private ArrayList<McyPackageServiceModel> mDataset;

    /**
     * Cached child views of one row, looked up once at inflation and read back from the view tag.
     */
    class VHItem {
        public TextView usageTextView;
        public TextView unitTextView;
        public TextView descriptionTextView;
        public TextView expiryTextView;
        public TextView emptyCellTextView;
        public CircleGauge circleGaugeView;
        public View leftShiftView;
        public View rightShiftView;
        public View topSeparator;
        public LinearLayout quickcheckCellContainer;
        public BaseTextView inactiveHintTextView;
    }

    public McyQuickCheckBaseAdapter(Context context, int resource, ArrayList<McyPackageServiceModel> objects) {
        super(context, resource, objects);
        mDataset = objects;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        McyPackageServiceModel bookedPackage = getItem(position);
        VHItem holder;
        View v = convertView;
        if (convertView == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.mcy_row_quickcheck_item, parent, false);

            holder = new VHItem();
            holder.circleGaugeView = (CircleGauge) v.findViewById(R.id.row_quickcheck_circle_gauge);
            holder.usageTextView = (TextView) v.findViewById(R.id.row_quickcheck_usage_tv);
            holder.unitTextView = (TextView) v.findViewById(R.id.row_quickcheck_type_tv);
            holder.descriptionTextView = (TextView) v.findViewById(R.id.row_quickcheck_description_tv);
            holder.expiryTextView = (TextView) v.findViewById(R.id.row_quickcheck_expiry_tv);
            holder.leftShiftView = v.findViewById(R.id.quickcheck_row_left_shift_view);
            holder.rightShiftView = v.findViewById(R.id.quickcheck_row_right_shift_view);
            holder.topSeparator = v.findViewById(R.id.quickcheck_row_top_separator);
            holder.quickcheckCellContainer = (LinearLayout) v.findViewById(R.id.quickcheck_row_container);
            holder.emptyCellTextView = (TextView) v.findViewById(R.id.no_roaming_tv);
            holder.inactiveHintTextView = (BaseTextView) v.findViewById(R.id.inactive_hint_tv);
            // Stores the holder so the else branch can fetch it for a recycled row.
            v.setTag(holder);
        } else {
            holder = (VHItem)v.getTag();
        }

        // Gauge colouring runs only when the layout supplied a gauge view.
        if (holder.circleGaugeView != null){
            if (bookedPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive)){
                // Inactive packages get one colour over the whole 0 to 100 range plus the dimmed
                // separator background.
                HashMap<PointF, Integer> rangeColor = new HashMap<PointF, Integer>();
                rangeColor.put(new PointF(0, 100), Color.parseColor("#545452"));
                holder.circleGaugeView.setRangeColor(rangeColor);
                holder.leftShiftView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_curved_vertical_separator_dimmed));
            } else {
                HashMap<PointF, Integer> rangeColor = new HashMap<PointF, Integer>();
                // Active packages use two bands, one for 0 to 10 and another from 10.01 to 100, so
                // a gauge value of 8 takes the first colour and 50 the second.
                rangeColor.put(new PointF(0, 10), Color.parseColor("#e60000"));
                rangeColor.put(new PointF(10.01f, 100), Color.parseColor("#ffffff"));
                holder.circleGaugeView.setRangeColor(rangeColor);
                try {
                    holder.leftShiftView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_curved_vertical_separator));
                } catch (Exception e){ }
            }
        }

        // Placeholder entries skip all of this and show only the empty-cell text.
        if (!bookedPackage.getPackageType().equals(McyPackageServiceModel.PackageType.PlaceHolder)) {   // Show content
            holder.emptyCellTextView.setVisibility(View.GONE);
            holder.quickcheckCellContainer.setVisibility(View.VISIBLE);

            // Unit visibility set here is provisional; the aggregated-type check below decides it
            // again.
            if (bookedPackage.getTypeDescription() != null) {
                holder.unitTextView.setText(bookedPackage.getTypeDescription());
                holder.unitTextView.setVisibility(View.VISIBLE);
            } else {
                holder.unitTextView.setVisibility(View.GONE);
            }

            // Usage is hidden for inactive packages even when a usage description exists.
            if (bookedPackage.getUsageDescription() != null && !bookedPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive)) {
                holder.usageTextView.setText(bookedPackage.getUsageDescription());
                holder.usageTextView.setVisibility(View.VISIBLE);
            } else {
                holder.usageTextView.setVisibility(View.GONE);
            }

            if (bookedPackage.getDescription() != null) {
                holder.descriptionTextView.setText(bookedPackage.getDescription());
                holder.descriptionTextView.setVisibility(View.VISIBLE);
            } else {
                holder.descriptionTextView.setVisibility(View.GONE);
            }

            // Each of the three state branches sets the colour of all four texts and the inactive
            // hint, so a recycled row never keeps colours from a different state.
            if (bookedPackage.getFormattedExpiryDate() != null) {
                // About-to-expire and normal states render alike here: the expiry date formatted
                // as dd.MM.yyyy inside the valid-until string, with white texts.
                if(bookedPackage.getPackageState().equals(VfPackageServiceModel.PackageState.AboutToBeExpired)){
                    holder.expiryTextView.setText(String.format(getContext().getString(R.string.vf_valid_until), DateUtils.dateToString(bookedPackage.getExpiryDate(), "dd.MM.yyyy")));
                    holder.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                    holder.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                    holder.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                    holder.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                    holder.inactiveHintTextView.setVisibility(View.GONE);
                } else if(bookedPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive)){
                    holder.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
                    holder.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
                    holder.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
                    holder.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey545452));
                    holder.expiryTextView.setText(getContext().getString(R.string.mcy_package_inactive_label));
                    holder.inactiveHintTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.expiryTextView.setText(String.format(getContext().getString(R.string.vf_valid_until), DateUtils.dateToString(bookedPackage.getExpiryDate(), "dd.MM.yyyy")));
                    holder.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                    holder.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                    holder.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                    holder.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                    holder.inactiveHintTextView.setVisibility(View.GONE);
                }
                holder.expiryTextView.setVisibility(View.VISIBLE);
            } else {
                // Without an expiry date the texts go back to white and both the expiry line and
                // the hint are hidden, so an inactive package with no expiry date shows no hint.
                holder.expiryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                holder.usageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                holder.unitTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                holder.descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
                holder.expiryTextView.setVisibility(View.GONE);
                holder.inactiveHintTextView.setVisibility(View.GONE);
            }

            // Aggregated types drop the left bar, keep the right one's space with INVISIBLE and
            // show a top separator; only these types can show the unit text, since the other
            // branch always hides it.
            if (bookedPackage.getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategory) || bookedPackage.getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategoryNotice)) {  // For type aggregated packages
                holder.leftShiftView.setVisibility(View.GONE);
                holder.rightShiftView.setVisibility(View.INVISIBLE);

                holder.topSeparator.setVisibility(View.VISIBLE);

                if (bookedPackage.getTypeDescription() != null) {
                    holder.unitTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.unitTextView.setVisibility(View.GONE);
                }
            } else {
                holder.leftShiftView.setVisibility(View.VISIBLE);
                holder.rightShiftView.setVisibility(View.GONE);
                holder.topSeparator.setVisibility(View.GONE);
                holder.unitTextView.setVisibility(View.GONE);
            }

            // A max of zero or below falls back to max 1 and progress 0, so the gauge always gets
            // a positive max and shows empty.
            if (bookedPackage.getMax() > 0) {
                holder.circleGaugeView.setMax(bookedPackage.getMax());
                holder.circleGaugeView.setProgress(bookedPackage.getProgress());
            } else {
                holder.circleGaugeView.setMax(1.0f);
                holder.circleGaugeView.setProgress(0);
            }
        } else {

            // Hides the content container and the hint, which a recycled row may still be showing.
            holder.emptyCellTextView.setVisibility(View.VISIBLE);
            holder.quickcheckCellContainer.setVisibility(View.GONE);
            holder.inactiveHintTextView.setVisibility(View.GONE);

            if(bookedPackage.isRoaming()) {

            } else {

            }
        }

        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }
}
