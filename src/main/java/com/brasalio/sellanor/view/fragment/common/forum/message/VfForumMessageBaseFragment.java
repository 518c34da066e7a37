/*
 * Shows the messages of one forum thread under a header holding the board title and the topic
 * subject. Once configuration loads, the thread, board, category and thread title are read from
 * the arguments when both thread_id and board_id are present, and the presenter is told to load
 * data. fillThreadsList builds the header, sorts the messages and creates the adapter on the first
 * result, and passes later results to the adapter's updateAdapter. The static threadId follows the
 * message screen that most recently loaded or resumed.
 */
package com.brasalio.sellanor.view.fragment.common.forum.message;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfMessageModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfSingleThreadModel;
import com.brasalio.sellanor.presenter.common.forum.message.VfForumMessageBasePresenter;
import com.brasalio.sellanor.view.adapter.common.forum.VfForumMessageListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.Collections;
import java.util.List;

public class VfForumMessageBaseFragment extends BaseScreenFragment<VfForumMessageBasePresenter> {

    public static final int THREADS_PER_PAGE = 20;
    public static String threadId;
    /**
     * title and boardName both read the board_id argument, so after onConfigLoaded they hold the
     * same value.
     */
    String title, categoryName, threadName, boardName;

    VfForumMessageListAdapter adapter;
    @Bind(R.id.forum_message_listView)
    ListView messageBoardListView;
    BaseTextView boardTitleTextView;

    @Override
    protected VfForumMessageBasePresenter createPresenter() {
        return new VfForumMessageBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_message;
    }

    @Override
    public void onResume() {
        super.onResume();
        // the thread id is shared by every message screen, so the screen in front takes it back
        if (getArguments() != null && getArguments().containsKey("thread_id") && getArguments().containsKey("board_id")) {
            threadId = (String) getArguments().get("thread_id");
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig){
        String threadIdKey = "thread_id";
        String boardTitleKey = "board_id";
        String threadTitleKey = "title";
        String forumTitleKey = "category_id";
        Bundle bundle = getArguments();
        if(bundle!=null && bundle.containsKey(threadIdKey) && bundle.containsKey(boardTitleKey)){
            threadId = (String)getArguments().get(threadIdKey);
            title = (String)getArguments().get(boardTitleKey);
            // These keys are not checked beforehand; a missing category_id or title leaves the
            // field null.
            categoryName = (String)getArguments().get(forumTitleKey);
            threadName = (String)getArguments().get(threadTitleKey);
            boardName = (String)getArguments().get(boardTitleKey);
        }
        presenter.loadViewData();
    }


    public void fillThreadsList(MvfSingleThreadModel mvfSingleThreadModel){
        if(mvfSingleThreadModel!=null) {
            // Only the first result for the current list view builds the header, sorts, and
            // creates the adapter. Later results go to updateAdapter.
            if(adapter==null || messageBoardListView.getAdapter()==null) {
                // Inflated without a parent, so layout attributes on the header's root element are
                // not applied.
                View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.vf_layout_forum_message_header, null);
                TextView titleTextView = (TextView) headerView.findViewById(R.id.forum_message_title);
                titleTextView.setText(title);
                TextView subtitleTextView = (TextView) headerView.findViewById(R.id.forum_message_subtitle);
                // The subject is parsed as HTML, so markup and entities in it render as formatted
                // text.
                subtitleTextView.setText(Html.fromHtml(mvfSingleThreadModel.getThread().getMessages().getTopic().getSubject()));

                List<MvfMessageModel> messages = mvfSingleThreadModel.getThread().getMessages().getLinear();
                // Sorts in place by MvfMessageModel's natural ordering before the adapter receives
                // the list.
                Collections.sort(messages);

                messageBoardListView.addHeaderView(headerView, null, false);

                // Besides the messages, the adapter gets the presenter and the count from the
                // thread's messages model.
                adapter = new VfForumMessageListAdapter(getActivity(), R.layout.vf_row_forum_message, messages, presenter, mvfSingleThreadModel.getThread().getMessages().getCount());
                messageBoardListView.setAdapter(adapter);
            }
            else{
                // Later results go straight to the adapter, so the header is not added again and
                // no sort is done here.
                adapter.updateAdapter(mvfSingleThreadModel);
            }
        }
    }
}
