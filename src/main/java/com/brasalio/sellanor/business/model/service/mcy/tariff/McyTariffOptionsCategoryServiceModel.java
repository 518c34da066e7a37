/*
 * Describes one category of bookable tariff options through an order, a code, a title and a list
 * of package models. compareTo sorts categories by order. Parcelable lets instances cross Android
 * component boundaries, and they also implement Serializable. The Parcel constructor must read
 * fields in exactly the order that writeToParcel writes them.
 */
package com.brasalio.sellanor.business.model.service.mcy.tariff;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class McyTariffOptionsCategoryServiceModel implements Comparable<McyTariffOptionsCategoryServiceModel>, Serializable, Parcelable {

    private int order;
    private String code;
    private String title;
    private ArrayList<McyPackageServiceModel> bookableTariffOptions;

    /**
     * Leaves order at 0 and the other fields null.
     */
    public McyTariffOptionsCategoryServiceModel() {
    }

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

    public ArrayList<McyPackageServiceModel> getBookableTariffOptions() {
        return bookableTariffOptions;
    }

    public void setBookableTariffOptions(ArrayList<McyPackageServiceModel> bookableTariffOptions) {
        this.bookableTariffOptions = bookableTariffOptions;
    }


    @Override
    public int compareTo(McyTariffOptionsCategoryServiceModel tariffSubCategory) {
        // Sorts in ascending order: with orders 1 and 3 the result is -2, so the category with
        // order 1 comes first.
        return this.order - tariffSubCategory.getOrder();
    }

    /**
     * The sequence is int, string, string, presence byte, then list. Reordering either side
     * without the other shifts every later field.
     */
    protected McyTariffOptionsCategoryServiceModel(Parcel in) {
        order = in.readInt();
        code = in.readString();
        title = in.readString();
        // 0x01 means the list was non-null when written. Otherwise the field comes back as null,
        // not as an empty list, so null survives the round trip.
        if (in.readByte() == 0x01) {
            bookableTariffOptions = new ArrayList<McyPackageServiceModel>();
            // The element class's loader is passed so readList can unmarshal the package models
            // inside the list.
            in.readList(bookableTariffOptions, McyPackageServiceModel.class.getClassLoader());
        } else {
            bookableTariffOptions = null;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeString(code);
        dest.writeString(title);
        // The presence byte goes ahead of the list so the reader can tell a null list from an
        // empty one.
        if (bookableTariffOptions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(bookableTariffOptions);
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     * Single instances go through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<McyTariffOptionsCategoryServiceModel> CREATOR = new Parcelable.Creator<McyTariffOptionsCategoryServiceModel>() {
        @Override
        public McyTariffOptionsCategoryServiceModel createFromParcel(Parcel in) {
            return new McyTariffOptionsCategoryServiceModel(in);
        }

        @Override
        public McyTariffOptionsCategoryServiceModel[] newArray(int size) {
            return new McyTariffOptionsCategoryServiceModel[size];
        }
    };
}
