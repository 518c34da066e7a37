/*
 * Wraps the parsed subscription data and offers two filtered lists of call settings, both read
 * from the first subscription of the first SubscriptionVBO. Each getter builds a new list on every
 * access, but the list holds the same entry objects.
 */
package com.brasalio.sellanor.vf.info.api_model

class BlockSettingsModel {

    var subscriptionVBO: Array<SubscriptionVBO>? = null


    /**
     * Needs subscriptionVBO, the first element's subscriptions, their first callSettingsDetails
     * and every checked code to be non-null, or `!!` throws NullPointerException. For example,
     * codes [A, SO_PSN, B] give [B].
     */
    val uIItems: java.util.ArrayList<CallSettingsDetails>
        get() {
            val callSettingsDetailsArrayList: java.util.ArrayList<CallSettingsDetails> = java.util.ArrayList()
            // the first entry is skipped, SO_PSN entries are left out
            for (i in 1 until subscriptionVBO!![0].subscriptions!![0].callSettingsDetails!!.size) {
                if (subscriptionVBO!![0].subscriptions!![0].callSettingsDetails!![i].code!! != "SO_PSN") {
                    callSettingsDetailsArrayList.add(subscriptionVBO!![0].subscriptions!![0].callSettingsDetails!![i])
                }
            }
            return callSettingsDetailsArrayList
        }


        /**
         * Follows the same path and null rules as uIItems but starts at index 0, so codes [A,
         * SO_PSN, B] give [A, B].
         */
        val items: java.util.ArrayList<CallSettingsDetails>
            get() {


                val callSettingsDetailsArrayList: java.util.ArrayList<CallSettingsDetails> =
                    java.util.ArrayList()

                // all entries except SO_PSN
                for (i in 0 until subscriptionVBO!![0].subscriptions!![0].callSettingsDetails!!.size) {


                    if (subscriptionVBO!![0].subscriptions!![0].callSettingsDetails!![i].code!! != "SO_PSN") {
                        callSettingsDetailsArrayList.add(subscriptionVBO!![0].subscriptions!![0].callSettingsDetails!![i])
                    }


                }



                return callSettingsDetailsArrayList

            }


}
