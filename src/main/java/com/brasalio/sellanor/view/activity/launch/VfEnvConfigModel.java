/*
 * Holds the settings chosen in the environment configuration dialog as a Serializable bean:
 * environment kind, target and CMS test flags, config version, demo and SIT URLs, canary flag,
 * debug library index, web branch URL and automation test case data. Most members are plain
 * getters and setters. environmentType is compared with three int constants to answer isStubsEnv
 * and isSITEnv. The automation path maps are not set directly; they are filled by looking up a
 * test case id in static tables of VFAutomationConfigService.
 */
package com.brasalio.sellanor.view.activity.launch;

import com.brasalio.sellanor.business.service.common.config.VFAutomationConfigService;

import java.io.Serializable;
import java.util.Map;

public class VfEnvConfigModel implements Serializable {

    /**
     * These are the expected values of environmentType; nothing enforces them, so a value such as
     * 0 makes both isStubsEnv and isSITEnv false, exactly as ENV_LIVE does.
     */
    public static final int ENV_STUBS = 1;
    public static final int ENV_SIT = 2;
    public static final int ENV_LIVE = 3;


    /**
     * Starting at live means a fresh model reports neither stubs nor SIT until setEnvironmentType
     * changes it.
     */
    private int environmentType = ENV_LIVE; //1 = Stubs, 2 = SIT, 3 = Live

    private String ENV_VF_TARGET_TEST_TYPE = "test";

    private boolean ENV_VF_TEST_TARGET = true;

    private boolean ENV_VF_TEST_CMS = true;

    private String ENV_CONFIG_VERSION;

    private String ENV_DEMO_URL;

    private boolean envIsCanarySwitchedON = false;

    /**
     * Has no initialiser, so it reads 0 until set.
     */
    private int ENV_VF_DEBUG_LIBRARY;

    private String webBranchURL;

    private boolean isAutomationTestCaseIDEnabled = false;

    private String automationTestCaseID;


    /**
     * CMS paths of the current automation test case
     */
    Map<String, String> AutomationTextCaseCMSPaths;

    /**
     * API paths of the current automation test case
     */
    Map<String, String> AutomationTestCaseAPIPathes;

    private String ENV_TEST_SIT_URL;

    private String ENV_BACKUP_SIT_URL;

    public String getENV_TEST_SIT_URL() {
        return ENV_TEST_SIT_URL;
    }

    public void setENV_TEST_SIT_URL(String ENV_TEST_SIT_URL) {
        this.ENV_TEST_SIT_URL = ENV_TEST_SIT_URL;
    }

    public String getENV_BACKUP_SIT_URL() {
        return ENV_BACKUP_SIT_URL;
    }

    public void setENV_BACKUP_SIT_URL(String ENV_BACKUP_SIT_URL) {
        this.ENV_BACKUP_SIT_URL = ENV_BACKUP_SIT_URL;
    }

    /**
     * Stores any int unchecked; only the values 1 and 2 change what isStubsEnv and isSITEnv
     * return.
     */
    public void setEnvironmentType(int environmentType) {
        this.environmentType = environmentType;
    }

    public boolean isENV_VF_TEST_TARGET() {
        return ENV_VF_TEST_TARGET;
    }

    public void setENV_VF_TEST_TARGET(boolean ENV_VF_TEST_TARGET) {
        this.ENV_VF_TEST_TARGET = ENV_VF_TEST_TARGET;
    }


    public boolean isENV_VF_TEST_CMS() {
        return ENV_VF_TEST_CMS;
    }

    public void setENV_VF_TEST_CMS(boolean ENV_VF_TEST_CMS) {
        this.ENV_VF_TEST_CMS = ENV_VF_TEST_CMS;
    }

    public String getENV_CONFIG_VERSION() {
        return ENV_CONFIG_VERSION;
    }

    public void setENV_CONFIG_VERSION(String ENV_CONFIG_VERSION) {
        this.ENV_CONFIG_VERSION = ENV_CONFIG_VERSION;
    }

    public String getENV_DEMO_URL() {
        return ENV_DEMO_URL;
    }

    public void setENV_DEMO_URL(String ENV_DEMO_URL) {
        this.ENV_DEMO_URL = ENV_DEMO_URL;
    }

    public String getENV_VF_TARGET_TEST_TYPE() {
        return ENV_VF_TARGET_TEST_TYPE;
    }

    public void setENV_VF_TARGET_TEST_TYPE(String ENV_VF_TARGET_TEST_TYPE) {
        this.ENV_VF_TARGET_TEST_TYPE = ENV_VF_TARGET_TEST_TYPE;
    }

    public int getEnvironmentType() {
        return environmentType;
    }

    /**
     * With environmentType 2, this returns false while isSITEnv returns true; with the default 3,
     * both return false.
     */
    public boolean isStubsEnv() {
        return ENV_STUBS == environmentType;
    }

    public boolean isSITEnv() {
        return ENV_SIT == environmentType;
    }

    public boolean isEnvIsCanarySwitchedON() {
        return envIsCanarySwitchedON;
    }

    public void setEnvIsCanarySwitchedON(boolean envIsCanarySwitchedON) {
        this.envIsCanarySwitchedON = envIsCanarySwitchedON;
    }

    public void setENV_VF_DEBUG_LIBRARY(int ENV_VF_DEBUG_LIBRARY) {
        this.ENV_VF_DEBUG_LIBRARY = ENV_VF_DEBUG_LIBRARY;
    }

    public int getENV_VF_DEBUG_LIBRARY() {
        return ENV_VF_DEBUG_LIBRARY;
    }

    public boolean isAutomationTestCaseIDEnabled() {
        return isAutomationTestCaseIDEnabled;
    }

    public void setAutomationTestCaseIDEnabled(boolean automationTestCaseIDEnabled) {
        isAutomationTestCaseIDEnabled = automationTestCaseIDEnabled;
    }

    /**
     * Storing the id does not fill the path maps; setAutomationTestCaseRelatedPathes must be
     * called separately with the id.
     */
    public void setAutomationTestCaseID(String automationTestCaseID) {
        this.automationTestCaseID = automationTestCaseID;
    }

    public String getAutomationTestCaseID() {
        return automationTestCaseID;
    }

    /**
     * @param automationTestCaseID : test case whose CMS and API paths are looked up in VFAutomationConfigService
     */
    public void setAutomationTestCaseRelatedPathes(String automationTestCaseID) {
        // Each call overwrites both maps, so paths from an earlier test case do not linger; the
        // references returned by the service are stored as they are, without copying.
        AutomationTextCaseCMSPaths = VFAutomationConfigService.mTestCasesCMSMap.get(automationTestCaseID);
        AutomationTestCaseAPIPathes = VFAutomationConfigService.mTestCasesAPIMap.get(automationTestCaseID);
    }


    /**
     * Returns whatever reference the last lookup stored, or null if
     * setAutomationTestCaseRelatedPathes has never been called.
     */
    public Map<String, String> getAutomationTestCaseAPIPathes() {
        return AutomationTestCaseAPIPathes;
    }

    /**
     * Returns whatever reference the last lookup stored, or null if
     * setAutomationTestCaseRelatedPathes has never been called.
     */
    public Map<String, String> getAutomationTextCaseCMSPaths() {
        return AutomationTextCaseCMSPaths;
    }


    public void setWebBranchURL(String webBranchURL) {
        this.webBranchURL = webBranchURL;
    }

    public String getWebBranchURL() {
        return webBranchURL;
    }
}
