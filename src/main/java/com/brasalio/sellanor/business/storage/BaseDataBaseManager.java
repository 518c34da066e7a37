/*
 * Stores billing data in DbFlow tables and reads it back as linked object graphs. storeBillIndex
 * turns one API bill index into a bill row, one details row and a list of cost rows tagged by
 * category. When exactly six bills are already stored, it first deletes the one with the earliest
 * date. Reads start from a bill found by its formatted date. They then go down to its details and
 * cost rows, or to its daily usages and their itemized rows, and each level is queried by the
 * parent's id. Daily usages are written separately through storeBillItemized, and deleteDataBase
 * empties all five tables.
 */
package com.brasalio.sellanor.business.storage;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfAmountInfoModel;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillCostModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.business.model.database.MvfBillCostDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillCostDbModel_Table;
import com.brasalio.sellanor.business.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillDailyUsageDbModel_Table;
import com.brasalio.sellanor.business.model.database.MvfBillDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillDbModel_Table;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillDetailsDbModel_Table;
import com.brasalio.sellanor.business.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.business.model.database.MvfBillItemizedDbModel_Table;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds no state: every method is static and works directly on the DbFlow tables, so no instance
 * is needed.
 */
public class BaseDataBaseManager {

    /**
     *
     * @param billIndex core api bill index
     */
    public static void storeBillIndex(MvfBillIndexModel billIndex, String billDateFormatted) {

        // storing bill in db if it is not already their.
        if (getBill(billDateFormatted) == null) {

            // removing the oldest bill if the database already has 6 bills.
            if (getBillCount() == 6) removeOldestBill();

            // This code runs only for a date that is not yet stored, so repeated calls with the
            // same date write one bill. When exactly six bills existed, the earliest-dated one was
            // just deleted, so this insert brings the count back to six.
            MvfBillDbModel billDb = new MvfBillDbModel();

            try {
                // The total comes from the position of this date in the bill-date list, which runs
                // parallel to the bill-total list. A missing date makes indexOf return -1 and get
                // throw. The catch then retries with the date rewritten by
                // DateUtils.dateStrToString using the yyyyMMdd and dd.MM.yyyy patterns. A second
                // failure propagates to the caller.
                billDb.billTotal = billIndex.getBillTotal().get(billIndex.getBillDate().indexOf(billDateFormatted));
            }catch (Exception e){
                String unformattedDate =  DateUtils.dateStrToString(billDateFormatted, "yyyyMMdd", "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
                billDb.billTotal = billIndex.getBillTotal().get(billIndex.getBillDate().indexOf(unformattedDate));
            }
            // removeOldestBill compares this parsed Date, while getBill looks bills up by the
            // string form.
            billDb.billDate = DateUtils.stringToDate(billDateFormatted, "dd.MM.yyyy", Locale.GERMAN);
            billDb.billDateFormatted = billDateFormatted;

            // BillCostDetails
            MvfBillDetailsDbModel costDetail = new MvfBillDetailsDbModel();

            // Every count starts at zero and is overwritten only when the matching list has at
            // least one entry.
            costDetail.activationCount = 0f;
            costDetail.baseCount =  0f;
            costDetail.callNowCount =  0f;
            costDetail.creditCount = 0f;
            costDetail.mobilePaymentCount =  0f;
            costDetail.othersCount =  0f;
            costDetail.serviceCount = 0f;

            // Storing bill costs
            ArrayList<MvfBillCostDbModel> billCosts = new ArrayList<>();

            // BaseCost
            if(billIndex.getBaseCosts() != null && billIndex.getBaseCosts().size() > 0) {
                MvfBillCostDbModel mvfBillCostDbModel;
                // Each cost row gets a category code: 1 base, 2 activation, 3 service, 4 credit
                // notes, 5 other, 6 call-now, 7 mobile payment. It also gets a reference to
                // costDetail, the column that getBillCost later filters on.
                for(MvfBillCostModel billCost : billIndex.getBaseCosts()){
                    mvfBillCostDbModel = new MvfBillCostDbModel();
                    mvfBillCostDbModel.amount = billCost.getAmount();
                    mvfBillCostDbModel.itemName = billCost.getItemName();
                    mvfBillCostDbModel.net = billCost.getNet();
                    mvfBillCostDbModel.category = 1;
                    mvfBillCostDbModel.billDetails = costDetail;
                    billCosts.add(mvfBillCostDbModel);
                }
                costDetail.baseCount = billIndex.getBaseCosts().size();
            }
            // The sums are copied even when their lists are null or empty. Each formatted variant
            // is the helper's output for the 0.000 pattern with a literal 0 appended.
            costDetail.baseSum = billIndex.getBaseCostsSum();
            costDetail.baseSumFormatted  = StringUtils.formateStringWithDecimalFormateAndComa("0.000", billIndex.getBaseCostsSum()) + "0";

            // ActivationCost
            if(billIndex.getActivationCosts() != null && billIndex.getActivationCosts().size() > 0) {
                MvfBillCostDbModel mvfBillCostDbModel;
                for(MvfBillCostModel billCost : billIndex.getActivationCosts()){
                    mvfBillCostDbModel = new MvfBillCostDbModel();
                    mvfBillCostDbModel.amount = billCost.getAmount();
                    mvfBillCostDbModel.itemName = billCost.getItemName();
                    mvfBillCostDbModel.net = billCost.getNet();
                    mvfBillCostDbModel.category = 2;
                    mvfBillCostDbModel.billDetails = costDetail;
                    billCosts.add(mvfBillCostDbModel);
                }
                costDetail.activationCount = billIndex.getActivationCosts().size();
            }
            costDetail.activationSum = billIndex.getActivationCostsSum();
            costDetail.activationSumFormatted  = StringUtils.formateStringWithDecimalFormateAndComa("0.000", billIndex.getActivationCostsSum()) + "0";

            // ServiceCost
            if(billIndex.getServiceCosts() != null && billIndex.getServiceCosts().size() > 0) {
                MvfBillCostDbModel mvfBillCostDbModel;
                for(MvfBillCostModel billCost : billIndex.getServiceCosts()){
                    mvfBillCostDbModel = new MvfBillCostDbModel();
                    mvfBillCostDbModel.amount = billCost.getAmount();
                    mvfBillCostDbModel.itemName = billCost.getItemName();
                    mvfBillCostDbModel.net = billCost.getNet();
                    mvfBillCostDbModel.category = 3;
                    mvfBillCostDbModel.billDetails = costDetail;
                    billCosts.add(mvfBillCostDbModel);
                }
                costDetail.serviceCount = billIndex.getServiceCosts().size();
            }

            costDetail.serviceSum = billIndex.getServiceCostsSum();
            costDetail.serviceSumFormatted  = StringUtils.formateStringWithDecimalFormateAndComa("0.000", billIndex.getServiceCostsSum()) + "0";

            //CreditCost
            if(billIndex.getCreditNotes() != null && billIndex.getCreditNotes().size() > 0) {
                MvfBillCostDbModel mvfBillCostDbModel;
                for(MvfBillCostModel billCost : billIndex.getCreditNotes()){
                    mvfBillCostDbModel = new MvfBillCostDbModel();
                    mvfBillCostDbModel.amount = billCost.getAmount();
                    mvfBillCostDbModel.itemName = billCost.getItemName();
                    mvfBillCostDbModel.net = billCost.getNet();
                    mvfBillCostDbModel.category = 4;
                    mvfBillCostDbModel.billDetails = costDetail;
                    billCosts.add(mvfBillCostDbModel);
                }
                costDetail.creditCount = billIndex.getCreditNotes().size();
            }

            costDetail.creditSum = billIndex.getCreditNotesSum();
            costDetail.creditSumFormatted  = StringUtils.formateStringWithDecimalFormateAndComa("0.000", billIndex.getCreditNotesSum()) + "0";

            //OtherCost
            if(billIndex.getOtherCosts() != null && billIndex.getOtherCosts().size() > 0) {
                MvfBillCostDbModel mvfBillCostDbModel;
                for(MvfBillCostModel billCost : billIndex.getOtherCosts()){
                    mvfBillCostDbModel = new MvfBillCostDbModel();
                    mvfBillCostDbModel.amount = billCost.getAmount();
                    mvfBillCostDbModel.itemName = billCost.getItemName();
                    mvfBillCostDbModel.net = billCost.getNet();
                    mvfBillCostDbModel.category = 5;
                    mvfBillCostDbModel.billDetails = costDetail;
                    billCosts.add(mvfBillCostDbModel);
                }
                costDetail.othersCount = billIndex.getOtherCosts().size();
            }

            costDetail.othersSum = billIndex.getOtherCostsSum();
            costDetail.othersSumFormatted  = StringUtils.formateStringWithDecimalFormateAndComa("0.000", billIndex.getOtherCostsSum()) + "0";

            //callNow
            if(billIndex.getCallNow() != null && billIndex.getCallNow().size() > 0) {
                MvfBillCostDbModel mvfBillCostDbModel;
                for(MvfBillCostModel billCost : billIndex.getCallNow()){
                    mvfBillCostDbModel = new MvfBillCostDbModel();
                    mvfBillCostDbModel.amount = billCost.getAmount();
                    mvfBillCostDbModel.itemName = billCost.getItemName();
                    mvfBillCostDbModel.net = billCost.getNet();
                    mvfBillCostDbModel.category = 6;
                    mvfBillCostDbModel.billDetails = costDetail;
                    billCosts.add(mvfBillCostDbModel);
                }
                costDetail.callNowCount = billIndex.getCallNow().size();
            }

            costDetail.callNowSum = billIndex.getCallNowCostsSum();
            costDetail.callNowSumFormatted  = StringUtils.formateStringWithDecimalFormateAndComa("0.000", billIndex.getCallNowCostsSum()) + "0";

            //mobilePaymentCost
            if(billIndex.getMobilePayment() != null && billIndex.getMobilePayment().size() > 0) {
                MvfBillCostDbModel mvfBillCostDbModel;
                for(MvfBillCostModel billCost : billIndex.getMobilePayment()){
                    mvfBillCostDbModel = new MvfBillCostDbModel();
                    mvfBillCostDbModel.amount = billCost.getAmount();
                    mvfBillCostDbModel.itemName = billCost.getItemName();
                    mvfBillCostDbModel.net = billCost.getNet();
                    mvfBillCostDbModel.category = 7;
                    mvfBillCostDbModel.billDetails = costDetail;
                    billCosts.add(mvfBillCostDbModel);
                }
                costDetail.mobilePaymentCount = billIndex.getMobilePayment().size();
            }

            // Mobile payment items are summed under paymentSum and paymentSumFormatted.
            costDetail.paymentSum = billIndex.getPaymentCostsSum();
            costDetail.paymentSumFormatted  = StringUtils.formateStringWithDecimalFormateAndComa("0.000", billIndex.getPaymentCostsSum()) + "0";

            //getAmountInfoPerRate vat
            if(billIndex.getAmountInfoPerRate() != null && billIndex.getAmountInfoPerRate().size() > 0 && billIndex.getAmountInfoPerRate().get(0).getVat() != null) {
                 // Float.valueOf accepts only a dot as the decimal separator, so "3,80" becomes
                 // "3.80" and then 3.8f. An unparsable string throws NumberFormatException out of
                 // this method.
                 String vatStr = StringUtils.replaceCommaWithDot(billIndex.getAmountInfoPerRate().get(0).getVat());
                costDetail.vat = Float.valueOf(vatStr);
            }
            else{
                costDetail.vat = 0f;
            }


            //getTotalSumLine
            if(billIndex.getTotalSumLine() != null && billIndex.getTotalSumLine().size() > 0 && billIndex.getTotalSumLine().get(0) != null){
                // Without a first total line, totalSum keeps the new model's default.
                costDetail.totalSum = billIndex.getTotalSumLine().get(0).getSum();
            }

            // total charge
            costDetail.creditMemo = billIndex.getCreditMemo();
            costDetail.totalCurrentChargeDue = billIndex.getTotalCurrentChargeDue();

            //getNetAmount with vat
            if(billIndex.getNetAmount() != null && billIndex.getNetAmount().size() > 0 && billIndex.getNetAmount().get(0) != null){
                // The first net-amount entry supplies the amount, formatted with the 0.0000
                // pattern. It also supplies the VAT percentage, passed through
                // removeAfterSpecialCharacter with a comma. Without such an entry, the percentage
                // falls back to "19".
                String netAmountWithRate = StringUtils.formateStringWithDecimalFormateAndComa("0.0000", StringUtils.getFloatValue(billIndex.getNetAmount().get(0).getSumNet()));
                costDetail.netAmountWithRate = netAmountWithRate;
                costDetail.vatPercentage = StringUtils.removeAfterSpecialCharacter(billIndex.getNetAmount().get(0).getVatPercentage(), ",");
            }else{
                costDetail.vatPercentage = "19";
            }

            // getNetAmount amount with out vat
            if(billIndex.getNetAmount() != null && billIndex.getNetAmount().size() == 2 && billIndex.getNetAmount().get(1).getSumNet() != null){
                String netAmountWithoutRate = StringUtils.replaceCommaWithDot(billIndex.getNetAmount().get(1).getSumNet());
                Float netAmountValueWithoutRateFloat = StringUtils.getFloatValue(netAmountWithoutRate);
                if(netAmountValueWithoutRateFloat > 0f){
                    netAmountWithoutRate = StringUtils.formateStringWithDecimalFormateAndComa("0.0000", netAmountValueWithoutRateFloat);
                }else{
                    netAmountWithoutRate = "0,00";
                }
                costDetail.netAmountWithoutRate = netAmountWithoutRate;
            }

            // getAmountInfoPerRate amount with vat
            if(billIndex.getAmountInfoPerRate() != null && billIndex.getAmountInfoPerRate().size() > 0 && billIndex.getAmountInfoPerRate().get(0) != null){
                // amountInfoWithRate is the first per-rate vat value, formatted with the 0.00
                // pattern.
                String amountWithRate = StringUtils.formateStringWithDecimalFormateAndComa("0.00", StringUtils.getFloatValue(billIndex.getAmountInfoPerRate().get(0).getVat()));
                costDetail.amountInfoWithRate = amountWithRate;
            }

            // getAmountInfoPerRate amount with out vat
            if(billIndex.getAmountInfoPerRate() != null && billIndex.getAmountInfoPerRate().size() == 2 && billIndex.getAmountInfoPerRate().get(1) != null){
                String amountWithoutRate = billIndex.getAmountInfoPerRate().get(1).getVat();
                Float amountWithoutRateFloat = StringUtils.getFloatValue(amountWithoutRate);
                if(amountWithoutRateFloat > 0f){
                    amountWithoutRate = StringUtils.formateStringWithDecimalFormateAndComa("0.00", amountWithoutRateFloat);
                }else{
                    amountWithoutRate = "0,00";
                }
                costDetail.amountInfoWithoutRate = amountWithoutRate;
            }

            // Copied so the details row carries the same total as its bill.
            costDetail.billTotal = billDb.billTotal;
            // Reformats the booking date from dd.MM.yyyy to day, full month name and year, using
            // the app locale.
            costDetail.latestBookingDate = DateUtils.dateStrToString(billIndex.getLatestBookingDate(), "dd.MM.yyyy", "dd. MMMM yyyy", BusinessConstants.VF_APP_LOCALE);


            // If there are no cost items at all, billCosts stays unassigned instead of being set
            // to an empty list.
            if(billCosts.size() > 0){
                costDetail.billCosts = billCosts;
            }

            //mapping details objects
            costDetail.bill = billDb;
            billDb.costDetails = costDetail;
            billDb.insert();
        }
    }

    /**
     * A null list is ignored. Each usage is inserted in turn, and its zero-based index is logged
     * under the tag "crash" after the insert, so the last logged index marks the last row written.
     */
    public static void storeBillItemized(ArrayList<MvfBillDailyUsageDbModel> mvfBillDailyUsageDbModels) {
        if(mvfBillDailyUsageDbModels != null){
            int i = 0;
            for (MvfBillDailyUsageDbModel dailyUsageDbModel : mvfBillDailyUsageDbModels) {
                dailyUsageDbModel.insert();
                LogUtility.debugLog("crash",Integer.toString(i));
                i++;
            }
        }
    }

    public static int getBillCount() {
        // Counts by loading every bill row and taking the size of the list.
        return new Select().from(MvfBillDbModel.class).queryList().size();
    }

    public static ArrayList<MvfBillDbModel> getAllBills() {
        return (ArrayList) new Select().from(MvfBillDbModel.class).queryList();
    }

    public static void removeOldestBill() {
        // Finds the bill with the earliest billDate by a linear scan. Only a strictly earlier date
        // replaces the current choice, so ties keep the bill listed first. For three bills listed
        // middle date, earliest, latest, the second replaces the first and the third does not. The
        // chosen bill's daily usages and details are loaded onto it before delete(), and reloaded
        // whenever the choice changes.
        ArrayList<MvfBillDbModel> bills = getAllBills();

        if(bills != null && bills.size() > 0) {
            MvfBillDbModel bill = bills.get(0);
            bill.billDailyUsages = getBillDailyUsages(bill.billDateFormatted);
            bill.costDetails = getBillDetails(bill.billDateFormatted);

            for (int i = 1; i < bills.size(); i++) {
                if (bills.get(i).billDate.before(bill.billDate)) {
                    bill = bills.get(i);
                    bill.billDailyUsages = getBillDailyUsages(bill.billDateFormatted);
                    bill.costDetails = getBillDetails(bill.billDateFormatted);
                }
            }
            bill.delete();
        }
    }

    public static MvfBillDbModel getBill(String billDateFormatted) {
        MvfBillDbModel billDbModel = null;
        // Returns the first row whose billDateFormatted equals the argument, or null when none
        // match.
        ArrayList<MvfBillDbModel> billDbModels = (ArrayList) new Select().from(MvfBillDbModel.class).where(MvfBillDbModel_Table.billDateFormatted.is(billDateFormatted)).queryList();

        if(billDbModels != null && billDbModels.size() > 0){
            billDbModel = billDbModels.get(0);
        }

        return billDbModel;
    }

    public static MvfBillDetailsDbModel getBillDetails(String billDateFormatted) {
        MvfBillDetailsDbModel billDetails = null;

        // Works in three steps: finds the bill by formatted date, then the details by the bill's
        // id, then the cost rows by the details' id, which are attached to billCosts. Returns null
        // if either the bill or its details row is missing.
        MvfBillDbModel bill = getBill(billDateFormatted);
        if(bill != null){
            ArrayList<MvfBillDetailsDbModel> costDetailsDbModelArrayList = (ArrayList) new Select().from(MvfBillDetailsDbModel.class).where(MvfBillDetailsDbModel_Table.bill.is(bill.id)).queryList();

            if(costDetailsDbModelArrayList != null && costDetailsDbModelArrayList.size() > 0){
                billDetails = costDetailsDbModelArrayList.get(0);
                billDetails.billCosts = getBillCost(billDetails.id);
            }
        }

        return billDetails;
    }

    private static ArrayList<MvfBillCostDbModel> getBillCost(long billDetailsId) {
        return (ArrayList) new Select().from(MvfBillCostDbModel.class).where(MvfBillCostDbModel_Table.billDetails.is(billDetailsId)).queryList();
    }

    public static ArrayList<MvfBillDailyUsageDbModel> getBillDailyUsages(String billDateFormatted) {
        ArrayList<MvfBillDailyUsageDbModel> billDailyUsages = null;
        // Returns null when no bill has this date. Otherwise returns the bill's usage rows,
        // possibly empty, each with its itemized rows loaded by usage id.
        MvfBillDbModel bill = getBill(billDateFormatted);

        if(bill != null) {
            billDailyUsages = (ArrayList) new Select().from(MvfBillDailyUsageDbModel.class).where(MvfBillDailyUsageDbModel_Table.bill.is(bill.id)).queryList();

            if(billDailyUsages != null) {
                for (MvfBillDailyUsageDbModel billDailyUsage : billDailyUsages) {
                    billDailyUsage.billItemized = getBillItemized(billDailyUsage.id);
                }
            }
        }

        return billDailyUsages;
    }

    private static ArrayList<MvfBillItemizedDbModel> getBillItemized(long billUsageId) {
        return (ArrayList) new Select().from(MvfBillItemizedDbModel.class).where(MvfBillItemizedDbModel_Table.billDailyUsage.is(billUsageId)).queryList();
    }

    public static void deleteDataBase(){
        // Rows that point to another table are deleted before the rows they point to: itemized
        // rows before daily usages, cost rows before details, and usages and details before bills.
        SQLite.delete(MvfBillItemizedDbModel.class).execute();
        SQLite.delete(MvfBillCostDbModel.class).execute();
        SQLite.delete(MvfBillDailyUsageDbModel.class).execute();
        SQLite.delete(MvfBillDetailsDbModel.class).execute();
        SQLite.delete(MvfBillDbModel.class).execute();
    }
}
