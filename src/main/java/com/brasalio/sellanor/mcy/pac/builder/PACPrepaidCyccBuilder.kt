/*
 * Turns a prepaid user's consumption data into a PACUIModel holding the formatted balance and
 * bonus, the tariff and tariff-option validity states with their texts, the bonus validity date
 * and the credit needed to keep services running. build() runs a fixed chain of private steps,
 * each writing into the shared pacUiModel and returning the builder, so later steps read what
 * earlier ones left there. Tariff status is decided before the credit step, which may lift a
 * nearly-expired status to active once the balance covers all due costs, and only then are the
 * status texts chosen. Package prices flow through getPrice into a running total that
 * calculateNeededCredit rounds up to fixed top-up steps.
 */
package com.brasalio.sellanor.mcy.pac.builder

import android.content.Context

import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPromoAccountModel
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.mcy.pac.model.PACUIModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidCyccPackageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageModel
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidUserConsumptionModel
import com.brasalio.sellanor.utils.constants.BusinessConstants
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Comparator
import java.util.Date

/**
 * The subscriber model and the package list both come from prepaidUserConsumptionModel; the
 * context is used to look up the status strings.
 */
class PACPrepaidCyccBuilder(var context: Context, var masterConfigModel: VfMasterConfigModel, var prepaidUserConsumptionModel: PrepaidUserConsumptionModel) {

    /**
     * One model per builder: every step writes into this same object, so a second build() call on
     * the same builder starts from the values, nullPriceFound included, left by the first.
     */
    var pacUiModel: PACUIModel = PACUIModel()

    /**
     * Read once at construction; assigning a new prepaidUserConsumptionModel afterwards does not
     * change this field.
     */
    var mcySubscriberModel: McySubscriberModel = prepaidUserConsumptionModel.mcySubscriberModel

    fun build(): PACUIModel {
       // The order matters: each format step needs its parsed value, the credit step reads
       // tariffStatus and may turn NEARLY_INACTIVE into ACTIVE, and both text steps run after that
       // so the texts match the final statuses.
       return calculateBalance()
                .calculateBalanceFormatted()
                .calculateBonus()
                .calculateBonusFormatted()
                .evaluateTariffStatus()
                .setBonusValidityDate()
                .setNeededCreditAndTariffOptionsStatus()
                .setTariffOptionsStatusText()
                .setTariffStatusText()
                .pacUiModel
    }

    private fun calculateBalance(): PACPrepaidCyccBuilder {
        // Without a balance or amount, pacUiModel.balance keeps whatever value PACUIModel starts
        // with.
        if (mcySubscriberModel.balance != null && mcySubscriberModel.balance.amount != null) {
            try {
                // Every dot and comma ends up as a dot, so "3,5" and "3.5" both give 3.5; a value
                // with two separators such as "1.234,56" becomes "1.234.56", fails to parse and is
                // caught below.
                pacUiModel.balance = mcySubscriberModel.balance.amount.replace(".", ",").replace(",", ".").toDouble()
            } catch (ex: Exception) {
                // A null balance makes the formatting step skip, and the credit step then leaves
                // neededCredit unset unless a package without a price was found.
                pacUiModel.balance = null
            }
        }

        return this
    }

    private fun calculateBalanceFormatted(): PACPrepaidCyccBuilder {
        if (pacUiModel.balance != null) {
            // Rounds to two decimals, e.g. 3.5 gives "3.50" and then "3,50"; the format uses the
            // device's default locale.
            val strBalance: String = String.format("%.2f", pacUiModel.balance)
            pacUiModel.balanceFormatted = strBalance.replace(".", ",")
        }

        return this
    }

    private fun calculateBonus(): PACPrepaidCyccBuilder {
        if (mcySubscriberModel.balance != null && mcySubscriberModel.balance.aggregatedPromoBalance != null) {
            // Dots are dropped as grouping marks and the comma becomes the decimal point, so
            // "1.234,56" gives 1234.56; text that still fails to parse throws out of build(),
            // since this step has no catch.
            pacUiModel.bonus = mcySubscriberModel.balance.aggregatedPromoBalance.replace(".", "").replace(",", ".").toDouble()
        }

        return this
    }

    private fun calculateBonusFormatted(): PACPrepaidCyccBuilder {
        if (pacUiModel.bonus != null) {
            // Same two-decimal comma format as the balance, e.g. 1234.56 gives "1234,56".
            pacUiModel.bonusFormatted = String.format("%.2f", pacUiModel.bonus!!.toDouble()).replace(".", ",")
        }

        return this
    }

    private fun evaluateTariffStatus(): PACPrepaidCyccBuilder {
        // NONE remains when there is no booked tariff.
        pacUiModel.tariffStatus = PACUIModel.ValidityStatus.NONE

        if (mcySubscriberModel.tariffInfo != null && mcySubscriberModel.tariffInfo.bookedTariff != null) {
            when {
                // Sleeping is checked first, so a sleeping tariff is INACTIVE even when its expiry
                // date is near.
                mcySubscriberModel.tariffInfo.bookedTariff.sleeping -> {
                    pacUiModel.tariffStatus = PACUIModel.ValidityStatus.INACTIVE
                }
                // getExpiryDate dereferences bookedTariff, which the enclosing check has just
                // shown to be present.
                isAboutToBeExpired(getExpiryDate()) -> {
                    pacUiModel.tariffStatus = PACUIModel.ValidityStatus.NEARLY_INACTIVE
                }
                else -> {
                    pacUiModel.tariffStatus = PACUIModel.ValidityStatus.ACTIVE
                }
            }
        }

        return this
    }

    private fun setTariffStatusText(): PACPrepaidCyccBuilder {

        if (pacUiModel.tariffStatus != null) {
            // NONE falls into the else branch and so gets the same active text as ACTIVE.
            when (pacUiModel.tariffStatus) {
                PACUIModel.ValidityStatus.INACTIVE -> {
                    pacUiModel.tariffStatusText = context.getString(R.string.mcy_inactive)
                }
                PACUIModel.ValidityStatus.NEARLY_INACTIVE -> {
                    pacUiModel.tariffStatusText = context.getString(R.string.mcy_pac_validity_about_to_be_expired)
                }
                else -> {
                    pacUiModel.tariffStatusText = context.getString(R.string.vf_status_active)
                }
            }
        }

        return this
    }


    /**
     * Only called from evaluateTariffStatus, whose null checks on tariffInfo and bookedTariff it
     * relies on.
     */
    private fun getExpiryDate(): Date? {

        // A pending tariff change takes precedence over endOfRuntime as the end of the current
        // tariff.
        val futureTariffChangeDate = if (!StringUtils.isNullEmpty(mcySubscriberModel.tariffInfo.bookedTariff.futureTariffChangeDate)) {
            mcySubscriberModel.tariffInfo.bookedTariff.futureTariffChangeDate
        } else {
            mcySubscriberModel.tariffInfo.bookedTariff.endOfRuntime
        }

        return if (!StringUtils.isNullEmpty(futureTariffChangeDate)) {
            val endDate = DateUtils.stringToDate(DateUtils.cleanTimeStamp(futureTariffChangeDate), "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE)

            if (!StringUtils.isNullEmpty(mcySubscriberModel.tariffInfo.bookedTariff.futureTariffChangeDate)) {
                // With a change date, the tariff is treated as ending on the day before the
                // change; this early return skips the line below.
                return DateUtils.addSubtractDays(endDate, -1)
            }

            endDate
        } else
            null
    }

    private fun isAboutToBeExpired(bookedExpiryDate: Date?): Boolean {
        // No date means never about to expire, so a package or tariff without one is not counted
        // as nearly expired.
        return if (bookedExpiryDate == null) {
            false
        } else {
            val currentDate = Date()
            val dateAheadFiveDays = DateUtils.addSubtractDays(currentDate, 5)

            // Any expiry up to five days from now counts, and so does one already past, since the
            // shifted date is after it; Date equality compares exact milliseconds, so in practice
            // the after test decides.
            dateAheadFiveDays != null && (dateAheadFiveDays.after(bookedExpiryDate) || dateAheadFiveDays == bookedExpiryDate)
        }
    }

    private fun setBonusValidityDate(): PACPrepaidCyccBuilder {
        val today = Date()
        // Today is the fallback: when no promo account has a readable date after now, today's date
        // is shown.
        var closestDateToExpiry: Date = today

        if (mcySubscriberModel.balance != null && mcySubscriberModel.balance.promoAccounts != null && !mcySubscriberModel.balance.promoAccounts.isEmpty()) {
            val promoAccounts: ArrayList<McyPromoAccountModel> = mcySubscriberModel.balance.promoAccounts

            // This sorts the subscriber model's own list in place. Accounts whose expiry date is
            // missing or unparseable go last.
            promoAccounts.sortWith(sortingDatesAscending())

            // With the list sorted ascending, the first readable date after the present moment is
            // the nearest upcoming one and the loop stops there; dates of yesterday, in 3 days and
            // in 10 days give the one in 3 days.
            for (promoAccount in promoAccounts) {
                if (!StringUtils.isNullEmpty(promoAccount.formattedExpiryDate)) {
                    val tmpExpiryDate = DateUtils.stringToDate(promoAccount.formattedExpiryDate, "dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE)

                    if (tmpExpiryDate != null && closestDateToExpiry.before(tmpExpiryDate) && closestDateToExpiry.getTime() == today.getTime()) {
                        closestDateToExpiry = tmpExpiryDate
                        break
                    }
                }
            }
        }

        // Written in the same dd.MM.yyyy pattern the promo dates are read with.
        pacUiModel.bonusValidityDate = DateUtils.dateToString(closestDateToExpiry, "dd.MM.yyyy")

        return this
    }

    private fun setNeededCreditAndTariffOptionsStatus(): PACPrepaidCyccBuilder {

        // Holds the price of due options plus, when needed, the tariff itself; getPrice also
        // updates tariffOptionsStatus as it adds.
        var totalExpiredCost = 0.0
        pacUiModel.tariffOptionsStatus = PACUIModel.ValidityStatus.NONE

        if (prepaidUserConsumptionModel.packages != null && !prepaidUserConsumptionModel.packages.isEmpty()) {
            for (packageModel in prepaidUserConsumptionModel.packages) {
                // A package without a sub-package list is priced itself.
                if (packageModel.subPackages == null && packageModel is PrepaidCyccPackageModel && packageModel.isAbos && !isExcludedFromCreditEquation(packageModel.kiasCode)) {
                    totalExpiredCost =  getPrice(packageModel, totalExpiredCost)
                }

                // An empty sub-package list also prices the parent; a non-empty one prices each
                // child and never the parent.
                if (packageModel.subPackages != null) {
                    if (packageModel.subPackages.size == 0) {
                        if (packageModel is PrepaidCyccPackageModel && packageModel.isAbos && !isExcludedFromCreditEquation(packageModel.kiasCode)) {
                            totalExpiredCost =  getPrice(packageModel, totalExpiredCost)
                        }
                    } else {
                        for (subPackageModel in packageModel.subPackages) {
                            if (subPackageModel is PrepaidCyccPackageModel && subPackageModel.isAbos && !isExcludedFromCreditEquation(subPackageModel.kiasCode)) {
                                totalExpiredCost = getPrice(subPackageModel, totalExpiredCost)
                            }
                        }
                    }
                }
            }
        }

        // These statuses are only set when a booked tariff exists, so bookedTariff is present here
        // and its price counts as due.
        if (pacUiModel.tariffStatus == PACUIModel.ValidityStatus.INACTIVE || pacUiModel.tariffStatus == PACUIModel.ValidityStatus.NEARLY_INACTIVE) {
            totalExpiredCost += mcySubscriberModel.tariffInfo.bookedTariff.price
        }

        // One package without a price makes the total incomplete, so needed credit is reported as
        // 0.0 instead.
        if (!pacUiModel.nullPriceFound) {
            if (pacUiModel.balance != null) {
                val currentBalance: Double = pacUiModel.balance!!.toDouble()

                // Balance 10.0 against a due tariff of 9.99 and a due option of 4.99 gives a total
                // of 14.98, a shortfall of 4.98 and needed credit 5.0, so both statuses stay
                // NEARLY_INACTIVE.
                pacUiModel.neededCredit = calculateNeededCredit(currentBalance, totalExpiredCost)

                // calculateNeededCredit returns 0.0 or at least 5.0, so this test means the
                // balance covers all due costs; nearly-expired statuses then show as active, while
                // INACTIVE stays.
                if (pacUiModel.neededCredit != null && pacUiModel.neededCredit!!.toDouble() <= 0) {
                    if (pacUiModel.tariffOptionsStatus == PACUIModel.ValidityStatus.NEARLY_INACTIVE) {
                        pacUiModel.tariffOptionsStatus = PACUIModel.ValidityStatus.ACTIVE
                    }
                    if (pacUiModel.tariffStatus == PACUIModel.ValidityStatus.NEARLY_INACTIVE) {
                        pacUiModel.tariffStatus = PACUIModel.ValidityStatus.ACTIVE
                    }
                }
            }
        } else {
            pacUiModel.neededCredit = 0.0
        }

        return this
    }

    /**
     * A package is left out when it is the booked tariff itself or one of its included services,
     * matched by kiasCode case-sensitively; with no booked tariff code nothing is excluded.
     */
    private fun isExcludedFromCreditEquation(packageKiasCode: String?): Boolean {
        val bookedTariffKiasCode: String? = if (mcySubscriberModel.tariffInfo!= null && mcySubscriberModel.tariffInfo.bookedTariff != null) { mcySubscriberModel.tariffInfo.bookedTariff.kiasCode } else { null }

        if (!StringUtils.isNullEmpty(bookedTariffKiasCode)) {
            if (mcySubscriberModel.tariffInfo!= null && mcySubscriberModel.tariffInfo.bookedTariff != null
                    && mcySubscriberModel.tariffInfo.bookedTariff.kiasCode.equals(packageKiasCode, ignoreCase = false)) {
                return true
            }

            if (mcySubscriberModel.tariffInfo!= null && mcySubscriberModel.tariffInfo.bookedTariff != null
                    && mcySubscriberModel.tariffInfo.bookedTariff.tariffIncludedServices != null
                    && mcySubscriberModel.tariffInfo.bookedTariff.tariffIncludedServices.contains(packageKiasCode)) {
                return true
            }
        }

        return false
    }

    /**
     * Returns the running total, raised by this package's price only if the package is passive or
     * expires within five days.
     */
    private fun getPrice(prepaidPackage: PrepaidPackageModel, totalExpiredCost: Double): Double {
        var totalExpiredCost1 = totalExpiredCost
        val isAboutToBeExpired = isAboutToBeExpired(prepaidPackage.validityDate)

        // A package in good standing raises the options status to ACTIVE but never lowers
        // NEARLY_INACTIVE or INACTIVE.
        if (!prepaidPackage.isPassivePackage() && !isAboutToBeExpired) {
            if (pacUiModel.tariffOptionsStatus != PACUIModel.ValidityStatus.NEARLY_INACTIVE && pacUiModel.tariffOptionsStatus != PACUIModel.ValidityStatus.INACTIVE) {
                pacUiModel.tariffOptionsStatus = PACUIModel.ValidityStatus.ACTIVE
            }
        } else {
            // The status keeps the worst seen across packages, INACTIVE over NEARLY_INACTIVE over
            // ACTIVE; the last branch is reached only for an expiring package when INACTIVE is
            // already set, and keeps it.
            pacUiModel.tariffOptionsStatus = (
                    if (prepaidPackage.isPassivePackage) {
                        PACUIModel.ValidityStatus.INACTIVE
                    } else if (isAboutToBeExpired && pacUiModel.tariffOptionsStatus != PACUIModel.ValidityStatus.INACTIVE) {
                        PACUIModel.ValidityStatus.NEARLY_INACTIVE
                    } else {
                        if (pacUiModel.tariffOptionsStatus != PACUIModel.ValidityStatus.NEARLY_INACTIVE && pacUiModel.tariffOptionsStatus != PACUIModel.ValidityStatus.INACTIVE) {
                            PACUIModel.ValidityStatus.ACTIVE
                        } else {
                            pacUiModel.tariffOptionsStatus
                        }
                    })

            if (prepaidPackage.price != null) {
                totalExpiredCost1 += prepaidPackage.price
            } else {
                // The flag stays on the model for the rest of build() and makes the credit step
                // report 0.0.
                pacUiModel.nullPriceFound = true
            }
        }

        return totalExpiredCost1
    }

    private fun setTariffOptionsStatusText(): PACPrepaidCyccBuilder {
        if (pacUiModel.tariffOptionsStatus != null) {
            // NONE, meaning no counted option package was found, gets the active text like ACTIVE.
            when (pacUiModel.tariffOptionsStatus) {
                PACUIModel.ValidityStatus.INACTIVE -> {
                    pacUiModel.tariffOptionsStatusText = context.getString(R.string.mcy_inactive)
                }
                PACUIModel.ValidityStatus.NEARLY_INACTIVE -> {
                    pacUiModel.tariffOptionsStatusText = context.getString(R.string.mcy_pac_validity_about_to_be_expired)
                }
                else -> {
                    pacUiModel.tariffOptionsStatusText = context.getString(R.string.vf_status_active)
                }
            }
        }

        return this
    }

    /**
     * Returns 0.0 when nothing is due or the balance covers the total; otherwise it starts from
     * the shortfall, e.g. 10.0 against 14.98 due is 4.98.
     */
    private fun calculateNeededCredit(balance: Double, totalExpiredCost: Double): Double {
        var neededCredit: Double = 0.0

        if (totalExpiredCost > 0) {
            val diff = balance - totalExpiredCost

            if (diff < 0) {
                // Round the shortfall up to the next fixed credit step
                var calculatedCreditValue = Math.abs(diff)

                // Plain ifs still give a single step, because each assigned value fails every
                // later range test: 4.98 gives 5.0, 12.0 gives 15.0, 20.0 gives 25.0 and 30.0
                // gives 80.0.
                if (calculatedCreditValue <= 5) {
                    calculatedCreditValue = 5.0
                }

                if (calculatedCreditValue > 5 && calculatedCreditValue <= 15) {
                    calculatedCreditValue = 15.0
                }

                if (calculatedCreditValue > 15 && calculatedCreditValue <= 25) {
                    calculatedCreditValue = 25.0
                }

                if (calculatedCreditValue > 25) {
                    calculatedCreditValue = 80.0
                }

                neededCredit = calculatedCreditValue
            }
        }

        return neededCredit
    }

    /**
     * Used by setBonusValidityDate to order promo accounts by expiry day, earliest first.
     */
    fun sortingDatesAscending(): Comparator<in McyPromoAccountModel> {
        return object : Comparator<McyPromoAccountModel> {
            /**
             * One formatter per comparator; SimpleDateFormat keeps mutable state, so this
             * comparator should not be shared across threads, and it parses leniently with the
             * device locale by default.
             */
            var sdf: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")

            override fun compare(account1: McyPromoAccountModel, account2: McyPromoAccountModel): Int {
                var expiryDate1: Date? = null
                var expiryDate2: Date? = null
                // A missing date is read as an empty text, which fails to parse like a malformed one.
                try {
                    expiryDate1 = sdf.parse(account1.formattedExpiryDate ?: "")
                } catch (e: ParseException) {
                    // A parse failure only logs and leaves the date null, so sorting does not fail
                    // on bad input.
                    e.printStackTrace()
                }
                try {
                    expiryDate2 = sdf.parse(account2.formattedExpiryDate ?: "")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // Equal dates compare as 0; an account without a readable date goes last.
                return nullsLast<Date>().compare(expiryDate1, expiryDate2)
            }
        }
    }
}
