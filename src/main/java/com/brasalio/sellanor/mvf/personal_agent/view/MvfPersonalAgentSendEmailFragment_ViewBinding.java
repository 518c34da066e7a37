/*
 * Binds the layout's content text view into the fragment field when constructed, failing if the
 * layout lacks that view, and on unbind clears the field before delegating to the base binding.
 */
package com.brasalio.sellanor.mvf.personal_agent.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class MvfPersonalAgentSendEmailFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfPersonalAgentSendEmailFragment target;

  @UiThread
  public MvfPersonalAgentSendEmailFragment_ViewBinding(MvfPersonalAgentSendEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.emailContentTextView = Utils.findRequiredViewAsType(source, R.id.personal_agent_email_content_tv, "field 'emailContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MvfPersonalAgentSendEmailFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailContentTextView = null;

    super.unbind();
  }
}
