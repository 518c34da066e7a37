package com.brasalio.sellanor.mvf.tariff.model.overview;

import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import java.util.ArrayList;

/**
 * The tariff overview of the tablet screen: its tiles and the contract, booked and bookable packages behind them.
 */
public class MvfTariffOverviewTabletServiceModel {

    /**
     * One tile of the overview: id, texts and image resource.
     */
    public class Item {
        private int id;
        private String title;
        private String subtitle;
        private int imageID;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public int getImageID() {
            return imageID;
        }

        public void setImageID(int imageID) {
            this.imageID = imageID;
        }
    }

    private ArrayList<Item> items;
    private MvfContractServiceModel contractServiceModel;
    private MvfTariffBookedServiceModel mvfTariffBookedServiceModel;
    private MvfTariffBookableServiceModel mvfTariffBookableServiceModel;

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public MvfContractServiceModel getContractServiceModel() {
        return contractServiceModel;
    }

    public void setContractServiceModel(MvfContractServiceModel contractServiceModel) {
        this.contractServiceModel = contractServiceModel;
    }

    public MvfTariffBookedServiceModel getMvfTariffBookedServiceModel() {
        return mvfTariffBookedServiceModel;
    }

    public void setMvfTariffBookedServiceModel(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
        this.mvfTariffBookedServiceModel = mvfTariffBookedServiceModel;
    }

    public MvfTariffBookableServiceModel getMvfTariffBookableServiceModel() {
        return mvfTariffBookableServiceModel;
    }

    public void setMvfTariffBookableServiceModel(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
        this.mvfTariffBookableServiceModel = mvfTariffBookableServiceModel;
    }
}
