/*
 * Connects the intro screen's image button to the layout and disconnects it again. bind runs the
 * superclass binding, then finds the required view and casts it to ImageButton. unbind clears the
 * field.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class McyToppingsIntroBaseFragment$$ViewBinder<T extends McyToppingsIntroBaseFragment> extends BaseFragment$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.toppings_intro_button, "field 'introButton'");
		target.introButton = finder.castView(view, R.id.toppings_intro_button, "field 'introButton'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.introButton = null;
	}
}
