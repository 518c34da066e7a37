package com.brasalio.sellanor.dsl.tariff.service;

import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService;

/**
 * Sets the three services of a DslTariffService; the base members are set through
 * BaseService_MembersInjector and NilBaseService_MembersInjector.
 */
public final class DslTariffService_MembersInjector {

  public static void injectDslCustomerPartyService(DslTariffService instance,
      DslCustomerPartyService dslCustomerPartyService) {
    instance.dslCustomerPartyService = dslCustomerPartyService;
  }

  public static void injectDslTariffPlanService(DslTariffService instance,
      DslTariffPlanService dslTariffPlanService) {
    instance.dslTariffPlanService = dslTariffPlanService;
  }

  public static void injectDslSubscriptionService(DslTariffService instance,
      DslSubscriptionService dslSubscriptionService) {
    instance.dslSubscriptionService = dslSubscriptionService;
  }
}
