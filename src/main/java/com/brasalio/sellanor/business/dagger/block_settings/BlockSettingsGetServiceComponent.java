/*
 * Declares a component whose single accessor returns a VFBlockSettingsGetService with its
 * dependencies supplied from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.block_settings;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.info.service.VFBlockSettingsGetService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface BlockSettingsGetServiceComponent {

    VFBlockSettingsGetService getVFBlockSettingsGetService();

}
