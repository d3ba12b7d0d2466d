/*
 * Gathers helpers for handling push messages, folding coroutine thread context, checking arguments
 * and indexes, probing image headers, and answering theme and view queries. An incoming push
 * intent goes to b, which validates it, parses its JSON body into a map, drops it inside the
 * do-not-disturb window and passes it on to d. d then either builds a notification through c or
 * hands a custom message to the receiver. d collects notifications that carry a group id in
 * GroupStore.groups, and a and e clear them again when a notification is opened or deleted. B and
 * z work as a pair: z takes what B returned, and f marks that nothing was captured.
 */
package com.bumptech.glide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.core.content.ContextCompat
import app.coroutine.ThreadState
import app.network.ApiHelper
import app.network.PushPayloadParser
import async.ElementFolder
import callback.NotificationCallback
import callback.OrientationReader
import com.airbnb.lottie.Symbol
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.gms.common.Feature
import com.taobao.accs.common.ThreadPoolExecutorFactory
import com.taobao.accs.utl.ALog
import com.taobao.accs.utl.JsonUtility
import format.MessageFormatter
import group.GroupStore
import image.ParserCallback
import image.StreamTypeReader
import image.TypeReader
import org.android.agoo.common.Config
import org.json.JSONException
import org.json.JSONObject
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import push.NotificationBuilder
import push.NotificationState
import push.NotificationTask
import push.PushNotifyHelper
import push.PushReceiver
import kotlin.coroutines.CoroutineContext
import theme.ThemeResolver
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

object MiscUtils {

    @JvmField
    var a: Application? = null

    /**
     * Computed on every read, so a change to the host override property takes effect on the next
     * access.
     */
    val d: String get() = ApiHelper.hostUrl("https://portal.shop.example/common/new/captcha.html")

    /**
     * Like d, this is resolved through hostUrl on every read, so an override replaces the host of
     * this absolute URL.
     */
    val e: String get() = ApiHelper.hostUrl("https://external.shop.example/upload/portal_files")

    /**
     * Declared before c_3, so it is already initialized when c_3 builds its array. With the two in
     * reverse order, the array would hold null in that slot.
     */
    @JvmField
    val b_3: Feature = Feature("auth_api_credentials_get_sign_in_intent", 6L)

    /**
     * Holds eight features in a fixed order, with b_3 in sixth place.
     */
    @JvmField
    val c_3: Array<Feature> = run {
        val signIn = Feature("auth_api_credentials_begin_sign_in", 8L)
        val signOut = Feature("auth_api_credentials_sign_out", 2L)
        val requestAccess = Feature("auth_api_credentials_authorize", 1L)
        val revokeAccess = Feature("auth_api_credentials_revoke_access", 1L)
        val saveAccount = Feature("auth_api_credentials_save_password", 4L)
        val saveAccountLinkingToken =
            Feature("auth_api_credentials_save_account_linking_token", 3L)
        val getPhoneNumberHintIntent =
            Feature("auth_api_credentials_get_phone_number_hint_intent", 3L)

        arrayOf<Feature>(
            signIn, signOut, requestAccess, revokeAccess,
            saveAccount, b_3, saveAccountLinkingToken, getPhoneNumberHintIntent
        )
    }

    /**
     * Sentinel that B returns when the count is 0. z compares against it by identity and returns
     * at once when it matches.
     */
    @JvmField
    val f: Symbol = Symbol(16, "NO_THREAD_ELEMENTS")

    @JvmField
    val g: ElementFolder = ElementFolder(3)

    @JvmField
    val h: ElementFolder = ElementFolder(4)

    @JvmField
    val i: ElementFolder = ElementFolder(5)

    /**
     * Folds every context element into a running value with g, starting from 0. The !! makes a
     * null fold result throw instead of being returned.
     */
    @JvmStatic
    fun A(context: CoroutineContext): Any {
        val count: Any? = context.fold(0, g)
        return count!!
    }

    /**
     * A caller may pass a count from an earlier A call to skip a second fold; null makes B compute
     * the count. A count of 0 yields f, and any other Int folds a new ThreadState through i. A
     * value that is not an Int never returns normally.
     */
    @JvmStatic
    @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
    fun B(context: CoroutineContext, countOrElement: Any?): Any? {
        val count = countOrElement ?: A(context)
        val state: Any?
        if (count === 0) {
            state = f
        } else {
            if (count !is Int) {
                androidx.activity.result.b.z(count)
                throw NullPointerException()
            }
            state = context.fold(ThreadState(context, count), i)
        }
        return state
    }

    /**
     * Accepts 0 <= index < size, and a negative index is reported before size is looked at.
     * Example: index 5 with size 5 reports "index (5) must be less than size (5)". A negative size
     * with a non-negative index throws IllegalArgumentException instead of
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun C(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val badIndexMessage = if (index < 0) {
                MessageFormatter.format("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(androidx.activity.result.b.g("negative size: ", size))
            } else {
                MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(badIndexMessage)
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. Start problems are reported first, then end problems,
     * then wrong order. Example: start 2, end 1, size 5 gives "end index (1) must not be less than
     * start index (2)".
     */
    @JvmStatic
    fun D(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                (
                        if (start < 0 || start > size) {
                            E(start, size, "start index")
                        } else if (end < 0 || end > size) {
                            E(end, size, "end index")
                        } else {
                            MessageFormatter.format(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        }
                        )
            )
        }
    }

    /**
     * Returns the message instead of throwing it, so D can put it in its own
     * IndexOutOfBoundsException. Only a negative size throws here, as IllegalArgumentException.
     */
    @JvmStatic
    fun E(index: Int, size: Int, message: String): String {
        return if (index < 0) {
            MessageFormatter.format("%s (%s) must not be negative", message, index)
        } else if (size < 0) {
            throw IllegalArgumentException(androidx.activity.result.b.g("negative size: ", size))
        } else {
            MessageFormatter.format(
                "%s (%s) must not be greater than size (%s)", message, index, size
            )
        }
    }

    /**
     * Handles a notification-opened intent. openType defaults to 1 when the extra is missing. Any
     * failure, including one inside the receiver callback, is logged rather than thrown.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(context: Context, intent: Intent, pushReceiver: PushReceiver) {
        try {
            val msgId = intent.getStringExtra("messageId")
            val title = intent.getStringExtra("title")
            val summary = intent.getStringExtra("summary")
            val extMap = intent.getStringExtra("extraMap")
            val groupId = intent.getStringExtra("group")
            val openType = intent.getIntExtra("notificationOpenType", 1)

            PushNotifyHelper.log.d("notification opened $msgId")

            // 清除需要展示InnerGroup形式通知的数据
            if (!TextUtils.isEmpty(groupId)) {
                GroupStore.getInstance()
                val groups = GroupStore.groups as ConcurrentHashMap<Any?, Any?>
                val notifyMsgs = groups[groupId] as MutableList<*>?
                if (notifyMsgs != null) {
                    // The list is emptied before the entry is removed, so any other holder of the
                    // same list also sees it empty.
                    notifyMsgs.clear()
                    groups.remove(groupId)
                }
            }
            // The receiver is called whether or not a group entry existed.
            pushReceiver.onNotificationOpened(context, title, summary, extMap, openType)
        } catch (throwable: Throwable) {
            ALog.e("AgooPushHandler", "Handle notification open action failed.", throwable)
        }
    }

    /**
     * An empty id or body ends handling with an error log. A body that fails JSON parsing leaves
     * messageMap null, so the type lookup below fails and returns.
     */
    @JvmStatic
    fun b(context: Context, intent: Intent, pushBuilder: NotificationBuilder, pushReceiver: PushReceiver) {
        try {
            val messageId = intent.getStringExtra("id")
            if (TextUtils.isEmpty(messageId)) {
                ALog.e("AgooPushHandler", "handle message Null messageId!")
                return
            }
            val body = intent.getStringExtra("body")
            val taskId = intent.getStringExtra("task_id")
            val extData = intent.getStringExtra("extData")
            val messageSource = intent.getStringExtra("message_source")
            if (TextUtils.isEmpty(body)) {
                ALog.e("AgooPushHandler", "handle message json body is Empty!")
                return
            }
            var messageMap: MutableMap<String, String?>? = null
            try {
                messageMap = JsonUtility.toMap(JSONObject(body))
            } catch (e: JSONException) {
                ALog.e("AgooPushHandler", "Parse json error:", e)
            }
            var type: Int
            try {
                // A missing map, a missing "type" key and a non-numeric value all end here with a
                // log and no dispatch, because every Throwable is caught.
                type = messageMap!!["type"]!!.toInt()
            } catch (t: Throwable) {
                ALog.e("AgooPushHandler", "Wrong message Type Define!", t)
                return
            }
            PushNotifyHelper.log.d("handle message, messageId:$messageId, type:$type, msg receive:$body")

            messageMap!!.forEach {
                PushNotifyHelper.log.d("${it.key} --> ${it.value}")
            }
            val msgId = messageMap!!["msg_id"]
            val map = messageMap!!
            // The intent's task id, extra data and source, plus the payload's msg_id under a
            // second key, are added to the map so d and the notification code get them with the
            // payload. They overwrite any keys of the same name from the JSON body.
            map["task_id"] = taskId
            map["extData"] = extData
            map["message_source"] = messageSource
            map["_ALIYUN_NOTIFICATION_MSG_ID_"] = msgId
            // 当前时间禁止展示通知，直接忽略
            if (PushNotifyHelper.state.isNotShowingInSilentTime) {
                // This check runs after the arrival is logged but before d. Inside the silent
                // window, neither a notification nor a custom-message callback is produced.
                PushNotifyHelper.log.d("Push received in DoNotDisturb time window, ignored.")
                return
            }
            d(context, pushBuilder, pushReceiver, messageId, messageMap!!, type)
        } catch (t: Throwable) {
            ALog.e("AgooPushHandler", "onHandleCallException", t)
        }
    }

    // 判断当前时间是否禁止展示通知
    private val NotificationState.isNotShowingInSilentTime: Boolean
        get() {
            // When silent is off the result is always false, whatever the hours are set to.
            var isNotShowing = false
            if (this.silent) {
                val calendar = Calendar.getInstance()
                val noDisturbStartTime: Int = this.startHour * 60 + this.startMinute //免打扰模式开始时间
                val noDisturbEndTime: Int = this.endHour * 60 + this.endMinute //免打扰模式结束时间
                val curTime = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
                // Times are minutes since midnight, and both ends are inclusive. A start later
                // than the end crosses midnight: 22:00 (1320) to 07:00 (420) treats 23:30 (1410)
                // and 06:00 (360) as silent but not 12:00 (720). Equal start and end silence only
                // that one minute.
                isNotShowing = if (noDisturbStartTime <= noDisturbEndTime) {
                    curTime in noDisturbStartTime..noDisturbEndTime
                } else {
                    curTime >= noDisturbStartTime || curTime <= noDisturbEndTime
                }
            }
            return isNotShowing
        }

    /**
     * A notification with an image or big picture is built on the thread pool by NotificationTask.
     * Any other notification is built here and passed at once to callback.onBuilt.
     */
    @JvmStatic
    fun c(
        context: Context,
        pushBuilder: NotificationBuilder, messageMap: Map<String, String?>,
        callback: NotificationCallback
    ) {
        val image = messageMap["image"]
        val bigPicture =
            messageMap["big_picture"]
        val thirdParty =
            messageMap["tid"]
        val isNoticeGroupInNeed: Boolean =
            pushBuilder.checkNotificationShowInInnerGroup(messageMap)
        if (!TextUtils.isEmpty(image) || !TextUtils.isEmpty(bigPicture)) {
            // The handler is bound to the calling thread's looper when it has one, and is null on
            // a thread without a looper.
            val handler =
                if (Looper.myLooper() != null) Handler(Looper.myLooper()!!) else null
            ThreadPoolExecutorFactory.execute(
                NotificationTask(
                    pushBuilder,
                    context,
                    messageMap,
                    thirdParty,
                    isNoticeGroupInNeed,
                    handler,
                    callback
                )
            )
        } else {
            // A summary notification is built only for a non-empty tid or when the inner-group
            // check asked for one; otherwise null is passed.
            callback.onBuilt(
                pushBuilder.customNotificationUI(context, messageMap),
                if (!TextUtils.isEmpty(thirdParty) || isNoticeGroupInNeed) pushBuilder.customSummaryNotification(
                    context,
                    messageMap
                ) else null
            )
        }
    }

    /**
     * Dispatches on type: 1 builds and shows a notification, 2 passes a custom message to the
     * receiver, and any other value is only logged. Errors inside either branch are caught and
     * logged.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        context: Context, pushBuilder: NotificationBuilder,
        pushReceiver: PushReceiver, messageId: String?, messageMap: MutableMap<String, String?>, type: Int
    ) {
        // Used only on the type-1 path, where it is handed to NotificationCallback.
        val holder = PushPayloadParser(7)
        when (type) {
            1 -> {
                // 这个地方展示通知
                try {
                    val appId = Config.b(context)
                    val notity =
                        PushPayloadParser.buildNotifyData(
                            appId,
                            messageId,
                            messageMap
                        )
                    // A null result from buildNotifyData leads only to an error log.
                    if (notity != null) {
                        val clickRateUploadLegacy =
                            notity.messageId
                        // Arrival is reported before the show decision, so notifications the
                        // builder holds back are still reported.
                        val reporter = PushNotifyHelper.reporter
                        if (reporter != null) {
                            reporter.reportPushArrive(
                                context,
                                clickRateUploadLegacy,
                                type
                            )
                        }
                        if (pushBuilder.showNotificationNow(context, messageMap)) {
                            // 构建通知并且展示
                            val groupId: String? = notity.group
                            if (!TextUtils.isEmpty(groupId)) {
                                GroupStore.getInstance()
                                val notifyMsgs =
                                    GroupStore.groups as ConcurrentHashMap<Any?, Any?>
                                // A missing or empty list is replaced by a new list holding just
                                // this notification; an existing non-empty list is appended to.
                                // Entries are removed again by a and e.
                                val myNotifyMsgs = notifyMsgs[groupId] as MutableList<Any?>?
                                if (myNotifyMsgs != null && myNotifyMsgs.size > 0) {
                                    myNotifyMsgs.add(notity)
                                } else {
                                    val temps: MutableList<Any?> =
                                        ArrayList<Any?>()
                                    temps.add(notity)
                                    notifyMsgs[groupId] = temps
                                }
                            }
                            c(
                                context,
                                pushBuilder,
                                messageMap,
                                NotificationCallback(
                                    messageMap,
                                    notity,
                                    holder,
                                    context,
                                    pushReceiver
                                )
                            )
                        } else {
                            // When the builder declines to show it, the receiver still gets the
                            // parsed fields.
                            PushNotifyHelper.log.i("do not build notification as user request")
                            pushReceiver.onNotificationReceivedWithoutShow(
                                context, notity.title,
                                notity.summary,
                                notity.extraMap,
                                notity.openType,
                                notity.openActivity,
                                notity.openUrl
                            )
                        }
                    } else {
                        ALog.e(
                            "AgooPushHandler",
                            "Notify title is null or server push data Error appId =  $appId"
                        )
                    }
                } catch (t: Throwable) {
                    ALog.e("AgooPushHandler", "Notify message error:", t)
                }
            }

            2 -> {
                // 这个地方回调自定义消息
                val appId = Config.b(context)
                // The app id is read before this try, so a failure there is not caught by this
                // branch's handler.
                try {
                    val pushMsg =
                        PushPayloadParser.buildPushMessage(
                            appId,
                            messageId,
                            messageMap
                        )
                    // A null message is dropped with no log.
                    if (pushMsg != null) {
                        val messageId = pushMsg.a
                        val reporter = PushNotifyHelper.reporter
                        if (reporter != null) {
                            reporter.reportPushArrive(context, messageId, type)
                        }
                        // The log call has its own try, so a logging failure does not stop
                        // onMessageArrived.
                        try {
                            ALog.i(
                                "AgooPushHandler",
                                "messageId=" + pushMsg.a + ";appId=" + pushMsg.b + ";messageType=msg",
                                null,
                                1
                            )
                        } catch (t: Throwable) {
                            ALog.e("AgooPushHandler", "ut log error", t)
                        }
                        pushReceiver.onMessageArrived(context, pushMsg)
                    }
                    return
                } catch (t: Throwable) {
                    ALog.e("AgooPushHandler", "Custom message parse error:", t)
                }
            }

            else -> ALog.e("AgooPushHandler", "Wrong message Type Define!")
        }
    }

    /**
     * Mirrors a for a deleted notification: the same group cleanup runs, and the message id is
     * also passed to onNotificationRemoved.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(context: Context, intent: Intent, pushReceiver: PushReceiver) {
        try {
            val msgId = intent.getStringExtra("messageId")
            val title = intent.getStringExtra("title")
            val summary = intent.getStringExtra("summary")
            val extMap = intent.getStringExtra("extraMap")
            val openType = intent.getIntExtra("notificationOpenType", 1)
            val groupId = intent.getStringExtra("group")

            PushNotifyHelper.log.d("notification deleted $msgId")

            // 清除需要展示InnerGroup形式通知的数据
            if (!TextUtils.isEmpty(groupId)) {
                GroupStore.getInstance()
                val groups = GroupStore.groups as ConcurrentHashMap<Any?, Any?>
                val notifyMsgs = groups[groupId] as MutableList<*>?
                if (notifyMsgs != null) {
                    notifyMsgs.clear()
                    groups.remove(groupId)
                }
            }
            pushReceiver.onNotificationRemoved(context, title, summary, extMap, openType, msgId)
        } catch (throwable: Throwable) {
            ALog.e("AgooPushHandler", "Handle notification delete action failed.", throwable)
        }
    }

    /**
     * Throws IllegalArgumentException with no message when expression is false.
     */
    @JvmStatic
    fun f(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * A null errorMessage becomes the text "null" through toString.
     */
    @JvmStatic
    fun g(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    /**
     * Compares the calling thread's looper with the handler's. A thread without a looper always
     * fails, and the message names both threads.
     */
    @JvmStatic
    fun h(lookerHolder: Handler) {
        val currentLooper = Looper.myLooper()
        if (currentLooper != lookerHolder.looper) {
            throw IllegalStateException(
                "Must be called on " + lookerHolder.looper.thread.name + " thread, but got " + (if (currentLooper != null) currentLooper.thread.name else "null current looper") + "."
            )
        }
    }

    /**
     * Null and empty strings are rejected, but a string of spaces passes because TextUtils.isEmpty
     * checks only length.
     */
    @JvmStatic
    fun i(str: String?) {
        if (TextUtils.isEmpty(str)) {
            throw IllegalArgumentException("Given String is empty or null")
        }
    }

    /**
     * Same rule as i with a caller-supplied message, which comes first in the parameter list.
     */
    @JvmStatic
    fun j(errorMessage: String?, str: String?) {
        if (TextUtils.isEmpty(str)) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    /**
     * Only null fails; empty strings and every other value pass.
     */
    @JvmStatic
    fun k(value: Any?, message: String?) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun l(value: Any?) {
        if (value == null) {
            throw NullPointerException("null reference")
        }
    }

    /**
     * Fails with IllegalStateException, while g throws IllegalArgumentException.
     */
    @JvmStatic
    fun m(errorMessage: String?, expression: Boolean) {
        check(expression) { errorMessage.toString() }
    }

    /**
     * Orders null before any value. The same reference, including two nulls, compares as 0 without
     * calling compareTo.
     */
    @JvmStatic
    fun n(lhs: Comparable<Any?>?, rhs: Comparable<Any?>?): Int {
        if (lhs === rhs) return 0
        if (lhs == null) return -1
        if (rhs == null) return 1
        return lhs.compareTo(rhs)
    }

    /**
     * Null or empty messages are not logged; the !! is reached only after the emptiness check.
     */
    @JvmStatic
    fun o(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            Log.d("fchl", message!!)
        }
    }

    /**
     * Returns -1 for a null stream or when no parser finds an orientation. A stream without mark
     * support is wrapped in a buffered stream that takes its buffers from byteArrayPool, so it can
     * be marked.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun p(
        byteArrayPool: ArrayPool, stream: InputStream?, parsers: List<ImageHeaderParser>,
    ): Int {
        val orientation: Int
        if ((null == stream)) {
            orientation = -1
        } else {
            var toRead: InputStream = stream
            if (!stream.markSupported()) {
                toRead = RecyclableBufferedInputStream(stream, byteArrayPool)
            }
            // The mark is set before any parser reads. This lets the stream be reset to this point
            // within 5 * 1024 * 1024 = 5,242,880 bytes.
            toRead.mark(5 * 1024 * 1024)
            val orientationReader = OrientationReader(3, toRead, byteArrayPool)
            orientation = q(parsers, orientationReader)
        }
        return orientation
    }

    /**
     * Asks each parser in list order and stops at the first result other than -1; an empty list
     * gives -1.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun q(
        parsers: List<ImageHeaderParser>, parserCallback: ParserCallback,
    ): Int {
        val parsersSize: Int = parsers.size
        var result = -1
        for (index in 0 until parsersSize) {
            val parser = parsers[index]
            val orientation: Int = parserCallback.read(parser)
            if ((orientation != -1)) {
                result = orientation
                break
            }
        }
        return result
    }

    /**
     * Prepares the stream the same way p does, but returns the first known image type, or UNKNOWN
     * for a null stream.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun r(
        byteArrayPool: ArrayPool, stream: InputStream?, parsers: List<ImageHeaderParser>,
    ): ImageHeaderParser.ImageType {
        if (null == stream) {
            return ImageHeaderParser.ImageType.UNKNOWN
        }
        var toRead: InputStream = stream
        if (!stream.markSupported()) {
            toRead = RecyclableBufferedInputStream(toRead, byteArrayPool)
        }
        toRead.mark(5 * 1024 * 1024)
        return s(parsers, StreamTypeReader(toRead))
    }

    /**
     * Parsers are tried in order. UNKNOWN from one parser moves on to the next, and UNKNOWN is
     * returned only when every parser gives it.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun s(
        parsers: List<ImageHeaderParser>, parser: TypeReader,
    ): ImageHeaderParser.ImageType {
        val parsersSize: Int = parsers.size
        for (index in 0 until parsersSize) {
            val type: ImageHeaderParser.ImageType = parser.readType(parsers[index])
            if (!(type == ImageHeaderParser.ImageType.UNKNOWN)) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Returns true when the primary text color is dark. lightness is 1 minus the perceived
     * luminance, weighted 0.299, 0.587 and 0.114: black gives 1 (true), white gives 0 (false), and
     * grey 128 gives about 0.498 (false). A transparent result returns false.
     */
    @JvmStatic
    fun t(context: Context): Boolean {
        val primaryText = ThemeResolver.resolveColor(
            context,
            null,
            android.R.attr.textColorPrimary,
            null,
            10
        )
        if (primaryText != Color.TRANSPARENT) {
            val lightness = 1 - (0.299 * Color.red(primaryText)
                    + 0.587 * Color.green(primaryText)
                    + 0.114 * Color.blue(primaryText)) / 255

            if (lightness >= 0.5) {
                return true
            }
        }
        return false
    }

    /**
     * True on API 26 (Android O) and later.
     */
    @JvmStatic
    fun u(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    @JvmStatic
    fun v(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reads the direction from the resources configuration, not from the view's own resolved
     * layout direction.
     */
    @JvmStatic
    fun w(view: View): Boolean {
        return view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * A Button counts only when it is visible and its text has a non-space character. Other views
     * only need to be visible, so INVISIBLE and GONE both give false.
     */
    @JvmStatic
    fun x(view: View): Boolean {
        return if (view is Button) view.visibility == View.VISIBLE && view.text.trim().isNotBlank()
        else view.visibility == View.VISIBLE
    }

    /**
     * A plain WebViewClient keeps link navigation inside this WebView. Zoom is enabled with the
     * on-screen controls hidden, and wide viewport with overview mode fits pages to the view width
     * before url loads.
     */
    @JvmStatic
    fun y(webView: WebView, url: String) {
        webView.webViewClient = WebViewClient()
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        webView.settings.apply {
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.loadUrl(url)
    }

    /**
     * Takes the value B returned; f means nothing was captured, and the method returns at once. A
     * value that is not a ThreadState folds the context with h and never returns normally.
     */
    @JvmStatic
    fun z(context: CoroutineContext, state: Any?) {
        if (state === f) return
        if (state !is ThreadState) {
            val element: Any? = context.fold(null, h)
            androidx.activity.result.b.z(element)
            throw NullPointerException()
        }
        val elements = state.elements
        val last = elements.size - 1
        // a non-empty element array cannot be restored
        if (last >= 0) {
            throw NullPointerException()
        }
    }
}
