/*
 * Binds the email body text view of MvfPersonalAgentSendEmailFragment to its emailContentTextView
 * field after the base fields are bound, and nulls it again on unbind after the base class has
 * unbound its own fields.
 */
package com.brasalio.sellanor.view.fragment.mvf.personal_agent;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfPersonalAgentSendEmailFragment$$ViewBinder<T extends MvfPersonalAgentSendEmailFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception naming the field if the layout lacks this id, so
    // the fragment can use the field without a null check.
    view = (View) finder.findRequiredView(source, R.id.personal_agent_email_content_tv, "field 'emailContentTextView'");
    target.emailContentTextView = (TextView) finder.castView(view, R.id.personal_agent_email_content_tv, "field 'emailContentTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.emailContentTextView = null;
  }
}
