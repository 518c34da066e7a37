package com.brasalio.sellanor.vf.netzinfo.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Server answer of the network incident check: the open trouble tickets at the user's place.
 */
public class MvfNetzInfoModel extends MvfBaseModel {

    public static class IncidentData {
        private Ticket[] tickets;

        public Ticket[] getTickets() {
            return tickets;
        }

        /**
         * One trouble ticket: the services and networks it affects and its estimated begin.
         */
        public static class Ticket {
            private String[] services;
            private String[] networks;
            private String beginEstimated;

            public String[] getServices() {
                return services;
            }

            public String[] getNetworks() {
                return networks;
            }

            public String getBeginEstimated() {
                return beginEstimated;
            }
        }
    }

    private IncidentData ttwos;

    public IncidentData getTtwos() {
        return ttwos;
    }

    public void setTtwos(IncidentData ttwos) {
        this.ttwos = ttwos;
    }
}
