/*
 * Backs a list of speed-test history rows whose content is filled by SpeedTestManager, with a
 * delete mode that swaps each row's arrow for a checkbox. Selection lives on the entry wrappers
 * themselves, so selectAll, getSelectedItems and removeSelectedItems all read and write the same
 * isSelected flags that getView shows. None of these methods calls notifyDataSetChanged, so after
 * changing mode, selection or items the caller must refresh the list for rows to redraw.
 */
package com.brasalio.sellanor.view.adapter.common.speedtest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.common.speedtest.VfSpeedTestEntryWrapper;
import com.brasalio.sellanor.business.speedtest.SpeedTestManager;
import com.brasalio.sellanor.view.core.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VfSpeedTestHistoryArrayAdapter extends BaseAdapter
{
    @SuppressWarnings("unused")
    private static final String TAG = VfSpeedTestHistoryArrayAdapter.class.getSimpleName();

    /**
     * When true, getView shows the checkbox and hides the arrow on every row.
     */
    private boolean mDeleteActive = false;
    private final int mLayout;
    private Context mCtx = null;
    private BaseActivity mActivity = null;
    /**
     * Holds the live list; setItems stores the caller's own list rather than a copy, so later
     * changes on either side are seen by both, and getItems hands out this same list.
     */
    private List<VfSpeedTestEntryWrapper> mItems = null;

    public VfSpeedTestHistoryArrayAdapter(Context ctx, int layout, BaseActivity activity)
    {
        mLayout = layout;
        mCtx = ctx;
        mActivity = activity;
        mItems = new ArrayList<VfSpeedTestEntryWrapper>();
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent)
    {
        VfSpeedTestEntryWrapper item = getItem(pos);

        if(view == null)
        {
            // Inflates only when the list has no recycled row; a recycled row keeps its old
            // visibilities, so both branches below set the checkbox layout and the arrow
            // explicitly.
            view = LayoutInflater.from(mActivity).inflate(mLayout, parent, false);
        }

        SpeedTestManager.setHistoryEntryEntries(view, item, mCtx);

        if(mDeleteActive)
        {
            view.findViewById(R.id.checkBoxLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.arrowDown).setVisibility(View.GONE);
            CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkBox);
            // The checkbox mirrors the wrapper's flag, so ticks survive scrolling and view reuse.
            checkbox.setChecked(item.isSelected());
        }
        else
        {
            view.findViewById(R.id.checkBoxLayout).setVisibility(View.GONE);
            view.findViewById(R.id.arrowDown).setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Leaving delete mode clears every selection, so entering it again starts with nothing ticked.
     */
    public void setDeleteActive(boolean mDeleteActive)
    {
        this.mDeleteActive = mDeleteActive;
        if(!this.mDeleteActive)
        {
            deselectAll();
        }
    }

    private void setSelectStatusAll(boolean selectAll)
    {
        for(int i = 0; i < getCount(); i++)
        {
            VfSpeedTestEntryWrapper entry = getItem(i);

            entry.setCheckState(selectAll);
        }
    }

    public int getSelectedItemCount()
    {
        int selectCount = 0;
        for(int i = 0; i < getCount(); i++)
        {
            VfSpeedTestEntryWrapper entry = getItem(i);

            if(entry.isSelected()) selectCount++;
        }

        return selectCount;
    }

    public void selectAll()
    {
        setSelectStatusAll(true);
    }

    public void deselectAll()
    {
        setSelectStatusAll(false);
    }

    public void toggleSelectAll()
    {
        // On an empty list the selected count 0 equals the count 0, so this takes the deselect
        // branch, which then does nothing.
        if(!areAllItemsSelected())
        {
            selectAll();
        }
        else
        {
            deselectAll();
        }
    }

    public boolean areAllItemsSelected()
    {
        return (getSelectedItemCount() == getCount());
    }

    public List<VfSpeedTestEntryWrapper> getItems()
    {
        return mItems;
    }

    public void setItems(List<VfSpeedTestEntryWrapper> items)
    {
        mItems = items;
    }

    public List<VfSpeedTestEntryWrapper> getSelectedItems()
    {
        // Capacity is the full list size because at most every entry can be selected.
        List<VfSpeedTestEntryWrapper> selectedItems = new ArrayList<VfSpeedTestEntryWrapper>(mItems.size());

        for(int i = 0; i < getCount(); i++)
        {
            VfSpeedTestEntryWrapper entry = getItem(i);
            if(entry.isSelected()) selectedItems.add(entry);
        }

        return selectedItems;
    }

    public void removeSelectedItems()
    {
        // Removing through the iterator avoids a ConcurrentModificationException while walking
        // mItems; with A and B selected and C not, only C remains.
        Iterator<VfSpeedTestEntryWrapper> iter = mItems.iterator();

        while(iter.hasNext())
        {
            VfSpeedTestEntryWrapper item = iter.next();

            if(item.isSelected()) iter.remove();
        }
    }

    public boolean add(VfSpeedTestEntryWrapper object)
    {
        return mItems.add(object);
    }

    public void clear()
    {
        mItems.clear();
    }

    @Override
    public VfSpeedTestEntryWrapper getItem(int pos)
    {
        return mItems.get(pos);
    }

    @Override
    public int getCount()
    {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) { return 0; }
}
