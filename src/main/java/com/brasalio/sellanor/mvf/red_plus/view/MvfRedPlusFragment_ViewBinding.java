/*
 * Generated-style ButterKnife binding that looks up the views of the red plus screen and assigns
 * them to fields of an MvfRedPlusFragment, then clears those fields again on unbind. The
 * constructor must run on the UI thread after the layout is inflated, and the base class binding
 * is set up first and torn down last, so the fragment's inherited fields are bound before and
 * cleared after the ones assigned here.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRedPlusFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Held only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private MvfRedPlusFragment target;

  /**
   * Each lookup searches the given source view tree by id; with ButterKnife's Utils, a missing id
   * or a view of another class throws instead of leaving a null field, so every listed id must
   * exist in the inflated layout.
   */
  @UiThread
  public MvfRedPlusFragment_ViewBinding(MvfRedPlusFragment target, View source) {
    // Binds the inherited fields before this class touches the target.
    super(target, source);

    this.target = target;

    // The quoted string names the field only for the error message thrown when the view is missing
    // or has the wrong type.
    target.schoolLinksLayout = Utils.findRequiredViewAsType(source, R.id.vf_school_links_ll, "field 'schoolLinksLayout'", LinearLayout.class);
    target.secureNetClickCell = Utils.findRequiredViewAsType(source, R.id.redplus_add_member_secure_net_clickCell, "field 'secureNetClickCell'", BaseClickCell.class);
    target.elternratgeberClickCell = Utils.findRequiredViewAsType(source, R.id.redplus_add_member_elternratgeber_clickCell, "field 'elternratgeberClickCell'", BaseClickCell.class);
    target.helpClickCell = Utils.findRequiredViewAsType(source, R.id.owner_help_clickCell, "field 'helpClickCell'", BaseClickCell.class);
    target.SimManagmentClickCell = Utils.findRequiredViewAsType(source, R.id.redplus_sim_managment_clickCell, "field 'SimManagmentClickCell'", BaseClickCell.class);
    target.redOwnerInfoBtn = Utils.findRequiredViewAsType(source, R.id.red_info_button, "field 'redOwnerInfoBtn'", ImageButton.class);
    target.adminTitle = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'adminTitle'", BaseTextView.class);
    target.adminDesc = Utils.findRequiredViewAsType(source, R.id.desc_textView, "field 'adminDesc'", BaseTextView.class);
    target.ownerBannerLayout = Utils.findRequiredViewAsType(source, R.id.owner_hint_banner_layout, "field 'ownerBannerLayout'", LinearLayout.class);
    target.ownerBannerTextView = Utils.findRequiredViewAsType(source, R.id.owner_hint_banner_text_view, "field 'ownerBannerTextView'", BaseTextView.class);
    target.membersContainer = Utils.findRequiredViewAsType(source, R.id.members_container, "field 'membersContainer'", LinearLayout.class);
    target.multiEsimsContainer = Utils.findRequiredViewAsType(source, R.id.multi_sims_container, "field 'multiEsimsContainer'", LinearLayout.class);
    target.adminViewContainer = Utils.findRequiredViewAsType(source, R.id.admin_view_container, "field 'adminViewContainer'", LinearLayout.class);
    target.adminView = Utils.findRequiredViewAsType(source, R.id.admin_view, "field 'adminView'", LinearLayout.class);
    target.addNewMemberButton = Utils.findRequiredViewAsType(source, R.id.add_member_imageView, "field 'addNewMemberButton'", Button.class);
    target.redPlusOfferContainer = Utils.findRequiredViewAsType(source, R.id.redPlusOfferContainer, "field 'redPlusOfferContainer'", RelativeLayout.class);
    target.redPlusOwnerContainer = Utils.findRequiredViewAsType(source, R.id.redPlusOwnerContainer, "field 'redPlusOwnerContainer'", RelativeLayout.class);
    target.adminHeaderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.admin_header_relative_layout, "field 'adminHeaderRelativeLayout'", RelativeLayout.class);
    target.infoTitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.info_title_layout, "field 'infoTitleLinearLayout'", LinearLayout.class);
  }

  /**
   * Calling this twice fails fast: the second call finds target null and throws rather than
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    MvfRedPlusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the fragment even while the
    // nulling below runs.
    this.target = null;

    // Each bound field is set back to null so the fragment does not keep references to its
    // destroyed views.
    target.schoolLinksLayout = null;
    target.secureNetClickCell = null;
    target.elternratgeberClickCell = null;
    target.helpClickCell = null;
    target.SimManagmentClickCell = null;
    target.redOwnerInfoBtn = null;
    target.adminTitle = null;
    target.adminDesc = null;
    target.ownerBannerLayout = null;
    target.ownerBannerTextView = null;
    target.membersContainer = null;
    target.multiEsimsContainer = null;
    target.adminViewContainer = null;
    target.adminView = null;
    target.addNewMemberButton = null;
    target.redPlusOfferContainer = null;
    target.redPlusOwnerContainer = null;
    target.adminHeaderRelativeLayout = null;
    target.infoTitleLinearLayout = null;

    // Runs last so the base binding clears its own fields only after this subclass is done.
    super.unbind();
  }
}
