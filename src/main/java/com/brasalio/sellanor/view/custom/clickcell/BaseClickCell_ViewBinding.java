/*
 * Connects BaseClickCell to the views of its inflated layout. The constructor finds each child by
 * id under source and stores it in the cell's matching package-private field, and unbind later
 * clears those fields. The layout must be inflated before binding, and unbind can succeed only
 * once per binder.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class BaseClickCell_ViewBinding implements Unbinder {
  private BaseClickCell target;

  @UiThread
  public BaseClickCell_ViewBinding(BaseClickCell target) {
    // Uses the cell itself as the root to search, which matches how BaseClickCell binds after
    // inflating into itself.
    this(target, target);
  }

  @UiThread
  public BaseClickCell_ViewBinding(BaseClickCell target, View source) {
    this.target = target;

    // The quoted text names the field in the error that ButterKnife raises when a required id is
    // missing or has another view type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.clickcell_icon_iv, "field 'icon'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.clickcell_title_tv, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.clickcell_subtitle_tv, "field 'subtitleTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.clickcell_arrow_iv, "field 'arrowImageView'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.clickcell_cb, "field 'checkBox'", CheckBox.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.clickcell_rb, "field 'radioButton'", RadioButton.class);
    target.clickCellSwitch = Utils.findRequiredViewAsType(source, R.id.clickcell_switch, "field 'clickCellSwitch'", Switch.class);
    target.mainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.clickcell_main_rl, "field 'mainRelativeLayout'", ViewGroup.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.clickcell_right_tv, "field 'rightTextView'", TextView.class);
    target.viewsLayout = Utils.findRequiredViewAsType(source, R.id.clickcell_views_layout, "field 'viewsLayout'", LinearLayout.class);
    // Dividers are kept as plain View because the cell only changes their visibility.
    target.dividerTop = Utils.findRequiredView(source, R.id.clickcell_divider_top, "field 'dividerTop'");
    target.dividerBottom = Utils.findRequiredView(source, R.id.clickcell_divider_bottom, "field 'dividerBottom'");
    target.dividerTopGrey = Utils.findRequiredView(source, R.id.clickcell_divider_top_grey, "field 'dividerTopGrey'");
    target.dividerBottomGrey = Utils.findRequiredView(source, R.id.clickcell_divider_bottom_grey, "field 'dividerBottomGrey'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseClickCell target = this.target;
    // Because target is cleared first, a second unbind call throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.arrowImageView = null;
    target.checkBox = null;
    target.radioButton = null;
    target.clickCellSwitch = null;
    target.mainRelativeLayout = null;
    target.rightTextView = null;
    target.viewsLayout = null;
    target.dividerTop = null;
    target.dividerBottom = null;
    target.dividerTopGrey = null;
    target.dividerBottomGrey = null;
  }
}
