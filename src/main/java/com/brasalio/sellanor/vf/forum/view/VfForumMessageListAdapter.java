/*
 * Pages a thread's messages into a ListView. While more pages may exist, one extra trailing row
 * shows a load-more layout. Binding that row asks the presenter for the next page using the
 * fragment's static threadId, and the result is passed to updateAdapter. updateAdapter appends it
 * and decides whether paging ends. Message rows show the author, a formatted date and the HTML
 * body in a WebView wrapped in an asset template. isLastRequestFinished keeps at most one page
 * request outstanding.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.forum.model.MvfMessageModel;
import com.brasalio.sellanor.vf.forum.model.MvfSingleThreadModel;
import com.brasalio.sellanor.vf.forum.presenter.VfForumMessageBasePresenter;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class VfForumMessageListAdapter extends ArrayAdapter<MvfMessageModel> {
    Activity context;
    VfForumMessageBasePresenter vfForumMessageBasePresenter;
    private String body;
    private SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_ITEM = 1;
    private boolean isLastRequestFinished = true;
    private boolean isLastPageReached;
    /**
     * Starts at 1 because the first page arrives through the constructor; the first request
     * pre-increments it to 2.
     */
    private int page = 1;
    /**
     * Total messages in the thread; a negative value disables the count check in updateAdapter.
     */
    private int count = -1;
    private List<MvfMessageModel> messages;

    public VfForumMessageListAdapter(Activity context, int resource, List<MvfMessageModel> models, VfForumMessageBasePresenter vfForumMessageBasePresenter, int count) {
        super(context, resource, models);
        this.context = context;
        this.count = count;
        this.vfForumMessageBasePresenter = vfForumMessageBasePresenter;
        this.messages = models;
        if (messages.size() < VfForumMessageBaseFragment.THREADS_PER_PAGE) {
            // If the API responded with less threads per page than "THREADS_PER_PAGE", we know we
            // are at the end of the list, so disable loading more.
            isLastPageReached = true;
        }
    }

    /**
     * While paging continues, one extra row is counted for the progress item; for example, 20
     * messages give 21 rows.
     */
    @Override
    public int getCount() {
        if (isLastPageReached) {
            return messages.size();
        } else {
            return messages.size() + 1;
        }
    }

    @Override
    public MvfMessageModel getItem(int position) {
        // Positions past the messages, meaning the progress row, have no model and return null.
        if (position >= messages.size()) {
            return null;
        } else {
            return messages.get(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageHolder holder = null;
        if (convertView == null) {
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_ITEM:
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_forum_message, parent, false);
                    convertView.setClickable(false);
                    holder = new MessageHolder();
                    holder.message_date = convertView.findViewById(R.id.message_date);
                    holder.message = convertView.findViewById(R.id.message_item);
                    holder.parent = convertView.findViewById(R.id.root_message);
                    holder.message_author = convertView.findViewById(R.id.message_author);
                    break;
                case TYPE_PROGRESS:
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_forum_load_more, parent, false);
                    break;
            }
            // Progress rows store a null tag, since they have no widgets to hold.
            convertView.setTag(holder);
        } else {
            holder = (MessageHolder) convertView.getTag();
        }

        switch (getItemViewType(position)) {
            case TYPE_ITEM:


                // A null holder means this view carries no message widgets, so binding is skipped.
                if (holder != null) {
                    holder.message_date.setText("am " + DateUtils.formatTimestamp(messages.get(position).getPostTime()));
                    holder.message_author.setText(messages.get(position).getAuthor().login);
                    body = messages.get(position).getBody();
                    holder.parent.setBackgroundColor(getContext().getResources().getColor(R.color.whiteFFFFFF));
                    // The body replaces the {content} placeholder in the HTML template; an empty
                    // body is loaded unwrapped.
                    if (!StringUtils.isEmpty(body)) {
                        String htmlString = StringUtils.getAsset(this.context, "forum_message_item_white_css.html");
                        htmlString = htmlString.replace("{content}", body);
                        body = htmlString;
                    }
                    holder.message.setWebChromeClient(new WebChromeClient());
                    holder.message.setWebViewClient(new WebViewClient());
                    holder.message.getSettings().setJavaScriptEnabled(false);
                    holder.message.getSettings().setLoadWithOverviewMode(true);
                    holder.message.getSettings().setUseWideViewPort(true);
                    // A null base URL loads the HTML with no origin for relative links.
                    holder.message.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
                    System.out.println("TYPE_ITEM");
                }
                break;
            case TYPE_PROGRESS:

                // For example, when the progress row is first bound after 20 messages, page 2 is
                // requested and the flag is cleared. Re-binds while scrolling then make no further
                // request until updateAdapter sets it back.
                if (!isLastPageReached && isLastRequestFinished) {
                    vfForumMessageBasePresenter.loadForumThreadsData(VfForumMessageBaseFragment.threadId, ++page);
                    isLastRequestFinished = false;
                }
                break;
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Once the last page is reached, only message rows exist.
        return isLastPageReached ? 1 : 2;
    }

    public void updateAdapter(MvfSingleThreadModel result) {
        List<MvfMessageModel> newMessages = result.getThread().getMessages().getLinear();
        messages.addAll(newMessages);
        // For example, with count 45, pages of 20 and 20 keep paging, and a third page of 5 ends
        // it. With count 40, the second full page already ends it.
        if (newMessages.size() < VfForumMessageBaseFragment.THREADS_PER_PAGE
                || (count >= 0 && messages.size() >= count)) {
            isLastPageReached = true;
        }
        // The requested page has arrived, so the next one may be loaded.
        isLastRequestFinished = true;
        // Refreshes the count, so the progress row disappears when the last page is reached.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position while more pages may exist is the progress row.
        return (position == getCount() - 1 && !isLastPageReached) ? TYPE_PROGRESS
                : TYPE_ITEM;
    }

    // === Supporting Classes ===

    private class MessageHolder {
        TextView message_date;
        WebView message;
        TextView message_author;
        LinearLayout parent;
    }
}
