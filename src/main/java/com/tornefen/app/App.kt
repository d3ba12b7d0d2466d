/*
 * Sets up process-wide services once at startup, mostly by writing into shared singletons and
 * static holders that activities read later. attachBaseContext runs first and prepares MMKV and
 * the language wrapper. onCreate then records the debug flag and context, installs lifecycle
 * callbacks and load-state pages, prepares ApiHelper, and builds one TLS OkHttp client that it
 * hands to RxHttp. Last, it sets refresh-layout defaults, creates notification channels and
 * registers for cloud push. Steps that read appContext or ApiHelper depend on assignments made
 * earlier in the same method.
 */
package com.tornefen.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.multidex.MultiDex
import clientconfig.DefaultClientConfig
import clientwrap.WrappedClientConfig
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.GcmRegister
import com.tornefen.app.push.TornefenPushIntentService
import com.tornefen.app.widget.callback.LoadingCallback
import com.tornefen.app.widget.callback.LoginCallback
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import helper.ActivityTracker
import app.network.ApiHelper
import config.ConfigHolder
import app.network.PushCallback
import https.SslHolder
import interceptor.HeaderInterceptor
import interceptor.LoggingInterceptor
import lifecycle.AppActivityCallbacks
import loadconfig.LoadStateConfig
import loadmanager.LoadStateManager
import log.LogSettings
import me.fchl.mvvmhelper.loadsir.callback.SuccessCallback
import me.fchl.mvvmhelper.widget.state.BaseEmptyCallback
import me.fchl.mvvmhelper.widget.state.BaseErrorCallback
import me.fchl.mvvmhelper.widget.state.BaseLoadingCallback
import okhttp3.OkHttpClient
import okhttp3.PushChannels
import me.fchl.mvvmhelper.base.appContext
import rxhttp.RxHttpPlugins
import app.chat.listener.UserManager
import stack.ActivityStack
import util.LanguageUtils
import viewext.dp
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class App : Application() {


    /*是否debuggable*/
    var isDebuggable = false

    override fun onCreate() {
        super.onCreate()
        // A debuggable build has flags & FLAG_DEBUGGABLE nonzero, which gives true; any other
        // build gives 0, which gives false. The result later sets LogSettings.debug.
        isDebuggable = applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        // Must come before the ApiHelper block, which reads appContext as the application to
        // register with.
        appContext = this
        registerActivityLifecycleCallbacks(AppActivityCallbacks())
        registerActivityLifecycleCallbacks(ActivityStack)
        val stateConfig = LoadStateConfig(2)
        val errorCallback = BaseErrorCallback()
        // Each callback goes into the callbacks list of pages the manager can show and also into
        // its named slot for direct lookup.
        stateConfig.callbacks.add(errorCallback)
        stateConfig.errorCallback = errorCallback
        val emptyCallback = BaseEmptyCallback()
        stateConfig.callbacks.add(emptyCallback)
        stateConfig.emptyCallback = emptyCallback
        val loadingCallback = BaseLoadingCallback()
        stateConfig.callbacks.add(loadingCallback)
        stateConfig.loadingCallback = loadingCallback
        stateConfig.successCallbackClass = SuccessCallback::class.java
        LoadStateManager.getInstance().config = stateConfig

        // 初始化 ApiHelper（已初始化时跳过），再包装其客户端配置
        val application = appContext
        val clientConfig = ApiHelper.clientConfig
        // The block is skipped only when application, configHolder and clientConfig are all set.
        // If any one is null, the whole block runs again, but an existing clientConfig is kept
        // rather than replaced by DefaultClientConfig.
        if (!(ApiHelper.application != null && ApiHelper.configHolder != null && clientConfig != null)) {
            ApiHelper.application = application
            // Double-checked locking creates one ActivityTracker even if two threads arrive
            // together. The inner check stops a second instance after the first thread leaves the
            // lock.
            if (ActivityTracker.instance == null) {
                synchronized(ActivityTracker::class.java) {
                    if (ActivityTracker.instance == null) {
                        ActivityTracker.instance = ActivityTracker()
                    }
                }
            }
            application.registerActivityLifecycleCallbacks(ActivityTracker.instance)
            val configHolder = ConfigHolder()
            ApiHelper.configHolder = configHolder
            configHolder.application = ApiHelper.application
            ApiHelper.clientConfig = clientConfig ?: DefaultClientConfig()
        }
        val offset = 100.dp
        // Runs even when the guard above skipped initialization, wrapping whichever config
        // ApiHelper now holds together with the offset.
        ApiHelper.clientConfig = WrappedClientConfig(ApiHelper.clientConfig, offset)
        MultiDex.install(this)
        val sslHolder = SslHolder(7)
        try {
            // A null KeyStore makes the factory use the platform's default trusted certificates,
            // so the client trusts the same servers the system does.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // first throws NoSuchElementException if no X509TrustManager is returned, and that
            // exception is not among those caught below.
            val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            sslHolder.sSLSocketFactory = sslContext.socketFactory
            sslHolder.trustManager = trustManager
        } catch (e: NoSuchAlgorithmException) {
            // Each caught failure stops startup with an AssertionError, so the code below only
            // runs with both sslHolder fields filled.
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }
        // Application interceptors run in the order added, so LoggingInterceptor sees each request
        // after HeaderInterceptor has changed it.
        val builder = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LoggingInterceptor())
            .sslSocketFactory(sslHolder.sSLSocketFactory as SSLSocketFactory, sslHolder.trustManager as X509TrustManager)

        val client = builder.build()
        RxHttpPlugins.init(client)
        LogSettings.debug = isDebuggable
        LogSettings.segmentPrint = false
        LogSettings.indentSpaces = -1
        // 每个请求附加公共参数
        RxHttpPlugins.setOnParamAssembly { param ->
            param.add("station", UserManager.getStationCode())
            param.add("hezonlan", UserManager.getLanguageCode())
        }

        // Applies to each SmartRefreshLayout created after this call: content stays in place while
        // the header or footer shows, and over-scroll drag and bounce are off.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout -> //全局设置刷新布局的默认属性
            layout.setReboundDuration(800)
            layout.setEnableHeaderTranslationContent(false)
            layout.setEnableFooterTranslationContent(false)
            layout.setEnableOverScrollDrag(false)
            layout.setEnableOverScrollBounce(false)
            layout.setPrimaryColors(0x00ffdd00, context.resources.getColor(R.color.black_7f))
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
                .setDrawableProgressSize(20f)
                .setTextSizeTitle(12f)
                .setTextSizeTime(10f)
                .setAccentColor(context.getColor(R.color.transparent))
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            OtherClassicsFooter(context, true).setDrawableSize(15F)
        }
        // This configuration uses the app's own LoadingCallback and adds a LoginCallback in the
        // loginCallback slot.
        val appStateConfig = LoadStateConfig(2)
        val appErrorCallback = BaseErrorCallback()
        appStateConfig.callbacks.add(appErrorCallback)
        appStateConfig.errorCallback = appErrorCallback
        val appEmptyCallback = BaseEmptyCallback()
        appStateConfig.callbacks.add(appEmptyCallback)
        appStateConfig.emptyCallback = appEmptyCallback
        val appLoadingCallback = LoadingCallback()
        appStateConfig.callbacks.add(appLoadingCallback)
        appStateConfig.loadingCallback = appLoadingCallback
        val loginCallback = LoginCallback()
        appStateConfig.callbacks.add(loginCallback)
        appStateConfig.loginCallback = loginCallback
        appStateConfig.successCallbackClass = SuccessCallback::class.java
        LoadStateManager.getInstance().config = appStateConfig

        PushServiceFactory.init(this@App)

        // 通道分组，仅供参考，请按照自己实际通道进行分组。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            PushChannels.groupId()
            val group = PushChannels.group()
            // The group is created before the channel. Creating an existing group or channel again
            // with the same ID updates it instead of adding a copy, so repeating this on every
            // launch leaves one of each.
            notificationManager.createNotificationChannelGroup(group)
            PushChannels.channelId()
            val adChannel: NotificationChannel = PushChannels.channel()
            PushChannels.setDescription(adChannel)
            PushChannels.enableLights(adChannel)
            PushChannels.setLightColor(adChannel)
            PushChannels.enableVibration(adChannel)
            PushChannels.setVibrationPattern(adChannel)
            notificationManager.createNotificationChannel(adChannel)
        }
        // 1. 配置接收推送消息的IntentService
        val cloudPushService: CloudPushService = PushServiceFactory.getCloudPushService()
        // Set before register, so the receiving service is in place once registration completes.
        cloudPushService.setPushIntentService(TornefenPushIntentService::class.java)

        // 2. 注册服务
        cloudPushService.register(this, PushCallback(0))

        // 3. 注册Gcm
        GcmRegister.register(this, "YOUR_GCM_SENDER_ID", "YOUR_GCM_APPLICATION_ID", "YOUR_GCM_PROJECT_ID", "YOUR_GCM_API_KEY")
    }

    /**
     * Runs before onCreate, so MMKV is ready for everything there. MMKV gets the raw base context,
     * while the application itself uses the language-wrapped one.
     */
    override fun attachBaseContext(base: Context) {
        MMKV.initialize(base)
        super.attachBaseContext(LanguageUtils.wrapContext(base))
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }

}
