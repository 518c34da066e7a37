/*
 * Binds the list field of an actual-cost view by looking up its id in a source view, and clears
 * that field again on unbind, which may run only once.
 */
package com.brasalio.sellanor.view.custom.view.mvf.actual_cost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfActualCostBaseCustomView_ViewBinding implements Unbinder {

    private MvfActualCostBaseCustomView target;

    @UiThread
    public MvfActualCostBaseCustomView_ViewBinding(MvfActualCostBaseCustomView target) {
        // With no separate source, the target view itself is searched.
        this(target, target);
    }

    @UiThread
    public MvfActualCostBaseCustomView_ViewBinding(MvfActualCostBaseCustomView target, View source) {
        this.target = target;
        // Throws if the id is missing or is not a ListView; the quoted text names the field in
        // that error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.quick_check_listview, "field 'listView'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MvfActualCostBaseCustomView target = this.target;
        // A second unbind fails here, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
