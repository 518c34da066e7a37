/*
 * Shows forum search results for a query passed in through the fragment arguments. When
 * configuration arrives, the query is read and the presenter is asked to load data, and fillData
 * then receives a model. The first non-empty model builds a header and the list adapter. Later
 * models only update that adapter, and an empty first model shows an info dialog instead.
 */
package com.brasalio.sellanor.view.fragment.common.forum.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfForumSearchModel;
import com.brasalio.sellanor.presenter.common.forum.search.VfForumSearchBasePresenter;
import com.brasalio.sellanor.view.adapter.common.forum.VfForumSearchListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class VfForumSearchBaseFragment extends BaseScreenFragment<VfForumSearchBasePresenter> {

    public static final int THREADS_PER_PAGE = 20;
    /**
     * Static, so one value is shared by all instances and outlives this fragment; it keeps its
     * last value when the arguments lack "q".
     */
    public static String query = null;

    @Bind(R.id.forum_search_listView)
    ListView forumSearchListView;

    VfForumSearchListAdapter vfForumSearchListAdapter;

    @Override
    protected VfForumSearchBasePresenter createPresenter() {
        return new VfForumSearchBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_search;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        Bundle bundle = getArguments();
        String forumQueryKey = "q";
        if (bundle != null && bundle.containsKey(forumQueryKey)) {
            query = (String) getArguments().get(forumQueryKey);
        }
        presenter.loadViewData();
    }

    public void fillData(MvfForumSearchModel mvfForumSearchModel) {
        if (mvfForumSearchModel != null) {
            // The adapter doubles as a first-load flag: null means the list has not been set up
            // yet.
            if (vfForumSearchListAdapter == null) {
                if (mvfForumSearchModel.getMessages() != null && mvfForumSearchModel.getMessages().size() != 0) {
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View header = inflater.inflate(R.layout.vf_layout_forum_search_header, forumSearchListView, false);
                    // Passing false makes the header unselectable; it is added before setAdapter,
                    // which older ListView versions require.
                    forumSearchListView.addHeaderView(header, null, false);
                    vfForumSearchListAdapter = new VfForumSearchListAdapter(getActivity(), 0, mvfForumSearchModel.getMessages(), query, presenter);
                    forumSearchListView.setAdapter(vfForumSearchListAdapter);
                } else {
                    // No adapter is created on this path, so a later fillData call takes the same
                    // first-load branch again.
                    showDialog(getResources().getString(R.string.vf_info), getResources().getString(R.string.vf_forum_search_no_data), false, getGoBacDestroyRunnable());
                }
            } else {
                vfForumSearchListAdapter.updateAdapter(mvfForumSearchModel);
            }
        }
    }
}
