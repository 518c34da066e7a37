/*
 * Shows one forum thread's messages in a paging list. Once config is loaded, it reads the thread
 * and board values from its arguments and asks the presenter to load data, and results come back
 * through fillThreadsList. The first result builds a header with the title and the HTML-decoded
 * thread subject, sorts the messages and creates the paging adapter. Later results are only
 * appended to that adapter. threadId is static and shared by every instance, and the adapter reads
 * it when it requests the next page.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.forum.model.MvfSingleThreadModel;
import com.brasalio.sellanor.vf.forum.presenter.VfForumMessageBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.Collections;
import java.util.List;

public class VfForumMessageBaseFragment extends BaseScreenFragment<VfForumMessageBasePresenter> {

    @BindView(R.id.lv_forum_message)
    ListView messageBoardListView;
    VfForumMessageListAdapter adapter;
    /**
     * Static so the message adapter can read it when requesting further pages; onShow resets it to
     * this screen's thread.
     */
    public static String threadId;
    String title;
    String categoryName;
    String threadName;
    String boardName;
    BaseTextView boardTitleTextView;
    /**
     * Page size; a page with fewer messages than this marks the end of paging in the adapter.
     */
    public static final int THREADS_PER_PAGE = 20;

    @Override
    protected VfForumMessageBasePresenter createPresenter() {
        return new VfForumMessageBasePresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        if (getArguments() != null && getArguments().containsKey("thread_id") && getArguments().containsKey("board_id")) { // make sure everything (the basics) is there so we don't pull a null.
            threadId = (String) getArguments().get("thread_id");
            // This value becomes the header text in fillThreadsList.
            title = (String) getArguments().get("board_id");
            // Bundle.get returns null when a key is absent, so this may stay null; only thread_id
            // and board_id are checked.
            categoryName = (String) getArguments().get("category_id");
            threadName = (String) getArguments().get("title");
            boardName = (String) getArguments().get("board_id");
        }

        // The load starts whether or not the arguments were present.
        presenter.loadViewData();


    }

    public void fillThreadsList(MvfSingleThreadModel mvfSingleThreadModel) {
        // A null result leaves the list as it is.
        if (mvfSingleThreadModel == null) {
            return;
        }
        // No adapter yet means this is the first result, so the header and adapter are created
        // here.
        if (adapter == null) {
            View headerSection = LayoutInflater.from(getActivity()).inflate(R.layout.vf_layout_forum_message_header, null);
            TextView boardTitle = headerSection.findViewById(R.id.forum_message_title);
            boardTitle.setText(title);
           TextView boardThreadName = headerSection.findViewById(R.id.forum_message_subtitle);
            boardThreadName.setText(Html.fromHtml(mvfSingleThreadModel.getThread().getMessages().getTopic().getSubject()));

            List messages = mvfSingleThreadModel.getThread().getMessages().getLinear();
            // Sorts in place, so the messages must be mutually Comparable. The sorted list becomes
            // the adapter's backing list.
            Collections.sort(messages);
            // The header is added before setAdapter and is not selectable, so taps on it do
            // nothing.
            messageBoardListView.addHeaderView(headerSection, null, false);
            adapter = new VfForumMessageListAdapter(getActivity(),
                    R.layout.vf_row_forum_message, messages, presenter, (mvfSingleThreadModel.getThread().getMessages().getCount()));
            messageBoardListView.setAdapter(adapter);
        } else {
            // Later pages are handed to the adapter to append.
            adapter.updateAdapter(mvfSingleThreadModel);
        }

    }

    @Override
    public void onShow() {
        super.onShow();
        // the thread id is shared by every message screen, so the visible one takes it back
        if (getArguments() != null && getArguments().containsKey("thread_id") && getArguments().containsKey("board_id")) {
            threadId = (String) getArguments().get("thread_id");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_message;
    }
}
