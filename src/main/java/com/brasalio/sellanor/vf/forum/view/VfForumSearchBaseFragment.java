/*
 * Shows forum search results in a list. Once the master config is loaded, it takes the search text
 * from the "q" argument and asks the presenter to load data. Results arrive in fillData. The first
 * non-empty batch adds a header and creates the list adapter. Later batches go to that adapter,
 * which itself asks the presenter for further pages as the user scrolls.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.forum.model.MvfForumSearchModel;
import com.brasalio.sellanor.vf.forum.presenter.VfForumSearchBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class VfForumSearchBaseFragment extends BaseScreenFragment<VfForumSearchBasePresenter> {

    /**
     * Page size; the adapter treats any batch smaller than this as the last page.
     */
    public static final int THREADS_PER_PAGE = 20;
    /**
     * Static, so all instances share it, and it keeps its previous value when a new fragment's
     * arguments lack "q"; the adapter gets this value for its page requests.
     */
    public static String query = null;

    @BindView(R.id.lv_forum_search)
    ListView forumSearchListView;
    VfForumSearchListAdapter vfForumSearchListAdapter;


    @Override
    protected VfForumSearchBasePresenter createPresenter() {
        return new VfForumSearchBasePresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("q")) {
            query = (String) getArguments().get("q");
        }

        presenter.loadViewData();

    }

    public void fillData(MvfForumSearchModel results) {

        if (results != null) {
            // A null adapter marks the first batch; after that, each batch is appended by the
            // adapter.
            if (vfForumSearchListAdapter == null) {
                if (results.getMessages() == null || results.getMessages().size() == 0) {
                    showDialog(
                            getResources().getString(R.string.vf_info),
                            getResources().getString(R.string.vf_forum_search_no_data),
                            false,
                            getGoBacDestroyRunnable()
                    );
                } else {
                    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                    View view = layoutInflater.inflate(R.layout.vf_layout_forum_search_header, forumSearchListView, false);
                    forumSearchListView.addHeaderView(view, null, false);
                    vfForumSearchListAdapter = new VfForumSearchListAdapter(getActivity(), 0, results.getMessages(), query, presenter);
                    forumSearchListView.setAdapter(vfForumSearchListAdapter);
                }
            } else {
                vfForumSearchListAdapter.updateAdapter(results);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_search;
    }

}
