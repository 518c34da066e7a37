/*
 * Declares a component, backed by BaseModule, whose single method hands out a fully injected
 * McyPacTileService.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.pac;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.pac.service.McyPacTileService;

import dagger.Component;

@Component(modules = {
        BaseModule.class
})
public interface McyPacTileServiceComponent {

    McyPacTileService getMcyPacTileService();
}
