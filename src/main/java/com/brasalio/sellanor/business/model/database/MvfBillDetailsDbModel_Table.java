/*
 * Defines DBFlow column properties for the columns of the MvfBillDetailsDbModel table, and a way
 * to look one up by its column name. Each public static field ties one column name to the model
 * class and has a typed property: FloatProperty for the sums, counts and vat, Property<String> for
 * the text and formatted values, and LongProperty for id and bill. getAllColumnProperties returns
 * every property, and getProperty returns one by name. PROPERTY_CONVERTER exposes the same lookup
 * to a DBFlow content provider. The field list, the array and the switch must list the same
 * columns, or a column will be missing from one of them.
 */
package com.brasalio.sellanor.business.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.FloatProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MvfBillDetailsDbModel_Table {
    /**
     * Lets BaseContentProvider turn a column name into a property by passing it to getProperty, so
     * an unknown name throws there too.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return MvfBillDetailsDbModel_Table.getProperty(columnName);
        }
    };
    /**
     * Columns of type long; bill is a long column like id, and is kept last in both the array and
     * the switch.
     */
    public static final LongProperty id = new LongProperty(MvfBillDetailsDbModel.class, "id");
    /**
     * The sums and vat are floats, so they go through FloatProperty with float precision, not as
     * exact decimal values.
     */
    public static final FloatProperty baseSum = new FloatProperty(MvfBillDetailsDbModel.class, "baseSum");
    public static final FloatProperty activationSum = new FloatProperty(MvfBillDetailsDbModel.class, "activationSum");
    public static final FloatProperty serviceSum = new FloatProperty(MvfBillDetailsDbModel.class, "serviceSum");
    public static final FloatProperty creditSum = new FloatProperty(MvfBillDetailsDbModel.class, "creditSum");
    public static final FloatProperty othersSum = new FloatProperty(MvfBillDetailsDbModel.class, "othersSum");
    public static final FloatProperty paymentSum = new FloatProperty(MvfBillDetailsDbModel.class, "paymentSum");
    public static final FloatProperty callNowSum = new FloatProperty(MvfBillDetailsDbModel.class, "callNowSum");
    public static final FloatProperty vat = new FloatProperty(MvfBillDetailsDbModel.class, "vat");
    /**
     * The text columns use Property<String> because DBFlow has no dedicated string property type,
     * so no numeric operators are offered on them.
     */
    public static final Property<String> latestBookingDate = new Property<>(MvfBillDetailsDbModel.class, "latestBookingDate");
    public static final Property<String> amountInfoWithoutRate = new Property<>(MvfBillDetailsDbModel.class, "amountInfoWithoutRate");
    public static final Property<String> amountInfoWithRate = new Property<>(MvfBillDetailsDbModel.class, "amountInfoWithRate");
    public static final Property<String> billTotal = new Property<>(MvfBillDetailsDbModel.class, "billTotal");
    public static final Property<String> totalNet = new Property<>(MvfBillDetailsDbModel.class, "totalNet");
    public static final Property<String> totalSum = new Property<>(MvfBillDetailsDbModel.class, "totalSum");
    public static final Property<String> totalSumLine = new Property<>(MvfBillDetailsDbModel.class, "totalSumLine");
    public static final Property<String> totalCurrentChargeDue = new Property<>(MvfBillDetailsDbModel.class, "totalCurrentChargeDue");
    public static final Property<String> netAmountWithRate = new Property<>(MvfBillDetailsDbModel.class, "netAmountWithRate");
    public static final Property<String> netAmountWithoutRate = new Property<>(MvfBillDetailsDbModel.class, "netAmountWithoutRate");
    public static final Property<String> creditMemo = new Property<>(MvfBillDetailsDbModel.class, "creditMemo");
    public static final Property<String> creditNotesSum = new Property<>(MvfBillDetailsDbModel.class, "creditNotesSum");
    public static final Property<String> vatPercentage = new Property<>(MvfBillDetailsDbModel.class, "vatPercentage");
    /**
     * The counts use FloatProperty like the sums, so a count is compared as a float, for example
     * baseCount.eq(3f).
     */
    public static final FloatProperty baseCount = new FloatProperty(MvfBillDetailsDbModel.class, "baseCount");
    public static final FloatProperty activationCount = new FloatProperty(MvfBillDetailsDbModel.class, "activationCount");
    public static final FloatProperty serviceCount = new FloatProperty(MvfBillDetailsDbModel.class, "serviceCount");
    public static final FloatProperty creditCount = new FloatProperty(MvfBillDetailsDbModel.class, "creditCount");
    public static final FloatProperty othersCount = new FloatProperty(MvfBillDetailsDbModel.class, "othersCount");
    public static final FloatProperty mobilePaymentCount = new FloatProperty(MvfBillDetailsDbModel.class, "mobilePaymentCount");
    public static final FloatProperty callNowCount = new FloatProperty(MvfBillDetailsDbModel.class, "callNowCount");
    public static final Property<String> baseSumFormatted = new Property<>(MvfBillDetailsDbModel.class, "baseSumFormatted");
    public static final Property<String> activationSumFormatted = new Property<>(MvfBillDetailsDbModel.class, "activationSumFormatted");
    public static final Property<String> serviceSumFormatted = new Property<>(MvfBillDetailsDbModel.class, "serviceSumFormatted");
    public static final Property<String> creditSumFormatted = new Property<>(MvfBillDetailsDbModel.class, "creditSumFormatted");
    public static final Property<String> othersSumFormatted = new Property<>(MvfBillDetailsDbModel.class, "othersSumFormatted");
    public static final Property<String> paymentSumFormatted = new Property<>(MvfBillDetailsDbModel.class, "paymentSumFormatted");
    public static final Property<String> callNowSumFormatted = new Property<>(MvfBillDetailsDbModel.class, "callNowSumFormatted");
    public static final LongProperty bill = new LongProperty(MvfBillDetailsDbModel.class, "bill");
    /**
     * Builds a new array of all 37 properties on each call, in field declaration order, so a
     * caller that changes the array does not affect later calls.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, baseSum, activationSum, serviceSum, creditSum, othersSum, paymentSum, callNowSum, vat, latestBookingDate, amountInfoWithoutRate, amountInfoWithRate, billTotal, totalNet, totalSum, totalSumLine, totalCurrentChargeDue, netAmountWithRate, netAmountWithoutRate, creditMemo, creditNotesSum, vatPercentage, baseCount, activationCount, serviceCount, creditCount, othersCount, mobilePaymentCount, callNowCount, baseSumFormatted, activationSumFormatted, serviceSumFormatted, creditSumFormatted, othersSumFormatted, paymentSumFormatted, callNowSumFormatted, bill};
    }

    /**
     * Maps a column name to its property and accepts the name with or without backticks, for
     * example both baseSum and `baseSum` return baseSum.
     */
    public static BaseProperty getProperty(String columnName) {
        // The backticked form is made first so that the switch labels can compare the name against
        // one form only.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // The String switch compares by equals, so matching is case sensitive: `BaseSum` falls
        // through to the default branch.
        switch (columnName) {
            case "`id`":
                return id;
            case "`baseSum`":
                return baseSum;
            case "`activationSum`":
                return activationSum;
            case "`serviceSum`":
                return serviceSum;
            case "`creditSum`":
                return creditSum;
            case "`othersSum`":
                return othersSum;
            case "`paymentSum`":
                return paymentSum;
            case "`callNowSum`":
                return callNowSum;
            case "`vat`":
                return vat;
            case "`latestBookingDate`":
                return latestBookingDate;
            case "`amountInfoWithoutRate`":
                return amountInfoWithoutRate;
            case "`amountInfoWithRate`":
                return amountInfoWithRate;
            case "`billTotal`":
                return billTotal;
            case "`totalNet`":
                return totalNet;
            case "`totalSum`":
                return totalSum;
            case "`totalSumLine`":
                return totalSumLine;
            case "`totalCurrentChargeDue`":
                return totalCurrentChargeDue;
            case "`netAmountWithRate`":
                return netAmountWithRate;
            case "`netAmountWithoutRate`":
                return netAmountWithoutRate;
            case "`creditMemo`":
                return creditMemo;
            case "`creditNotesSum`":
                return creditNotesSum;
            case "`vatPercentage`":
                return vatPercentage;
            case "`baseCount`":
                return baseCount;
            case "`activationCount`":
                return activationCount;
            case "`serviceCount`":
                return serviceCount;
            case "`creditCount`":
                return creditCount;
            case "`othersCount`":
                return othersCount;
            case "`mobilePaymentCount`":
                return mobilePaymentCount;
            case "`callNowCount`":
                return callNowCount;
            case "`baseSumFormatted`":
                return baseSumFormatted;
            case "`activationSumFormatted`":
                return activationSumFormatted;
            case "`serviceSumFormatted`":
                return serviceSumFormatted;
            case "`creditSumFormatted`":
                return creditSumFormatted;
            case "`othersSumFormatted`":
                return othersSumFormatted;
            case "`paymentSumFormatted`":
                return paymentSumFormatted;
            case "`callNowSumFormatted`":
                return callNowSumFormatted;
            case "`bill`":
                return bill;
            default:
                // Any name that is not one of the 37 columns throws IllegalArgumentException
                // instead of returning null, so callers cannot go on with a missing property.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
