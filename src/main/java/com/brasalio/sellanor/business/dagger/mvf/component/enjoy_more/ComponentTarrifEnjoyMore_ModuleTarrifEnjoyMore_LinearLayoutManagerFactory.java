/*
 * Factory that supplies the horizontal LinearLayoutManager from a ModuleTarrifEnjoyMore. get and
 * provideInstance both delegate to proxyLinearLayoutManager, which calls the module's provider
 * method and rejects a null result. The constructor and create only wrap the module, so each get
 * returns whatever fresh manager the module builds.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentTarrifEnjoyMore_ModuleTarrifEnjoyMore_LinearLayoutManagerFactory
        implements Factory<LinearLayoutManager> {

    private final ComponentTarrifEnjoyMore.ModuleTarrifEnjoyMore module;

    public ComponentTarrifEnjoyMore_ModuleTarrifEnjoyMore_LinearLayoutManagerFactory(
            ComponentTarrifEnjoyMore.ModuleTarrifEnjoyMore module) {

        this.module = module;
    }

    @Override
    public LinearLayoutManager get() {
        return provideInstance(module);
    }

    public static LinearLayoutManager provideInstance(
            ComponentTarrifEnjoyMore.ModuleTarrifEnjoyMore module) {
        return proxyLinearLayoutManager(module);
    }

    public static ComponentTarrifEnjoyMore_ModuleTarrifEnjoyMore_LinearLayoutManagerFactory
    create(ComponentTarrifEnjoyMore.ModuleTarrifEnjoyMore module) {

        return new ComponentTarrifEnjoyMore_ModuleTarrifEnjoyMore_LinearLayoutManagerFactory(
                module);
    }

    public static LinearLayoutManager proxyLinearLayoutManager(
            ComponentTarrifEnjoyMore.ModuleTarrifEnjoyMore instance) {

        // Throws with this message when the module returns null, because the provider method is
        // not marked nullable.
        return Preconditions.checkNotNull(
                instance.linearLayoutManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
