/*
 * Turns an order lookup described by a Bundle into a network request and delivers the result as a
 * list of flat order models. startService reads the request type code, builds the matching request
 * and starts it on the request manager. The parsed response comes back through an anonymous
 * request subscriber to handleSuccess. That step maps each server order to an
 * MvfOrderServiceModel, rewrites image links with urlCleanUp, and passes the whole list to
 * onSuccess.
 */
package com.brasalio.sellanor.mvf.sales_orders.service;

import android.os.Bundle;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel.SalesOrderVBO;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel.SalesOrderVBO.Parts;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel.SalesOrderVBO.Parts.LineItem;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel.SalesOrderVBO.Parts.LineItem.HardwareInformation;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel.SalesOrderVBO.Parts.LineItem.HardwareInformation.Hardware;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel.SalesOrderVBO.Parts.LineItem.MilestoneJournal;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel.SalesOrderVBO.Parts.LineItem.ShipToContactPoints;
import com.brasalio.sellanor.mvf.sales_orders.api_model.MvfSalesOrderModel.SalesOrderVBO.Parts.LineItem.ShipToContactPoints.Postal;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.mvf.sales_orders.request.MvfSalesOrdersNilRequest;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MvfSalesOrderService extends NilBaseService<List<MvfOrderServiceModel>> {

    @Inject
    public MvfSalesOrderService() {
    }

    @Override
    public void startService(Object object, boolean shouldAllowDublicates) {
        super.startService(object, shouldAllowDublicates);
        Bundle bundle = (Bundle) object;
        subscribeSalesOrder(bundle);
    }


    private void subscribeSalesOrder(Bundle requestBundle) {

        // Every logged user except a prepaid one counts as MMC, including when no user is logged
        // in, because instanceof is false for null.
        boolean isMMC = !(VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel);

        MvfSalesOrdersNilRequest request = null;

        // Codes 1 to 3 match the Bundles the presenters build and read the keys they write; code 4
        // reads postCode and orderId for the post code request.
        switch (requestBundle.getInt("salesOrderRequestStatus")) {
            case 1:
                String subscriptionId = requestBundle.getString("subscriptionId");
                request = new MvfSalesOrdersNilRequest(subscriptionId, isMMC);
                break;
            case 2:
                String lastName = requestBundle.getString("familyName");
                String orderNumber = requestBundle.getString("orderId");
                // "+" fills the first-name slot so the four-argument constructor can be reused;
                // the request sends it as first-name encoded as %2B.
                request = new MvfSalesOrdersNilRequest("+", lastName, orderNumber, isMMC);
                break;
            case 3:
                String firstName = requestBundle.getString("firstName");
                String lastName2 = requestBundle.getString("familyName");
                String orderNumber2 = requestBundle.getString("orderId");
                request = new MvfSalesOrdersNilRequest(firstName, lastName2, orderNumber2, isMMC);
                break;
            case 4:
                String postcode = requestBundle.getString("postCode");
                String orderNumber3 = requestBundle.getString("orderId");
                request = new MvfSalesOrdersNilRequest(postcode, orderNumber3, isMMC);
                break;
            default:
                break;
        }

        // The subscriber wraps the request and this service; its onNext forwards the parsed model
        // to handleSuccess on the outer instance.
        new BaseRequestSubscriber<MvfSalesOrderModel>(request, this) {
            @Override
            public void onNext(MvfSalesOrderModel nilMessagesModel) {
                MvfSalesOrderService.this.handleSuccess(nilMessagesModel);
            }
        };
        requestManager.start(request);
    }

    /**
     * We are processing the sales order nil model. We will create instance of {@link MvfOrderServiceModel}
     * from the data get from server.
     */
    private void handleSuccess(MvfSalesOrderModel nilMessagesModel) {

        constructMvfSalesOrderServiceModel(nilMessagesModel);
    }

    /**
     * A server order becomes a model only when it has parts with at least one line item, and only
     * the first line item is read; other orders are dropped. A null response or null order list
     * yields an empty list, which still goes to onSuccess, so callers see zero orders rather than
     * no answer. The list is an ArrayList, which the search presenter relies on when it casts it.
     */
    private void constructMvfSalesOrderServiceModel(MvfSalesOrderModel nilMessagesModel) {
        List<MvfOrderServiceModel> mvfSalesOrderServiceModels = new ArrayList<>();
        if (nilMessagesModel != null && nilMessagesModel.getSalesOrderVBO() != null) {
            for (SalesOrderVBO salesOrderVBO : nilMessagesModel.getSalesOrderVBO()) {
                if (salesOrderVBO != null && salesOrderVBO.getParts() != null) {

                    Parts parts = salesOrderVBO.getParts();

                    if (parts != null && parts.getLineItems() != null && !parts.getLineItems().isEmpty()) {

                        LineItem lineItem = parts.getLineItems().get(0);

                        if (lineItem != null) {
                            MvfOrderServiceModel dataModel = new MvfOrderServiceModel();

                            dataModel.setId(salesOrderVBO.getOrderID());

                            MvfOrderServiceModel.Phase phases = new MvfOrderServiceModel.Phase();
                            // The current phase's progress comes from the line item's order
                            // position; its text is set only when a milestone journal exists.
                            phases.setProgress(lineItem.getOrderPosition());

                            dataModel.setPhase(phases);

                            if (lineItem.getMilestoneJournal() != null) {
                                phases.setText(lineItem.getMilestoneJournal().getCurrentMilestone());
                            }

                            HardwareInformation hardwareInformation = lineItem.getHardwareInformation();
                            if (hardwareInformation != null &&
                                    hardwareInformation.getHardware() != null &&
                                    !hardwareInformation.getHardware().isEmpty()) {
                                // Name, image and arrival date come from the first hardware entry
                                // only, and the arrival date is that entry's lead time.
                                Hardware hardwareItem = hardwareInformation.getHardware().get(0);
                                dataModel.setName((hardwareItem.getName()));

                                // Empty image links are skipped, leaving the image URL unset.
                                if (!StringUtils.isEmpty(hardwareItem.getImageLink())) {
                                    dataModel.setImageUrl(urlCleanUp(hardwareItem.getImageLink()));
                                }

                                dataModel.setArrivingDate(hardwareItem.getLeadTime());

                            }

                            MilestoneJournal milestoneJournal = lineItem.getMilestoneJournal();
                            if (milestoneJournal != null && milestoneJournal.getHistoryText() != null) {
                                List<String> historyText = milestoneJournal.getHistoryText();
                                ArrayList<MvfOrderServiceModel.Phase> lastPhases = new ArrayList<>();
                                for (String historyItem : historyText) {
                                    MvfOrderServiceModel.Phase phase = new MvfOrderServiceModel.Phase();
                                    phase.setText(historyItem);
                                    lastPhases.add(phase);
                                }

                                // Reversal puts the last history text first, so server entries [A,
                                // B, C] become phases C, B, A.
                                Collections.reverse(lastPhases);

                                dataModel.setPhases(lastPhases);

                            }

                            ShipToContactPoints addressItem = lineItem.getShipToContactPoints();
                            // The address is built only when the line item has postal data;
                            // street, number, city and post code are copied unchanged.
                            if (addressItem != null && addressItem.getPostal() != null) {
                                Postal postal = addressItem.getPostal();
                                MvfOrderServiceModel.Address address = new MvfOrderServiceModel.Address();
                                address.setStreet(postal.getStreet());
                                address.setNumber(postal.getStreetNumber());
                                address.setCity(postal.getCity());
                                address.setPostalCode(postal.getPostCode());
                                dataModel.setAddress(address);
                            }

                            mvfSalesOrderServiceModels.add(dataModel);
                        }
                    }
                }
            }
        }

        onSuccess(mvfSalesOrderServiceModels);

    }

    public String urlCleanUp(String url) {

        String[] replaceList = new String[]{"https://www.", "https://", "http://www.", "http://", "http", "http:", "//shop.", "//www.", "//"};
        for (String aReplaceList1 : replaceList) {
            url = url.replace(aReplaceList1, "");
        }

        return "http://" + (url.contains("/Shop/") ? "shop." : "") + (url.contains("/shop/") ? "shop." : "") + url;
    }

}
