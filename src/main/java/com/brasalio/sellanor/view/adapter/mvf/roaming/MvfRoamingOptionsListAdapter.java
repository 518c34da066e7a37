/*
 * Shows roaming packages as list rows with a ripple effect, each with a title, an optional
 * description and price, and an image. The package list is kept in its own field rather than
 * passed to ArrayAdapter, so getCount and getItem are overridden to read it. Views are recycled
 * through a holder stored in the row's tag.
 */
package com.brasalio.sellanor.view.adapter.mvf.roaming;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfRoamingOptionsListAdapter extends ArrayAdapter<Object> {
	private Context context;

	private ArrayList<MvfRoamingPackageModel> objects;

	public MvfRoamingOptionsListAdapter(Context context, int textViewResourceId, ArrayList<MvfRoamingPackageModel> roamingPackages) {
		// ArrayAdapter gets no items here; the overridden getCount and getItem read objects
		// instead.
		super(context, textViewResourceId);
		this.context = context;
		this.objects = roamingPackages;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MvfRoamingPackageModel roamingPackage = objects.get(position);

		SocHolder socHolder;
		View row = null;
		if (convertView == null) {
			socHolder = new SocHolder();
			// The inflated row is wrapped in a MaterialRippleLayout, and the wrapper becomes the
			// row. Child lookups and the tag go on the wrapper, which is what later comes back as
			// convertView.
			row = LayoutInflater.from(getContext()).inflate(R.layout.mvf_row_roaming_option, null, false);
			row = MaterialRippleLayout.on(row)
					.rippleColor(Color.BLACK)
					.rippleOverlay(true)
					.rippleHover(true)
					.rippleAlpha(0.2f)
					.create();
			socHolder.title = (TextView) row.findViewById(R.id.click_cell_title_text_view);
			socHolder.description = (TextView) row.findViewById(R.id.click_cell_description_text_view);
			socHolder.image = (SimpleDraweeView) row.findViewById(R.id.click_cell_image_view);
			socHolder.price = (TextView) row.findViewById(R.id.click_cell_cost_text_view);
			row.setTag(socHolder);
		} else {
			socHolder = (SocHolder) convertView.getTag();
			row = convertView;
		}

		// The title is set on every bind without any check for an empty value.
		socHolder.title.setText(roamingPackage.getTitle());

		if (!StringUtils.isEmpty(roamingPackage.getShortDescription())) {
			socHolder.description.setText(roamingPackage.getShortDescription());
			socHolder.description.setVisibility(View.VISIBLE);
		} else {
			// Description and price views hidden here are made visible again when a recycled
			// row shows a package that has them.
			socHolder.description.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty(roamingPackage.getPricing())) {
			socHolder.price.setText(roamingPackage.getPricing());
			socHolder.price.setVisibility(View.VISIBLE);
		} else {
			socHolder.price.setVisibility(View.GONE);
		}

		// The default drawable is set first, so a recycled row never keeps the previous package's
		// image when the new package has no image URL.
		socHolder.image.setVisibility(View.VISIBLE);
		if (socHolder.image != null) {
			socHolder.image.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_roaming_options_default));
			if (roamingPackage != null && roamingPackage.getImageUrl() != null
					&& roamingPackage.getImageUrl().trim().length() > 0){
				socHolder.image.setImageURI(Uri.parse(roamingPackage.getImageUrl()));
			}
		}

		// On phones (isTablet false) the arrow is hidden; tablets keep whatever the layout
		// defines.
		if (!context.getResources().getBoolean(R.bool.isTablet)){
			row.findViewById(R.id.click_cell_arrow_image_view).setVisibility(View.GONE);
		}

		return row;
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public Object getItem(int position) {
		return objects.get(position);
	}

	@Override
	public boolean isEnabled(int position) {
		// A row is disabled only when its item is a String.
		return !(getItem(position) instanceof String);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	private class SocHolder {
		TextView title;
		TextView description;
		SimpleDraweeView image;
		TextView price;
	}
}
