/*
 * Builds the order-status request for the sales order endpoint in one of three shapes, chosen by
 * constructor overload: subscription id alone, first name with family name and order id, or post
 * code with order id. Every shape sets the same resource path and adds the market-code parameter
 * first.
 */
package com.brasalio.sellanor.mvf.sales_orders.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MvfSalesOrdersNilRequest extends NilBaseRequest<MvfSalesOrderModel> {

    public MvfSalesOrdersNilRequest(String msisdn, boolean isMMC) {
        this.resource = "api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/order-status";
        addMarketCode(isMMC);
        addUrlParameterWithEncoding("subscription-id", msisdn);
    }

    public MvfSalesOrdersNilRequest(String firstName, String lastName, String orderNumber, boolean isMMC) {
        this.resource = "api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/order-status";
        addMarketCode(isMMC);
        addUrlParameterWithEncoding("first-name", firstName);
        addUrlParameterWithEncoding("family-name", lastName);
        addUrlParameterWithEncoding("order-id", orderNumber);
    }

    public MvfSalesOrdersNilRequest(String postcode, String orderNumber, boolean isMMC) {
        this.resource = "api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/order-status";
        addMarketCode(isMMC);
        addUrlParameterWithEncoding("post-code", postcode);
        addUrlParameterWithEncoding("order-id", orderNumber);
    }

    private void addMarketCode(boolean isMMC) {
        addUrlParameterWithEncoding("market-code", isMMC ? "MMC" : "MMO");
    }

    /**
     * Parameters whose name or value StringUtils.isEmpty reports as empty are left out rather than
     * sent blank. Values are URL-encoded as UTF-8, so a space becomes "+", "+" becomes "%2B" and
     * "ü" becomes "%C3%BC".
     */
    private void addUrlParameterWithEncoding(String name, String value) {
        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(value)) {
            try {
                addUrlParameter(name, URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }
        }
    }
}
