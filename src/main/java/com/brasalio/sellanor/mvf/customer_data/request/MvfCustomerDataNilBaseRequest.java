/*
 * Empty common base for the customer-data Nil requests, typed by their response model M.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;

public class MvfCustomerDataNilBaseRequest<M> extends NilBaseRequest {
}
