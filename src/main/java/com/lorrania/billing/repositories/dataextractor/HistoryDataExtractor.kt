package com.lorrania.billing.repositories.dataextractor

import com.lorrania.billing.utils.getDateFromISO8601
import com.lorrania.billing.vo.HistoryData
import com.lorrania.billing.vo.HistoryResponse
import com.lorrania.billing.vo.history.History

/**
 *  Mapper class for mapping the actual API [HistoryResponse] into a [HistoryData]
 *  BEHAVIOR :
 *  1. sorts the list of [History] by billDate in descending order
 *  2. set the top item current bill to true
 *  3. if [HistoryResponse] history field is null [HistoryData] history field would be an EMPTY LIST
 */
class HistoryDataExtractor : (HistoryResponse) -> HistoryData {
    override fun invoke(historyResponse: HistoryResponse): HistoryData {
        // Bills whose billDate fails to parse get a null key, which descending order places last.
        historyResponse.history?.sortedByDescending { item -> getDateFromISO8601(item.billDate)?.time }?.let { historyList ->
            historyList.getOrNull(0)?.apply { isCurrentBill = true }
            return HistoryData(historyList, historyResponse.nextAvailableBillDate)
        }
        return HistoryData(emptyList(), historyResponse.nextAvailableBillDate)
    }
}
