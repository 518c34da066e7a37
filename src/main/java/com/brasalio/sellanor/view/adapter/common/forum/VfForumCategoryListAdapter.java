/*
 * Feeds forum categories to a list view as clickable cells titled with the category name. Tapping
 * a cell passes the category's id and title to the board list screen. Each row keeps its cell in a
 * CategoryHolder tag, so recycled views skip the lookup.
 */
package com.brasalio.sellanor.view.adapter.common.forum;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.forum.model.MvfCategoryModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

import java.util.List;

public class VfForumCategoryListAdapter extends ArrayAdapter<MvfCategoryModel> {
    Activity context;
    /**
     * This is the same list handed to ArrayAdapter, so getItem and the click handler read the same
     * entries.
     */
    List<MvfCategoryModel> categoryModels;

    public VfForumCategoryListAdapter(Activity context, int textViewResourceId, List<MvfCategoryModel> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.categoryModels = objects;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = context.getLayoutInflater().inflate(R.layout.vf_row_forum_category, null);
            CategoryHolder categoryHolder = new CategoryHolder();
            categoryHolder.baseClickCell = (BaseClickCell) rowView.findViewById(R.id.forum_category_item_cc);
            rowView.setTag(categoryHolder);
        }

        CategoryHolder holder = (CategoryHolder) rowView.getTag();
        MvfCategoryModel category = getItem(position);
        holder.baseClickCell.setTitle(category.getTitle());
        holder.baseClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                // The category is looked up again at click time, using the position captured at
                // bind. The listener is replaced on every bind, so recycled rows use their current
                // position.
                MvfCategoryModel category = categoryModels.get(position);
                Bundle bundle = new Bundle();
                // The board screen receives the id under category_id and the title under
                // forumcategorytitle.
                String forumTitleKey = "category_id";
                bundle.putString(forumTitleKey, category.getId());
                bundle.putString("forumcategorytitle", category.getTitle());
                BaseNavigationManager.getInstance().navigateToVfForumBoardFragment(bundle);
            }
        });

        return rowView;
    }

    private class CategoryHolder {
        BaseClickCell baseClickCell;
    }
}
