/*
 * Lists the threads of one forum board. When configuration loads, the board id, title and category
 * are read from the fragment arguments, then the presenter loads data and fillThreadsList receives
 * the model. The first model sets the header title, creates the adapter and installs a click
 * handler, and later models only update the adapter. Tapping a thread packs its id and subject
 * with the board and category into a bundle and opens the message screen.
 */
package com.brasalio.sellanor.view.fragment.common.forum.thread;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfThreadsModel;
import com.brasalio.sellanor.presenter.common.forum.thread.VfForumThreadBasePresenter;
import com.brasalio.sellanor.view.adapter.common.forum.VfForumThreadListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfForumThreadBaseFragment extends BaseScreenFragment<VfForumThreadBasePresenter> {

    public static final int THREADS_PER_PAGE = 20;
    /**
     * boardId and title are static, so they are shared across instances and keep earlier values
     * when the arguments lack the keys.
     */
    public static String boardId;
    public static String title;
    private String categoryName;

    @Bind(R.id.forum_thread_listView)
    ListView threadBoardListView;

    @Bind(R.id.thread_header_title_tv)
    BaseTextView boardTitleTextView;

    VfForumThreadListAdapter adapter;

    @Override
    protected VfForumThreadBasePresenter createPresenter() {
        return new VfForumThreadBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_thread;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        String boardTitleKey = "board_id";
        String threadTitleKey = "title";
        String forumTitleKey = "category_id";
        Bundle bundle = getArguments();
        // All three values are read only when both board_id and title are present; category_id may
        // still be missing, in which case Bundle.get yields null for categoryName.
        if (bundle != null && bundle.containsKey(boardTitleKey) && bundle.containsKey(threadTitleKey)) {
            boardId = (String) getArguments().get(boardTitleKey);
            title = (String) getArguments().get(threadTitleKey);
            categoryName = (String) getArguments().get(forumTitleKey);
        }
        presenter.loadViewData();
    }


    public void fillThreadsList(MvfThreadsModel mvfThreadsModel) {
        if (mvfThreadsModel != null) {
            // A null adapter marks the first load; later calls go to updateAdapter and keep the
            // existing listener.
            if (adapter == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                inflater.inflate(R.layout.vf_layout_forum_thread_header, threadBoardListView, false);
                // The header shows the static title read from the arguments, and it is set only on
                // the first load.
                boardTitleTextView.setText(title);
                adapter = new VfForumThreadListAdapter(getActivity(), R.layout.vf_row_forum_thread, mvfThreadsModel.getThreads(), presenter);
                threadBoardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        String threadIdKey = "thread_id";
                        String boardTitleKey = "board_id";
                        String threadTitleKey = "title";
                        String forumTitleKey = "category_id";
                        Bundle bundle = new Bundle();
                        bundle.putString(threadIdKey, adapter.getItem(position).getId());
                        bundle.putString(boardTitleKey, title);
                        bundle.putString(forumTitleKey, categoryName);
                        bundle.putString(threadTitleKey, adapter.getItem(position).getMessages().getTopic().getSubject());
                        bundle.putString(boardTitleKey, boardId);
                        // navigationManager is not declared here, so it comes from the base
                        // fragment class.
                        navigationManager.navigateToVfForumMessageFragment(bundle);
                    }
                });
                threadBoardListView.setAdapter(adapter);
            } else {
                adapter.updateAdapter(mvfThreadsModel);
            }
        }
    }
}
