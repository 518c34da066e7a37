package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.forum.service.VfForumsBoardService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface VfForumsBoardServiceComponent {
    VfForumsBoardService getvVfForumsBoardService();
}
