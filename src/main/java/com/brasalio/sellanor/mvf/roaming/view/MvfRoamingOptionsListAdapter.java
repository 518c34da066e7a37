/*
 * Builds ListView rows for roaming packages, each with a title, an optional short description, an
 * optional price and an image loaded with Glide over a default icon. The adapter reads from its
 * own list of MvfRoamingPackageModel rather than from ArrayAdapter's storage, which is why
 * getCount and getItem are overridden to use that list. Items added through ArrayAdapter methods
 * would therefore never appear.
 */
package com.brasalio.sellanor.mvf.roaming.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.bumptech.glide.Glide;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfRoamingOptionsListAdapter extends ArrayAdapter<Object>
{

    private ArrayList<MvfRoamingPackageModel> objects;
    private Context context;

    public MvfRoamingOptionsListAdapter(Context context, int tvResId, ArrayList<MvfRoamingPackageModel> objects)
    {
        // No items are passed to the superclass; the rows come from objects alone.
        super(context, tvResId);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public View getView(int pos, View listItem, ViewGroup parent)
    {
        View v = listItem;
        RowHolder rh;

        final MvfRoamingPackageModel package_ = objects.get(pos);

        // A new row is inflated only when the list has none to reuse. Its child views are looked
        // up once and kept in a RowHolder tag, so reused rows skip the lookups.
        if (listItem == null)
        {
            rh = new RowHolder();
            // Inflating with no parent means the layout parameters on the row's root in the XML
            // are not applied.
            v = LayoutInflater.from(getContext()).inflate(R.layout.mvf_row_roaming_option, null, false);

            rh.title = v.findViewById(R.id.click_cell_title_text_view);
            rh.description = v.findViewById(R.id.click_cell_description_text_view);
            rh.image = v.findViewById(R.id.click_cell_image_view);
            rh.price = v.findViewById(R.id.click_cell_cost_text_view);
            v.setTag(rh);
        } else
        {
            rh = (RowHolder) listItem.getTag();
        }

        rh.title.setText(package_.getTitle());
        // Both branches set visibility because a reused row may still carry GONE or VISIBLE from
        // its previous package; the price check below does the same.
        if (!StringUtils.isEmpty(package_.getShortDescription()))
        {
            rh.description.setVisibility(View.VISIBLE);
            rh.description.setText(package_.getShortDescription());
        } else
        {
            rh.description.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(package_.getPricing()))
        {
            rh.price.setVisibility(View.VISIBLE);
            rh.price.setText(package_.getPricing());
        } else
        {
            rh.price.setVisibility(View.GONE);
        }

        rh.image.setVisibility(View.VISIBLE);
        if (rh.image != null)
        {
            // The default icon is set first so a reused row never shows the previous package's
            // image. A non-blank image URL is loaded from the web and replaces it once it arrives;
            // the default icon stays while it loads and if it fails. A load still running for the
            // row's previous package is cleared first.
            Glide.with(getContext()).clear(rh.image);
            rh.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_roaming_options_default));
            if (package_ != null
                    && package_.getImageUrl() != null
                    && package_.getImageUrl().trim().length() > 0)
            {
                Glide.with(getContext()).load(package_.getImageUrl())
                        .placeholder(R.drawable.ic_roaming_options_default).into(rh.image);
            }
        }

        // The arrow is hidden on every bind, whether the row is new or reused.
        v.findViewById(R.id.click_cell_arrow_image_view).setVisibility(View.GONE);

        return v;
    }

    @Override
    public int getCount()
    {
        return objects.size();
    }

    @Override
    public Object getItem(int position)
    {
        return objects.get(position);
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Rows whose item is a String cannot be clicked; all other items can.
        return !(getItem(position) instanceof String);
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    private class RowHolder
    {
        TextView title;
        TextView description;
        TextView price;
        ImageView image;

    }
}
