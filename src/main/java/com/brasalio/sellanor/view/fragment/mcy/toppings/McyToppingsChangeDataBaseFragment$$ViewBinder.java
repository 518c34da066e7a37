/*
 * Connects the change-data fragment's email field, birthday field and submit button to the layout,
 * and disconnects them again. bind runs the superclass binding first, then looks up each required
 * view by id and casts it to its field's type. unbind clears the same three fields after the
 * superclass unbind.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;

public class McyToppingsChangeDataBaseFragment$$ViewBinder<T extends McyToppingsChangeDataBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The quoted field name only labels the failure raised when the layout lacks this id; the
        // lookup itself uses the id alone.
        view = finder.findRequiredView(source, R.id.toppings_change_data_email_edittext, "field 'emailEditText'");
        target.emailEditText = finder.castView(view, R.id.toppings_change_data_email_edittext, "field 'emailEditText'");
        view = finder.findRequiredView(source, R.id.toppings_change_data_birthday_edittext, "field 'birthdayEditText'");
        target.birthdayEditText = finder.castView(view, R.id.toppings_change_data_birthday_edittext, "field 'birthdayEditText'");
        view = finder.findRequiredView(source, R.id.toppings_change_data_button, "field 'changeDataButton'");
        target.changeDataButton = finder.castView(view, R.id.toppings_change_data_button, "field 'changeDataButton'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields drops the fragment's references to these views, so nothing here
        // should touch them after unbind.
        target.emailEditText = null;
        target.birthdayEditText = null;
        target.changeDataButton = null;
    }
}
