/*
 * Models nested order data: a list of sales order VBOs, each holding order items, and each item
 * pairing details with a product. Every field is nullable and starts null.
 */
package com.brasalio.sellanor.mcy.tariff.model.api_model

/**
 * This class is used to get the complete All info related to order item
 */
class McyOrderItem {
     var salesOrderVBO: List<SalesOrderVBO>? = null

    class SalesOrderVBO {
         var orderItems: OrderItems? = null

        class OrderItems {
            /**
             * Callers must null-check each level, from salesOrderVBO down to orderItem.
             */
            var orderItem: List<OrderItem>? = null

            class OrderItem {
                var details: Details? = null
                var product: Product? = null

                class Details {
                    var msisdn: String? = null
                }

                class Product {
                    var code: String? = null
                    var type: String? = null
                    var oldCode: String? = null
                }
            }
        }
    }
}
