package com.brasalio.sellanor.mvf.enjoy_more.api_model;

/**
 * One pass of the enjoy-more tariff answer: its dates, its backend status ("booked", "bookable",
 * "cancelled") and the content shown on the pass card.
 */
public class Product {
    private String startDate;
    private String minDurationDate;
    private String cancelationDate;
    private String status;
    private boolean futureBooked;
    private Content content;

    public String getStartDate() {
        return startDate;
    }

    public String getMinDurationDate() {
        return minDurationDate;
    }

    public String getCancelationDate() {
        return cancelationDate;
    }

    public String getStatus() {
        return status;
    }

    public boolean isFutureBooked() {
        return futureBooked;
    }

    public Content getContent() {
        return content;
    }

    /**
     * The pass's texts, price and card details; position is sent as text.
     */
    public static class Content {
        private String socCode;
        private String name;
        private double price;
        private String position;
        private String shortDescription;
        private String longDescription;
        private String legal;
        private Details details;

        public String getSocCode() {
            return socCode;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getPosition() {
            return position;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getLongDescription() {
            return longDescription;
        }

        public String getLegal() {
            return legal;
        }

        public Details getDetails() {
            return details;
        }
    }
}
