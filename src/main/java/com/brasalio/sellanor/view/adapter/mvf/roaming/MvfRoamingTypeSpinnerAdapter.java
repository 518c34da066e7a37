/*
 * Supplies a roaming-type spinner whose collapsed view and drop-down rows both show HTML-formatted
 * type names. Both views inflate a new row on every call and do not reuse convertView. Drop-down
 * rows draw the entry at selectedIndex in grey, and on phones they hide the arrow on every row
 * except the first.
 */
package com.brasalio.sellanor.view.adapter.mvf.roaming;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasalio.sellanor.R;

import java.util.ArrayList;

public class MvfRoamingTypeSpinnerAdapter extends ArrayAdapter<String> {

	private Context context;

	private ArrayList<String> types;

	/**
	 * Starts at 0 until setSelectedIndex is called, so the first entry is greyed out by default.
	 */
	private int selectedIndex;

	public MvfRoamingTypeSpinnerAdapter(Context context, int textViewResourceId, ArrayList<String> types) {
		super(context, textViewResourceId, types);
		this.context = context;
		this.types = types;
	}

	public void setSelectedIndex(int selectedIndex){
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public String getItem(int position) {
		return types.get(position);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		TypeHolder typeHolder = new TypeHolder();
		View row = LayoutInflater.from(getContext()).inflate(R.layout.mvf_row_roaming_spinner, parent, false);
		typeHolder.typeTitle = (TextView) row.findViewById(R.id.row_user_type);
		typeHolder.typeTitle.setText(Html.fromHtml(types.get(position)));

		// On a phone, position 0 keeps its arrow and positions 1 and up hide it. On a tablet,
		// every row keeps its arrow.
		if (position != 0 && !context.getResources().getBoolean(R.bool.isTablet)){
			row.findViewById(R.id.row_roaming_spinner_arrow).setVisibility(View.GONE);
		}

		if (selectedIndex == position){
			// Only the selected entry is recolored; the other rows keep the layout's text color
			// because each row is freshly inflated.
			typeHolder.typeTitle.setTextColor(context.getResources().getColor(R.color.grey8f8f8f));
		}
		return row;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = LayoutInflater.from(context).inflate(R.layout.mvf_row_roaming_type_spinner_collapsed_item, parent, false);
		TextView textView = (TextView) row.findViewById(R.id.titleTextView);
		// A null entry leaves the text the layout defines.
		if (types.get(position) != null) {
			textView.setText(Html.fromHtml(types.get(position)));
		}
		return row;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	private class TypeHolder {
		TextView typeTitle;
		TextView sum;
	}
}
