/*
 * Stores the message list view on the fragment after a required lookup and cast, and sets it to
 * null on unbind. The field is named messageBoardListView while its id is forum_message_listView.
 * The parent binder handles its own views first in both steps.
 */
package com.brasalio.sellanor.view.fragment.common.forum.message;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class VfForumMessageBaseFragment$$ViewBinder<T extends VfForumMessageBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.forum_message_listView, "field 'messageBoardListView'");
        target.messageBoardListView = finder.castView(view, R.id.forum_message_listView, "field 'messageBoardListView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.messageBoardListView = null;
    }
}
