/*
 * Sets the fileHelper field of an avatar view from a Provider. injectMembers takes a value from
 * the provider on each call and assigns it through the static injectFileHelper, which writes the
 * protected field directly. That direct write works because this class is in the same package.
 */
package com.brasalio.sellanor.view.custom.view.common.avatar;

import com.brasalio.sellanor.view.custom.view.common.avatar.helper.FileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfUserSelectableImage_MembersInjector implements MembersInjector<VfUserSelectableImage> {
    private final Provider<FileHelper> fileHelperProvider;

    public VfUserSelectableImage_MembersInjector(Provider<FileHelper> fileHelperProvider) {

        this.fileHelperProvider = fileHelperProvider;
    }

    public static MembersInjector<VfUserSelectableImage> create(Provider<FileHelper> fileHelperProvider) {
        return new VfUserSelectableImage_MembersInjector(fileHelperProvider);
    }

    @Override
    public void injectMembers(VfUserSelectableImage instance) {
        injectFileHelper(instance, fileHelperProvider.get());
    }

    public static void injectFileHelper(VfUserSelectableImage instance, FileHelper fileHelper) {
        instance.fileHelper = fileHelper;
    }

}
