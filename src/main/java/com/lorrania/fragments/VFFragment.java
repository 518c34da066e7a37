/*
 * Support Fragment base that creates VFFragmentManager wrappers for either its activity's manager
 * or its own child manager. On creation it passes its parent fragment to an overridable hook.
 */
package com.lorrania.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;

public class VFFragment extends Fragment {

    public Activity getVFActivity() {
        return getActivity();
    }

    @CallSuper()
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate; a top-level fragment passes null here.
        onAttachToParentFragment(getParentFragment());
    }

    public VFFragmentManager getVFFragmentManager() {
        return new VFFragmentManager(getVFActivity());
    }

    public VFFragmentManager getChildVFFragmentManager() {
        return new VFFragmentManager(this, true);
    }

    public VFFragmentManager getVFFragmentManager(boolean childFragmentManager) {
        return new VFFragmentManager(this, childFragmentManager);
    }

    /**
     * A null parent is returned as null, and a parent that is a plain Fragment throws
     * ClassCastException.
     */
    public VFFragment getParentVFFragment() {
        return (VFFragment) getParentFragment();
    }

    // Hook for subclasses; called from onCreate with the parent fragment (may be null).
    protected void onAttachToParentFragment(Object parentFragment) {

    }
}
