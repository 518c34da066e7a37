/*
 * Decides whether a menu item configured with customer-type rules is shown to the current
 * logged-in user. isEligiblePlan checks, in order, the enable flag, a missing config, the GMS
 * requirement and login, then branches on the kind of user model. Mobile users must first match a
 * per-type show flag. They then pass isEligibleItem, which ANDs three list checks: plan, SOC and
 * authorisation. All list comparisons ignore case and skip entries that StringUtils reports empty,
 * and any exception thrown along the way hides the item.
 */
package com.brasalio.sellanor.core_model.core

import com.brasalio.sellanor.vf.login.model.DSLUserModel
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

fun VfMasterConfigModel.EligibleCustomerTypes?.isEligiblePlan(
    socList: ArrayList<String>?,
    authorisationList: ArrayList<String>?,
    vfLoggedUserModel: VfLoggedUserModel?,
    isEnable: Boolean?,
): Boolean {
    // check if item is switched on !
    try {
        // A null isEnable counts as switched off, so the item is hidden before any configuration
        // is read.
        if (isEnable != true) {
            return false
        } else if (this == null || this.toString().isBlank()) {
            // no customer type restrictions configured
            return true
        } else if (requiresGMS() && !MobileServicesMapper.isGooglePlayServicesAvailable) {
            // is GMS is required and GMS is not available
            return false
        } else if (vfLoggedUserModel == null) {
            // section available to logged in users
            return false
        } else if (vfLoggedUserModel is VfMobileUserModel) {
            val userTypes = vfLoggedUserModel.userType
            // A missing plan becomes empty, which the plan check treats as eligible, so only the
            // SOC and authorisation lists can then exclude the user.
            val plan = vfLoggedUserModel.vfPlan ?: ""
            // A PU user passes this gate through isShowForTypePU alone, even if isShowForTypePre
            // is false.
            return when {
                (isShowForTypeI && userTypes == VfMobileUserModel.UserType.Individual) || (isShowForTypeB && userTypes == VfMobileUserModel.UserType.Business) || (isShowForTypeS && userTypes == VfMobileUserModel.UserType.SOHO) || (isShowForTypePre && userTypes == VfMobileUserModel.UserType.Prepaid) || (isShowForTypePU && vfLoggedUserModel is VfPrepaidUserModel && vfLoggedUserModel.isPuUser) -> {
                    // Picks the white/black plan lists for the user's type; for example, a
                    // Business user with isShowForTypeB set is checked against the B lists.
                    when (userTypes) {
                        VfMobileUserModel.UserType.Individual -> isEligibleItem(
                            plan,
                            vfplanForTypeWhite = vfplanForTypeIWhite,
                            vfplanForTypeBlack = vfplanForTypeIBlack,
                            socList = socList,
                            authorisationList = authorisationList
                        )
                        VfMobileUserModel.UserType.Business -> isEligibleItem(
                            plan,
                            vfplanForTypeWhite = vfplanForTypeBWhite,
                            vfplanForTypeBlack = vfplanForTypeBBlack,
                            socList = socList,
                            authorisationList = authorisationList
                        )
                        VfMobileUserModel.UserType.SOHO -> isEligibleItem(
                            plan,
                            vfplanForTypeWhite = vfplanForTypeSWhite,
                            vfplanForTypeBlack = vfplanForTypeSBlack,
                            socList = socList,
                            authorisationList = authorisationList
                        )
                        VfMobileUserModel.UserType.Prepaid -> {
                            // Any prepaid PU user gets the PU lists whichever show flag let them
                            // through, so a PU user admitted by isShowForTypePre is still judged
                            // by the PU lists.
                            if (vfLoggedUserModel is VfPrepaidUserModel && vfLoggedUserModel.isPuUser) {
                                // in case PU user
                                isEligibleItem(
                                    plan,
                                    vfplanForTypeWhite = vfplanForTypePUWhite,
                                    vfplanForTypeBlack = vfplanForTypePUBlack,
                                    socList = socList,
                                    authorisationList = authorisationList
                                )
                            } else {
                                //else case prepaid user
                                isEligibleItem(
                                    plan,
                                    vfplanForTypeWhite = vfplanForTypePreWhite,
                                    vfplanForTypeBlack = vfplanForTypePreBlack,
                                    socList = socList,
                                    authorisationList = authorisationList
                                )
                            }
                        }
                        // A null type is hidden, and any other type that got past the gate is
                        // shown with no list checks.
                        null -> false
                        else -> true
                    }
                }
                else -> false
            }
        } else if (vfLoggedUserModel is DSLUserModel) {
            // DSL users are decided by the flag alone, with no plan or list checks, and cable
            // users likewise by isShowForTypeCable.
            return isShowForTypeDsl
        } else return vfLoggedUserModel is VfCableUserModel && isShowForTypeCable
    } catch (e: Exception) {
    }

    // Reached only when an exception was caught, because every branch above returns inside the
    // try.
    return false
}

/**
 * The plan lists are passed in per user type, while the SOC and authorisation lists come from the
 * receiver and share one helper; all three checks must pass.
 */
private fun VfMasterConfigModel.EligibleCustomerTypes.isEligibleItem(
    plan: String,
    vfplanForTypeWhite: List<String>,
    vfplanForTypeBlack: List<String>,
    socList: List<String>?,
    authorisationList: List<String>?,
): Boolean {
    // tariff is eligible if it is in whitelist or it is not in blacklist
    val eligibleInWhiteOrBlackList =
        isEligibleInWhiteOrBlackLists(plan, vfplanForTypeWhite, vfplanForTypeBlack)
    val eligibleSoc =
        isEligibleSocWhiteOrBlackList(socListWhite, socListBlack, socList)
    val eligibleAuthorisation =
        isEligibleSocWhiteOrBlackList(authorisationServicesListWhiteList, authorisationServicesListBlackList, authorisationList)

    return eligibleInWhiteOrBlackList && eligibleSoc && eligibleAuthorisation

}


/**
 * A non-empty whitelist requires at least one of the user's entries to match, and a non-empty
 * blacklist then rejects any match. For example, white [A], black [B] and user [a, b] give false,
 * because a passes the whitelist and b hits the blacklist.
 */
private fun isEligibleSocWhiteOrBlackList(
    socWhiteList: List<String>?,
    socBlackList: List<String>?,
    socList: List<String>?
): Boolean {
    var socWhiteListen = false
    if (socWhiteList != null && socWhiteList.isNotEmpty()) {
        // A null or empty user list cannot match, so a configured whitelist leaves the result
        // false.
        if (socList != null && socList.isNotEmpty()) {
            val count = socWhiteList.size
            // The labelled break stops both loops at the first match.
            soc@ for (tariff in socList) {
                if (!StringUtils.isNullEmpty(tariff)) {
                    for (i in 0 until count) {
                        if (!StringUtils.isEmpty(socWhiteList[i]) && socWhiteList[i].equals(
                                tariff,
                                true
                            )
                        ) {
                            socWhiteListen = true
                            break@soc
                        }
                    }
                }
            }
        }
    } else {
        // With no whitelist every user passes this stage, even one with a null list.
        socWhiteListen = true
    }

    if (socWhiteListen) {
        if (socBlackList != null && socBlackList.isNotEmpty()) {
            // A null or empty user list cannot hit the blacklist, so the user stays eligible.
            if (socList != null && socList.isNotEmpty()) {
                val count = socBlackList.size
                soc@ for (tariff in socList) {
                    if (!StringUtils.isNullEmpty(tariff)) {
                        for (i in 0 until count) {
                            if (!StringUtils.isEmpty(socBlackList[i]) && socBlackList[i].equals(
                                    tariff,
                                    true
                                )
                            ) {
                                socWhiteListen = false
                                break@soc
                            }
                        }
                    }
                }
            }
        }
    }
    return socWhiteListen
}

/**
 * Unlike the SOC check, a non-empty whitelist decides alone and the blacklist is ignored. For
 * example, plan "RED" with white ["BLUE"] and black [] gives false, and with white [] and black
 * ["red"] it also gives false.
 */
private fun isEligibleInWhiteOrBlackLists(
    plan: String,
    whitelisted: List<String>?,
    blacklisted: List<String>?
): Boolean {
    // An empty plan skips both lists.
    if (StringUtils.isEmpty(plan)) return true

    if (whitelisted != null && whitelisted.size > 0) {
        val count: Int = whitelisted.size
        for (i in 0 until count) {
            if (!StringUtils.isEmpty(whitelisted[i]) && whitelisted[i].equals(plan, true)) {
                return true
            }
        }
        // The plan matched no whitelist entry.
        return false
    } else if ((blacklisted != null && blacklisted.size > 0)) {
        val count: Int = blacklisted.size
        for (i in 0 until count) {
            if (!StringUtils.isEmpty(blacklisted[i]) && blacklisted[i].equals(plan, true)) {
                return false
            }
        }
    }
    // No whitelist, and no blacklist entry matched the plan.
    return true
}
