/*
 * Gives a device id kept as a random UUID in MMKV.
 */
package device

import android.content.Context
import com.tencent.mmkv.MMKV
import java.util.UUID

object DeviceUtils {

    /**
     * The device id sent as "imei": made once, then kept, so the captcha page and the requests
     * after it name the same device.
     */
    @JvmStatic
    fun getImei(context: Context): String {
        val mmkv = MMKV.defaultMMKV()
        // A missing id is replaced by a fresh UUID that is saved before it is returned, so later
        // calls read it back.
        return mmkv.decodeString("tornefen_device_id")
            ?: UUID.randomUUID().toString().also { mmkv.encode("tornefen_device_id", it) }
    }
}
