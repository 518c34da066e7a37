// Stand-in for Adobe Experience Platform Mobile (no registry serves the SDK): the user's choice
// about being tracked.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN, OPT_OUT, UNKNOWN
}
