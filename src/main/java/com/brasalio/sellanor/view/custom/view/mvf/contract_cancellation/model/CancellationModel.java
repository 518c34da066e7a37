/*
 * Serializable wrapper holding one OrderItem, which is stored through its setter and shown in a
 * debug string by toString.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.model;

import java.io.Serializable;

public class CancellationModel implements Serializable
{
    private OrderItem OrderItem;

    public void setOrderItem(OrderItem OrderItem){
        this.OrderItem = OrderItem;
    }

    @Override
    public String toString() {
        return "ClassPojo [orderItem = "+OrderItem+"]";
    }
}
