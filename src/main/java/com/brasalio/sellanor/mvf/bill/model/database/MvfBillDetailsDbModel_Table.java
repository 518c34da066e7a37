/*
 * Maps each column of the bill-details table to a typed DBFlow property object, which is used to
 * build queries against that table and to resolve a column from its name. The static fields are
 * the shared column handles. getAllColumnProperties lists them in declaration order. getProperty
 * turns a name into the matching field, whether it is called directly or through
 * PROPERTY_CONVERTER. Monetary and date values are typed as strings, counts and vat as floats, and
 * id and bill as longs, so conditions built on them take values of those types.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.FloatProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MvfBillDetailsDbModel_Table {
    /**
     * Lets a content provider resolve a column name to its property. It only forwards to
     * getProperty, so the same quoting rule and the same exception for unknown names apply here.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String endCalllocalizedName) {
            return MvfBillDetailsDbModel_Table.getProperty(endCalllocalizedName);
        }
    };
    /**
     * Primary-key column handle. Like every field here, it is created once when the class loads
     * and is shared by all callers.
     */
    public static final LongProperty id = new LongProperty(MvfBillDetailsDbModel.class, "id");
    /**
     * Sums and amounts are typed as String properties, so values passed to conditions on them are
     * text rather than numbers.
     */
    public static final Property<String> baseGrossSum = new Property(MvfBillDetailsDbModel.class, "baseGrossSum");
    public static final Property<String> activationGrossSum = new Property(MvfBillDetailsDbModel.class, "activationGrossSum");
    public static final Property<String> serviceGrossSum = new Property(MvfBillDetailsDbModel.class, "serviceGrossSum");
    public static final Property<String> creditGrossSum = new Property(MvfBillDetailsDbModel.class, "creditGrossSum");
    public static final Property<String> othersGrossSum = new Property(MvfBillDetailsDbModel.class, "othersGrossSum");
    public static final Property<String> paymentGrossSum = new Property(MvfBillDetailsDbModel.class, "paymentGrossSum");
    public static final Property<String> callNowGrossSum = new Property(MvfBillDetailsDbModel.class, "callNowGrossSum");
    /**
     * vat is a float property while vatPercentage below is a String property, so the two need
     * different value types in conditions.
     */
    public static final FloatProperty vat = new FloatProperty(MvfBillDetailsDbModel.class, "vat");
    public static final Property<String> latestBookingDate = new Property(MvfBillDetailsDbModel.class, "latestBookingDate");
    public static final Property<String> amountInfoWithoutRate = new Property(MvfBillDetailsDbModel.class, "amountInfoWithoutRate");
    public static final Property<String> amountInfoWithRate = new Property(MvfBillDetailsDbModel.class, "amountInfoWithRate");
    public static final Property<String> billTotal = new Property(MvfBillDetailsDbModel.class, "billTotal");
    public static final Property<String> totalNet = new Property(MvfBillDetailsDbModel.class, "totalNet");
    public static final Property<String> totalSum = new Property(MvfBillDetailsDbModel.class, "totalSum");
    public static final Property<String> totalSumLine = new Property(MvfBillDetailsDbModel.class, "totalSumLine");
    public static final Property<String> totalCurrentChargeDue = new Property(MvfBillDetailsDbModel.class, "totalCurrentChargeDue");
    public static final Property<String> totalChargeDue = new Property(MvfBillDetailsDbModel.class, "totalChargeDue");
    public static final Property<String> netAmountWithRate = new Property(MvfBillDetailsDbModel.class, "netAmountWithRate");
    public static final Property<String> netAmountWithoutRate = new Property(MvfBillDetailsDbModel.class, "netAmountWithoutRate");
    public static final Property<String> creditMemo = new Property(MvfBillDetailsDbModel.class, "creditMemo");
    public static final Property<String> creditNotesSum = new Property(MvfBillDetailsDbModel.class, "creditNotesSum");
    public static final Property<String> vatPercentage = new Property(MvfBillDetailsDbModel.class, "vatPercentage");
    /**
     * The counts are float properties rather than integer ones, so equality conditions on them
     * take float values.
     */
    public static final FloatProperty baseCount = new FloatProperty(MvfBillDetailsDbModel.class, "baseCount");
    public static final FloatProperty activationCount = new FloatProperty(MvfBillDetailsDbModel.class, "activationCount");
    public static final FloatProperty serviceCount = new FloatProperty(MvfBillDetailsDbModel.class, "serviceCount");
    public static final FloatProperty creditCount = new FloatProperty(MvfBillDetailsDbModel.class, "creditCount");
    public static final FloatProperty othersCount = new FloatProperty(MvfBillDetailsDbModel.class, "othersCount");
    public static final FloatProperty mobilePaymentCount = new FloatProperty(MvfBillDetailsDbModel.class, "mobilePaymentCount");
    public static final FloatProperty callNowCount = new FloatProperty(MvfBillDetailsDbModel.class, "callNowCount");
    public static final Property<String> paymentSumFormatted = new Property(MvfBillDetailsDbModel.class, "paymentSumFormatted");
    public static final Property<String> callNowSumFormatted = new Property(MvfBillDetailsDbModel.class, "callNowSumFormatted");
    public static final Property<String> startBillDate = new Property(MvfBillDetailsDbModel.class, "startBillDate");
    public static final Property<String> endBillDate = new Property(MvfBillDetailsDbModel.class, "endBillDate");
    /**
     * bill holds a long value. It is the last column declared and the last entry returned by
     * getAllColumnProperties.
     */
    public static final LongProperty bill = new LongProperty(MvfBillDetailsDbModel.class, "bill");

    /**
     * Builds a fresh array on each call with all 35 column properties in declaration order, from
     * id to bill. Because the array is new each time, a caller can reorder or overwrite it without
     * affecting other callers.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, baseGrossSum, activationGrossSum, serviceGrossSum, creditGrossSum, othersGrossSum, paymentGrossSum, callNowGrossSum, vat, latestBookingDate, amountInfoWithoutRate, amountInfoWithRate, billTotal, totalNet, totalSum, totalSumLine, totalCurrentChargeDue, totalChargeDue, netAmountWithRate, netAmountWithoutRate, creditMemo, creditNotesSum, vatPercentage, baseCount, activationCount, serviceCount, creditCount, othersCount, mobilePaymentCount, callNowCount, paymentSumFormatted, callNowSumFormatted, startBillDate, endBillDate, bill};
    }

    /**
     * Resolves a column name to its property and accepts both plain and backtick-quoted names. For
     * example, "vat" and "`vat`" both become "`vat`" after quoting and return vat. Matching is
     * exact and case-sensitive, so "VAT" falls through to the default branch.
     */
    public static BaseProperty getProperty(String columnName) {
        // Every case label is backtick-quoted, so a bare name only matches after quoteIfNeeded has
        // wrapped it in backticks.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`activationCount`":
                return activationCount;
            case "`mobilePaymentCount`":
                return mobilePaymentCount;
            case "`paymentSumFormatted`":
                return paymentSumFormatted;
            case "`baseCount`":
                return baseCount;
            case "`vat`":
                return vat;
            case "`activationGrossSum`":
                return activationGrossSum;
            case "`callNowSumFormatted`":
                return callNowSumFormatted;
            case "`endBillDate`":
                return endBillDate;
            case "`totalNet`":
                return totalNet;
            case "`latestBookingDate`":
                return latestBookingDate;
            case "`creditNotesSum`":
                return creditNotesSum;
            case "`serviceCount`":
                return serviceCount;
            case "`id`":
                return id;
            case "`creditMemo`":
                return creditMemo;
            case "`amountInfoWithoutRate`":
                return amountInfoWithoutRate;
            case "`creditCount`":
                return creditCount;
            case "`totalChargeDue`":
                return totalChargeDue;
            case "`totalCurrentChargeDue`":
                return totalCurrentChargeDue;
            case "`creditGrossSum`":
                return creditGrossSum;
            case "`vatPercentage`":
                return vatPercentage;
            case "`totalSum`":
                return totalSum;
            case "`callNowGrossSum`":
                return callNowGrossSum;
            case "`othersCount`":
                return othersCount;
            case "`bill`":
                return bill;
            case "`serviceGrossSum`":
                return serviceGrossSum;
            case "`netAmountWithRate`":
                return netAmountWithRate;
            case "`callNowCount`":
                return callNowCount;
            case "`totalSumLine`":
                return totalSumLine;
            case "`baseGrossSum`":
                return baseGrossSum;
            case "`paymentGrossSum`":
                return paymentGrossSum;
            case "`startBillDate`":
                return startBillDate;
            case "`billTotal`":
                return billTotal;
            case "`othersGrossSum`":
                return othersGrossSum;
            case "`amountInfoWithRate`":
                return amountInfoWithRate;
            case "`netAmountWithoutRate`":
                return netAmountWithoutRate;
            // Any name outside these 35 columns, including a column of another table, ends here
            // with an IllegalArgumentException rather than a null return.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
