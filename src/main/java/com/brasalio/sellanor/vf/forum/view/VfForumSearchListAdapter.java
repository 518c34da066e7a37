/*
 * Backs the search result list with paging. It shows one row per message plus, until the last page
 * is known, a trailing load-more row. Binding that row calls startRequest, which asks the
 * presenter for the next page. The fragment later passes the result to updateAdapter, which
 * appends it, clears the loading flag and may mark the last page. getCount, getItemViewType and
 * the request guard all read isLastPageReached and isLoading.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.forum.model.MvfForumSearchModel;
import com.brasalio.sellanor.vf.forum.model.MvfMessageModel;
import com.brasalio.sellanor.vf.forum.presenter.VfForumSearchBasePresenter;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import java.util.List;

public class VfForumSearchListAdapter extends ArrayAdapter<MvfMessageModel> {

    Activity context;
    VfForumSearchBasePresenter vfForumSearchBasePresenter;

    private final int TYPE_PROGRESS = 0;
    private final int TYPE_ITEM = 1;
    private boolean isLastPageReached;
    private boolean isLoading;
    private List<MvfMessageModel> messages;
    private int page = 1;
    private String query;

    public VfForumSearchListAdapter(Activity context, int resource, List<MvfMessageModel> messages, String query, VfForumSearchBasePresenter vfForumSearchBasePresenter) {
        super(context, resource, messages);

        this.context = context;
        this.messages = messages;
        this.query = query;
        this.vfForumSearchBasePresenter = vfForumSearchBasePresenter;

        // A first batch smaller than a full page means there is nothing more to load, e.g. 12
        // results give 12 rows and no load-more row.
        if (this.messages.size() < VfForumSearchBaseFragment.THREADS_PER_PAGE) {
            isLastPageReached = true;
        }

    }

    @Override
    public int getCount() {
        // With 20 messages and more pages possible this returns 21, and the extra position 20 is
        // the load-more row.
        if (isLastPageReached) {
            return messages.size();
        } else {
            // one extra row for the load-more indicator
            return messages.size() + 1;
        }

    }

    @Override
    public MvfMessageModel getItem(int position) {
        if (position == getCount()) {
            return null;
        } else {
            return messages.get(position);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ThreadHolder holder = null;

        // Views are inflated per type only when the list has none to recycle; item rows keep their
        // click cell in a holder stored as the view tag.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case TYPE_PROGRESS:
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_forum_load_more, parent, false);
                    break;
                case TYPE_ITEM:
                    holder = new ThreadHolder();
                    LayoutInflater layoutInflater = context.getLayoutInflater();
                    convertView = layoutInflater.inflate(R.layout.vf_row_forum_search, null);
                    holder.baseClickCell = (BaseClickCell) convertView.findViewById(R.id.forum_search_item_cc);
                    convertView.setTag(holder);
                    break;
            }
        } else {
            holder = (ThreadHolder) convertView.getTag();
        }


        switch (getItemViewType(position)) {
            case TYPE_PROGRESS:
                // Reaching the load-more row is what sends the next page request.
                startRequest();
                break;
            case TYPE_ITEM:
                MvfMessageModel messageModel = messages.get(position);
                holder.baseClickCell.setTitle(Html.fromHtml(messageModel.getSubject()).toString());
                // The listener reads the item again at click time and passes its id and its
                // thread's title on to the message screen.
                holder.baseClickCell.setOnClickCellListener(clickCell -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("thread_id", getItem(position).getId());
                    bundle.putString("board_id", getItem(position).getThread().getTitle());
                    BaseNavigationManager.getInstance().navigateToVfForumMessageFragment(bundle);

                });
                break;
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position, and only while more pages may exist, is the load-more row.
        return (position == getCount() - 1 && !isLastPageReached) ? TYPE_PROGRESS : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return isLastPageReached ? 1 : 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Keeps the load-more row from being clicked.
        return getItemViewType(position) != TYPE_PROGRESS;
    }


    private void startRequest() {
        // The loading flag stops repeated binds of the load-more row from requesting the same page
        // twice; page is incremented before the call, so the first request asks for page 2.
        if (!isLastPageReached && !isLoading) {
            isLoading = true;
            vfForumSearchBasePresenter.loadForumSearchData(query, ++page);
        }
    }

    public void updateAdapter(MvfForumSearchModel result) {
        // Cleared first so the next bind of the load-more row can request again.
        isLoading = false;
        if (result != null) {
            messages.addAll(result.getMessages());
        } else {
            if (result == null) {
                messages.size();
            }
        }

        // A short batch ends paging, e.g. 20 then 7 messages give 27 rows and the load-more row
        // disappears.
        if (result.getMessages().size() < VfForumSearchBaseFragment.THREADS_PER_PAGE) {
            isLastPageReached = true;
        }

        notifyDataSetChanged();
    }

    private class ThreadHolder {
        BaseClickCell baseClickCell;
    }
}
