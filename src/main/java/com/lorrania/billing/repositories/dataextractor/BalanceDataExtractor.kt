package com.lorrania.billing.repositories.dataextractor

import com.lorrania.billing.vo.BalanceData
import com.lorrania.billing.vo.BalanceResponse

/**
 *  Mapper class for mapping the actual API [BalanceResponse] into a [BalanceData]
 */
class BalanceDataExtractor: (BalanceResponse) -> BalanceData {
    /**
     * Passes bill, subscription and nextAvailableBillDate through as they are, without defaults.
     */
    override fun invoke(balanceResponse: BalanceResponse): BalanceData {
        return BalanceData(
            balanceResponse.bill,
            balanceResponse.subscription,
            balanceResponse.nextAvailableBillDate
        )
    }
}
