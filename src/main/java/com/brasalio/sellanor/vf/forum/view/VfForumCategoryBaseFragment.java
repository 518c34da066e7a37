/*
 * Lists the forum categories and offers a search box that opens the forum search screen.
 * onConfigLoaded tags the screen state and asks the presenter to load data. fillCategoriesList
 * then wires the search action and the category adapter from the loaded model. The search box does
 * nothing until a non-null model arrives, because its listener is set only there.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.forum.model.MvfCategoriesModel;
import com.brasalio.sellanor.vf.forum.presenter.VfForumCategoryBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfForumCategoryBaseFragment extends BaseScreenFragment<VfForumCategoryBasePresenter> {

    @BindView(R.id.lv_forum_category)
    ListView forumCategoryListView;
    @BindView(R.id.et_forum_category_search)
    BaseEditText searchHeaderEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 3;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected VfForumCategoryBasePresenter createPresenter() {
        return new VfForumCategoryBasePresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        setScreenStateTag("help and support:forum");
        presenter.loadViewData();

    }

    public void fillCategoriesList(MvfCategoriesModel mvfCategoriesModel) {
        // A null model leaves both the list and the search action unset.
        if (mvfCategoriesModel != null) {

            searchHeaderEditText.setOnEditorActionListener((v, actionId, event) -> {
                // Editor actions other than search fall through with nothing done.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = searchHeaderEditText.getText().toString();
                    // An empty query does nothing, so the keyboard and the text stay as they are.
                    if (!StringUtils.isEmpty(query)) {
                        hideKeyboard();
                        Bundle bundle = new Bundle();
                        bundle.putString("q", query);
                        navigationManager.navigateToVfForumSearchFragment(bundle);
                        // Text and focus are cleared after navigating, so the box is empty when
                        // the user comes back.
                        searchHeaderEditText.setText("");
                        searchHeaderEditText.clearFocus();
                    }
                }
                // Returning true consumes every editor action, search or not, so the default IME
                // handling never runs.
                return true;
            });


            // The categories can be null even when the model is not, and then no adapter is set.
            if (mvfCategoriesModel.getCategories() != null) {
                forumCategoryListView.setAdapter(new VfForumCategoryListAdapter(getActivity(), R.layout.vf_row_forum_category, mvfCategoriesModel.getCategories()));
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_category;
    }
}
