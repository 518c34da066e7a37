package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfSuperHeroServiceModule;
import com.brasalio.sellanor.vf.superhero.service.VfSuperHeroService;

import dagger.Component;

@Component(modules = {VfSuperHeroServiceModule.class})
public interface VfSuperHeroServiceComponent {
    VfSuperHeroService getVfSuperHeroService();
}
