/*
 * Supplies the views for a spinner of roaming-type labels, and each label is parsed as HTML both
 * in the closed spinner and in its dropdown. In the dropdown, the entry at selectedIndex is shown
 * in grey and only the first entry shows an arrow.
 */
package com.brasalio.sellanor.mvf.roaming.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasalio.sellanor.R;

import java.util.ArrayList;

public class MvfRoamingTypeSpinnerAdapter extends ArrayAdapter<String>
{
    /**
     * Defaults to 0 until setSelectedIndex is called. A new value shows up the next time dropdown
     * rows are built, because nothing here asks the spinner to redraw.
     */
    private int selectedIndex;
    private Context context;
    private ArrayList<String> types;

    public MvfRoamingTypeSpinnerAdapter(Context ctx, int resource, ArrayList<String> types)
    {
        super(ctx, resource, types);
        context = ctx;
        this.types = types;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount()
    {
        return types.size();
    }

    @Override
    public String getItem(int position)
    {
        return types.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // Each dropdown row is inflated fresh and convertView is ignored, so no state carries over
        // from an earlier row. That is why the arrow and the grey colour only ever need to be set,
        // never reset.
        View v;
        TypeHolder rh;
        rh = new TypeHolder();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        v = inflater.inflate(R.layout.mvf_row_roaming_spinner, parent, false);
        rh.typeTitle = v.findViewById(R.id.row_user_type);
        rh.typeTitle.setText(Html.fromHtml(types.get(position)));
        if (position != 0)
        {
            v.findViewById(R.id.row_roaming_spinner_arrow).setVisibility(View.GONE);
        }
        if (selectedIndex == position)
            rh.typeTitle.setTextColor(context.getResources().getColor(R.color.grey8f8f8f));

        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = LayoutInflater.from(context).inflate(R.layout.mvf_row_roaming_type_spinner_collapsed_item, parent, false);

        TextView titleTextView = v.findViewById(R.id.titleTextView);

        // A null label is skipped, so the title keeps whatever text the layout gives it.
        if (types.get(position) != null)
        {
            titleTextView.setText(Html.fromHtml(types.get(position)));
        }
        return v;
    }

    @Override
    public int getViewTypeCount()
    {
        return 1;
    }

    private class TypeHolder
    {
        TextView typeTitle;
        TextView sum;

    }

}
