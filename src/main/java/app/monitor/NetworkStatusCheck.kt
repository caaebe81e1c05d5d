/*
 * Reports whether the device has a network connection, as a function object whose single argument
 * is ignored and whose Boolean result is returned as Any. On Android P and later it looks at every
 * network's capabilities for a Wi-Fi, cellular or Ethernet transport. On older versions any active
 * network info counts as connected.
 */
package app.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import kotlin.jvm.internal.Lambda
import kr.co.ixlatia.momi.eclean.service.EcleanService

class NetworkStatusCheck(private val service: EcleanService) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val manager = service.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Connected when any network offers Wi-Fi, cellular or Ethernet transport
            for (network in manager.allNetworks) {
                // getNetworkCapabilities can return null, and such networks are skipped rather
                // than counted as connected.
                val capabilities = manager.getNetworkCapabilities(network)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    return true
                }
            }
            return false
        }

        return manager.activeNetworkInfo != null
    }
}
