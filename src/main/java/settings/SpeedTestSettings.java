/*
 * Holds the speed-test configuration as keyed values in the inherited BaseSettings store. Typed
 * getters supply a fallback when a key is absent, and setters write through put. applyJson copies
 * into the store only the keys present in an incoming JSON object, turning 0/1 integers into
 * booleans, while toJson reads the getters back out under the same key strings. Excluded network
 * classes and subtypes are stored as integer ids and mapped to and from NetworkTypes enums on each
 * access. estimateDurationSec combines the enabled tests' timeouts into a rough run time in
 * seconds.
 */
package settings;

import com.tm.netinfo.BaseSettings;
import data.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.IxneBexCore;
import video.Resolution;
import com.ixvoza.ixnebex.speedtest.TestType;
import network.NetworkTypes;

/**
 * Every value sits in the store under a dotted key string that appears in up to four places: the
 * getter, the setter, toJson and applyJson. Renaming a key means changing all of them, or values
 * stop round-tripping.
 */
public class SpeedTestSettings extends BaseSettings {
  // ___ Defaults _______________________________________________________________________________

  static private final String[] defaultPages = {
    "testpage_km", "testpage", "testpage_k",
  }; // 3 pages
  /**
   * Fallback for the video resolution, taken once at class load from Resolution.HD; getVideoRes
   * and applyJson both use it, so they agree on the same value.
   */
  static private final int defaultVideoRes = Resolution.HD.getValue();
  /**
   * Single-entry fallback array. getUrls returns it when the key is absent, and applyJson stores
   * it when the urls value cannot be read as a string array.
   */
  static private final String[] defaultUrls = { "0;;;" };
  /**
   * Empty default for the excluded-class id list: with the key absent, both the store lookup and
   * the JSON lookup yield no ids, so no network class is excluded.
   */
  static private final List excludedClasses = new ArrayList(); // ids of NetworkTypes.NetworkClass
  /**
   * Empty default for the excluded-subtype ids, used the same way as excludedClasses by both the
   * store and the JSON lookups.
   */
  static private final List excludedSubtypes = new ArrayList(); // ids of NetworkTypes.NetworkSubtype


  // ___ Private helpers ________________________________________________________________________

  private void setDlTimeoutMs(int dlTimeoutMs){ put("core.st.dl.timeout.ms", dlTimeoutMs); }

  /**
   * Private like setDlTimeoutMs, so both transfer timeouts change only through applyJson. The
   * values are milliseconds, as estimateDurationSec's final division by 1000 assumes.
   */
  private void setUlTimeoutMs(int ulTimeoutMs){ put("core.st.ul.timeout.ms", ulTimeoutMs); }

  /**
   * Reads the class ids from the incoming JSON rather than from the store and maps each id to its
   * NetworkClass. applyJson passes the result to setExcludedClasses, which turns the enums back
   * into ids. Each element must be an Integer, or the cast in the loop throws and applyJson's
   * outer catch ends that call.
   */
  private List loadExcludedClasses(JSONObject oJson){
    List oResult = new ArrayList(); //NetworkTypes.NetworkClass
    List oIds = JsonUtil.optList(oJson, "core.st.run.excl.nw.classes", excludedClasses);
    for(Integer oId: (List<Integer>) oIds){ oResult.add(NetworkTypes.NetworkClass.fromId(oId)); }
    return oResult;
  }

  /**
   * Same conversion as loadExcludedClasses, for subtypes: JSON integers become NetworkSubtype
   * values, which setExcludedSubtypes maps back to their ids.
   */
  private List loadExcludedSubtypes(JSONObject oJson){
    List oResult = new ArrayList(); // NetworkTypes.NetworkSubtype
    List oIds = JsonUtil.optList(oJson,"core.st.run.excl.nw.subtypes", excludedSubtypes);
    for(Integer oId: (List<Integer>) oIds){ oResult.add(NetworkTypes.NetworkSubtype.fromId(oId)); }
    return oResult;
  }

  /**
   * Returns the raw stored ids. toJson uses them so its output holds integers rather than enum
   * values, and getExcludedClasses builds its enum list from the same ids.
   */
  private List getExcludedClassIds(){
    return getList("core.st.run.excl.nw.classes", excludedClasses);
  }

  /**
   * Raw subtype ids from the store, read by toJson and by getExcludedSubtypes.
   */
  private List getExcludedSubtypeIds(){
    return getList("core.st.run.excl.nw.subtypes", excludedSubtypes);
  }


  // ___ Instance methods _______________________________________________________________________

  public boolean isUploadEnabled() { return getBoolean("tm.core.st.flag.ul", false); }

  /**
   * Upload cap in megabytes on 2G/3G cellular, default 30. applyJson falls back to the same 30
   * when the key holds a non-numeric value.
   */
  public int getUlMaxMbCell2g3g() { return getInt("core.st.ul.mb.max.cell.2g3g", 30); }

  public void setPingIcmpCustomEnabled(boolean flag){
    put("core.st.ping.icmp.cust.enabled", flag);
  }

  public boolean isWebpagesJsEnabled() {
    return getBoolean("core.st.webpages.jsenable", false);
  }

  /**
   * Download cap on Wi-Fi, default 1200 MB, ten times the 120 MB defaults used by
   * getDlMaxMbCell2g3g and getDlMaxMbCell4g5g.
   */
  public int getDlMaxMbWifi() {
    return getInt("core.st.dl.mb.max.wifi", 1200);
  }

  public int getUlMaxMbCell4g5g() {
    return getInt("core.st.ul.mb.max.cell.4g5g", 30);
  }

  /**
   * Number of DNS requests. estimateDurationSec multiplies it by getWebTimeout, so the default 5
   * with 10000 ms adds 50000 ms.
   */
  public int getDnsCount() { return getInt("core.st.dns.cnt", 5); }

  public void setTputMethod(int tputMethod){ put("tm.core.st.tput.method", tputMethod); }

  public void setDlMaxMbCell4g5g(int dlMaxMbCell4g5g){
    put("core.st.dl.mb.max.cell.4g5g", dlMaxMbCell4g5g);
  }

  public void setDnsRequestEnabled(boolean enabled){ put("tm.core.st.flag.dnsrequest", enabled); }

  public void setAutoWebEval(long autoweb){ put("core.st.auto.webeval", autoweb); }

  public boolean isVideoEnabled(){ return getBoolean("tm.core.st.flag.video", false); }

  public int getUlMaxMbWifi(){ return getInt("core.st.ul.mb.max.wifi", 200); }

  public void setDnsLookup(String lookup){ put("core.st.dns.lookup", lookup); }

  /**
   * Download and upload both default to 2 streams, and applyJson uses the same 2 as its fallback.
   */
  public int getDlStreams() { return getInt("core.st.dl.streams", 2); }

  public int getUlStreams(){ return getInt("core.st.ul.streams", 2); }

  public void setUlCustomEnabled(boolean enabled) { put("core.st.ul.cust.enabled", enabled); }

  public void setUlMaxMbCell2g3g(int ulMaxMbCell2g3g){
    put("core.st.ul.mb.max.cell.2g3g", ulMaxMbCell2g3g);
  }

  public boolean isExitOnError(){ return getBoolean("tm.core.st.flag.exitonerror", false); }

  public void setHttpingEnabled(boolean enabled){ put("tm.core.st.flag.httping", enabled); }

  /**
   * Upload timeout in milliseconds; estimateDurationSec adds it once when upload is enabled.
   */
  public int getUlTimeoutMs() {
    return getInt("core.st.ul.timeout.ms", 10000);
  }

  public String getDnsLookup() { return getString("core.st.dns.lookup", "google.com"); }

  public boolean isWebEnabled(){ return getBoolean("tm.core.st.flag.web", false); }

  /**
   * The auto-eval values use -1 when unset, both here and as applyJson's fallback for the same
   * key.
   */
  public long getAutoVideoEval(){ return getLong("core.st.auto.videoeval", -1); }

  public void setDlMaxMbWifi(int dlMaxMbWifi){ put("core.st.dl.mb.max.wifi", dlMaxMbWifi); }

  public int getDlTimeoutMs() {
    return getInt("core.st.dl.timeout.ms", 10000);
  }

  /**
   * Video duration in milliseconds: estimateDurationSec adds it directly, so the 30000 default
   * counts as 30 s.
   */
  public long getVideoDur(){ return getLong("core.st.video.dur", 30000); }

  public void setDnsUrl(String dnsUrl){ put("core.st.dns.url", dnsUrl); }

  public void setUlMaxMbCell4g5g(int ulMaxMbCell4g5g){
    put("core.st.ul.mb.max.cell.4g5g", ulMaxMbCell4g5g);
  }

  public void setWebCustomEnabled(boolean enabled){ put("core.st.web.cust.ea", enabled); }

  public void setRunMobile(boolean enabled){ put("core.st.run.mobile", enabled); }

  /**
   * Falls back to defaultVideoRes, the same value applyJson uses for a non-numeric entry.
   */
  public int getVideoRes(){ return getInt("core.st.video.res", defaultVideoRes); }

  public boolean isForcedWeb() { return getBoolean("tm.core.st.flag.forcedweb", false); }

  public boolean isStoreToDb() {
    return getBoolean("tm.core.st.flag.storetodb", true);
  } // Default should be TRUE

  public String getVideoUrl() {
    return getString("core.st.video.url", "");
  }

  /**
   * Defaults to 53, the standard DNS port.
   */
  public int getDnsPort() { return getInt("core.st.dns.port", 53); }

  /**
   * Count of HTTP pings. estimateDurationSec also uses it as the number of web page loads,
   * multiplying it by getWebTimeout.
   */
  public int getPingHttpCount() { return getInt("core.st.ping.http.count", 5); }

  public void setDlStreams(int dlStreams){ put("core.st.dl.streams", dlStreams); }

  public void setUlMaxMbWifi(int ulMaxMbWifi){ put("core.st.ul.mb.max.wifi", ulMaxMbWifi); }

  public String getVideoTitle() { return getString("core.st.video.title", ""); }

  public void setDlFileCell2g3g(String dlFileCell2g3g){
    put("core.st.dl.file.cell.2g3g", dlFileCell2g3g);
  }

  public void setRoaming(boolean enabled){ put("tm.core.st.run.roaming", enabled); }

  /**
   * Falls back to the three defaultPages when the key is absent.
   */
  public String[] getWebpages(){ return getStringArray("core.st.webpages", defaultPages); }

  public void setExitOnError(boolean exitOnError){ put("tm.core.st.flag.exitonerror", exitOnError); }

  public boolean isVideoYt() { return getBoolean("core.st.video.yt", false); }

  public long getAutoWebEval(){ return getLong("core.st.auto.webeval", -1); }

  public boolean isGuiOpt(){ return getBoolean("tm.core.st.flag.guiopt", false); }

  /**
   * Same default URL as the fallback in applyJson, so a non-string value and a missing key resolve
   * alike.
   */
  public String getPingHttpUrl(){
    return getString("core.st.ping.http.url", "https://www.google.com/favicon.ico");
  }

  /**
   * Web timeout in milliseconds. estimateDurationSec charges it per page load and also per DNS
   * request.
   */
  public int getWebTimeout(){ return getInt("core.st.web.timeout", 10000); }

  public String getDnsUrl(){ return getString("core.st.dns.url", "8.8.8.8"); }

  public void setUlStreams(int ulStreams){ put("core.st.ul.streams", ulStreams); }

  public boolean isDnsCustomEnabled(){ return getBoolean("core.st.dns.cust.ea", false); }

  public void setRunWifi(boolean enabled){ put("core.st.run.wifi", enabled); }

  public boolean isDlCustomEnabled(){ return getBoolean("core.st.dl.cust.enabled", false); }

  public void setDlFileCell4g5g(String dlFileCell4g5g) {
    put("core.st.dl.file.cell.4g5g", dlFileCell4g5g);
  }

  /**
   * Both network-kind switches (this one and isRunWifi) default to true, so a fresh store allows
   * runs on mobile and on Wi-Fi.
   */
  public boolean isRunMobile(){ return getBoolean("core.st.run.mobile", true);}

  public boolean isPingHttpCustomEnabled(){ return getBoolean("core.st.ping.http.cust.enabled", false); }

  public void setForcedWeb(boolean forcedWeb){ put("tm.core.st.flag.forcedweb", forcedWeb); }

  /**
   * HTTP ping timeout in milliseconds, default 2000. estimateDurationSec adds it once in total,
   * not once per ping.
   */
  public int getPingHttpTimeout() { return getInt("core.st.ping.http.timeout", 2000); }

  public String getDnsCustom() { return getString("core.st.dns.cust", "8.8.8.8"); }

  public boolean isFeedback(){ return getBoolean("tm.core.st.flag.feedback", false); }

  public int getDnsSocketTimeout() { return getInt("core.st.dns.socket.timeout", 2000); }

  public void setPingEnabled(boolean enabled){ put("tm.core.st.flag.ping", enabled); }

  public void setDnsCount(int dnsCnt){ put("core.st.dns.cnt",dnsCnt); }

  public void setPingHttpCount(int pingHttpCnt){ put("core.st.ping.http.count", pingHttpCnt); }

  /**
   * Roaming defaults to true, while the test flags default to false.
   */
  public boolean isRoaming(){ return getBoolean("tm.core.st.run.roaming", true); }

  public void setAutoPingEval(long autoping){ put("core.st.auto.pingeval", autoping); }

  public void setDlFileWifi(String dlFileWifi){ put("core.st.dl.file.wifi", dlFileWifi); }

  public int getPingIcmpCount() { return getInt("core.st.ping.icmp.count", 5); }

  public void setDnsCustom(String dnsCustom) { put("core.st.dns.cust", dnsCustom); }

  public void setGuiOpt(boolean guiOpt){ put("tm.core.st.flag.guiopt", guiOpt); }

  public void setVideoRes(int videoRes){ put("core.st.video.res",videoRes); }

  /**
   * Stores the classes as integer ids in the order given. Each element must be a
   * NetworkTypes.NetworkClass or the cast throws ClassCastException, and a null list fails at
   * size().
   */
  public void setExcludedClasses(List classes){
    List oIds = new ArrayList(classes.size());
    for(Object oC: classes){ oIds.add(((NetworkTypes.NetworkClass) oC).getId()); }
    put("core.st.run.excl.nw.classes", oIds);
  }

  public boolean isDlEnabled(){ return getBoolean("tm.core.st.flag.dl", false); }

  public void setPingGatewayEnabled(boolean enabled){ put("tm.core.st.flag.pinggetway", enabled); }

  public void setDnsCustomEnabled(boolean enabled){ put("core.st.dns.cust.ea", enabled); }

  public String getDlFileCell2g3g() {
    return getString("core.st.dl.file.cell.2g3g", "/testfolder/testvec_050M.bin");
  }

  public boolean isRunWifi(){ return getBoolean("core.st.run.wifi", true); }

  public void setUrls(String[] urls) { put("core.st.urls", urls); }

  public void setPingHttpTimeout(int pingHttpTimeout){
    put("core.st.ping.http.timeout", pingHttpTimeout);
  }

  /**
   * estimateDurationSec treats this timeout as seconds, multiplying it by 1000 unlike the other
   * timeouts, so the default 10 with 5 pings gives 50000 ms.
   */
  public int getPingIcmpTimeout() { return getInt("core.st.ping.icmp.timeout", 10); }

  public boolean isPingIcmpCustomEnabled(){ return getBoolean("core.st.ping.icmp.cust.enabled", false); }

  public void setPingHttpUrl(String url){ put("core.st.ping.http.url", url); }

  public void setWebTimeout(int timeout) { put("core.st.web.timeout", timeout); }

  public String getDlCustomUrl(){ return getString("core.st.dl.cust.url", ""); }

  public void setWebpagesJsEnabled(boolean enabled) {
    put("core.st.webpages.jsenable", enabled);
  }

  public void setUploadEnabled(boolean enabled) { put("tm.core.st.flag.ul", enabled); }

  public boolean isDnsRequestEnabled(){ return getBoolean("tm.core.st.flag.dnsrequest", false); }

  /**
   * Defaults to false, so toJson writes 0 for it on a store where it was never set.
   */
  public boolean isBgLocationPermRequired(){
    return getBoolean("core.st.require.bglocation.perm", false);
  }

  public void setDnsPort(int dnsPort){ put("core.st.dns.port", dnsPort); }

  public String getDlFileCell4g5g() {
    return getString("core.st.dl.file.cell.4g5g", "/testfolder/testvec_050M.bin");
  }

  public String getPingIcmpUrl(){ return getString("core.st.ping.icmp.url", "www.google.com"); }

  public void setAutoUlEval(long autoul){ put("core.st.auto.uleval", autoul); }

  public void setPingIcmpCount(int icmpCount){ put("core.st.ping.icmp.count", icmpCount); }

  public void setVideoEnabled(boolean enabled){ put("tm.core.st.flag.video", enabled); }

  public void setDlCustomUrl(String dlCustomUrl){ put("core.st.dl.cust.url", dlCustomUrl); }

  public void setPingIcmpUrl(String url){ put("core.st.ping.icmp.url", url); }

  public boolean isIadTae(){ return getBoolean("tm.core.st.iad.tae", false); }

  /**
   * Same id conversion as setExcludedClasses: every element must be a NetworkTypes.NetworkSubtype,
   * and the stored list keeps the input order.
   */
  public void setExcludedSubtypes(List subtypes){
    List oIds = new ArrayList(subtypes.size());
    for(Object oL: subtypes){ oIds.add(((NetworkTypes.NetworkSubtype) oL).getId()); }
    put("core.st.run.excl.nw.subtypes", oIds);
  }

  public void setFeedback(boolean enabled){ put("tm.core.st.flag.feedback", enabled); }

  /**
   * Builds a flat JSON object from the current getter values under the keys applyJson reads.
   * Booleans are written as 1 or 0, and string arrays and id lists as JSONArrays. If any put
   * throws, the error is logged and the object built so far is returned, so callers may get a
   * partial result. tm.core.st.requestmapping and tm.core.st.flag.autoupdate are not written, so a
   * round trip through applyJson leaves them as the target already had them.
   */
  public JSONObject toJson(){
    JSONObject oResult   = new JSONObject();
    try{
      oResult.put("tm.core.st.flag.storetodb",        isStoreToDb()       ? 1 : 0);
      oResult.put("tm.core.st.flag.forcedweb",        isForcedWeb()       ? 1 : 0);
      oResult.put("tm.core.st.flag.dl",               isDlEnabled()       ? 1 : 0);
      oResult.put("tm.core.st.flag.ul",               isUploadEnabled()   ? 1 : 0);
      oResult.put("tm.core.st.flag.httping",          isHttpingEnabled()  ? 1 : 0);
      oResult.put("tm.core.st.flag.ping",             isPingEnabled()     ? 1 : 0);
      oResult.put("tm.core.st.flag.web",              isWebEnabled()      ? 1 : 0);
      oResult.put("tm.core.st.flag.video",            isVideoEnabled()    ? 1 : 0);
      oResult.put("tm.core.st.flag.pinggetway",       isPingGatewayEnabled() ? 1 : 0);
      oResult.put("tm.core.st.flag.exitonerror",      isExitOnError()     ? 1 : 0);
      oResult.put("tm.core.st.flag.feedback",         isFeedback()        ? 1 : 0);
      oResult.put("tm.core.st.flag.guiopt",           isGuiOpt()          ? 1 : 0);
      // Writes the name of the TestType resolved from the stored type name, not the raw stored
      // string.
      oResult.put("tm.core.st.typename",              getTestType().getName());
      oResult.put("tm.core.st.cfgver",                getCfgVer());
      oResult.put("tm.core.st.start",                 isStart()           ? 1 : 0);
      oResult.put("core.st.webpages",                 JsonUtil.toJsonArray(getWebpages()));
      oResult.put("core.st.web.timeout",              getWebTimeout());
      oResult.put("core.st.webpages.jsenable",        isWebpagesJsEnabled() ? 1 : 0);
      oResult.put("core.st.dbsize",                   getDbSize());
      oResult.put("core.st.urls",                     JsonUtil.toJsonArray(getUrls()));
      oResult.put("core.st.ping.http.timeout",        getPingHttpTimeout());
      oResult.put("core.st.ping.http.count",          getPingHttpCount());
      oResult.put("core.st.ping.http.url",            getPingHttpUrl());
      oResult.put("core.st.ping.icmp.url",            getPingIcmpUrl());
      oResult.put("core.st.ping.icmp.count",          getPingIcmpCount());
      oResult.put("core.st.ping.icmp.timeout",        getPingIcmpTimeout());
      oResult.put("core.st.video.res",                getVideoRes());
      oResult.put("tm.core.st.tput.method",           getTputMethod());
      oResult.put("core.st.dl.streams",               getDlStreams());
      oResult.put("core.st.ul.streams",               getUlStreams());
      oResult.put("core.st.dl.file.wifi",             getDlFileWifi());
      oResult.put("core.st.dl.file.cell.4g5g",        getDlFileCell4g5g());
      oResult.put("core.st.dl.file.cell.2g3g",        getDlFileCell2g3g());
      oResult.put("core.st.dl.mb.max.wifi",           getDlMaxMbWifi());
      oResult.put("core.st.dl.mb.max.cell.2g3g",      getDlMaxMbCell2g3g());
      oResult.put("core.st.dl.mb.max.cell.4g5g",      getDlMaxMbCell4g5g());
      oResult.put("core.st.ul.mb.max.wifi",           getUlMaxMbWifi());
      oResult.put("core.st.ul.mb.max.cell.2g3g",      getUlMaxMbCell2g3g());
      oResult.put("core.st.ul.mb.max.cell.4g5g",      getUlMaxMbCell4g5g());
      oResult.put("core.st.dl.timeout.ms",            getDlTimeoutMs());
      oResult.put("core.st.ul.timeout.ms",            getUlTimeoutMs());
      oResult.put("core.st.auto.uleval",              getAutoUlEval());
      oResult.put("core.st.auto.pingeval",            getAutoPingEval());
      oResult.put("core.st.auto.webeval",             getAutoWebEval());
      oResult.put("core.st.auto.videoeval",           getAutoVideoEval());
      oResult.put("tm.core.st.run.roaming",           isRoaming()           ? 1 : 0);
      oResult.put("core.st.run.mobile",               isRunMobile()         ? 1 : 0);
      oResult.put("core.st.run.wifi",                 isRunWifi()           ? 1 : 0);
      oResult.put("core.st.require.bglocation.perm",  isBgLocationPermRequired() ? 1 : 0);
      oResult.put("core.st.video.url",                getVideoUrl());
      oResult.put("core.st.video.title",              getVideoTitle());
      oResult.put("core.st.video.yt",                 isVideoYt()           ? 1 : 0);
      oResult.put("core.st.video.dur",                getVideoDur());
      oResult.put("tm.core.st.iad.tae",               isIadTae()            ? 1 : 0);
      oResult.put("core.st.web.cust.ea",              isWebCustomEnabled()  ? 1 : 0);
      oResult.put("core.st.web.cust",                 getWebCustom());
      oResult.put("tm.core.st.skip",                  isSkip()              ? 1 : 0);
      // Exports raw integer ids from the store, the same form loadExcludedClasses expects on the
      // way back in.
      oResult.put("core.st.run.excl.nw.classes",      new JSONArray(getExcludedClassIds()));
      oResult.put("core.st.run.excl.nw.subtypes",     new JSONArray(getExcludedSubtypeIds()));
      oResult.put("core.st.ping.icmp.cust.enabled",   isPingIcmpCustomEnabled() ? 1 : 0);
      oResult.put("core.st.ping.http.cust.enabled",   isPingHttpCustomEnabled() ? 1 : 0);
      oResult.put("core.st.dl.cust.enabled",          isDlCustomEnabled()   ? 1 : 0);
      oResult.put("core.st.ul.cust.enabled",          isUlCustomEnabled()   ? 1 : 0);
      oResult.put("core.st.dl.cust.url",              getDlCustomUrl());
      oResult.put("core.st.ul.cust.url",              getUlCustomUrl());
      oResult.put("core.st.dns.url",                  getDnsUrl());
      oResult.put("core.st.dns.cnt",                  getDnsCount());
      oResult.put("core.st.dns.lookup",               getDnsLookup());
      oResult.put("core.st.dns.socket.timeout",       getDnsSocketTimeout());
      oResult.put("core.st.dns.port",                 getDnsPort());
      oResult.put("core.st.dns.cust.ea",              isDnsCustomEnabled()  ? 1 : 0);
      oResult.put("core.st.dns.cust",                 getDnsCustom());
      oResult.put("tm.core.st.flag.dnsrequest",       isDnsRequestEnabled() ? 1 : 0);
    }catch(Exception e){ IxneBexCore.logError(e); }
    return oResult;
  }

  /**
   * Builds a fresh enum list from the stored ids on every call, so changing the returned list does
   * not change the settings; setExcludedClasses must be called to store a change.
   */
  public List getExcludedClasses() {
    List oIds = getExcludedClassIds();
    List oResult = new ArrayList(oIds.size()); // NetworkTypes.NetworkClass
    for(Integer oId: (List<Integer>) oIds){ oResult.add(NetworkTypes.NetworkClass.fromId(oId)); }
    return oResult;
  }

  public void setDlCustomEnabled(boolean enabled){ put("core.st.dl.cust.enabled", enabled); }

  public boolean isHttpingEnabled(){ return getBoolean("tm.core.st.flag.httping", false); }

  public void setWebEnabled(boolean enabled){ put("tm.core.st.flag.web", enabled); }

  public void setSkip(boolean skip){ put("tm.core.st.skip", skip); }

  public void setWebpages(String[] webs){ put("core.st.webpages", webs); }

  public String getDlFileWifi() {
    return getString("core.st.dl.file.wifi", "/testfolder/testvec_250M.bin");
  }

  /**
   * Defaults to true, and applyJson's fallback for this key is 1, so both paths lean towards
   * enabled.
   */
  public boolean isRequestMapping() { return getBoolean("tm.core.st.requestmapping", true); }

  public boolean isUlCustomEnabled() { return getBoolean("core.st.ul.cust.enabled", false); }

  public void setPingIcmpTimeout(int icmpTimeout) { put("core.st.ping.icmp.timeout", icmpTimeout); }

  /**
   * Adds the millisecond cost of each enabled test and converts the total to whole seconds. With
   * every test enabled and all defaults: 10000 download + 10000 upload + 2000 HTTP ping +
   * 5×10×1000 ICMP + 5×10000 web + 30000 video + 5×10000 DNS = 202000 ms, which returns 202.
   */
  public int estimateDurationSec(){
    int oResult=0;
    if(isDlEnabled())       { oResult=oResult+getDlTimeoutMs(); }
    if(isUploadEnabled())   { oResult=oResult+getUlTimeoutMs(); }
    // One HTTP ping timeout covers the whole ping series.
    if(isHttpingEnabled())  { oResult=oResult+getPingHttpTimeout(); }
    // The ICMP timeout is scaled by 1000 here while the other terms are already in milliseconds;
    // the defaults give 5×10×1000 = 50000.
    if(isPingEnabled())     { oResult=oResult+(getPingIcmpCount()*getPingIcmpTimeout()*1000); }
    // The web term borrows the HTTP ping count as the number of page loads, e.g. 5×10000 = 50000
    // ms.
    if(isWebEnabled())      { oResult=oResult+(getPingHttpCount()*getWebTimeout()); }
    // getVideoDur is a long, so this sum is computed as a long and cast back to int.
    if(isVideoEnabled())    { oResult=(int) (oResult+getVideoDur()); }
    if(isDnsRequestEnabled()){oResult=oResult+(getDnsCount()*getWebTimeout()); }
    // Integer division drops the remainder, e.g. 2999 ms reports as 2 s, and with nothing enabled
    // the result is 0.
    return oResult/1000; // Convert from ms to s
  } //estimateDurationSec

  public void setStoreToDb(boolean store) { put("tm.core.st.flag.storetodb", store); }

  public String getUlCustomUrl(){ return getString("core.st.ul.cust.url", ""); }

  public void setTypeName(String typeName){ put("tm.core.st.typename", typeName); }

  public void setBgLocationPermRequired(boolean required) {
    put("core.st.require.bglocation.perm", required);
  }

  /**
   * Same fresh-list conversion as getExcludedClasses, here for NetworkSubtype values.
   */
  public List getExcludedSubtypes() {
    List oIds = getExcludedSubtypeIds();
    List oResult = new ArrayList(oIds.size()); // NetworkTypes.NetworkSubtype
    for(Integer oId: (List<Integer>) oIds){ oResult.add(NetworkTypes.NetworkSubtype.fromId(oId)); }
    return oResult;
  }

  public void setDnsSocketTimeout(int dnsSocketTo){ put("core.st.dns.socket.timeout", dnsSocketTo); }

  public void setIadTae(boolean iadTae){ put("tm.core.st.iad.tae", iadTae); }

  /**
   * isSkip and isStart both default to true, so toJson writes 1 for each on a store where neither
   * was set.
   */
  public boolean isSkip(){ return getBoolean("tm.core.st.skip", true); }

  public void setAutoVideoEval(long videoval) { put("core.st.auto.videoeval", videoval); }

  public boolean isPingEnabled(){ return getBoolean("tm.core.st.flag.ping", false); }

  /**
   * Default of 100, matching applyJson's fallback for the same key.
   */
  public int getDbSize() { return getInt("core.st.dbsize", 100); }

  public void setStart(boolean start){ put("tm.core.st.start", start); }

  public void setUlCustomUrl(String ulCustomUrl){ put("core.st.ul.cust.url", ulCustomUrl); }

  /**
   * Download cap on 2G/3G cellular, default 120 MB, the same as for 4G/5G.
   */
  public int getDlMaxMbCell2g3g() { return getInt("core.st.dl.mb.max.cell.2g3g", 120); }

  public void setRequestMapping(boolean enabled){ put("tm.core.st.requestmapping", enabled); }

  /**
   * Merges an incoming JSON object into the store key by key, and keys missing from it keep their
   * current values. Flags are read with optInt and count as true only when the value is exactly 1,
   * so 0, 2 or a non-numeric value all store false. Only the webpages, jsenable and urls steps
   * have their own catch. An exception in any other step reaches the outer catch, is logged, and
   * skips every key after it while keeping those already set.
   */
  public void applyJson(JSONObject oJson){
    try{
      // Only keys present in the JSON object are applied
      if(oJson!=null && oJson.length()>0){
        if(oJson.has("tm.core.st.flag.storetodb")){
          setStoreToDb(oJson.optInt("tm.core.st.flag.storetodb", 0)==1);
        }
        if(oJson.has("tm.core.st.flag.forcedweb")) { setForcedWeb(oJson.optInt("tm.core.st.flag.forcedweb", 0)==1); }
        if(oJson.has("tm.core.st.flag.dl"))               { setDlEnabled(oJson.optInt("tm.core.st.flag.dl", 0)==1); }
        if(oJson.has("tm.core.st.flag.ul"))               { setUploadEnabled(oJson.optInt("tm.core.st.flag.ul", 0)==1); }
        if(oJson.has("tm.core.st.flag.httping"))          { setHttpingEnabled(oJson.optInt("tm.core.st.flag.httping", 0)==1); }
        if(oJson.has("tm.core.st.flag.ping"))             { setPingEnabled(oJson.optInt("tm.core.st.flag.ping", 0)==1);  }
        if(oJson.has("tm.core.st.flag.web"))              { setWebEnabled(oJson.optInt("tm.core.st.flag.web", 0)==1); }
        if(oJson.has("tm.core.st.flag.video"))            { setVideoEnabled(oJson.optInt("tm.core.st.flag.video", 0)==1); }
        if(oJson.has("tm.core.st.flag.pinggetway"))       { setPingGatewayEnabled(oJson.optInt("tm.core.st.flag.pinggetway", 0)==1); }
        if(oJson.has("tm.core.st.flag.exitonerror"))      {  setExitOnError(oJson.optInt("tm.core.st.flag.exitonerror", 0)==1); }
        if(oJson.has("tm.core.st.flag.feedback"))         { setFeedback(oJson.optInt("tm.core.st.flag.feedback", 0)==1); }
        if(oJson.has("tm.core.st.flag.guiopt"))           { setGuiOpt(oJson.optInt("tm.core.st.flag.guiopt", 0)==1); }
        // The type name is stored as given; getTestType resolves it through TestType.fromName only
        // when read.
        if(oJson.has("tm.core.st.typename"))              { setTypeName(oJson.optString("tm.core.st.typename", "manual")); }
        if(oJson.has("tm.core.st.cfgver"))                { setCfgVer(oJson.optInt("tm.core.st.cfgver", 1)); }
        // The only flag here whose fallback is 1, which applies when the key is present but not
        // numeric.
        if(oJson.has("tm.core.st.requestmapping"))        { setRequestMapping(oJson.optInt("tm.core.st.requestmapping", 1)==1); }
        if(oJson.has("tm.core.st.start"))                 { setStart(oJson.optInt("tm.core.st.start", 0)==1); }
        if(oJson.has("core.st.webpages"))                 { // [STRING[]]
          // A String[] value is used as it is, and anything else is read as a string array. When
          // that fails, the three default pages are stored instead.
          try{
            Object oWp = oJson.opt("core.st.webpages");
            setWebpages(oWp instanceof String[] ? (String[]) oWp : JsonUtil.optStringArray(oJson, "core.st.webpages", null));
          }catch(Exception eWp){ setWebpages(defaultPages); }
        }//if
        if(oJson.has("core.st.webpages.jsenable"))        { // [INT: 0|1]
          // If reading throws, false is stored rather than keeping the previous setting.
          try{ setWebpagesJsEnabled(oJson.optInt("core.st.webpages.jsenable", 0)==1); }catch(Exception eWp){ setWebpagesJsEnabled(false); }
        }//if
        if(oJson.has("core.st.dbsize")){ setDbSize(oJson.optInt("core.st.dbsize", 100)); }
        if(oJson.has("core.st.urls")){
          // A value that cannot be read replaces the current list with the single-entry
          // defaultUrls instead of keeping it.
          try{ setUrls(JsonUtil.optStringArray(oJson, "core.st.urls", null)); }catch(Exception eUrls){ setUrls(defaultUrls); }
        } //if
        if(oJson.has("tm.core.st.tput.method")){ setTputMethod(oJson.optInt("tm.core.st.tput.method", 1)); }
        if(oJson.has("core.st.dl.streams")){ setDlStreams(oJson.optInt("core.st.dl.streams", 2)); }
        if(oJson.has("core.st.ul.streams")){ setUlStreams(oJson.optInt("core.st.ul.streams", 2)); }
        if(oJson.has("core.st.dl.file.wifi")){
          setDlFileWifi(oJson.optString("core.st.dl.file.wifi", "/testfolder/testvec_250M.bin"));
        }
        if(oJson.has("core.st.dl.file.cell.4g5g")){
          setDlFileCell4g5g(oJson.optString("core.st.dl.file.cell.4g5g", "/testfolder/testvec_050M.bin"));
        }
        if(oJson.has("core.st.dl.file.cell.2g3g")){
          setDlFileCell2g3g(oJson.optString("core.st.dl.file.cell.2g3g", "/testfolder/testvec_050M.bin"));
        }
        if(oJson.has("core.st.dl.mb.max.wifi")){ setDlMaxMbWifi(oJson.optInt("core.st.dl.mb.max.wifi", 1200)); }
        if(oJson.has("core.st.dl.mb.max.cell.2g3g")){ setDlMaxMbCell2g3g(oJson.optInt("core.st.dl.mb.max.cell.2g3g", 120)); }
        if(oJson.has("core.st.dl.mb.max.cell.4g5g")){ setDlMaxMbCell4g5g(oJson.optInt("core.st.dl.mb.max.cell.4g5g", 120)); }
        if(oJson.has("core.st.ul.mb.max.wifi")){ setUlMaxMbWifi(oJson.optInt("core.st.ul.mb.max.wifi", 200)); }
        if(oJson.has("core.st.ul.mb.max.cell.2g3g")){ setUlMaxMbCell2g3g(oJson.optInt("core.st.ul.mb.max.cell.2g3g", 30)); }
        if(oJson.has("core.st.ul.mb.max.cell.4g5g")){ setUlMaxMbCell4g5g(oJson.optInt("core.st.ul.mb.max.cell.4g5g", 30)); }
        // Sole path that sets the two transfer timeouts, since their setters are private.
        if(oJson.has("core.st.dl.timeout.ms")){ setDlTimeoutMs(oJson.optInt("core.st.dl.timeout.ms", 10000)); }
        if(oJson.has("core.st.ul.timeout.ms")){ setUlTimeoutMs(oJson.optInt("core.st.ul.timeout.ms", 10000)); }
        if(oJson.has("core.st.ping.http.url")){
          setPingHttpUrl(oJson.optString("core.st.ping.http.url", "https://www.google.com/favicon.ico"));
        }
        if(oJson.has("core.st.ping.http.timeout")){ setPingHttpTimeout(oJson.optInt("core.st.ping.http.timeout", 2000)); }
        if(oJson.has("core.st.ping.http.count")){ setPingHttpCount(oJson.optInt("core.st.ping.http.count", 5)); }
        if(oJson.has("core.st.ping.icmp.url")){ setPingIcmpUrl(oJson.optString("core.st.ping.icmp.url", "www.google.com")); }
        if(oJson.has("core.st.ping.icmp.count")){ setPingIcmpCount(oJson.optInt("core.st.ping.icmp.count", 5)); }
        if(oJson.has("core.st.ping.icmp.timeout")){ setPingIcmpTimeout(oJson.optInt("core.st.ping.icmp.timeout", 10)); }
        // A non-numeric resolution falls back to defaultVideoRes, the same as a missing key in
        // getVideoRes.
        if(oJson.has("core.st.video.res")){ setVideoRes(oJson.optInt("core.st.video.res", defaultVideoRes)); }
        if(oJson.has("core.st.auto.uleval")){ setAutoUlEval(oJson.optLong("core.st.auto.uleval", -1)); }
        if(oJson.has("core.st.auto.pingeval")){ setAutoPingEval(oJson.optLong("core.st.auto.pingeval", -1)); }
        if(oJson.has("core.st.auto.webeval")){ setAutoWebEval(oJson.optLong("core.st.auto.webeval", -1)); }
        if(oJson.has("core.st.auto.videoeval")){ setAutoVideoEval(oJson.optLong("core.st.auto.videoeval", -1)); }
        // Without a fallback argument optInt gives 0 for a non-numeric value, so this flag and the
        // similar ones below store false in that case.
        if(oJson.has("tm.core.st.run.roaming")){ setRoaming(oJson.optInt("tm.core.st.run.roaming")==1); }
        if(oJson.has("core.st.run.wifi")){ setRunWifi(oJson.optInt("core.st.run.wifi")==1); }
        if(oJson.has("core.st.run.mobile")){ setRunMobile(oJson.optInt("core.st.run.mobile")==1); }
        if(oJson.has("core.st.require.bglocation.perm")){
          setBgLocationPermRequired(oJson.optInt("core.st.require.bglocation.perm")==1);
        }
        // The ids pass through loadExcludedClasses into NetworkClass values and then back to ids
        // in setExcludedClasses. A non-integer element throws here and leaves all later keys
        // unapplied.
        if(oJson.has("core.st.run.excl.nw.classes")){ setExcludedClasses(loadExcludedClasses(oJson)); }
        if(oJson.has("core.st.run.excl.nw.subtypes")){ setExcludedSubtypes(loadExcludedSubtypes(oJson)); }
        if(oJson.has("tm.core.st.iad.tae")){ setIadTae(oJson.optInt("tm.core.st.iad.tae")==1); }
        if(oJson.has("core.st.video.url")){ setVideoUrl(oJson.optString("core.st.video.url", "")); }
        if(oJson.has("core.st.video.title")){ setVideoTitle(oJson.optString("core.st.video.title", "")); }
        if(oJson.has("core.st.video.yt")){ setVideoYt(oJson.optInt("core.st.video.yt")==1); }
        // Read as a long to match setVideoDur, with the same 30000 ms fallback as getVideoDur.
        if(oJson.has("core.st.video.dur")){ setVideoDur(oJson.optLong("core.st.video.dur", 30000)); }
        if(oJson.has("core.st.web.cust.ea")){ setWebCustomEnabled(oJson.optInt("core.st.web.cust.ea")==1); }
        if(oJson.has("core.st.web.cust")){ setWebCustom(oJson.optString("core.st.web.cust", "")); }
        if(oJson.has("core.st.web.timeout")){ setWebTimeout(oJson.optInt("core.st.web.timeout", 10000)); }
        if(oJson.has("tm.core.st.skip")){ setSkip(oJson.optInt("tm.core.st.skip")==1); }
        if(oJson.has("core.st.ping.icmp.cust.enabled")){
          setPingIcmpCustomEnabled(oJson.optInt("core.st.ping.icmp.cust.enabled")==1);
        }
        if(oJson.has("core.st.ping.http.cust.enabled")){
          setPingHttpCustomEnabled(oJson.optInt("core.st.ping.http.cust.enabled")==1);
        }
        if(oJson.has("core.st.dl.cust.enabled")){ setDlCustomEnabled(oJson.optInt("core.st.dl.cust.enabled")==1); }
        if(oJson.has("core.st.ul.cust.enabled")){ setUlCustomEnabled(oJson.optInt("core.st.ul.cust.enabled")==1); }
        if(oJson.has("core.st.dl.cust.url")){ setDlCustomUrl(oJson.optString("core.st.dl.cust.url", "")); }
        if(oJson.has("core.st.ul.cust.url")){ setUlCustomUrl(oJson.optString("core.st.ul.cust.url", "")); }
        if(oJson.has("core.st.dns.url")){ setDnsUrl(oJson.optString("core.st.dns.url", "8.8.8.8")); }
        if(oJson.has("core.st.dns.cnt")){ setDnsCount(oJson.optInt("core.st.dns.cnt", 5)); }
        if(oJson.has("core.st.dns.lookup")){ setDnsLookup(oJson.optString("core.st.dns.lookup", "google.com")); }
        if(oJson.has("core.st.dns.socket.timeout")){ setDnsSocketTimeout(oJson.optInt("core.st.dns.socket.timeout", 2000)); }
        if(oJson.has("core.st.dns.port")){ setDnsPort(oJson.optInt("core.st.dns.port", 53)); }
        if(oJson.has("core.st.dns.cust.ea")){ setDnsCustomEnabled(oJson.optInt("core.st.dns.cust.ea")==1); }
        if(oJson.has("core.st.dns.cust")){ setDnsCustom(oJson.optString("core.st.dns.cust", "8.8.8.8")); }
        if(oJson.has("tm.core.st.flag.dnsrequest")){ setDnsRequestEnabled(oJson.optInt("tm.core.st.flag.dnsrequest")==1); }
      } // if there is some submission
    }catch(Exception e){ IxneBexCore.logError(e); }
  } //applyJson

  public void setDbSize(int dbSize){ put("core.st.dbsize", dbSize); }

  /**
   * Defaults to true, so a store with no start key reports and exports it as started.
   */
  public boolean isStart(){ return getBoolean("tm.core.st.start", true); }

  /** Whether the speed-test settings may be refreshed from the speed-test config server. */
  public void setAutoUpdateEnabled(boolean enabled){ put("tm.core.st.flag.autoupdate", enabled); }

  public long getAutoPingEval(){ return getLong("core.st.auto.pingeval", -1); }

  public void setPingHttpCustomEnabled(boolean enabled){
    put("core.st.ping.http.cust.enabled", enabled);
  }

  public void setVideoUrl(String videoUrl){ put("core.st.video.url", videoUrl); }

  /**
   * Default 1, the same fallback applyJson uses for this key.
   */
  public int getCfgVer(){ return getInt("tm.core.st.cfgver", 1); }

  public boolean isWebCustomEnabled() { return getBoolean("core.st.web.cust.ea", false); }

  public void setVideoYt(boolean videoYt){ put("core.st.video.yt", videoYt); }

  /**
   * A missing type name resolves to the "manual" type, the same string applyJson uses as its
   * fallback.
   */
  public TestType getTestType(){ return TestType.fromName(getString("tm.core.st.typename", "manual")); }

  /**
   * Narrows the inherited clone to this type; the cast relies on the inherited clone producing an
   * instance of this class.
   */
  @Override
  public SpeedTestSettings clone(){ return (SpeedTestSettings) super.clone(); }

  public boolean isPingGatewayEnabled(){ return getBoolean("tm.core.st.flag.pinggetway", false); }

  public String getWebCustom(){ return getString("core.st.web.cust", ""); }

  public int getDlMaxMbCell4g5g() { return getInt("core.st.dl.mb.max.cell.4g5g", 120); }

  /**
   * Returns defaultUrls when the key is absent; toJson exports whichever array results.
   */
  public String[] getUrls(){ return getStringArray("core.st.urls", defaultUrls); }

  public void setDlMaxMbCell2g3g(int dlMaxMbCell2g3g){
    put("core.st.dl.mb.max.cell.2g3g", dlMaxMbCell2g3g);
  }

  public void setCfgVer(int cfgVer){ put("tm.core.st.cfgver", cfgVer); }

  /**
   * Throughput method defaults to 1, matching applyJson's fallback for the same key.
   */
  public int getTputMethod(){ return getInt("tm.core.st.tput.method", 1); }

  public void setVideoDur(long videoDur){ put("core.st.video.dur", videoDur); }

  public void setVideoTitle(String videoTitle){ put("core.st.video.title", videoTitle); }

  /**
   * -1 when unset, like the other auto-eval values.
   */
  public long getAutoUlEval(){ return getLong("core.st.auto.uleval", -1); }

  public void setWebCustom(String webCustom){ put("core.st.web.cust", webCustom); }

  /**
   * Download flag read by isDlEnabled, estimateDurationSec and toJson.
   */
  public void setDlEnabled(boolean enabled){ put("tm.core.st.flag.dl", enabled); }

} //SpeedTestSettings
