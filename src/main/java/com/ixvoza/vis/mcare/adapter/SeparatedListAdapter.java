/*
 * Flattens several child adapters into one list, putting a header row before each section's items.
 * Every position-based method walks the sections in insertion order. It treats index 0 of each
 * section as that section's header and subtracts the section size (items plus one) until the
 * position falls inside a section. Header views come from the subclass through getHeaderView.
 * Items, item views and view types are delegated to the child adapter, with the position shifted
 * down by one.
 */
package com.ixvoza.vis.mcare.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SeparatedListAdapter extends BaseAdapter {

    /**
     * Header rows report view type 0, so getItemViewType shifts every child's types up by at least
     * one to keep them apart.
     */
    public static final int TYPE_SECTION_HEADER = 0;

    /**
     * Keyed by header object; the LinkedHashMap keeps sections in the order they were added, which
     * fixes their order in the list. Adding a header equal to an existing key replaces that
     * section's adapter but keeps its original place.
     */
    protected Map<Object,Adapter> sections = new LinkedHashMap<>();
    protected ArrayList<Object> headers = new ArrayList<>();

    protected Context context;

    public SeparatedListAdapter(Context context){
        this.context = context;
    }

    public void addSection(Object header, Adapter adapter) {
        this.headers.add(header);
        this.sections.put(header, adapter);
    }

    /**
     * Example: sections of 2 and 3 items give header A at 0, A's items at 1-2, header B at 3 and
     * B's items at 4-6. For position 4, A's size is 3, so the position becomes 1 and B returns its
     * item 0. Positions past the end give null.
     */
    public Object getItem(int position) {
        for(Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;

            // check if position inside this section
            if(position == 0) return section;
            if(position < size) return adapter.getItem(position - 1);

            // otherwise jump into next section
            position -= size;
        }
        return null;
    }


    public int getCount() {
        // total together all sections, plus one for each section header
        int total = 0;
        for(Adapter adapter : this.sections.values())
            total += adapter.getCount() + 1;
        return total;
    }

    /**
     * Example: one child with 1 view type and one with 2 give 4 types, 0 for headers and 1 to 3
     * for items.
     */
    @Override
    public int getViewTypeCount() {
        // assume that headers count as one, then total all sections
        int total = 1;
        for(Adapter adapter : this.sections.values())
            total += adapter.getViewTypeCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at 1 and grows by each earlier section's type count, so each child gets a block
        // of its own; in the example above the second child's types 0 and 1 become 2 and 3.
        // Positions past the end give -1.
        int type = 1;
        for(Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;

            // check if position inside this section
            if(position == 0) return TYPE_SECTION_HEADER;
            if(position < size) return type + adapter.getItemViewType(position - 1);

            // otherwise jump into next section
            position -= size;
            type += adapter.getViewTypeCount();
        }
        return -1;
    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return areAllItemsSelectable();
    }

    /**
     * Header rows are disabled; a position past the end gives -1 and counts as enabled.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TYPE_SECTION_HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for(Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;

            // check if position inside this section
            if(position == 0) return getHeaderView(section, convertView, parent);
            if(position < size) return adapter.getView(position - 1, convertView, parent);

            // otherwise jump into next section
            position -= size;
        }
        return null;
    }

    /**
     * The flat position is used as the id, so a row's id changes when rows are inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Subclasses build the header row for the header object that was passed to addSection.
     */
    public abstract View getHeaderView(Object caption, View convertView,
                                       ViewGroup parent);

}
