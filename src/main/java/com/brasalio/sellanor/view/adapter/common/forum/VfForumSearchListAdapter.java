/*
 * Pages through forum search results for one query and shows each matching message's subject as a
 * clickable cell. Tapping a cell opens the message screen with the message id and its thread
 * title. While more pages may exist, a footer row is appended; binding it calls startRequest,
 * which asks the presenter for the next page. updateAdapter then appends the results and allows
 * the next request.
 */
package com.brasalio.sellanor.view.adapter.common.forum;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfForumSearchModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfMessageModel;
import com.brasalio.sellanor.presenter.common.forum.search.VfForumSearchBasePresenter;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

import java.util.List;

public class VfForumSearchListAdapter extends ArrayAdapter<MvfMessageModel> {

    Activity context;
    VfForumSearchBasePresenter vfForumSearchBasePresenter;
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_ITEM = 1;

    private List<MvfMessageModel> messages;
    private boolean isLastPageReached;
    private int page = 1;
    /**
     * Set while a next-page request is pending, so repeated footer binds send only one request.
     */
    private boolean isLoading;
    /**
     * The same query is sent with every page number.
     */
    private String query;

    public VfForumSearchListAdapter(Activity context, int textViewResourceId, List<MvfMessageModel> objects, String query, VfForumSearchBasePresenter vfForumSearchBasePresenter) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.messages = objects;
        this.query = query;
        this.vfForumSearchBasePresenter = vfForumSearchBasePresenter;
        // A first page under 20 results is treated as the only page.
        if (messages.size() < 20) isLastPageReached = true;
    }

    @Override
    public int getCount() {
        return isLastPageReached ? messages.size() : messages.size() + 1;
    }

    @Override
    public MvfMessageModel getItem(int position) {
        return position == getCount() ? null : messages.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return (position == getCount() - 1 && (!isLastPageReached)) ? TYPE_PROGRESS : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return isLastPageReached ? 1 : 2;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_ITEM;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        ThreadHolder holder = null;

        // Only message rows carry a ThreadHolder tag; footer views have none.
        if (rowView == null) {
            switch (getItemViewType(position)) {
                case TYPE_ITEM:
                    rowView = context.getLayoutInflater().inflate(R.layout.vf_row_forum_search, null);
                    holder = new ThreadHolder();
                    holder.baseClickCell = (BaseClickCell) rowView.findViewById(R.id.forum_search_item_cc);
                    rowView.setTag(holder);
                    break;
                case TYPE_PROGRESS:
                    rowView = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_forum_load_more, parent, false);
                    break;
            }
        } else {
            holder = (ThreadHolder) rowView.getTag();
        }

        switch (getItemViewType(position)) {
            case TYPE_PROGRESS:
                startRequest();
                break;
            case TYPE_ITEM:
                MvfMessageModel message = messages.get(position);
                // The subject is converted from HTML to plain text for display.
                holder.baseClickCell.setTitle(Html.fromHtml(message.getSubject()).toString());
                holder.baseClickCell.setOnClickCellListener(new ClickCellClickListener() {
                    @Override
                    public void onClickCellClicked() {
                        String threadIdKey = "thread_id";
                        String boardTitleKey = "board_id";
                        Bundle bundle = new Bundle();
                        // The message is read through getItem at click time, using the position
                        // captured when the row was bound.
                        bundle.putString(threadIdKey, getItem(position).getId());
                        bundle.putString(boardTitleKey, getItem(position).getThread().getTitle());
                        BaseNavigationManager.getInstance().navigateToVfForumMessageFragment(bundle);
                    }
                });
                break;
        }
        return rowView;
    }

    /**
     * page starts at 1, so the first call asks for page 2. Later calls do nothing until
     * updateAdapter clears isLoading, and nothing once paging has ended.
     */
    private void startRequest() {
        if (!isLastPageReached && !isLoading) {
            isLoading = true;
            vfForumSearchBasePresenter.loadForumSearchData(query, ++page);
        }
    }

    public void updateAdapter(MvfForumSearchModel result) {
        // isLoading is cleared for null results too; the next step then ends paging, so no further
        // request is sent.
        isLoading = false;
        if (result != null) {
            messages.addAll(result.getMessages());
        } else if (result == null && messages.size() == 0) ;

        // A null result or a page under 20 results ends paging, which removes the footer row.
        if (result == null || result.getMessages().size() < 20) isLastPageReached = true;
        this.notifyDataSetChanged();
    }

    private class ThreadHolder {
        BaseClickCell baseClickCell;
    }
}
