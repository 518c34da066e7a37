/*
 * Tablet loading screen with the base loading behaviour unchanged.
 */
package com.brasalio.sellanor.view.fragment.common.load;

public class VfLoadTabletFragment extends VfLoadBaseFragment {

}
