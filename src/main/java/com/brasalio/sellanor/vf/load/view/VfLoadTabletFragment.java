/*
 * Subclass of VfLoadBaseFragment that adds no members, so it behaves exactly like its base class.
 */
package com.brasalio.sellanor.vf.load.view;

public class VfLoadTabletFragment extends VfLoadBaseFragment {
}
