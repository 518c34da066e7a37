/*
 * Shows the boards of one forum category as a list under a header holding the category title.
 * onConfigLoaded reads the category id and title from the fragment arguments and then asks the
 * presenter to load data. fillBoardsList builds the header and the row adapter from the loaded
 * model. The category id is also kept in the static title field, which the row adapter reads when
 * a board is tapped.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.forum.model.MvfBoardsModel;
import com.brasalio.sellanor.vf.forum.presenter.VfForumBoardBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfForumBoardBaseFragment extends BaseScreenFragment<VfForumBoardBasePresenter> {

    /**
     * Static, so every instance shares it. The board adapter reads it at click time as the thread
     * screen's "category_id", so each screen sets it again when it is shown again.
     */
    public static String title;
    @BindView(R.id.lv_forum_board)
    ListView forumBoardListView;


    @Override
    protected VfForumBoardBasePresenter createPresenter() {
        return new VfForumBoardBasePresenter();
    }

    BaseTextView boardTitleTextView;
    private String categoryTitle;
    private String categoryId;

    @Override
    public void onShow() {
        super.onShow();
        // categoryId is null when the arguments carried no "category_id", so the shared value is
        // left as another screen set it.
        if (categoryId != null) {
            title = categoryId;
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {


        Bundle bundle = getArguments();
        // Without a "category_id" argument, both id fields keep their old values and only the load
        // runs.
        if (bundle != null && bundle.containsKey("category_id")) {
            title = (String) getArguments().get("category_id");
            categoryId = title;
            // Falls back to an empty header title when the argument is missing.
            categoryTitle=getArguments().getString("forumcategorytitle","");

        }
        presenter.loadViewData();


    }

    public void fillBoardsList(MvfBoardsModel mvfBoardsModel) {
        // A null model leaves the list empty. The header text comes from categoryTitle, so this
        // relies on onConfigLoaded having read the arguments first.
        if (mvfBoardsModel != null) {
            View header = getActivity().getLayoutInflater()
                    .inflate(R.layout.vf_layout_forum_board_header, forumBoardListView, false);
            boardTitleTextView = (BaseTextView) header.findViewById(R.id.board_header_title_tv);
            boardTitleTextView.setText(categoryTitle);
            // Passing false makes the header unselectable. It is added before setAdapter, which
            // older ListView versions require.
            forumBoardListView.addHeaderView(header, null, false);
            forumBoardListView.setAdapter(new VfForumBoardListAdapter(getActivity(), R.layout.vf_row_forum_category, mvfBoardsModel.getMvfCategoryModel().getBoards()));
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_board;
    }
}
