/*
 * Connects an MvfPersonalAgentDialog to the views of its inflated layout and disconnects it again.
 * bind looks up sixteen views by id, casts fifteen of them to their field types and stores them on
 * the target. It also attaches click listeners that forward to the target's handlers for the call,
 * email, hotline and close views. unbind clears the same fifteen fields. bind must run before the
 * target touches any bound field, and after unbind those fields are null.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.personal_agent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;

/**
 * bind and unbind work on the same fifteen fields, so a field added to one belongs in the other.
 */
public class MvfPersonalAgentDialog$$ViewBinder<T extends MvfPersonalAgentDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // each of these ids must exist in the inflated layout; castView then converts the found view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.personal_agent_datacontainer, "field 'personalAgentDataContainer'");
    target.personalAgentDataContainer = finder.castView(view, R.id.personal_agent_datacontainer, "field 'personalAgentDataContainer'");
    view = finder.findRequiredView(source, R.id.main_progress_view, "field 'progressContainer'");
    target.progressContainer = finder.castView(view, R.id.main_progress_view, "field 'progressContainer'");
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_title_textview, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.personal_agent_dialog_title_textview, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_agent_name_tv, "field 'agentNameTextView'");
    target.agentNameTextView = finder.castView(view, R.id.personal_agent_dialog_agent_name_tv, "field 'agentNameTextView'");
    // The description names both the field and the handler because this one view feeds both; the
    // listener is set on the same view object just cast into callButton.
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_call_button, "field 'callButton' and method 'onCallButtonClicked'");
    target.callButton = finder.castView(view, R.id.personal_agent_dialog_call_button, "field 'callButton'");
    // DebouncingOnClickListener filters out repeated clicks arriving in quick succession before
    // handing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_email_btn, "field 'emailButton' and method 'onEmailClicked'");
    target.emailButton = finder.castView(view, R.id.personal_agent_dialog_email_btn, "field 'emailButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_subtitle_textview, "field 'statusTextView'");
    target.statusTextView = finder.castView(view, R.id.personal_agent_dialog_subtitle_textview, "field 'statusTextView'");
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_hotline_header_tv, "field 'hotlineHeaderTextView'");
    target.hotlineHeaderTextView = finder.castView(view, R.id.personal_agent_dialog_hotline_header_tv, "field 'hotlineHeaderTextView'");
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_hotline_call_tv, "field 'hotlineCallTextView' and method 'onHotLineClicked'");
    target.hotlineCallTextView = finder.castView(view, R.id.personal_agent_dialog_hotline_call_tv, "field 'hotlineCallTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotLineClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_hotline_ll, "field 'hotLineLayout'");
    target.hotLineLayout = finder.castView(view, R.id.personal_agent_dialog_hotline_ll, "field 'hotLineLayout'");
    view = finder.findRequiredView(source, R.id.horizontal_separator, "field 'horizontalSeparatorView'");
    // No cast is needed here: the separator field is a plain View, so the found view is stored as
    // is.
    target.horizontalSeparatorView = view;
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_intro_tv, "field 'introTextView'");
    target.introTextView = finder.castView(view, R.id.personal_agent_dialog_intro_tv, "field 'introTextView'");
    view = finder.findRequiredView(source, R.id.mvf_personal_agent_dialog_date_spinner, "field 'dateSpinner'");
    target.dateSpinner = finder.castView(view, R.id.mvf_personal_agent_dialog_date_spinner, "field 'dateSpinner'");
    view = finder.findRequiredView(source, R.id.mvf_personal_agent_dialog_time_spinner, "field 'timeSpinner'");
    target.timeSpinner = finder.castView(view, R.id.mvf_personal_agent_dialog_time_spinner, "field 'timeSpinner'");
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_callback_options, "field 'callBackOptionsLayout'");
    target.callBackOptionsLayout = finder.castView(view, R.id.personal_agent_dialog_callback_options, "field 'callBackOptionsLayout'");
    // The close view is wired only to onClick and has no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.personal_agent_dialog_close_button_imageview, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the target's references to the views; the listeners set in bind stay
   * on the views and still point at the target.
   */
  @Override public void unbind(T target) {
    target.personalAgentDataContainer = null;
    target.progressContainer = null;
    target.titleTextView = null;
    target.agentNameTextView = null;
    target.callButton = null;
    target.emailButton = null;
    target.statusTextView = null;
    target.hotlineHeaderTextView = null;
    target.hotlineCallTextView = null;
    target.hotLineLayout = null;
    target.horizontalSeparatorView = null;
    target.introTextView = null;
    target.dateSpinner = null;
    target.timeSpinner = null;
    target.callBackOptionsLayout = null;
  }
}
