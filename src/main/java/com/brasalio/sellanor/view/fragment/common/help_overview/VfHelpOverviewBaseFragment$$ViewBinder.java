/*
 * Binds the help overview fragment's five circle click cells (FAQ, forum, online chat,
 * instructions, shop finder) to their layout views after the base bindings, and clears all five on
 * unbind.
 */
package com.brasalio.sellanor.view.fragment.common.help_overview;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseCircleClickCell;

public class VfHelpOverviewBaseFragment$$ViewBinder<T extends VfHelpOverviewBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each view is looked up by id and then cast to BaseCircleClickCell; a missing id or a view of
    // another type fails with the quoted field name in the message.
    view = (View) finder.findRequiredView(source, R.id.help_overview_faq_cc, "field 'faqClickCell'");
    target.faqClickCell = (BaseCircleClickCell) finder.castView(view, R.id.help_overview_faq_cc, "field 'faqClickCell'");
    view = (View) finder.findRequiredView(source, R.id.help_overview_forum_cc, "field 'forumClickCell'");
    target.forumClickCell = (BaseCircleClickCell) finder.castView(view, R.id.help_overview_forum_cc, "field 'forumClickCell'");
    view = (View) finder.findRequiredView(source, R.id.help_overview_onlinechat_cc, "field 'chatClickCell'");
    target.chatClickCell = (BaseCircleClickCell) finder.castView(view, R.id.help_overview_onlinechat_cc, "field 'chatClickCell'");
    view = (View) finder.findRequiredView(source, R.id.help_overview_instructions_cc, "field 'instructionsClickCell'");
    target.instructionsClickCell = (BaseCircleClickCell) finder.castView(view, R.id.help_overview_instructions_cc, "field 'instructionsClickCell'");
    view = (View) finder.findRequiredView(source, R.id.help_overview_shopfinder_cc, "field 'shopFinderClickCell'");
    target.shopFinderClickCell = (BaseCircleClickCell) finder.castView(view, R.id.help_overview_shopfinder_cc, "field 'shopFinderClickCell'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Setting the fields to null drops the fragment's references to the destroyed view hierarchy,
    // after the base class has cleared its own fields.
    target.faqClickCell = null;
    target.forumClickCell = null;
    target.chatClickCell = null;
    target.instructionsClickCell = null;
    target.shopFinderClickCell = null;
  }
}
