/*
 * After the base setup, builds its fragment from the launching intent.
 */
package com.brasalio.sellanor.view.activity.common;

import android.os.Bundle;

public class VfCommonTabletActivity extends VfCommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createFragmentInstanceFromIntent(getIntent(), true);
    }
}
