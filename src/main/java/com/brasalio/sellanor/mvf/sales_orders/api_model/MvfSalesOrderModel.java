package com.brasalio.sellanor.mvf.sales_orders.api_model;

import java.util.List;

/**
 * Answer of the NIL sales-order status call: the orders, each with its line items (position in the
 * order process, milestone journal, hardware and delivery address).
 */
public class MvfSalesOrderModel {
    private List<SalesOrderVBO> salesOrderVBO;

    public List<SalesOrderVBO> getSalesOrderVBO() {
        return salesOrderVBO;
    }

    public static class SalesOrderVBO {
        private String orderID;
        private Parts parts;

        public String getOrderID() {
            return orderID;
        }

        public Parts getParts() {
            return parts;
        }

        public static class Parts {
            private List<LineItem> lineItems;

            public List<LineItem> getLineItems() {
                return lineItems;
            }

            public static class LineItem {
                private int orderPosition;
                private MilestoneJournal milestoneJournal;
                private HardwareInformation hardwareInformation;
                private ShipToContactPoints shipToContactPoints;

                public int getOrderPosition() {
                    return orderPosition;
                }

                public MilestoneJournal getMilestoneJournal() {
                    return milestoneJournal;
                }

                public HardwareInformation getHardwareInformation() {
                    return hardwareInformation;
                }

                public ShipToContactPoints getShipToContactPoints() {
                    return shipToContactPoints;
                }

                public static class MilestoneJournal {
                    private String currentMilestone;
                    private List<String> historyText;

                    public String getCurrentMilestone() {
                        return currentMilestone;
                    }

                    public List<String> getHistoryText() {
                        return historyText;
                    }
                }

                public static class HardwareInformation {
                    private List<Hardware> hardware;

                    public List<Hardware> getHardware() {
                        return hardware;
                    }

                    public static class Hardware {
                        private String name;
                        private String imageLink;
                        private String leadTime;

                        public String getName() {
                            return name;
                        }

                        public String getImageLink() {
                            return imageLink;
                        }

                        public String getLeadTime() {
                            return leadTime;
                        }
                    }
                }

                public static class ShipToContactPoints {
                    private Postal postal;

                    public Postal getPostal() {
                        return postal;
                    }

                    public static class Postal {
                        private String street;
                        private String streetNumber;
                        private String city;
                        private String postCode;

                        public String getStreet() {
                            return street;
                        }

                        public String getStreetNumber() {
                            return streetNumber;
                        }

                        public String getCity() {
                            return city;
                        }

                        public String getPostCode() {
                            return postCode;
                        }
                    }
                }
            }
        }
    }
}
