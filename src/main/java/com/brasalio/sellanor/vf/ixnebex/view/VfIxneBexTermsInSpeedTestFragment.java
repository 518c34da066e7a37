/*
 * Speed-test variant of the usage terms fragment: navigate opens the speed-test screen when its
 * flag is true and otherwise triggers the activity's back handling; both overrides return false.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

public class VfIxneBexTermsInSpeedTestFragment extends VfIxneBexTermsInUsageFragment {

    @Override
    protected void navigate(boolean shouldNavigateToSpeedTest) {
        if(shouldNavigateToSpeedTest){
            navigationManager.navigateToVfSpeedTestFragment();
        }else if (getActivity()!=null){
            getActivity().onBackPressed();
        }
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return false;
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }
}
