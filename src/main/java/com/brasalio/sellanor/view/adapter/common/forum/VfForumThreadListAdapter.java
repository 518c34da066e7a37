/*
 * Pages through a board's threads for a list view. Each row shows the topic subject, the message
 * count and the topic's post date, wrapped in a ripple effect. While more pages may exist, a
 * footer row is appended; binding it asks the presenter for the next page. updateAdapter then
 * appends the threads and allows the next request. A page of fewer than 20 threads ends paging.
 */
package com.brasalio.sellanor.view.adapter.common.forum;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.forum.model.MvfThreadModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfThreadsModel;
import com.brasalio.sellanor.presenter.common.forum.thread.VfForumThreadBasePresenter;
import com.brasalio.sellanor.view.fragment.common.forum.thread.VfForumThreadBaseFragment;

import java.text.SimpleDateFormat;
import java.util.List;

public class VfForumThreadListAdapter extends ArrayAdapter<MvfThreadModel> {

    Activity context;
    VfForumThreadBasePresenter vfForumThreadBasePresenter;
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_ITEM = 1;

    private List<MvfThreadModel> threads;
    /**
     * isLastRequestFinished starts true so the first footer bind may request page 2.
     */
    private boolean isLastPageReached, isLastRequestFinished = true;
    /**
     * Formats topic post dates as two-digit day, two-digit month and four-digit year, separated by
     * dots.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
    private int page = 1;
    private String query;
    private String boardId;

    public VfForumThreadListAdapter(Activity context, int textViewResourceId, List<MvfThreadModel> objects, VfForumThreadBasePresenter vfForumThreadBasePresenter) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.vfForumThreadBasePresenter = vfForumThreadBasePresenter;
        this.threads = objects;
        // A first page under 20 threads is the only page, so no footer row is added.
        if (threads.size() < 20) isLastPageReached = true;
    }

    @Override
    public int getCount() {
        return isLastPageReached ? threads.size() : threads.size() + 1;
    }

    @Override
    public MvfThreadModel getItem(int position) {
        return position >= threads.size() ? null : threads.get(position);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        ThreadHolder holder = null;

        if (row == null) {
            switch (getItemViewType(position)) {
                case TYPE_ITEM:
                    row = context.getLayoutInflater().inflate(R.layout.vf_row_forum_thread, parent, false);
                    holder = new ThreadHolder();
                    holder.thread = (TextView) row.findViewById(R.id.row_clickcell_title_textview);
                    holder.container = (RelativeLayout) row.findViewById(R.id.row_clickcell_container);
                    // The inner container is made non-clickable so it does not consume touches,
                    // which leaves them to the ripple wrapper and the list row.
                    holder.container.setClickable(false);
                    holder.count = (TextView) row.findViewById(R.id.message_count);
                    holder.date = (TextView) row.findViewById(R.id.message_date);
                    holder.arrow = (ImageView) row.findViewById(R.id.row_clickcell_arrow_img);
                    // The arrow is shown only if the layout has one.
                    if (holder.arrow != null) {
                        holder.arrow.setVisibility(View.VISIBLE);
                    }
                    // Wrapping happens after the lookups. The wrapper is what gets returned and
                    // tagged, so a recycled convertView still yields the holder.
                    row = MaterialRippleLayout.on(row)
                            .rippleColor(Color.BLACK)
                            .rippleOverlay(true)
                            .rippleHover(true)
                            .rippleAlpha((float) 0.2)
                            .create();

                    break;
                case TYPE_PROGRESS:
                    row = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_forum_load_more, parent, false);
                    break;
            }
            row.setTag(holder);
        } else {
            holder = (ThreadHolder) row.getTag();
        }

        switch (getItemViewType(position)) {
            case TYPE_PROGRESS:
                // At most one page request is in flight. updateAdapter sets the flag back, and
                // footer binds in between send nothing.
                if (!isLastPageReached) {
                    if (isLastRequestFinished) {
                        // Requests the next page for the board id held statically by
                        // VfForumThreadBaseFragment.
                        vfForumThreadBasePresenter.loadForumThreadsData(VfForumThreadBaseFragment.boardId, ++page);
                        isLastRequestFinished = false;
                    }
                }
                break;
            case TYPE_ITEM:

                holder.date.setText(sdf.format(threads.get(position).getMessages().getTopic().getDatePostTime()));
                // Concatenating with "" turns the count into a String for setText. A bare int
                // would be taken by TextView as a string resource id.
                holder.count.setText("" + threads.get(position).getMessages().getCount());
                MvfThreadModel thread = threads.get(position);
                // The subject's HTML is kept as styled text, since the fromHtml result is passed
                // without toString.
                holder.thread.setText(Html.fromHtml(thread.getMessages().getTopic().getSubject()));
                break;
        }
        return row;
    }

    /**
     * A null result adds nothing and leaves paging open. The flag is still cleared, so a later
     * footer bind can send another request.
     */
    public void updateAdapter(MvfThreadsModel result) {
        if (result != null) {
            threads.addAll(result.getThreads());
            if (result.getThreads().size() < 20) isLastPageReached = true;
            notifyDataSetChanged();
        }
        isLastRequestFinished = true;
    }

    private class ThreadHolder {
        TextView date, count, thread;
        ImageView arrow;
        RelativeLayout container;
    }
}
