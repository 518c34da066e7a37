/*
 * Shows the boards of one forum category in a list. Once configuration is loaded, the category id
 * and title are read from the fragment arguments and the presenter is asked to load data.
 * fillBoardsList takes a boards model, adds a header with the category title and fills the list
 * from the model's boards. The static title holds the category id of whichever board screen most
 * recently loaded its config or resumed.
 */
package com.brasalio.sellanor.view.fragment.common.forum.board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfBoardsModel;
import com.brasalio.sellanor.presenter.common.forum.board.VfForumBoardBasePresenter;
import com.brasalio.sellanor.view.adapter.common.forum.VfForumBoardListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfForumBoardBaseFragment extends BaseScreenFragment<VfForumBoardBasePresenter> {

    /**
     * Static, so one value is shared by all instances; onConfigLoaded and onResume both overwrite
     * it with this screen's category id.
     */
    public static String title;
    private String categoryTitle;
    private String categoryId;
    @Bind(R.id.forum_board_listView)
    ListView forumBoardListView;

    @Override
    protected VfForumBoardBasePresenter createPresenter() {
        return new VfForumBoardBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_board;
    }

    @Override
    public void onResume() {
        super.onResume();
        // title is shared by every board screen, so the screen in front takes it back
        if (categoryId != null) {
            title = categoryId;
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig){
        String forumTitleKey = "category_id";
        Bundle bundle = getArguments();
        // Without a category_id argument, categoryId and categoryTitle stay null. The empty-string
        // default for the title applies only when the id is present.
        if(bundle!=null && bundle.containsKey(forumTitleKey)){
            title = (String)getArguments().get(forumTitleKey);
            categoryId = title;
            categoryTitle = getArguments().getString("forumcategorytitle", "");
        }
        presenter.loadViewData();
    }

    BaseTextView boardTitleTextView;

    public void fillBoardsList(MvfBoardsModel mvfBoardsModel){
        // A null model leaves the list untouched, with no header and no adapter.
        if(mvfBoardsModel!=null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View header = inflater.inflate(R.layout.vf_layout_forum_board_header, forumBoardListView, false);
            boardTitleTextView = (BaseTextView) header.findViewById(R.id.board_header_title_tv);
            boardTitleTextView.setText(categoryTitle);
            // Passing false makes the header not selectable. Each call adds another header, so a
            // second call on the same list view places two headers above the rows.
            forumBoardListView.addHeaderView(header, null, false);
            VfForumBoardListAdapter adapter = new VfForumBoardListAdapter(getActivity(), R.layout.vf_row_forum_category, mvfBoardsModel.getMvfCategoryModel().getBoards());
            forumBoardListView.setAdapter(adapter);
        }
    }

}
