/*
 * Connects MvfRollOverHintView's hintTextView field to the layout's text view and clears it again.
 * Construction looks the view up by id under the source, which defaults to the target itself, and
 * fails if it is missing or has another type. unbind() nulls the field and the target, so a second
 * call throws.
 */
package com.brasalio.sellanor.view.custom.view.mvf.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRollOverHintView_ViewBinding implements Unbinder
{
	private MvfRollOverHintView target;

	@UiThread
	public MvfRollOverHintView_ViewBinding(MvfRollOverHintView target)
	{
		this(target, target);
	}

	@UiThread
	public MvfRollOverHintView_ViewBinding(MvfRollOverHintView target, View source)
	{
		this.target = target;

		target.hintTextView = Utils.findRequiredViewAsType(source, R.id.mvf_data_rollover_tv, "field 'hintTextView'", BaseTextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MvfRollOverHintView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.hintTextView = null;
	}
}
