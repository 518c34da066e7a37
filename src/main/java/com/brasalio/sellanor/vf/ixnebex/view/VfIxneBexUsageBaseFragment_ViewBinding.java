/*
 * Looks up the usage list, the empty view, the title and the subtitle by id into the fragment's
 * fields. unbind nulls them again, and updateList's null checks detect that.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

/**
 * Binds the IxneBex usage views into the fragment's fields and clears them again on unbind.
 */
public class VfIxneBexUsageBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Nulled on unbind, so a second unbind throws.
   */
  private VfIxneBexUsageBaseFragment target;

  @UiThread
  public VfIxneBexUsageBaseFragment_ViewBinding(VfIxneBexUsageBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType also checks that the view is a ListView, and it fails if the id is
    // missing or the view is of another type.
    target.mListViewUsage = Utils.findRequiredViewAsType(source, R.id.ixnebex_usage_lv, "field 'mListViewUsage'", ListView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.ixnebex_usage_no_data_tv, "field 'mEmptyView'");
    target.titleTextView = Utils.findRequiredView(source, R.id.ixnebex_usage_title_tv, "field 'titleTextView'");
    target.subtitleTextView = Utils.findRequiredView(source, R.id.ixnebex_usage_subtitle_tv, "field 'subtitleTextView'");
  }

  @Override
  public void unbind() {
    VfIxneBexUsageBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListViewUsage = null;
    target.mEmptyView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;

    // Base bindings are released after this class's fields.
    super.unbind();
  }
}
