/*
 * Lists the forum categories and provides a search box that opens the forum search screen. After
 * configuration loads, the presenter is told to load data. fillCategoriesList then wires the
 * search action and fills the list from the categories model. On phones a different fragment theme
 * value is assigned before the parent builds the view.
 */
package com.brasalio.sellanor.view.fragment.common.forum.category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfCategoriesModel;
import com.brasalio.sellanor.presenter.common.forum.category.VfForumCategoryBasePresenter;
import com.brasalio.sellanor.view.adapter.common.forum.VfForumCategoryListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VfForumCategoryBaseFragment extends BaseScreenFragment<VfForumCategoryBasePresenter> {

    @Bind(R.id.forum_category_listView)
    ListView forumCategoryListView;
    @Bind(R.id.forum_category_search_header_edittext)
    BaseEditText searchHeaderEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Phones use a different fragment theme than tablets
        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
            fragmentTheme = 3;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected VfForumCategoryBasePresenter createPresenter() {
        return new VfForumCategoryBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_forum_category;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig){
        presenter.loadViewData();
    }

    public void fillCategoriesList(MvfCategoriesModel mvfCategoriesModel){
        // A null model leaves the search box with no listener and the list with no adapter.
        if(mvfCategoriesModel!=null) {

            // The listener is attached here rather than when the view is created, so search only
            // responds after a categories model arrives. Each call replaces the previous listener.
            searchHeaderEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String searchString = searchHeaderEditText.getText().toString();
                        // When StringUtils.isEmpty reports the text as empty, nothing happens.
                        // Otherwise, typing wifi puts q=wifi in the bundle and opens the search
                        // screen. The box is then cleared and loses focus.
                        if (!StringUtils.isEmpty(searchString)) {
                            hideKeyboard();
                            Bundle bundle = new Bundle();
                            bundle.putString("q", searchString);
                            navigationManager.navigateToVfForumSearchFragment(bundle);
                            searchHeaderEditText.setText("");
                            searchHeaderEditText.clearFocus();
                        }
                    }
                    // Returns true for every action, not only search, so the editor treats each
                    // one as handled.
                    return true;
                }
            });

            // Categories can be null even when the model is not; in that case no adapter is set.
            if (mvfCategoriesModel.getCategories() != null) {
                VfForumCategoryListAdapter adapter = new VfForumCategoryListAdapter(getActivity(), R.layout.vf_row_forum_category, mvfCategoriesModel.getCategories());
                forumCategoryListView.setAdapter(adapter);
            }
        }
    }
}
