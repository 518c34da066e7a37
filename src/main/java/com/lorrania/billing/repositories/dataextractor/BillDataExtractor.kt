package com.lorrania.billing.repositories.dataextractor

import com.lorrania.billing.vo.BillData
import com.lorrania.billing.vo.BillResponse

/**
 *  Mapper class for mapping the actual API [BillResponse] into a [BillData]
 */
class BillDataExtractor: (BillResponse) -> BillData {
    override fun invoke(billResponse: BillResponse): BillData {
        // Wraps the response's bill without changing it.
        return BillData(billResponse.bill)
    }
}
