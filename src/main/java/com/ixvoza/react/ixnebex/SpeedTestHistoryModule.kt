/*
 * React Native module named SpeedTestHistory over the SDK's SpeedTestHistory store. getSpeedTests
 * copies each stored entry into a CachedSpeedTest, serializes it with Gson, parses that into a
 * JSONObject and converts it to a WritableMap, giving JavaScript an array of maps. Deletion finds
 * the entry whose time equals the given timestamp and deletes it; clearing empties the store.
 */
package com.ixvoza.react.ixnebex

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.Gson

import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntry
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory

import org.json.JSONObject

class SpeedTestHistoryModule (reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "SpeedTestHistory"

  @ReactMethod
  fun clearSpeedTests() {
      SpeedTestHistory.clearSpeedTests()
  }
  
  @ReactMethod
  fun deleteSpeedTestEntryByTimestamp(speedTestEntryTimestamp: Long) {
    // A null history or no matching timestamp makes this a no-op. Matching is exact equality, and
    // with duplicate timestamps only the first entry in list order is deleted.
    val speedTestHistoryStore = SpeedTestHistory
    val speedTests = speedTestHistoryStore.getSpeedTests()
    speedTests?.let {
      val speedTest = getSpeedTestToBeDeleted(speedTests, speedTestEntryTimestamp)
      speedTest?.let {
          speedTestHistoryStore.delete(speedTest)
      }
    }
  }

  private fun getSpeedTestToBeDeleted(speedTests: List<SpeedTestEntry>, speedTestEntryTimestamp: Long): SpeedTestEntry? {
    for (speedTestEntry in speedTests) {
      if (speedTestEntry.getTime() == speedTestEntryTimestamp) {
        return speedTestEntry
      }
    }
    return null
  }
  
  /**
   * Recurses into nested objects. Anything not listed, such as a JSON array, falls through to
   * toString. JSONObject parses an integer beyond Int range as Long, so such a number, for example
   * 3000000000, also reaches JavaScript as the string "3000000000".
   */
  private fun convertJsonToMap(jsonObject:JSONObject): WritableMap {
    var map: WritableMap = WritableNativeMap()

    var iterator = jsonObject.keys()
    while (iterator.hasNext()) {
      var key = iterator.next()
      var value = jsonObject.get(key)

      if (value is JSONObject) {
        map.putMap(key, convertJsonToMap(value))
      } else if(value is Boolean) {
        map.putBoolean(key, value)
      } else if (value is Int) {
          map.putInt(key, value)
      } else if(value is Double) {
        map.putDouble(key, value)
      } else if(value is String)  {
          map.putString(key, value)
      } else {
          map.putString(key, value.toString())
      }
    }
    return map
  }

  @ReactMethod
  fun getSpeedTests(promise: Promise) {
      val history = SpeedTestHistory.getSpeedTests()
      val writeNativeArray = WritableNativeArray()
      // The let block ends with resolve, which returns Unit, so the elvis rejects with "empty"
      // only when history is null; an empty list resolves an empty array.
      history?.let {
          for (item in it) {
              val cachedSpeedTest = CachedSpeedTest()
              cachedSpeedTest.dlThroughput = item.getDownlinkThroughput()
              // The SDK's history keeps the HTTP ping's minimum only; ICMP result, website loading
              // time and throughput method are not stored, so they keep CachedSpeedTest's defaults.
              cachedSpeedTest.httpPing = item.getPingMin()
              cachedSpeedTest.minPing = item.getPingMin()
              cachedSpeedTest.networkType = item.getNetwork()
              cachedSpeedTest.subNetworkType = item.getNetworkType()
              cachedSpeedTest.ulThroughput = item.getUplinkThroughput()
              cachedSpeedTest.timeStamp = item.getTime()
              // Location counts as present when either coordinate is non-zero, so an entry at
              // exactly 0.0, 0.0 is treated as having none.
              cachedSpeedTest.hasLocation = item.getLatitude() != 0.0 || item.getLongitude() != 0.0
              cachedSpeedTest.latitude = item.getLatitude()
              cachedSpeedTest.longitude = item.getLongitude()
              cachedSpeedTest.networkProvider = item.getNetworkProvider()

              // The map keys come from Gson's serialized field names of CachedSpeedTest, so
              // JavaScript reads whatever names Gson produces for those fields.
              val json = JSONObject(Gson().toJson(cachedSpeedTest))
              val map: WritableMap = convertJsonToMap(json)
              writeNativeArray.pushMap(map)
          }
          promise.resolve(writeNativeArray)
          
      } ?: promise.reject("empty", "empty")
  }
}
