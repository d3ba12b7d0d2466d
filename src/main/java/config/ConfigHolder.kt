/*
 * Holds one Application reference, null until some caller assigns it.
 */
package config

import android.app.Application

/** The toast settings' application. */
class ConfigHolder {
    var application: Application? = null
}
