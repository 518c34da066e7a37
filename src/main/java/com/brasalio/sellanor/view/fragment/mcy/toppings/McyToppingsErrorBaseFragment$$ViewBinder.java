/*
 * Connects the error screen's refresh button to the layout and disconnects it again. bind runs the
 * superclass binding and then looks up the required view by id. unbind clears the field after the
 * superclass unbind.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class McyToppingsErrorBaseFragment$$ViewBinder<T extends McyToppingsErrorBaseFragment> extends BaseFragment$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.toppings_error_refresh_button, "field 'refreshButton'");
		target.refreshButton = finder.castView(view, R.id.toppings_error_refresh_button, "field 'refreshButton'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		// The fragment must not use refreshButton after this.
		target.refreshButton = null;
	}
}
