package cellinfo

import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellLocation
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import app.device2.CellContext

/**
 * The serving cell: operator codes, area code and cell id; -1 where unknown.
 */
class CellInfoSnapshot2(
    val mcc: Int = -1,
    val mnc: Int = -1,
    val areaCode: Int = -1,
    val cellId: Long = -1L,
    val technology: String = "",
) {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun buildFromCellLocation(location: CellLocation?, context: CellContext): CellInfoSnapshot2 = when (location) {
            is GsmCellLocation -> CellInfoSnapshot2(context.getMcc(), context.getMnc(), location.lac, location.cid.toLong(), "GSM")
            is CdmaCellLocation -> CellInfoSnapshot2(context.getMcc(), location.systemId, location.networkId, location.baseStationId.toLong(), "CDMA")
            else -> CellInfoSnapshot2()
        }

        @JvmStatic
        fun buildFromCellInfo(info: CellInfo?): CellInfoSnapshot2 = when {
            info is CellInfoLte -> info.cellIdentity.let { CellInfoSnapshot2(it.mcc, it.mnc, it.tac, it.ci.toLong(), "LTE") }
            info is CellInfoWcdma -> info.cellIdentity.let { CellInfoSnapshot2(it.mcc, it.mnc, it.lac, it.cid.toLong(), "WCDMA") }
            info is CellInfoGsm -> info.cellIdentity.let { CellInfoSnapshot2(it.mcc, it.mnc, it.lac, it.cid.toLong(), "GSM") }
            Build.VERSION.SDK_INT >= 29 && info is CellInfoNr -> (info.cellIdentity as CellIdentityNr).let {
                CellInfoSnapshot2(it.mccString?.toIntOrNull() ?: -1, it.mncString?.toIntOrNull() ?: -1, it.tac, it.nci, "NR")
            }
            else -> CellInfoSnapshot2()
        }
    }
}
