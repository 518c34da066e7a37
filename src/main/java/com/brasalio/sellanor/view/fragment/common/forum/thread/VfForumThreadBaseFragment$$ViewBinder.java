/*
 * Binds the thread fragment's ListView and header title text view to their layout views after the
 * base bindings. Both are set to null on unbind, so the fragment holds no views past its view's
 * lifetime.
 */
package com.brasalio.sellanor.view.fragment.common.forum.thread;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfForumThreadBaseFragment$$ViewBinder<T extends VfForumThreadBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type.
    view = (View) finder.findRequiredView(source, R.id.forum_thread_listView, "field 'threadBoardListView'");
    target.threadBoardListView = (ListView) finder.castView(view, R.id.forum_thread_listView, "field 'threadBoardListView'");
    view = (View) finder.findRequiredView(source, R.id.thread_header_title_tv, "field 'boardTitleTextView'");
    target.boardTitleTextView = (BaseTextView) finder.castView(view, R.id.thread_header_title_tv, "field 'boardTitleTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.threadBoardListView = null;
    target.boardTitleTextView = null;
  }
}
