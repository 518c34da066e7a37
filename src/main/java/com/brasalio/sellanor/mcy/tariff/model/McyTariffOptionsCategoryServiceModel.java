/*
 * One category of bookable tariff options, holding a display order, a code, a title, the options
 * in it and a CMS tab flag. Categories sort ascending by order through compareTo. They can be
 * passed between Android components as a Parcel, written by writeToParcel and read back by the
 * Parcel constructor through CREATOR.
 */
package com.brasalio.sellanor.mcy.tariff.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class McyTariffOptionsCategoryServiceModel implements Comparable<McyTariffOptionsCategoryServiceModel>, Serializable, Parcelable {

    private int                                      order;
    private String                                   code;
    private String                                   title;
    private ArrayList<McyTariffPackageModel> bookableTariffOptions;
    /**
     * Neither written to nor read from the Parcel, so a copy rebuilt through CREATOR always has it
     * false.
     */
    private boolean                                  isCMSTab = false;

    public boolean isCMSTab() {
        return isCMSTab;
    }

    public void setCMSTab(boolean CMSTab) {
        isCMSTab = CMSTab;
    }

    /**
     * Starts with an empty list; only the Parcel constructor can leave the list null.
     */
    public McyTariffOptionsCategoryServiceModel() {
        bookableTariffOptions = new ArrayList<>();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: an int, two strings, a
     * presence byte, then the list. Changing one side without the other misreads every later
     * field.
     */
    protected McyTariffOptionsCategoryServiceModel(Parcel in) {
        order = in.readInt();
        code = in.readString();
        title = in.readString();
        if (in.readByte() == 0x01) {
            bookableTariffOptions = new ArrayList<McyTariffPackageModel>();
            // Elements are rebuilt with the class loader of McyPackageServiceModel.
            in.readList(bookableTariffOptions, McyPackageServiceModel.class.getClassLoader());
        } else {
            bookableTariffOptions = null;
        }
    }

    public static final Creator<McyTariffOptionsCategoryServiceModel> CREATOR = new Creator<McyTariffOptionsCategoryServiceModel>() {
        @Override
        public McyTariffOptionsCategoryServiceModel createFromParcel(Parcel in) {
            return new McyTariffOptionsCategoryServiceModel(in);
        }

        @Override
        public McyTariffOptionsCategoryServiceModel[] newArray(int size) {
            return new McyTariffOptionsCategoryServiceModel[size];
        }
    };

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<McyTariffPackageModel> getBookableTariffOptions() {
        return bookableTariffOptions;
    }

    public void setBookableTariffOptions(ArrayList<McyTariffPackageModel> bookableTariffOptions) {
        this.bookableTariffOptions = bookableTariffOptions;
    }

    @Override
    public int compareTo(McyTariffOptionsCategoryServiceModel other) {

        // Ascending by order: a category with order 2 compared with one of order 5 gives -3, so it
        // sorts first.
        return this.order - other.getOrder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeString(code);
        dest.writeString(title);
        // A presence byte of 0x00 lets the reader restore null rather than an empty list.
        if (bookableTariffOptions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(bookableTariffOptions);
        }
    }
}
