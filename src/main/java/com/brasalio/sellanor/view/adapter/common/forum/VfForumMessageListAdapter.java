/*
 * Pages through a forum thread's messages for a list view. Each message row shows its author and
 * post time, and its body HTML is set into a CSS template asset and loaded into a WebView with
 * JavaScript off. While more pages may exist, a footer row is appended, and binding it asks the
 * presenter for the next page. updateAdapter then appends the result, decides whether paging has
 * ended and allows the next request. Pages are taken to hold 20 messages.
 */
package com.brasalio.sellanor.view.adapter.common.forum;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfMessageModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfSingleThreadModel;
import com.brasalio.sellanor.presenter.common.forum.message.VfForumMessageBasePresenter;
import com.brasalio.sellanor.view.fragment.common.forum.message.VfForumMessageBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class VfForumMessageListAdapter extends ArrayAdapter<MvfMessageModel> {

    Activity context;
    VfForumMessageBasePresenter vfForumMessageBasePresenter;
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_ITEM = 1;
    private List<MvfMessageModel> messages;
    private String body;
    /**
     * isLastRequestFinished starts true so the first footer bind may send a request.
     */
    private boolean isLastPageReached, isLastRequestFinished = true;
    private SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * The constructor receives page 1, and each footer request pre-increments this before asking
     * for the next page.
     */
    private int page = 1;
    /**
     * Holds the known total number of messages, or a negative value when the total is unknown; in
     * that case only a short page ends paging.
     */
    private int count = -1;

    public VfForumMessageListAdapter(Activity context, int textViewResourceId, List<MvfMessageModel> objects, VfForumMessageBasePresenter vfForumMessageBasePresenter, final int count) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.count = count;
        this.vfForumMessageBasePresenter = vfForumMessageBasePresenter;
        this.messages = objects;
        // A first page under 20 messages is the only page, so no footer row is added.
        if (messages.size() < 20) isLastPageReached = true;
    }

    @Override
    public int getCount() {
        // While paging, one footer row follows the messages: 20 messages give 21 rows, and row 20
        // is the footer.
        return isLastPageReached ? messages.size() : messages.size() + 1;
    }

    @Override
    public MvfMessageModel getItem(int position) {
        return position >= messages.size() ? null : messages.get(position);
    }

    @Override
    public int getViewTypeCount() {
        return isLastPageReached ? 1 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == getCount() - 1 && (!isLastPageReached)) ? TYPE_PROGRESS : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        MessageHolder holder = null;
        if (row == null) {
            switch (getItemViewType(position)) {
                case TYPE_ITEM:
                    row = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_forum_message, parent, false);
                    row.setClickable(false);
                    // The inflated row is wrapped in a ripple layout, and the wrapper is what gets
                    // returned and tagged. findViewById on the wrapper still reaches the inflated
                    // children.
                    row = MaterialRippleLayout.on(row)
                            .rippleColor(Color.BLACK)
                            .rippleOverlay(true)
                            .rippleHover(true)
                            .rippleAlpha((float) 0.2)
                            .create();
                    holder = new MessageHolder();

                    holder.message_date = (TextView) row.findViewById(R.id.message_date);
                    holder.message = (WebView) row.findViewById(R.id.message_item);
                    holder.parent = (LinearLayout) row.findViewById(R.id.root_message);
                    holder.message_author = (TextView) row.findViewById(R.id.message_author);

                    break;
                case TYPE_PROGRESS:
                    row = LayoutInflater.from(getContext()).inflate(R.layout.vf_row_forum_load_more, parent, false);
                    break;
            }
            row.setTag(holder);
        } else {
            holder = (MessageHolder) row.getTag();
        }

        switch (getItemViewType(position)) {
            case TYPE_PROGRESS:
                // Only one page request is in flight at a time. updateAdapter clears the flag, so
                // rebinding the footer before the result arrives sends nothing.
                if (!isLastPageReached) {
                    if (isLastRequestFinished) {
                        // With page at 1, the first footer bind requests page 2 for the thread id
                        // held statically by VfForumMessageBaseFragment.
                        vfForumMessageBasePresenter.loadForumThreadsData(VfForumMessageBaseFragment.threadId, ++page);
                        isLastRequestFinished = false;
                    }
                }
                break;
            case TYPE_ITEM:

                if (holder != null) {

                    holder.message_date.setText("am " + DateUtils.formatTimestamp(messages.get(position).getPostTime()));
                    holder.message_author.setText(messages.get(position).getAuthor().login);
                    body = messages.get(position).getBody();

                    holder.parent.setBackgroundColor(getContext().getResources().getColor(R.color.whiteFFFFFF));

                    // A non-empty body replaces the {content} placeholder of the CSS template
                    // asset; an empty body is loaded as is.
                    if (!StringUtils.isEmpty(this.body)) {
                        this.body = StringUtils.getAsset(this.context, "forum_message_item_white_css.html").replace("{content}", this.body);
                    }

                    holder.message.setWebChromeClient(new WebChromeClient());
                    holder.message.setWebViewClient(new WebViewClient());
                    holder.message.getSettings().setJavaScriptEnabled(false);
                    // On phones the page is scaled to fit the screen width through overview mode
                    // and a wide viewport.
                    if (!context.getResources().getBoolean(R.bool.isTablet)) {
                        holder.message.getSettings().setLoadWithOverviewMode(true);
                        holder.message.getSettings().setUseWideViewPort(true);
                    }

                    holder.message.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
                    System.out.println("TYPE_ITEM");
                }
                break;
        }
        return row;
    }

    public void updateAdapter(MvfSingleThreadModel result) {
        List<MvfMessageModel> nextMessages = result.getThread().getMessages().getLinear();
        messages.addAll(nextMessages);
        // Paging ends on a short page or once the known total is reached. With count 40, pages of
        // 20 and 20 end it at 40 even though the second page was full.
        if (nextMessages.size() < 20 || (count >= 0 && messages.size() >= count)) isLastPageReached = true;
        // Clearing the in-flight flag lets the footer's next bind request the following page.
        isLastRequestFinished = true;
        this.notifyDataSetChanged();
    }

    private class MessageHolder {
        TextView message_date, message_author;
        WebView message;
        LinearLayout parent;
    }
}
