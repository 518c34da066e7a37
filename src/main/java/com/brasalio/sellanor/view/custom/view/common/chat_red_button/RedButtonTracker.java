/*
 * Holds the chat red button's state in static fields that every caller shares: the visibility
 * settings copied from the menu config by setModuleData, the selected topic, the waiting time and
 * several session flags. isRedButtonVisible combines the logged user's type, the three visibility
 * settings and the roaming flag to decide whether the button appears at all. The three per-button
 * checks delegate to VfMasterConfigModel.isEligiblePlan. Because the visibility checks read fields
 * that only setModuleData fills, setModuleData must run first. resetFlags returns the session
 * flags to their starting values between sessions.
 */
package com.brasalio.sellanor.view.custom.view.common.chat_red_button;

import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;

public class RedButtonTracker {

    /**
     * Null until setModuleData receives a non-null chat model; isRedButtonVisible treats a null
     * here, or null eligible types, as hidden.
     */
    public static VfMenuConfigModel.ClickToCallVisibility c2cVisibility;
    public static VfMenuConfigModel.CallBackVisibility callBackVisibility;
    public static VfMenuConfigModel.ChatVisibility chatVisibility;

    public static String selectedTopicName;

    /**
     * Both teaser positions start at -1, and resetFlags leaves them and the config fields
     * unchanged.
     */
    public static int ChatTeaserTop = -1;
    public static int ChatTeaserBottom = -1;


    public static boolean hasPersonalAgent, isDismissed, showTeaserHelperMessage = true, isShowing;
    /**
     * Defaults to 7 until setModuleData overwrites it with the chat model's waiting time.
     */
    public static int waitingTime = 7;
    public static boolean isLoadingFirstTime = true, isRoaming = false;

    public static String getChatTopic() {
        String chatTopic = selectedTopicName;
        LogUtility.debugLog("getChatTopic: ", chatTopic);
        return chatTopic;
    }

    /**
     * Only the session flags are reset, and this happens before the try, so they keep their new
     * values even if clearing the offer throws.
     */
    public static void resetFlags() {
        hasPersonalAgent = false;
        isShowing = false;
        isDismissed = false;
        isRoaming = false;

        isLoadingFirstTime = true;
        showTeaserHelperMessage = true;
        // An exception while clearing the logged user's red button offer is swallowed, so this
        // method never throws.
        try {

            if (VfLoggedUserModel.getLoggedUserModel() != null) {
                VfLoggedUserModel.getLoggedUserModel().setRedButtonOffer(null);
            }
        }catch (Exception e){

        }
    }

    /**
     * A null model is ignored, so the values from the last call, or the defaults, stay in place.
     */
    public static void setModuleData(VfMenuConfigModel.Chat chatModel) {
        if (chatModel != null) {
            selectedTopicName = chatModel.getSelectedTopicName();
            waitingTime = chatModel.getWaitingTime();
            c2cVisibility = chatModel.getClickToCallVisibility();
            callBackVisibility = chatModel.getCallBackVisibility();
            chatVisibility = chatModel.getChatVisibility();
        }
    }

    /**
     * Returns false when there is no logged user, the user type is null, or any visibility or its
     * eligible types is missing. Otherwise chat eligibility alone is enough, while click-to-call
     * and callback count only when not roaming. For example, a Prepaid user with chat off and
     * click-to-call on sees the button when isRoaming is false, but not when it is true.
     */
    public static boolean isRedButtonVisible() {
        VfLoggedUserModel.UserType userType;
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            userType = VfLoggedUserModel.getLoggedUserModel().getUserType();
            if(userType==null || chatVisibility == null || chatVisibility.getEligibleCustomerTypes() == null
                    || c2cVisibility == null || c2cVisibility.getEligibleCustomerTypes() == null
                    || callBackVisibility == null || callBackVisibility.getEligibleCustomerTypes() == null){
                return false;
            }
        } else {
            return false;
        }
        switch (userType) {
            case Individual:
                return chatVisibility.getEligibleCustomerTypes().isShowForTypeI()
                        || (c2cVisibility.getEligibleCustomerTypes().isShowForTypeI() && !isRoaming)
                        || (callBackVisibility.getEligibleCustomerTypes().isShowForTypeI() && !isRoaming);
            case SOHO:
                return chatVisibility.getEligibleCustomerTypes().isShowForTypeS()
                        || (c2cVisibility.getEligibleCustomerTypes().isShowForTypeS() && !isRoaming)
                        || (callBackVisibility.getEligibleCustomerTypes().isShowForTypeS() && !isRoaming);
            case Business:
                return chatVisibility.getEligibleCustomerTypes().isShowForTypeB()
                        || (c2cVisibility.getEligibleCustomerTypes().isShowForTypeB() && !isRoaming)
                        || (callBackVisibility.getEligibleCustomerTypes().isShowForTypeB() && !isRoaming);
            case Prepaid:
                return chatVisibility.getEligibleCustomerTypes().isShowForTypePre()
                        || (c2cVisibility.getEligibleCustomerTypes().isShowForTypePre() && !isRoaming)
                        || (callBackVisibility.getEligibleCustomerTypes().isShowForTypePre() && !isRoaming);

            case PU:
                return chatVisibility.getEligibleCustomerTypes().isShowForTypePU()
                        || (c2cVisibility.getEligibleCustomerTypes().isShowForTypePU() && !isRoaming)
                        || (callBackVisibility.getEligibleCustomerTypes().isShowForTypePU() && !isRoaming);
            // User types not listed above never show the button.
            default: return false;

        }
    }

    /**
     * Expects setModuleData to have set a non-null chatVisibility, since it is dereferenced
     * directly; the same holds for the two checks below.
     */
    public static boolean isChatButtonVisible() {
        return VfMasterConfigModel.isEligiblePlan(chatVisibility.getEligibleCustomerTypes());
    }

    public static boolean isC2cButtonEnabledFromCMS() {
        return VfMasterConfigModel.isEligiblePlan(c2cVisibility.getEligibleCustomerTypes());
    }

    public static boolean isCallBackButtonEnabledFromCMS() {
        return VfMasterConfigModel.isEligiblePlan(callBackVisibility.getEligibleCustomerTypes());
    }
}
