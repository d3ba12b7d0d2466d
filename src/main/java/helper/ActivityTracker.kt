/*
 * Keeps one static instance of callbacks that override nothing, so each event stays a no-op.
 */
package helper

import lifecycle.AppActivityCallbacks

/** The toast settings' lifecycle callbacks, registered once. */
class ActivityTracker : AppActivityCallbacks() {
    companion object {
        @JvmField
        var instance: ActivityTracker? = null
    }
}
