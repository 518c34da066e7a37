/*
 * Support DialogFragment that can be shown through a VFFragmentManager by passing the wrapped
 * support manager to the standard show.
 */
package com.lorrania.fragments;

import android.app.Activity;
import android.support.v4.app.DialogFragment;

public class VFDialogFragment extends DialogFragment {

    public Activity getVFActivity() {
        return getActivity();
    }

    public void show(VFFragmentManager manager, String tag) {
        show(manager.getFragmentManager(), tag);
    }
}
