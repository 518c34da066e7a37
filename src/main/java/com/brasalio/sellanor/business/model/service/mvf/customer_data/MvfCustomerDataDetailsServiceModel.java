/*
 * Keeps an ordered list of customer-data entries. Each entry has a title, a value and editable and
 * mandatory flags.
 */
package com.brasalio.sellanor.business.model.service.mvf.customer_data;

import java.util.ArrayList;
import java.util.List;

public class MvfCustomerDataDetailsServiceModel implements Cloneable {

    /**
     * Starts as an empty list, so getDetails returns a non-null list until setDetails replaces it,
     * possibly with null.
     */
    private List<CustomerDataDetailEntry> details = new ArrayList<>();

    public List<CustomerDataDetailEntry> getDetails() {
        return details;
    }

    public void setDetails(List<CustomerDataDetailEntry> details) {
        this.details = details;
    }

    public static class CustomerDataDetailEntry {
        public String id = "";
        public String title = "";
        public String value = "";
        public boolean editable = false;
        public boolean mandatory = false;

        public CustomerDataDetailEntry() {
        }

        /**
         * Copies the four arguments as given and leaves id at its default empty string.
         */
        public CustomerDataDetailEntry(String title, String value, boolean editable, boolean mandatory) {
            this.title = title;
            this.value = value;
            this.editable = editable;
            this.mandatory = mandatory;
        }
    }
}
