package com.brasalio.sellanor.vf.faq.model;

import java.util.ArrayList;

/**
 * The help entries the user may see, in the help config's order.
 */
public class VfFaqServiceModel {

    public static class VfFaqListItem {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private ArrayList<VfFaqListItem> items;

    public ArrayList<VfFaqListItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<VfFaqListItem> items) {
        this.items = items;
    }
}
