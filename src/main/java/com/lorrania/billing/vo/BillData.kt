/*
 * Wraps one bill's details in an open class so subclasses can extend it.
 */
package com.lorrania.billing.vo

import com.lorrania.billing.vo.bill.BillDetails

open class BillData(val bill: BillDetails)
