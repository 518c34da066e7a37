/*
 * Wraps one support FragmentManager, taken from an activity, a fragment's activity or a fragment's
 * child manager, and forwards transactions, lookups and back-stack calls to it. Lookups cast their
 * results to VFFragment, and back-stack entries are wrapped in VFBackStackEntry. Listeners are
 * wrapped in adapters that compare by listener identity, so adding and removing can use different
 * adapter instances.
 */
package com.lorrania.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class VFFragmentManager {

    private final FragmentManager fragmentManager;

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    public static final int POP_BACK_STACK_INCLUSIVE = FragmentManager.POP_BACK_STACK_INCLUSIVE;

    /**
     * Throws ClassCastException unless the activity is a FragmentActivity, which supplies the
     * support manager.
     */
    public VFFragmentManager(Activity fragmentActivity) {
        fragmentManager = ((FragmentActivity) fragmentActivity).getSupportFragmentManager();
    }

    public VFFragmentManager(Object fragment, boolean childFragmentManager) {
        if (childFragmentManager) {
            fragmentManager = ((Fragment) fragment).getChildFragmentManager();
        } else {
            // With false, the fragment's activity supplies the manager, so the fragment must be
            // attached or getActivity returns null.
            fragmentManager = ((Fragment) fragment).getActivity().getSupportFragmentManager();
        }
    }

    public void addOnBackStackChangedListener(final OnBackStackChangedListener listener) {
        fragmentManager.addOnBackStackChangedListener(new BackStackAdapter(listener));
    }

    /**
     * Unregisters one adapter added for this listener, also when it was added through another
     * wrapper of the same manager (VFFragment makes a new wrapper on each call).
     */
    public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) {
        fragmentManager.removeOnBackStackChangedListener(new BackStackAdapter(listener));
    }

    /**
     * Equal to every adapter of the same listener, so removal needs no reference to the one added.
     */
    private static final class BackStackAdapter implements FragmentManager.OnBackStackChangedListener {
        private final OnBackStackChangedListener listener;

        BackStackAdapter(OnBackStackChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBackStackChanged() {
            listener.onBackStackChanged();
        }

        @Override
        public boolean equals(Object other) {
            // Two distinct listener objects count as different here even if their own equals says
            // otherwise.
            return other instanceof BackStackAdapter && ((BackStackAdapter) other).listener == listener;
        }

        @Override
        public int hashCode() {
            // Hashes the listener's identity rather than calling its hashCode, so hashing agrees
            // with the identity test in equals.
            return System.identityHashCode(listener);
        }
    }

    /**
     * The lint check for an uncommitted transaction is suppressed because committing is left to
     * the caller.
     */
    @SuppressLint("CommitTransaction")
    public VFFragmentTransaction beginTransaction() {
        return new VFFragmentTransaction(fragmentManager.beginTransaction());
    }

    public VFFragment findFragmentById(@IdRes int id) {
        // A missing fragment yields null, and a fragment that is not a VFFragment throws
        // ClassCastException.
        return (VFFragment) fragmentManager.findFragmentById(id);
    }

    public VFFragment findFragmentByTag(String tag) {
        return (VFFragment) fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Index 0 is the oldest entry, and the last valid index is getBackStackEntryCount() minus one.
     */
    public VFBackStackEntry getBackStackEntryAt(int index) {
        return new VFBackStackEntry(fragmentManager.getBackStackEntryAt(index));
    }

    public int getBackStackEntryCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    public void popBackStack() {
        fragmentManager.popBackStack();
    }

    public void popBackStack(String name, int flags) {
        fragmentManager.popBackStack(name, flags);
    }

    public boolean popBackStackImmediate() {
        return fragmentManager.popBackStackImmediate();
    }

    public boolean popBackStackImmediate(String name, int flags) {
        return fragmentManager.popBackStackImmediate(name, flags);
    }

    /**
     * Package-private so VFDialogFragment can show itself on the raw manager without exposing it
     * to other packages.
     */
    FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
