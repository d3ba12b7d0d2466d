/*
 * Collects callbacks for page states; the list starts empty and each slot stays null until set.
 */
package loadconfig

import me.fchl.mvvmhelper.loadsir.callback.Callback

/** The page-state callbacks screens can show. [kind] is the caller's tag; it changes nothing. */
class LoadStateConfig(val kind: Int) {
    val callbacks = ArrayList<Callback>()
    var errorCallback: Callback? = null
    var emptyCallback: Callback? = null
    var loadingCallback: Callback? = null
    var loginCallback: Callback? = null
    var successCallbackClass: Class<out Callback>? = null
}
