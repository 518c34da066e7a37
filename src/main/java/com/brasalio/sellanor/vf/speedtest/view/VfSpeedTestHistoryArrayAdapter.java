/*
 * List adapter that renders speed test history rows from a list of entry wrappers and manages
 * their selection for deletion. getView fills each row through SpeedTestManager and, in delete
 * mode, swaps the expand arrow for a checkbox that shows the wrapper's selected flag. The select,
 * deselect, count and remove helpers all read or change the flags on the same wrappers. None of
 * the mutators call notifyDataSetChanged, so callers must do that after add, clear, setItems or
 * removeSelectedItems.
 */
package com.brasalio.sellanor.vf.speedtest.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.speedtest.SpeedTestManager;
import com.brasalio.sellanor.vf.speedtest.model.VfSpeedTestEntryWrapper;
import com.brasalio.sellanor.view.core.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VfSpeedTestHistoryArrayAdapter extends BaseAdapter {
    private static final String TAG = "VfSpeedTestHistoryArrayAdapter";

    /**
     * Backing list that getCount and getItem index directly; setItems replaces it with the
     * caller's list instead of copying it.
     */
    private List<VfSpeedTestEntryWrapper> mItems;

    /**
     * When true, rows show checkboxes instead of the expand arrow.
     */
    private boolean mDeleteActive = false;

    private final int mLayout;

    private Context mCtx;
    private BaseActivity mActivity;

    public VfSpeedTestHistoryArrayAdapter(Context ctx, int layout,BaseActivity activity) {
        this.mLayout = layout;
        this.mCtx = ctx;
        this.mActivity = activity;
        this.mItems = new ArrayList<>();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VfSpeedTestEntryWrapper item = getItem(position);

        // Recycled row views are reused, so every branch below resets both checkbox and arrow
        // visibility.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(mLayout, parent, false);
        }

        SpeedTestManager.setHistoryEntryEntries(convertView, item, mCtx);

        if (mDeleteActive) {
            convertView.findViewById(R.id.checkBoxLayout).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.arrowDown).setVisibility(View.GONE);

            CheckBox checkBox = (CheckBox)convertView.findViewById(R.id.checkBox);

            // A recycled row may still show the previous row's check state, so the state is always
            // set from this row's wrapper.
            checkBox.setChecked(item.isSelected());
        } else {
            convertView.findViewById(R.id.checkBoxLayout).setVisibility(View.GONE);
            convertView.findViewById(R.id.arrowDown).setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    public void setDeleteActive(boolean deleteActive) {
        mDeleteActive = deleteActive;

        // Leaving delete mode clears every selection, so re-entering it starts with nothing
        // checked.
        if (!deleteActive) {
            deselectAll();
        }
    }

    private void setSelectStatusAll(boolean selectStatus) {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setCheckState(selectStatus);
        }
    }

    public int getSelectedItemCount() {
        int selected = 0;

        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isSelected()) {
                ++selected;
            }
        }

        return selected;
    }

    public void selectAll() {
        setSelectStatusAll(true);
    }

    public void deselectAll() {
        setSelectStatusAll(false);
    }

    /**
     * Selects all rows if at least one is unselected; otherwise it clears them all. For 3 rows
     * with 2 selected, the result is 3 selected.
     */
    public void toggleSelectAll() {
        if (!areAllItemsSelected()) {
            selectAll();
        } else {
            deselectAll();
        }
    }

    public boolean areAllItemsSelected() {
        // On an empty list, 0 == 0 gives true, so toggleSelectAll then deselects, which changes
        // nothing.
        return getSelectedItemCount() == getCount();
    }

    public List<VfSpeedTestEntryWrapper> getItems() {
        return mItems;
    }

    public void setItems(List<VfSpeedTestEntryWrapper> items) {
        mItems = items;
    }

    public List<VfSpeedTestEntryWrapper> getSelectedItems() {
        // Capacity is the full size, the largest possible result, so the list never grows while it
        // is filled.
        List<VfSpeedTestEntryWrapper> selectedItems = new ArrayList<VfSpeedTestEntryWrapper>(mItems.size());

        for (int i = 0; i < getCount(); i++) {
            VfSpeedTestEntryWrapper temp = getItem(i);

            if (temp.isSelected()) {
                selectedItems.add(temp);
            }
        }

        return selectedItems;
    }

    /**
     * Remove all items which are selected from mItems.
     * It's safe to call it even if there are no items selected.
     */
    public void removeSelectedItems() {
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would cause during a for-each loop.
        Iterator<VfSpeedTestEntryWrapper> iterator = mItems.iterator();

        while (iterator.hasNext()) {
            VfSpeedTestEntryWrapper entry = iterator.next();

            if (entry.isSelected()) {
                iterator.remove();
            }
        }
    }

    public boolean add(VfSpeedTestEntryWrapper object) {
        return mItems.add(object);
    }

    public void clear() {
        mItems.clear();
    }

    @Override
    public VfSpeedTestEntryWrapper getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }
}
