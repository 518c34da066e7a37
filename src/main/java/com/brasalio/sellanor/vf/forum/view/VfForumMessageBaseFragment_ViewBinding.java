/*
 * Binds the fragment's message ListView from the inflated layout after the base class binds its
 * own views. unbind clears the field again, and a second unbind throws because the target is
 * nulled first.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;

public class VfForumMessageBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VfForumMessageBaseFragment target;

  @UiThread
  public VfForumMessageBaseFragment_ViewBinding(VfForumMessageBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws here if the layout lacks this id or the view is not a ListView.
    target.messageBoardListView = Utils.findRequiredViewAsType(source, R.id.lv_forum_message, "field 'messageBoardListView'", ListView.class);
  }

  @Override
  public void unbind() {
    VfForumMessageBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.messageBoardListView = null;

    super.unbind();
  }
}
