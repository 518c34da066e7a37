/*
 * Fills each forum board row with the board title and opens the thread screen when the row is
 * tapped. Rows are reused through a holder kept in the view tag. Each tap sends the board id, the
 * raw title and the category id shared through VfForumBoardBaseFragment.title.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.forum.model.MvfBoardModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import java.util.ArrayList;

public class VfForumBoardListAdapter extends ArrayAdapter<MvfBoardModel> {

    Activity context;
    private ImageView rightArrowImg;
    private boolean mShowRightArrowImage = false;

    public VfForumBoardListAdapter(Activity context, int layout, ArrayList<MvfBoardModel> boards) {
        super(context, layout, boards);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BoardHolder holder = null;

        // Only new rows are inflated; recycled rows already carry their holder in the tag.
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.vf_row_forum_board, null);
            holder = new BoardHolder();
            holder.baseClickCell = (BaseClickCell) convertView.findViewById(R.id.forum_board_item_cc);
            convertView.setTag(holder);
        }

        MvfBoardModel mvfBoardModel = getItem(position);
        holder = (BoardHolder) convertView.getTag();
        MvfBoardModel mvfBoardObj = getItem(position);
        // Html.fromHtml turns markup or entities into plain text, so "Q&amp;A" shows as "Q&A". The
        // bundle below still gets the raw title.
        holder.baseClickCell.setTitle(Html.fromHtml(mvfBoardObj.getTitle()).toString());
        // The listener is replaced on every bind, so a recycled row navigates to the board now at
        // its position, not the board it first showed.
        holder.baseClickCell.setOnClickCellListener(clickCell -> {
            Bundle bundle = new Bundle();
            bundle.putString("board_id", mvfBoardModel.getId());
            bundle.putString("title", mvfBoardModel.getTitle());
            // This is read at tap time, not bind time, so it carries whichever category screen
            // last set the field.
            bundle.putString("category_id", VfForumBoardBaseFragment.title);

            BaseNavigationManager.getInstance().navigateToVfForumThreadFragment(bundle);
        });

        return convertView;
    }


    public void showRightImage(boolean show) {
        mShowRightArrowImage = show;
    }

    private class BoardHolder {

        BaseClickCell baseClickCell;


    }
}
