package com.brasalio.sellanor.mcy.tariff.model.api_model;

import java.util.List;

/**
 * Request body of a tariff option booking or cancellation: the list of products to change.
 */
public class McyProductModel {

    private List<Product> product;

    public List<Product> getProduct() {
        return product;
    }

    public void setProduct(List<Product> product) {
        this.product = product;
    }

    public static class Product {
        private String code;
        private String action;
        private String type;
        private String offerInstCode;
        private String effectiveDate;

        public void setCode(String code) {
            this.code = code;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOfferInstCode(String offerInstCode) {
            this.offerInstCode = offerInstCode;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}
