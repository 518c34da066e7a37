/*
 * Shows the threads of one forum board. After the master config loads, it reads the board id,
 * title and category from the arguments and asks the presenter to load data. On the first batch,
 * fillThreadsList builds the adapter and click handling; it appends later batches through the
 * adapter. Clicking a thread opens its messages, with the board and category values carried along.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.forum.model.MvfThreadsModel;
import com.brasalio.sellanor.vf.forum.presenter.VfForumThreadBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfForumThreadBaseFragment extends BaseScreenFragment<VfForumThreadBasePresenter> {

    public static final int THREADS_PER_PAGE = 20;

    @BindView(R.id.lv_forum_thread)
    ListView threadBoardListView;
    @BindView(R.id.thread_header_title_tv)
    BaseTextView boardTitleTextView;

    private String categoryName;
    /**
     * boardId and title are static, so all instances share them, and they keep their values until
     * a fragment whose arguments hold both keys replaces them.
     */
    public static String boardId;
    public static String title;

    VfForumThreadListAdapter adapter;

    @Override
    protected VfForumThreadBasePresenter createPresenter() {
        return new VfForumThreadBasePresenter();
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        Bundle bundle = getArguments();
        // All three values are read only when both board_id and title are present; category_id is
        // read only alongside them.
        if (bundle != null && bundle.containsKey("board_id") && bundle.containsKey("title")) {
            boardId = (String) getArguments().get("board_id");
            title = (String) getArguments().get("title");
            categoryName = (String) getArguments().get("category_id");
        }

        presenter.loadViewData();

    }

    public void fillThreadsList(MvfThreadsModel mvfThreadsModel) {
        if (mvfThreadsModel != null) {
            if (adapter == null) {
                LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.vf_layout_forum_thread_header, threadBoardListView, false);
                // The header text is set from the static title on the first batch only.
                boardTitleTextView.setText(title);

                adapter = new VfForumThreadListAdapter(getActivity(), R.layout.vf_row_forum_thread, mvfThreadsModel.getThreads(), presenter);
                threadBoardListView.setOnItemClickListener((parent, view1, pos, id) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("thread_id", adapter.getItem(pos).getId());
                    // board_id is put twice; the later put replaces this value, so the message
                    // screen receives boardId.
                    bundle.putString("board_id", title);
                    bundle.putString("category_id", categoryName);
                    bundle.putString("title", adapter.getItem(pos).getMessages().getTopic().getSubject());
                    bundle.putString("board_id", boardId);
                    navigationManager.navigateToVfForumMessageFragment(bundle);
                });

                threadBoardListView.setAdapter(adapter);
            } else {
                adapter.updateAdapter(mvfThreadsModel);
            }
        }
    }




    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_thread;
    }

}
