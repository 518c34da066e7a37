package com.brasalio.sellanor.vf.eSIM.utilties

/*getting Current Device Time in Seconds*/
fun getCurrentDeviceTimeStamp(): Long {
    // Integer division drops the leftover milliseconds, e.g. 1999 ms gives 1 second.
    return System.currentTimeMillis() / 1000
}
