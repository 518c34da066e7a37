/*
 * Feeds a ListView with forum threads, paged in pages of 20, with an optional trailing progress
 * row that fetches the next page when it is shown. Binding that row asks the presenter for page +
 * 1 and blocks further requests. updateAdapter later appends the returned threads, advances the
 * page counter and lifts the block. A page with fewer than 20 threads marks the end, which removes
 * the progress row from getCount, getItemViewType and getViewTypeCount. Every overridden method
 * wraps its body so that exceptions are reported to the ExceptionHandler aspect with a join point,
 * then rethrown.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.forum.model.MvfThreadModel;
import com.brasalio.sellanor.vf.forum.model.MvfThreadsModel;
import com.brasalio.sellanor.vf.forum.presenter.VfForumThreadBasePresenter;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.text.SimpleDateFormat;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VfForumThreadListAdapter extends ArrayAdapter<MvfThreadModel> {
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    Activity context;
    VfForumThreadBasePresenter vfForumThreadBasePresenter;
    /**
     * The view-type values returned by getItemViewType: 0 is the progress row and 1 is a thread
     * row.
     */
    final private int TYPE_PROGRESS = 0;
    final private int TYPE_ITEM = 1;
    /**
     * Shows each thread's post time as day.month.year, for example 05.03.2021.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * The same list object that is passed to the ArrayAdapter constructor, so the appends in
     * updateAdapter change the adapter's backing list directly.
     */
    private List<MvfThreadModel> threads;
    /**
     * False while a page request is pending, so that repeated binds of the progress row do not
     * send duplicate requests.
     */
    private boolean isLastRequestFinished = true;
    private String query;
    private String boardId;
    private boolean isLastPageReached;
    /**
     * The last page already loaded; the list passed to the constructor counts as page 1.
     */
    private int page = 1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfForumThreadListAdapter.java", VfForumThreadListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.brasalio.sellanor.vf.forum.view.VfForumThreadListAdapter", "", "", "", "int"), 91);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.brasalio.sellanor.vf.forum.view.VfForumThreadListAdapter", "int", "position", "", "com.brasalio.sellanor.vf.forum.model.MvfThreadModel"), 105);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getView", "com.brasalio.sellanor.vf.forum.view.VfForumThreadListAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 119);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewTypeCount", "com.brasalio.sellanor.vf.forum.view.VfForumThreadListAdapter", "", "", "", "int"), 194);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAdapter", "com.brasalio.sellanor.vf.forum.view.VfForumThreadListAdapter", "com.brasalio.sellanor.vf.forum.model.MvfThreadsModel", "result", "", "void"), 201);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewType", "com.brasalio.sellanor.vf.forum.view.VfForumThreadListAdapter", "int", "position", "", "int"), 225);
    }

    public VfForumThreadListAdapter(final Activity context, final int id, final List<MvfThreadModel> objects, VfForumThreadBasePresenter vfForumThreadBasePresenter) {
        super(context, id, objects);
        this.context = context;
        this.vfForumThreadBasePresenter = vfForumThreadBasePresenter;
        threads = objects;
        // A first page shorter than 20 means nothing more to fetch. For example, 12 threads give
        // 12 rows and no progress row.
        if (threads.size() < 20) {
            isLastPageReached = true;
        }
    }

    @Override
    public int getCount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

        int size;
        try {
            // With more pages to come, one extra row is reported. For example, 20 threads give 21
            // rows, and position 20 is the progress row.
            if (isLastPageReached) {
                return threads.size();
            }
            size = threads.size();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }

        // one extra row for the "load more" progress item
        return size + 1;
    }

    @Override
    public MvfThreadModel getItem(int position) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(position));

        MvfThreadModel item;
        try {
            // A position past the last thread (the progress row) yields null instead of indexing
            // past the list.
            if (position >= threads.size()) {
                return null;
            }

            item = threads.get(position);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }

        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{Conversions.intObject(position), convertView, parent});

        View result;
        try {
            VfForumThreadListAdapter.ThreadHolder holder = null;
            // A fresh view is inflated for the row's type. Only thread rows get a holder, so
            // progress rows are tagged with null.
            if (convertView == null) {
                switch (getItemViewType(position)) {
                    case 0:
                        convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.vf_row_forum_load_more, parent, false);
                        break;
                    case 1:
                        convertView = context.getLayoutInflater().inflate(R.layout.vf_row_forum_thread, parent, false);
                        holder = new VfForumThreadListAdapter.ThreadHolder();
                        holder.thread = (TextView) convertView.findViewById(R.id.row_clickcell_title_textview);
                        holder.container = (RelativeLayout) convertView.findViewById(R.id.row_clickcell_container);
                        // Keeps the container from taking touches, so a tap on the row reaches the
                        // ListView's own item-click handling.
                        holder.container.setClickable(false);
                        holder.count = (TextView) convertView.findViewById(R.id.message_count);
                        holder.date = (TextView) convertView.findViewById(R.id.message_date);
                        holder.arrow = (ImageView) convertView.findViewById(R.id.row_clickcell_arrow_img);
                        // The arrow image may be missing from the layout, so it is shown only when
                        // found.
                        if (holder.arrow != null) {
                            holder.arrow.setVisibility(View.VISIBLE);
                        }
                        break;
                }

                convertView.setTag(holder);
            } else {
                // Reuse relies on the ListView recycling views per type, so a recycled thread row
                // carries a ThreadHolder.
                holder = (VfForumThreadListAdapter.ThreadHolder) convertView.getTag();
            }

            switch (getItemViewType(position)) {
                case 0:
                    // Showing the progress row is what triggers loading. With page 1 loaded it
                    // requests page 2, and page itself advances only when updateAdapter receives a
                    // result.
                    if (!isLastPageReached && isLastRequestFinished) {
                        vfForumThreadBasePresenter.loadForumThreadsData(VfForumThreadBaseFragment.boardId, page + 1);
                        isLastRequestFinished = false;
                    }
                    break;
                case 1:
                    // Each thread row shows the topic's post date, the message count and the
                    // subject. The subject is passed through Html.fromHtml so that its markup is
                    // rendered as styled text.
                    holder.date.setText(sdf.format(threads.get(position).getMessages().getTopic().getDatePostTime()));
                    holder.count.setText(""
                            + threads.get(position).getMessages().getCount());
                    final MvfThreadModel thread = threads.get(position);
                    holder.thread.setText(Html.fromHtml(thread.getMessages().getTopic().getSubject()));
                    break;
            }

            result = convertView;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }

        return result;
    }

    @Override
    public int getViewTypeCount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);

        int typeCount;
        try {
            // Once paging has ended only thread rows exist, so a single view type is reported.
            typeCount = isLastPageReached ? 1 : 2;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }

        return typeCount;
    }

    public void updateAdapter(MvfThreadsModel result) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, result);

        try {
            // A null result appends nothing and keeps page unchanged. The pending flag is still
            // reset below, so a later bind of the progress row can request the same page again.
            if (result != null) {
                threads.addAll(result.getThreads());
                page++;
            }

            // A short page ends paging. For example, 7 new threads set isLastPageReached, and the
            // progress row disappears on the next refresh.
            if (result != null && result.getThreads().size() < 20) {
                isLastPageReached = true;
            }

            if (result != null) {
                // Makes the ListView query getCount and getView again, so the new rows and any
                // removed progress row are shown.
                this.notifyDataSetChanged();
            }

            isLastRequestFinished = true;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public int getItemViewType(int position) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(position));

        int viewType;
        try {
            // Only the last position is a progress row, and only while more pages remain. For
            // example, with 20 threads and getCount 21, position 20 maps to 0 and positions 0 to
            // 19 map to 1.
            viewType = position == getCount() - 1 && !isLastPageReached ? 0 : 1;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }

        return viewType;
    }

    /**
     * Caches a thread row's child views in the row's tag, so recycled rows skip findViewById.
     */
    private class ThreadHolder {
        TextView thread;
        TextView date;
        TextView count;
        RelativeLayout container;
        ImageView arrow;
    }
}
