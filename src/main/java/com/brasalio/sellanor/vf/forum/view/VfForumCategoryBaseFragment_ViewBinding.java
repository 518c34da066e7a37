/*
 * Binds the category list and the search box of VfForumCategoryBaseFragment by id on construction.
 * unbind sets both back to null before the base unbind runs.
 */
package com.brasalio.sellanor.vf.forum.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;

public class VfForumCategoryBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VfForumCategoryBaseFragment target;

  @UiThread
  public VfForumCategoryBaseFragment_ViewBinding(VfForumCategoryBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its view is missing or has the wrong type, so the layout must contain
    // both ids.
    target.forumCategoryListView = Utils.findRequiredViewAsType(source, R.id.lv_forum_category, "field 'forumCategoryListView'", ListView.class);
    target.searchHeaderEditText = Utils.findRequiredViewAsType(source, R.id.et_forum_category_search, "field 'searchHeaderEditText'", BaseEditText.class);
  }

  @Override
  public void unbind() {
    VfForumCategoryBaseFragment target = this.target;
    // The target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forumCategoryListView = null;
    target.searchHeaderEditText = null;

    super.unbind();
  }
}
