/*
 * Declares one no-argument method, setupAvatarImage, for implementing classes to provide.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar;

public interface IVfAvatarHomeFragment {

    public void setupAvatarImage();
}
