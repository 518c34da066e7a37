/*
 * Stores bills with their cost breakdowns in DBFlow tables and reads them back together with their
 * child rows. storeBillIndex flattens one bill index response into a bill row, a details row and
 * one cost row per item, and evicts the earliest-dated bill when exactly six are stored. Bills are
 * found by their formatted date string; the readers then fetch details, costs, daily usages and
 * itemized rows by parent id and fill the in-memory lists. deleteDataBase clears every table,
 * which fixednetLogout relies on.
 */
package com.brasalio.sellanor.utils.storage;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillCostModel;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillCostDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillCostDbModel_Table;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDailyUsageDbModel_Table;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDbModel_Table;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel_Table;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel_Table;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaseDataBaseManager {


    /**
     * Does nothing when a bill with this date string is already stored; that string is the lookup
     * key for every reader below.
     */
    public static void storeBillIndex(MvfBillIndexModel billIndex, String billDateToStore) {
        if (getBill(billDateToStore) == null) {
            // The exact check on six keeps the table at six bills: with six present the
            // earliest-dated one is removed before this insert.
            if (getBillCount() == 6)
                removeOldestBill();
            MvfBillDbModel billDbModel = new MvfBillDbModel();
            try {
                // The total is taken from the same position as the date in the index's date list;
                // an unknown date gives indexOf -1, so get throws and the catch runs.
                billDbModel.billTotal = billIndex.getBillTotal().get(billIndex.getBillDate().indexOf(billDateToStore));
            } catch (Exception e) {
                // Retries after rewriting a yyyyMMdd value as yyyy-MM-dd; if that date is also
                // missing, the exception leaves storeBillIndex uncaught.
                String billDate = DateUtils.dateStrToString(billDateToStore, "yyyyMMdd", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
                billDbModel.billTotal = billIndex.getBillTotal().get(billIndex.getBillDate().indexOf(billDate));
            }
            // This Date, parsed as dd.MM.yyyy with the German locale, is what removeOldestBill
            // compares to find the oldest bill.
            billDbModel.billDate = DateUtils.stringToDate(billDateToStore, "dd.MM.yyyy", Locale.GERMAN);
            billDbModel.billDateFormatted = billDateToStore;
            MvfBillDetailsDbModel costDetails = new MvfBillDetailsDbModel();
            // Counts start at zero so a category with no items keeps zero.
            costDetails.activationCount = 0;
            costDetails.baseCount = 0;
            costDetails.callNowCount = 0;
            costDetails.creditCount = 0;
            costDetails.mobilePaymentCount = 0;
            costDetails.othersCount = 0;
            costDetails.serviceCount = 0;
            // One cost row per item, tagged by category code: base 1, activation 2, service 3,
            // credit notes 4, other 5, call now 6, mobile payment 7; each row points at the shared
            // details object.
            ArrayList<MvfBillCostDbModel> billCosts = new ArrayList<>();
            if (billIndex.getBaseCosts() != null && billIndex.getBaseCosts().size() > 0) {
                for (MvfBillCostModel cost : billIndex.getBaseCosts()) {
                    MvfBillCostDbModel billCost = new MvfBillCostDbModel();
                    billCost.amount = cost.getAmount();
                    billCost.itemName = cost.getItemName();
                    billCost.gross = cost.getGross();
                    billCost.category = 1;
                    billCost.billDetails = costDetails;
                    billCosts.add(billCost);
                }
                // Counts are set only for non-empty lists, while each gross sum below is copied
                // regardless.
                costDetails.baseCount = billIndex.getBaseCosts().size();
            }
            costDetails.baseGrossSum = billIndex.getBaseCostsGrossSum();
            if (billIndex.getActivationCosts() != null && billIndex.getActivationCosts().size() > 0) {
                for (MvfBillCostModel cost : billIndex.getActivationCosts()) {
                    MvfBillCostDbModel billCost = new MvfBillCostDbModel();
                    billCost.amount = cost.getAmount();
                    billCost.itemName = cost.getItemName();
                    billCost.gross = cost.getGross();
                    billCost.category = 2;
                    billCost.billDetails = costDetails;
                    billCosts.add(billCost);
                }
                costDetails.activationCount = billIndex.getActivationCosts().size();
            }
            costDetails.activationGrossSum = billIndex.getActivationCostsGrossSum();
            if (billIndex.getServiceCosts() != null && billIndex.getServiceCosts().size() > 0) {
                for (MvfBillCostModel cost : billIndex.getServiceCosts()) {
                    MvfBillCostDbModel billCost = new MvfBillCostDbModel();
                    billCost.amount = cost.getAmount();
                    billCost.itemName = cost.getItemName();
                    billCost.gross = cost.getGross();
                    billCost.category = 3;
                    billCost.billDetails = costDetails;
                    billCosts.add(billCost);
                }
                costDetails.serviceCount = billIndex.getServiceCosts().size();
            }
            costDetails.serviceGrossSum = billIndex.getServiceCostsGrossSum();
            if (billIndex.getCreditNotes() != null && billIndex.getCreditNotes().size() > 0) {
                for (MvfBillCostModel cost : billIndex.getCreditNotes()) {
                    MvfBillCostDbModel billCost = new MvfBillCostDbModel();
                    billCost.amount = cost.getAmount();
                    billCost.itemName = cost.getItemName();
                    billCost.gross = cost.getGross();
                    billCost.category = 4;
                    billCost.billDetails = costDetails;
                    billCosts.add(billCost);
                }
                costDetails.creditCount = billIndex.getCreditNotes().size();
            }
            costDetails.creditGrossSum = billIndex.getCreditNotesGrossSum();
            if (billIndex.getOtherCosts() != null && billIndex.getOtherCosts().size() > 0) {
                for (MvfBillCostModel cost : billIndex.getOtherCosts()) {
                    MvfBillCostDbModel billCost = new MvfBillCostDbModel();
                    billCost.amount = cost.getAmount();
                    billCost.itemName = cost.getItemName();
                    billCost.gross = cost.getGross();
                    billCost.category = 5;
                    billCost.billDetails = costDetails;
                    billCosts.add(billCost);
                }
                costDetails.othersCount = billIndex.getOtherCosts().size();
            }
            costDetails.othersGrossSum = billIndex.getOtherCostsGrossSum();
            if (billIndex.getCallNow() != null && billIndex.getCallNow().size() > 0) {
                for (MvfBillCostModel cost : billIndex.getCallNow()) {
                    MvfBillCostDbModel billCost = new MvfBillCostDbModel();
                    billCost.amount = cost.getAmount();
                    billCost.itemName = cost.getItemName();
                    billCost.gross = cost.getGross();
                    billCost.category = 6;
                    billCost.billDetails = costDetails;
                    billCosts.add(billCost);
                }
                costDetails.callNowCount = billIndex.getCallNow().size();
            }
            costDetails.callNowGrossSum = billIndex.getCallNowCostsGrossSum();
            if (billIndex.getMobilePayment() != null && billIndex.getMobilePayment().size() > 0) {
                for (MvfBillCostModel cost : billIndex.getMobilePayment()) {
                    MvfBillCostDbModel billCost = new MvfBillCostDbModel();
                    billCost.amount = cost.getAmount();
                    billCost.itemName = cost.getItemName();
                    billCost.gross = cost.getGross();
                    billCost.category = 7;
                    billCost.billDetails = costDetails;
                    billCosts.add(billCost);
                }
                costDetails.mobilePaymentCount = billIndex.getMobilePayment().size();
            }
            costDetails.paymentGrossSum = billIndex.getPaymentCostsGrossSum();
            // VAT comes from the first amount-info entry with its comma turned into a dot, so 3,80
            // becomes 3.8f; without that entry it is 0, and non-numeric text makes Float.valueOf
            // throw.
            if (billIndex.getAmountInfoPerRate() != null && billIndex.getAmountInfoPerRate().size() > 0 && billIndex.getAmountInfoPerRate().get(0).getVat() != null)
                costDetails.vat = Float.valueOf(StringUtils.replaceCommaWithDot(billIndex.getAmountInfoPerRate().get(0).getVat()));
            else
                costDetails.vat = 0.0f;

            // totalSum stays unset when there is no total line.
            if (billIndex.getTotalSumLine() != null && billIndex.getTotalSumLine().size() > 0 && billIndex.getTotalSumLine().get(0) != null)
                costDetails.totalSum = billIndex.getTotalSumLine().get(0).getSum();
            costDetails.creditMemo = billIndex.getCreditMemo();
            costDetails.totalCurrentChargeDue = billIndex.getTotalCurrentChargeDue();
            costDetails.totalChargeDue = billIndex.getTotalChargeDue();
            // The first net amount gives the four-decimal net value and the VAT percentage; with
            // no net amount the percentage falls back to 19.
            if (billIndex.getNetAmount() != null && billIndex.getNetAmount().size() > 0 && billIndex.getNetAmount().get(0) != null) {
                costDetails.netAmountWithRate = StringUtils.formateStringWithDecimalFormateAndComa("0.0000", StringUtils.getFloatValue(billIndex.getNetAmount().get(0).getSumNet()));
                costDetails.vatPercentage = StringUtils.removeAfterSpecialCharacter(billIndex.getNetAmount().get(0).getVatPercentage(), ",");
            } else
                costDetails.vatPercentage = "19";


            // A second net amount is read only when exactly two exist; zero or negative values
            // become 0,00.
            if (billIndex.getNetAmount() != null && billIndex.getNetAmount().size() == 2 && billIndex.getNetAmount().get(1).getSumNet() != null) {
                final Float netTwo = StringUtils.getFloatValue(StringUtils.replaceCommaWithDot(billIndex.getNetAmount().get(1).getSumNet()));
                costDetails.netAmountWithoutRate = netTwo > 0f ? StringUtils.formateStringWithDecimalFormateAndComa("0.0000", (float) netTwo) : "0,00";
            }

            // Amount info follows the same pattern: the first entry gives a two-decimal value, and
            // a second one is used only when exactly two exist.
            if (billIndex.getAmountInfoPerRate() != null && billIndex.getAmountInfoPerRate().size() > 0 && billIndex.getAmountInfoPerRate().get(0) != null)
                costDetails.amountInfoWithRate = StringUtils.formateStringWithDecimalFormateAndComa("0.00", StringUtils.getFloatValue(billIndex.getAmountInfoPerRate().get(0).getVat()));
            if (billIndex.getAmountInfoPerRate() != null && billIndex.getAmountInfoPerRate().size() == 2 && billIndex.getAmountInfoPerRate().get(1) != null) {
                final Float two = StringUtils.getFloatValue(billIndex.getAmountInfoPerRate().get(1).getVat());
                costDetails.amountInfoWithoutRate = two > 0f ? StringUtils.formateStringWithDecimalFormateAndComa("0.00", (float) two) : "0,00";
            }

            //Copying bill total to Bill Details model
            costDetails.billTotal = billDbModel.billTotal;
            // Booking, start and end dates are converted from dd.MM.yyyy to yyyyMMdd; start and
            // end only when they are non-empty.
            costDetails.latestBookingDate = DateUtils.dateStrToString(billIndex.getLatestBookingDate(), "dd.MM.yyyy", "yyyyMMdd", BusinessConstants.VF_APP_LOCALE);

            if (!StringUtils.isEmpty(billIndex.getBillStartDate())) {
                costDetails.startBillDate = DateUtils.dateStrToString(billIndex.getBillStartDate(), "dd.MM.yyyy", "yyyyMMdd", BusinessConstants.VF_APP_LOCALE);
            }

            if (!StringUtils.isEmpty(billIndex.getBillEndDate())) {
                costDetails.endBillDate = DateUtils.dateStrToString(billIndex.getBillEndDate(), "dd.MM.yyyy", "yyyyMMdd", BusinessConstants.VF_APP_LOCALE);
            }


            // billCosts is left unset when no category had any items.
            if (billCosts.size() > 0)
                costDetails.billCosts = billCosts;
            costDetails.bill = billDbModel;
            costDetails.bill = billDbModel;
            // Bill and details reference each other before the single insert call on the bill.
            billDbModel.costDetails = costDetails;
            try {
                // Insert failures are only printed, so callers cannot tell whether the bill was
                // saved.
                billDbModel.insert();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Inserts each already-built usage row separately, logging a running count; a null list is
     * ignored.
     */
    public static void storeBillItemized(ArrayList<MvfBillDailyUsageDbModel> billDailyUsages) {
        if (billDailyUsages != null) {
            int count = 0;
            for (MvfBillDailyUsageDbModel billDailyUsage : billDailyUsages) {
                billDailyUsage.insert();
                LogUtility.debugLog("crash", Integer.toString(count));
                count++;
            }
        }
    }


    /**
     * Loads every bill row just to count them.
     */
    public static int getBillCount() {
        final List<MvfBillDbModel> bills = new Select().from(MvfBillDbModel.class).queryList();
        return bills.size();
    }

    public static ArrayList<MvfBillDbModel> getAllBills() {
        return (ArrayList<MvfBillDbModel>) new Select().from(MvfBillDbModel.class).queryList();
    }

    /**
     * Linear scan for the bill with the earliest billDate; on equal dates the first one found
     * stays. Each new candidate gets its daily usages and details attached, so the model passed to
     * delete carries its children.
     */
    public static void removeOldestBill() {
        final ArrayList<MvfBillDbModel> billDBModels = getAllBills();
        if (billDBModels != null && billDBModels.size() > 0) {
            MvfBillDbModel minimumBill = billDBModels.get(0);
            minimumBill.billDailyUsages = getBillDailyUsages(minimumBill.billDateFormatted);
            minimumBill.costDetails = getBillDetails(minimumBill.billDateFormatted);
            for (int i = 1; i < billDBModels.size(); i++) {
                MvfBillDbModel temp = billDBModels.get(i);
                if (temp.billDate.before(minimumBill.billDate)) {
                    minimumBill = billDBModels.get(i);
                    minimumBill.billDailyUsages = getBillDailyUsages(minimumBill.billDateFormatted);
                    minimumBill.costDetails = getBillDetails(minimumBill.billDateFormatted);
                }
            }
            minimumBill.delete();
        }
    }

    /**
     * Returns the first row whose formatted date matches exactly, or null.
     */
    public static MvfBillDbModel getBill(String billDateFormatted) {
        List<MvfBillDbModel> billDBModels = new Select().from(MvfBillDbModel.class).where(MvfBillDbModel_Table.billDateFormatted.is(billDateFormatted)).queryList();
        if (billDBModels != null && billDBModels.size() > 0)
            return billDBModels.get(0);
        else
            return null;
    }

    /**
     * Resolves the bill id, takes the first details row pointing at it and attaches that row's
     * cost rows; null if either the bill or its details are missing.
     */
    public static MvfBillDetailsDbModel getBillDetails(String billDateFormatted) {
        MvfBillDbModel billDBModel = getBill(billDateFormatted);
        if (billDBModel != null) {
            List<MvfBillDetailsDbModel> billDetails = new Select().from(MvfBillDetailsDbModel.class).
                    where(MvfBillDetailsDbModel_Table.bill.is(billDBModel.id)).queryList();
            if (billDetails != null && billDetails.size() > 0) {
                MvfBillDetailsDbModel billDetailsModel = billDetails.get(0);
                billDetailsModel.billCosts = getBillCost(billDetailsModel.id);
                return billDetailsModel;
            }
            return null;
        }
        return null;
    }

    /**
     * The argument is matched against the cost rows' billDetails column, so callers pass a details
     * id.
     */
    private static ArrayList<MvfBillCostDbModel> getBillCost(long billId) {
        return (ArrayList<MvfBillCostDbModel>) new Select().from(MvfBillCostDbModel.class).
                where(MvfBillCostDbModel_Table.billDetails.is(billId)).queryList();
    }


    /**
     * Null when the bill is missing; otherwise each usage row gets its itemized rows, one query
     * per usage.
     */
    public static ArrayList<MvfBillDailyUsageDbModel> getBillDailyUsages(String billDateFormatted) {


        MvfBillDbModel billDBModel = getBill(billDateFormatted);
        if (billDBModel != null) {
            ArrayList<MvfBillDailyUsageDbModel> billDailyUsages = (ArrayList<MvfBillDailyUsageDbModel>) new Select().from(MvfBillDailyUsageDbModel.class).
                    where(MvfBillDailyUsageDbModel_Table.bill.is(billDBModel.id)).queryList();
            if (billDailyUsages != null)
                for (MvfBillDailyUsageDbModel dbModel : billDailyUsages)
                    dbModel.billItemized = getBillItemized(dbModel.id);
            return billDailyUsages;
        }
        return null;
    }

    /**
     * Matched against the billDailyUsage column, so the argument is a daily usage id.
     */
    private static ArrayList<MvfBillItemizedDbModel> getBillItemized(long billId) {
        return (ArrayList<MvfBillItemizedDbModel>) new Select().from(MvfBillItemizedDbModel.class).
                where(MvfBillItemizedDbModel_Table.billDailyUsage.is(billId)).queryList();
    }

    /**
     * Empties all five tables for every bill, children first: itemized, costs, daily usages,
     * details, then bills.
     */
    public static void deleteDataBase() {
        SQLite.delete(MvfBillItemizedDbModel.class).execute();
        SQLite.delete(MvfBillCostDbModel.class).execute();
        SQLite.delete(MvfBillDailyUsageDbModel.class).execute();
        SQLite.delete(MvfBillDetailsDbModel.class).execute();
        SQLite.delete(MvfBillDbModel.class).execute();
    }


}
