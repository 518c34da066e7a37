/*
 * Looks up the board list view in the bound source as a required view, casts it and stores it on
 * the fragment, then clears that reference on unbind. The parent binder runs first in both
 * directions, so views it handles are bound and cleared as well.
 */
package com.brasalio.sellanor.view.fragment.common.forum.board;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfForumBoardBaseFragment$$ViewBinder<T extends VfForumBoardBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.forum_board_listView, "field 'forumBoardListView'");
        target.forumBoardListView = finder.castView(view, R.id.forum_board_listView, "field 'forumBoardListView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.forumBoardListView = null;
    }
}
