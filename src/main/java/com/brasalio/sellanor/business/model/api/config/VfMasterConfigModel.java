package com.brasalio.sellanor.business.model.api.config;

/**
 * The older name of the master config: the class now stands in core_model.core, with every
 * config model it holds. Callers typed with either name share one instance.
 */
public class VfMasterConfigModel extends com.brasalio.sellanor.core_model.core.VfMasterConfigModel {
}
