/*
 * Load activity that sets VfLoadTabletFragment as its default fragment class.
 */
package com.brasalio.sellanor.view.activity.load;

import android.support.annotation.NonNull;

import com.brasalio.sellanor.vf.load.view.VfLoadTabletFragment;

public class VfLoadTabletActivity extends VfLoadBaseActivity {

    @Override
    @NonNull
    protected Class getDefaultFragmentClass() {
        return VfLoadTabletFragment.class;
    }
}
