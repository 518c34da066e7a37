/*
 * Binds the two views this category screen needs, the category list and the search box. Each is
 * looked up as required in the source, cast, and stored on the fragment. The parent binder binds
 * first. On unbind the parent runs and then both references are set to null, so the fragment keeps
 * no views afterwards.
 */
package com.brasalio.sellanor.view.fragment.common.forum.category;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;

public class VfForumCategoryBaseFragment$$ViewBinder<T extends VfForumCategoryBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.forum_category_listView, "field 'forumCategoryListView'");
        target.forumCategoryListView = finder.castView(view, R.id.forum_category_listView, "field 'forumCategoryListView'");
        view = finder.findRequiredView(source, R.id.forum_category_search_header_edittext, "field 'searchHeaderEditText'");
        target.searchHeaderEditText = finder.castView(view, R.id.forum_category_search_header_edittext, "field 'searchHeaderEditText'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.forumCategoryListView = null;
        target.searchHeaderEditText = null;
    }
}
