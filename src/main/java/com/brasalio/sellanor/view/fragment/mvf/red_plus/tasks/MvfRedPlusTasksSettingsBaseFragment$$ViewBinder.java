/*
 * Connects the settings fragment's single click-cell field to its layout view after the parent
 * binder runs, and sets it back to null after the parent's unbind. The quoted field name lets the
 * finder report which field failed when the view is missing.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfRedPlusTasksSettingsBaseFragment$$ViewBinder<T extends MvfRedPlusTasksSettingsBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tasks_switch_cc, "field 'tasksSwitchClickCell'");
        target.tasksSwitchClickCell = (BaseClickCell) finder.castView(view, R.id.tasks_switch_cc, "field 'tasksSwitchClickCell'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tasksSwitchClickCell = null;
    }
}
