/*
 * Runs the account flows behind the login screens. Each public method launches one request through
 * rxHttpRequest and, once its awaited call returns, publishes the decoded response into its own
 * MutableResult for the UI to observe. The RSA public key is requested at construction and cached
 * in publicKeyResult. Login, register and updatePassword fetch the key again when the cache is
 * null or its obj is empty, then encrypt password fields with obj. Google login first asks for
 * server time, then signs its parameter map with a keyed double hash before posting it.
 */
package com.tornefen.app.ui.viewmodel

import app.network.ApiHelper
import app.chat.listener.UserManager
import app.util.AppUtils
import app.util.AppUtils.toCoroutineFlow
import device.DeviceUtils
import com.tornefen.app.data.response.GoogleResultData
import com.tornefen.app.data.response.TornefenResponse
import com.tornefen.app.data.response.LoginInfo
import com.tornefen.app.data.response.LogoutData
import com.tornefen.app.data.response.PublicKeyData
import com.tornefen.app.data.response.RSAPasswordData
import com.tornefen.app.data.response.SysTimeData
import com.tornefen.app.data.response.UserInfoData
import com.kunminx.architecture.domain.message.MutableResult
import me.fchl.mvvmhelper.base.BaseViewModel
import me.fchl.mvvmhelper.base.appContext
import me.fchl.mvvmhelper.ext.rxHttpRequest
import me.fchl.mvvmhelper.ext.toJson
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest

class LoginViewModel : BaseViewModel() {
    val loginResult = MutableResult<LoginInfo>()
    val registerResult = MutableResult<TornefenResponse>()
    val forgetPasswordResult = MutableResult<TornefenResponse>()
    val updatePasswordResult = MutableResult<TornefenResponse>()
    val updateUserInfoResult = MutableResult<TornefenResponse>()
    val userInfoResult = MutableResult<UserInfoData>()
    val publicKeyResult = MutableResult<PublicKeyData>()
    /**
     * Holds only the code field of LogoutData, not the whole response.
     */
    val logoutResult = MutableResult<Int>()
    val removeUserResult = MutableResult<TornefenResponse>()
    val googleLoginResult = MutableResult<GoogleResultData>()

    /**
     * Requests the key as soon as the view model exists, so a later sign-in usually finds it
     * cached. A response whose code isn't 1 leaves publicKeyResult unset, and the password methods
     * then fetch the key themselves.
     */
    init {
        rxHttpRequest {
            loadingType = 0
            requestCode = "getpublickey.html"
            onRequest = {
                val result = ApiHelper.getPublicKey().await()
                if (result.code == 1) {
                    publicKeyResult.value = result
                }
            }
        }
    }

    /**
     * Posts the email, an empty done field, the verification code and the device IMEI. The raw
     * TornefenResponse goes to forgetPasswordResult, and the caller reads its fields.
     */
    fun forgetPassword(email: String, code: String) {
        rxHttpRequest {
            loadingType = 1
            requestCode = "sendforgetpasswordforapp.html"
            onRequest = {
                ApiHelper
                    .buildPostRequest("sendforgetpasswordforapp.html")
                    .add("email", email)
                    .add("done", "")
                    .add("verificationCode", code)
                    .add("imei", DeviceUtils.getImei(appContext))
                    .toCoroutineFlow<TornefenResponse>()
                    .await()
                    .let { forgetPasswordResult.value = it }
            }
        }
    }

    fun getUserInfo() {
        // Without a logged-in user no request is made, and userInfoResult keeps whatever it last
        // held.
        if (!UserManager.isLoggedIn()) {
            return
        }
        rxHttpRequest {
            loadingType = 0
            requestCode = "usercenterforapp/my_profile/detail.html"
            onRequest = {
                ApiHelper.getUserInfo()
                    .await()
                    .let { userInfoResult.value = it }
            }
        }
    }

    /**
     * Either argument may be null and is stored in the parameter map as given. The server time
     * goes in as text, or as an empty string when the response has no sysTime.
     */
    fun googleLogin(idToken: String?, username: String?) {
        rxHttpRequest {
            loadingType = 0
            requestCode = "app/google/login.html"
            onRequest = {
                val sysTime: Long? = ApiHelper
                    .buildGetRequest("google/getsystime.html")
                    .add("uuid", UserManager.getUuid())
                    .toCoroutineFlow<SysTimeData>()
                    .await()
                    .sysTime
                val key = "SIGN_SECRET_PLACEHOLDER"
                val params = HashMap<String, String?>()
                params["idToken"] = idToken
                params["username"] = username
                params["station"] = UserManager.getStationCode()
                params["hezonlan"] = UserManager.getLanguageCode()
                params["time"] = sysTime?.toString() ?: ""
                params["imei"] = DeviceUtils.getImei(appContext)

                // Signature: SHA-1 hex over the salted, key-sorted parameters, then MD5 hex of that
                val sign: String? = try {
                    // Builds key, then each name followed by its value in ascending name order,
                    // then key again. For example, a map holding only time=5 and imei=x gives
                    // key+"imei"+"x"+"time"+"5"+key. Sorting makes the text independent of HashMap
                    // iteration order. A null value is appended as the text "null".
                    val builder = StringBuilder()
                    val names = ArrayList<String>(params.size)
                    names.addAll(params.keys)
                    names.sort()
                    builder.append(key)
                    for (name in names) {
                        builder.append(name)
                        builder.append(params[name])
                    }
                    val text = builder.append(key).toString()
                    // Wraps GeneralSecurityException in IOException so that one outer catch covers
                    // both digest steps.
                    val sha1 = try {
                        MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
                    } catch (e: GeneralSecurityException) {
                        throw IOException(e)
                    }
                    val sha1Hex = UserManager.toHex(sha1)
                    // MD5 is taken over the UTF-8 bytes of the SHA-1 hex string, not over the raw
                    // SHA-1 bytes.
                    val md5 = try {
                        MessageDigest.getInstance("MD5").digest(sha1Hex.toByteArray(Charsets.UTF_8))
                    } catch (e: GeneralSecurityException) {
                        throw IOException(e)
                    }
                    UserManager.toHex(md5)
                } catch (e: IOException) {
                    // On a digest failure the stack trace is printed and sign becomes null.
                    e.printStackTrace()
                    null
                }
                params["sign"] = sign!!

                val request = ApiHelper.buildPostRequest("app/google/login.html")
                for ((name, value) in params) {
                    // sign is inserted after it has been computed, so it never feeds into its own
                    // hash. The posted field order follows HashMap iteration, not insertion order.
                    request.add(name, value)
                }
                request
                    .setAssemblyEnabled(false)
                    .toCoroutineFlow<GoogleResultData>()
                    .await()
                    .let { googleLoginResult.value = it }
            }
        }
    }

    fun login(email: String, password: String) {
        rxHttpRequest {
            loadingType = 1
            requestCode = "login.html"
            onRequest = {
                publicKeyResult.value.let { result ->
                    if (result == null || result.obj.isEmpty()) {
                        ApiHelper.getPublicKey().await().let {
                            if (it.code == 1) {
                                publicKeyResult.value = it
                            }
                        }
                    }
                }
                publicKeyResult.value?.let {
                    // The password is first wrapped with the key's msg into RSAPasswordData and
                    // serialised to JSON, and that JSON is encrypted with obj. Register and
                    // updatePassword encrypt the bare password instead.
                    val encrypted = AppUtils.rsaEncrypt(RSAPasswordData(it.msg, password).toJson(), it.obj)
                    ApiHelper
                        .buildPostRequest("login.html")
                        .add("userName", email)
                        .add("password", encrypted)
                        .toCoroutineFlow<LoginInfo>()
                        .await()
                        .let { loginResult.value = it }
                }
            }
        }
    }

    /**
     * Sends the current uuid as a GET and publishes only the returned code, so observers see an
     * Int and not the response object.
     */
    fun logout() {
        rxHttpRequest {
            loadingType = 1
            requestCode = "logoutforapp.html"
            onRequest = {
                ApiHelper
                    .buildGetRequest("logoutforapp.html")
                    .add("uuid", UserManager.getUuid())
                    .toCoroutineFlow<LogoutData>()
                    .await()
                    .code
                    .let { logoutResult.value = it }
            }
        }
    }

    fun register(email: String, password: String, code: String) {
        rxHttpRequest {
            loadingType = 1
            requestCode = "joinprocessbyemailforapp.html"
            onRequest = {
                publicKeyResult.value.let { result ->
                    if (result == null || result.obj.isEmpty()) {
                        // Refreshes the key in the same way as login. With no key after this step,
                        // register sends nothing and registerResult stays untouched.
                        ApiHelper.getPublicKey().await().let {
                            if (it.code == 1) {
                                publicKeyResult.value = it
                            }
                        }
                    }
                }
                publicKeyResult.value?.let {
                    // Here the plain password string is encrypted directly, without the msg
                    // wrapper that login uses.
                    val encrypted = AppUtils.rsaEncrypt(password, it.obj)
                    ApiHelper
                        .buildPostRequest("joinprocessbyemailforapp.html")
                        .add("email", email)
                        .add("password", encrypted)
                        .add("verificationCode", code)
                        .add("imei", DeviceUtils.getImei(appContext))
                        .toCoroutineFlow<TornefenResponse>()
                        .await()
                        .let { registerResult.value = it }
                }
            }
        }
    }

    /**
     * Posts the current uuid and language code, and stores the raw response in removeUserResult.
     */
    fun removeUser() {
        rxHttpRequest {
            loadingType = 1
            requestCode = "cancelAccount.html"
            onRequest = {
                ApiHelper
                    .buildPostRequest("cancelAccount.html")
                    .add("uuid", UserManager.getUuid())
                    .add("hezonlan", UserManager.getLanguageCode())
                    .toCoroutineFlow<TornefenResponse>()
                    .await()
                    .let { removeUserResult.value = it }
            }
        }
    }

    fun updatePassword(old: String, password: String, repeatPassword: String) {
        rxHttpRequest {
            loadingType = 1
            requestCode = "usercenterforapp/buyer/update_password.html"
            onRequest = {
                publicKeyResult.value.let { result ->
                    if (result == null || result.obj.isEmpty()) {
                        // Refreshes the key in the same way as login before any password is
                        // encrypted.
                        ApiHelper.getPublicKey().await().let {
                            if (it.code == 1) {
                                publicKeyResult.value = it
                            }
                        }
                    }
                }
                publicKeyResult.value?.let {
                    // The old, new and repeated passwords are each encrypted separately with the
                    // same obj key, and all three are sent together with the current uuid.
                    ApiHelper
                        .buildPostRequest("usercenterforapp/buyer/update_password.html")
                        .add("uuid", UserManager.getUuid())
                        .add("newPassword", AppUtils.rsaEncrypt(password, it.obj))
                        .add("orginalPassword", AppUtils.rsaEncrypt(old, it.obj))
                        .add("repeatPassword", AppUtils.rsaEncrypt(repeatPassword, it.obj))
                        .toCoroutineFlow<TornefenResponse>()
                        .await()
                        .let { updatePasswordResult.value = it }
                }
            }
        }
    }

    /**
     * uuid is always sent. A null photo or userName leaves that field out of the request entirely,
     * so a caller can update just one of them.
     */
    fun updateUserInfo(photo: String?, userName: String?) {
        rxHttpRequest {
            loadingType = 1
            requestCode = "usercenterforapp/my_profile/update.html"
            onRequest = {
                ApiHelper
                    .buildPostRequest("usercenterforapp/my_profile/update.html")
                    .add("uuid", UserManager.getUuid())
                    .let { request ->
                        photo?.let { request.add("photo", it) }
                        userName?.let { request.add("userName", it) }
                        // The request is awaited inside the let so the decoded response becomes
                        // the value that the outer let stores.
                        request.toCoroutineFlow<TornefenResponse>().await()
                    }
                    .let { updateUserInfoResult.value = it }
            }
        }
    }
}
