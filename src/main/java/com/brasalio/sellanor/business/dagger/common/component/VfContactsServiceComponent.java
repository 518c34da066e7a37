package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.common.contacts.VfContactsService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfContactsServiceComponent {
    VfContactsService getVfContactsService();
}
