/*
 * Carries a socket factory and a trust manager, both null until assigned, for building the
 * OkHttpClient.
 */
package https

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** The TLS settings of the app's OkHttpClient. [kind] is the caller's tag; it changes nothing. */
class SslHolder(val kind: Int) {
    var sSLSocketFactory: SSLSocketFactory? = null
    var trustManager: X509TrustManager? = null
}
