/*
 * Feeds forum boards to a list view as clickable cells, each titled with the board name converted
 * from HTML to plain text. Tapping a board bundles its id, its raw title and the current category
 * title, then navigates to the thread list. The category title is read from a static field of
 * VfForumBoardBaseFragment.
 */
package com.brasalio.sellanor.view.adapter.common.forum;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.forum.model.MvfBoardModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.fragment.common.forum.board.VfForumBoardBaseFragment;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

import java.util.ArrayList;

public class VfForumBoardListAdapter extends ArrayAdapter<MvfBoardModel> {

    Activity context;
    private boolean mShowRightArrowImage;
    private ImageView rightArrowImg;

    public VfForumBoardListAdapter(Activity context, int textViewResourceId, ArrayList<MvfBoardModel> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = context.getLayoutInflater().inflate(R.layout.vf_row_forum_board, null);
            BoardHolder boardHolder = new BoardHolder();
            boardHolder.baseClickCell = (BaseClickCell) rowView.findViewById(R.id.forum_board_item_cc);
            rowView.setTag(boardHolder);
        }

        final MvfBoardModel mvfBoardModel = getItem(position);
        BoardHolder holder = (BoardHolder) rowView.getTag();
        final MvfBoardModel category = getItem(position);
        // Html.fromHtml drops tags and decodes entities, so a title of "A &amp; B" is shown as "A
        // & B".
        holder.baseClickCell.setTitle(Html.fromHtml(category.getTitle()).toString());

        // Each bind sets a fresh listener that captures this position's board, so recycled rows
        // navigate to the board they currently show.
        holder.baseClickCell.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                // The thread screen gets the board id under board_id, the undecoded board title
                // under title, and the category title under category_id.
                String boardTitleKey = "board_id";
                String threadTitleKey = "title";
                String forumTitleKey = "category_id";
                Bundle bundle = new Bundle();
                bundle.putString(boardTitleKey, mvfBoardModel.getId());
                bundle.putString(threadTitleKey, mvfBoardModel.getTitle());
                // This value is read when the cell is clicked, not when the row is bound.
                bundle.putString(forumTitleKey, VfForumBoardBaseFragment.title);
                BaseNavigationManager.getInstance().navigateToVfForumThreadFragment(bundle);
            }
        });

        return rowView;
    }

    private class BoardHolder {
        BaseClickCell baseClickCell;
    }

    public void showRightImage(final boolean show) {
        mShowRightArrowImage = show;
    }
}
