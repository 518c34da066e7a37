/*
 * Binds the board list view of VfForumBoardBaseFragment by id on construction, and sets it back to
 * null in unbind before the base binding clears its own views.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;

public class VfForumBoardBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VfForumBoardBaseFragment target;

  @UiThread
  public VfForumBoardBaseFragment_ViewBinding(VfForumBoardBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no lv_forum_board view or if that view is not a ListView.
    target.forumBoardListView = Utils.findRequiredViewAsType(source, R.id.lv_forum_board, "field 'forumBoardListView'", ListView.class);
  }

  @Override
  public void unbind() {
    VfForumBoardBaseFragment target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forumBoardListView = null;

    super.unbind();
  }
}
