package com.brasalio.sellanor.dsl.bill.model;

import java.util.List;

/**
 * The unbilled-usage answer of a fixed-line customer: the current cycle and its usage accounts.
 */
public class ServiceUsageVBO {
    private BillDetails billDetails;
    private List<UsageAccount> usageAccounts;

    public BillDetails getBillDetails() {
        return billDetails;
    }

    public List<UsageAccount> getUsageAccounts() {
        return usageAccounts;
    }
}
