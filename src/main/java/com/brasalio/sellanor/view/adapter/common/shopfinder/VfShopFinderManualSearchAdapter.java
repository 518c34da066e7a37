/*
 * Backs a spinner of plain text options, drawing the collapsed choice with one row layout and each
 * open drop-down entry with another. Both view methods read the same list passed to the
 * constructor, so changes to that list show on the next redraw. The drop-down marks the entry at
 * the stored selected index in grey, and callers keep that index current through the setter.
 */
package com.brasalio.sellanor.view.adapter.common.shopfinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasalio.sellanor.R;

import java.util.ArrayList;

public class VfShopFinderManualSearchAdapter extends ArrayAdapter<String>
{
	/**
	 * Until the setter runs this holds 0, so the first drop-down entry is drawn grey.
	 */
	private int selectedIndex;
	
	private Context context;
	private ArrayList<String> types;
	
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	
	public VfShopFinderManualSearchAdapter(Context context, ArrayList<String> types) {
		super(context, R.layout.vf_row_shopfinder_manualsearch_type_spinner, types);
		
		this.context = context;
		this.types = types;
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
	public int getViewTypeCount() {
		return 1;
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		
		// Each call inflates a new row rather than reusing convertView, so the grey color set
		// below never carries over to another position.
		TypeHolder holder = new TypeHolder();
		
		//on charge le layout
		View row = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_shopfinder_manualsearch_type_spinner, parent, false);
		
		//et on remplit les éléments du layout
		holder.typeTitle = (TextView) row.findViewById(R.id.vf_shopfinder_manualsearch_type_tv);
		holder.typeTitle.setText(types.get(position));
		holder.typeTitle.setFocusable(false);
		holder.typeTitle.setClickable(false);

		// Only the matching position is recolored; every other row keeps the layout's default text
		// color.
		if (selectedIndex == position)
		{
			holder.typeTitle.setTextColor(context.getResources().getColor(R.color.grey8f8f8f));
		}	
		
		return row;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		//on charge le layout
		View row = LayoutInflater.from(context).inflate(R.layout.vf_row_shopfinder_manualsearch_type_collapsed_spinner, parent, false);
		
		//et on remplit les éléments du layout
		TextView textView = (TextView) row.findViewById(R.id.vf_row_shopfinder_manualsearch_title_spinner);
		textView.setText(types.get(position));
		textView.setFocusable(false);
		textView.setClickable(false);
		
		return row;
	}
	
	private class TypeHolder{
		TextView typeTitle;
		TextView sum;
	}		
}
