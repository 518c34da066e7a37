/*
 * Implements ComponentMain. At construction the Context from the required ModuleMain is wrapped
 * once in a DoubleCheck provider. Each inject(VfUserSelectableImage) call then gives the view a
 * new FileHelper built on that one memoized Context.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.view.bottomsheet.HomeBottomSheet;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserSelectableImage;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserSelectableImage_MembersInjector;
import com.brasalio.sellanor.view.custom.view.common.avatar.helper.FileHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComponentMain implements ComponentMain {
  private Provider<Context> contextProvider;

  private DaggerComponentMain(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FileHelper getFileHelper() {
    return new FileHelper(contextProvider.get());
  }

  private void initialize(final Builder builder) {
    // DoubleCheck calls the factory on the first get() and returns the same Context after that.
    // This is how @ScopeMain gives one Context per component instance.
    this.contextProvider =
        DoubleCheck.provider(ComponentMain_ModuleMain_ContextFactory.create(builder.moduleMain));
  }

  @Override
  public void inject(VfUserSelectableImage avatarView) {
    injectVfUserSelectableImage(avatarView);
  }

  @Override
  public void inject(HomeBottomSheet homeBottomSheet) {}

  private VfUserSelectableImage injectVfUserSelectableImage(VfUserSelectableImage instance) {
    VfUserSelectableImage_MembersInjector.injectFileHelper(instance, getFileHelper());
    return instance;
  }

  public static final class Builder {
    private ComponentMain.ModuleMain moduleMain;

    private Builder() {}

    public ComponentMain build() {
      // Throws IllegalStateException when moduleMain() was never called, because there is no
      // default ModuleMain to fall back on.
      Preconditions.checkBuilderRequirement(moduleMain, ComponentMain.ModuleMain.class);
      return new DaggerComponentMain(this);
    }

    public Builder moduleMain(ComponentMain.ModuleMain moduleMain) {
      this.moduleMain = Preconditions.checkNotNull(moduleMain);
      return this;
    }
  }
}
