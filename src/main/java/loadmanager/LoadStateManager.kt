/*
 * A single instance, made when the companion loads; config stays null until assigned.
 */
package loadmanager

import loadconfig.LoadStateConfig

/** Holds the app's page-state callbacks. */
class LoadStateManager {
    var config: LoadStateConfig? = null

    companion object {
        private val instance = LoadStateManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
