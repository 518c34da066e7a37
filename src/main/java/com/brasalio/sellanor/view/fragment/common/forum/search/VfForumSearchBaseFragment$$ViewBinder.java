/*
 * Binds the search fragment's ListView field to its layout view after the base fragment's
 * bindings, and clears it again on unbind.
 */
package com.brasalio.sellanor.view.fragment.common.forum.search;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfForumSearchBaseFragment$$ViewBinder<T extends VfForumSearchBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // fails if the view is not a ListView.
    view = (View) finder.findRequiredView(source, R.id.forum_search_listView, "field 'forumSearchListView'");
    target.forumSearchListView = (ListView) finder.castView(view, R.id.forum_search_listView, "field 'forumSearchListView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.forumSearchListView = null;
  }
}
