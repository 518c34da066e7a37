/*
 * Renders forum categories as rows, each a click cell showing the category title. Tapping a row
 * puts that category's id and title in a Bundle and asks the navigation manager to open the board
 * screen. It also hides the keyboard, and each row view keeps a holder in its tag so its cell is
 * looked up once.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.forum.model.MvfCategoryModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

import java.util.List;

public class VfForumCategoryListAdapter extends ArrayAdapter<MvfCategoryModel> {

    Activity context;
    /**
     * This is the same list handed to the superclass, so an index here matches getItem for that
     * position.
     */
    List<MvfCategoryModel> categoryModels;

    public VfForumCategoryListAdapter(Activity context, int resource, List<MvfCategoryModel> models) {
        super(context, resource, models);
        this.context = context;
        this.categoryModels = models;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has no recycled view to offer; recycled views
        // already carry their holder.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.vf_row_forum_category, null);
            CategoryHolder holder = new CategoryHolder();
            holder.baseClickCell = convertView.findViewById(R.id.forum_category_item_cc);

            convertView.setTag(holder);
        }
        CategoryHolder holder = (CategoryHolder) convertView.getTag();
        MvfCategoryModel model = getItem(position);
        holder.baseClickCell.setTitle(model.getTitle());
        // The lambda needs an effectively final variable, and convertView is reassigned above.
        final View finalRowView = convertView;
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // position's listener.
        holder.baseClickCell.setOnClickCellListener(clickCell -> {
            MvfCategoryModel item = categoryModels.get(position);
            Bundle data = new Bundle();
            data.putString("category_id", item.getId());
            data.putString("forumcategorytitle", item.getTitle());
            BaseNavigationManager.getInstance().navigateToVfForumBoardFragment(data);
            PhoneUtils.setKeyboardVisibility(false, finalRowView);
        });

        return convertView;
    }


    // === Supporting Classes ===

    private class CategoryHolder {
        BaseClickCell baseClickCell;
    }
}
