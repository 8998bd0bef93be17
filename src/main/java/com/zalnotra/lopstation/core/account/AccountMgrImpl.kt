/*
 * Keeps the logged-in account in memory and in a private preference file, and mirrors it into the
 * network layer. Each change of account or station goes through registerMtopSession. That method
 * writes the account, tenant, language and station values as Mtop request parameters, updates
 * tracking, and registers or removes an auth provider. The provider answers the network layer's
 * token checks and can log in again with the stored tokens, saving the new ones. If the network
 * SDK is not ready when the account is set, a local broadcast sent when it finishes initialising
 * repeats the registration.
 */
package com.zalnotra.lopstation.core.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSON
import com.zalnotra.lmsandroid.networkv2.auth.AuthCertifiedManager
import com.zalnotra.lmsandroid.networkv2.auth.AuthResult
import com.zalnotra.lmsandroid.networkv2.auth.IAuthCertifiedProvider
import com.zalnotra.lmsandroid.networkv2.mtop.core.MtopStateMgr
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.core.account.service.LoginData
import com.zalnotra.lopstation.core.account.service.LoginService
import com.zalnotra.lopstation.core.monitor.LoginMonitor
import com.zalnotra.lopstation.core.ut.UTTrackUtils
import com.zalnotra.lopstation.core.utils.LoginNaviUtils
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.util.DESUtils

class AccountMgrImpl : AccountMgr {
    private val sharedPrefs: SharedPreferences = LexGlobal.sApplication
        .getSharedPreferences(AccountConst.SP.SP_NAME, Context.MODE_PRIVATE)

    /**
     * The in-memory account; null means logged out. Only setAccountInfo writes it, so every change
     * also refreshes the request parameters.
     */
    private var account: AccountInfo? = null

    object SingletonHolder {
        var holder = AccountMgrImpl()
    }

    /**
     * Covers the case where registerMtopSession ran before the network SDK was initialised and so
     * skipped the parameter setup.
     */
    init {
        LocalBroadcastManager.getInstance(LexGlobal.sApplication)
            .registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (account != null) {
                        registerMtopSession()
                    }
                }
            }, IntentFilter("network_sdk_init_success"))
    }

    /**
     * Runs on every registerMtopSession call with a non-empty account id, so a new provider object
     * is handed to AuthCertifiedManager each time the account or station changes.
     */
    private fun registerAuthCetified() {
        AuthCertifiedManager.getInstance()
            .registerAuthCertified(object : IAuthCertifiedProvider {
                // Prevents a second refresh while one is running. The flag belongs to each
                // provider object, so every registration starts with it cleared.
                @Volatile
                private var isLogining = false

                override fun requestRefreshToken() {
                }

                override fun checkIsNeedRefreshToken(code: String): Boolean {
                    return AccountConst.SESSION_ERROR.MOZI_TOKEN_REFRESH == code
                }

                override fun gotoLoginPage(errorMsg: String) {
                    LoginNaviUtils.gotoLogin(LexGlobal.sApplication, errorMsg)
                }

                override fun checkTokenExpired(code: String): Boolean {
                    return AccountConst.SESSION_ERROR.MOZI_TOKEN_INVALID == code
                }

                // The generic unauthorized code and COURIER_NOT_FOUND both count as business-level
                // unauthorized errors; any other code does not.
                override fun checkBizUnauthorizedCode(retCode: String): Boolean {
                    return when (retCode) {
                        AccountConst.SESSION_ERROR.UNAUTHORIZED_ERROR_CODE -> true
                        AccountConst.SESSION_ERROR.COURIER_NOT_FOUND -> true
                        else -> false
                    }
                }

                override fun accessAuthCertified(): AuthResult {
                    // While a refresh is running, further calls return success at once with an
                    // empty message instead of starting a second login.
                    if (isLogining) {
                        LexLog.i(TAG, "access authcertified skip")
                        return AuthResult(true, "")
                    }

                    isLogining = true

                    try {
                    val authResult: AuthResult = account?.let { info ->
                        val response = LoginService.autoLogin(info.accessTK, info.refreshTK)

                        if (response.isSuccess()) {
                            val data = response.getData() as LoginData
                            // Through setAccountInfo, the new AccountInfo replaces the old one and
                            // pushes the new access token into the session and the Authorization
                            // parameter before it is saved to preferences.
                            setAccountInfo(
                                AccountInfo(
                                    data.account,
                                    data.accountId,
                                    data.lastName,
                                    data.namespace,
                                    data.realmId,
                                    data.realmName,
                                    data.permCodes,
                                    data.accessToken,
                                    data.refreshToken,
                                    System.currentTimeMillis()
                                )
                            )


                            saveAccount()
                            LoginMonitor.reportSuccess(false)
                            LexLog.i(TAG, "refresh token successfully")
                            AuthResult(true, "")
                        } else {
                            // The failure is reported with the return code and the message joined
                            // by a dash, and the message is returned to the caller.
                            LoginMonitor.reportFailed(
                                false,
                                "${response.getError().retCode}-${response.getRetMessage()}"
                            )
                            LexLog.i(TAG, "refresh token failed," + response.getRetMessage())
                            AuthResult(false, response.getRetMessage())
                        }
                    } ?: kotlin.run {
                        AuthResult(false, "auth:account is empty")
                    }

                    return authResult
                    } finally {
                        // Clears the flag even if autoLogin or saving throws, so later calls can
                        // refresh again.
                        isLogining = false
                    }
                }
            })
    }

    private fun registerMtopSession() {
        // Each value starts empty and is replaced only by non-null values. With no account, the
        // parameters below are therefore set to empty strings and the !! assertions never see
        // null.
        var accountid = ""
        var accessToken = ""
        var realmId: String? = ""
        var realmName: String? = ""
        var firstLoginTime: String? = ""
        var lastName: String? = ""
        account?.let {
            accountid = it.accountId ?: ""
            realmId = it.realmId ?: ""
            realmName = it.realmName ?: ""
            firstLoginTime = it.firstLoginTime ?: ""
            accessToken = it.accessTK ?: ""
            lastName = it.lastName ?: ""
        }


        // When Mtop is not initialised, the request parameters keep their old values; the receiver
        // in init repeats this call once the SDK reports success.
        if (MtopStateMgr.isInited()) {
            MtopStateMgr.registerSession(accountid, accessToken)

            //手动设置Mtop后台网关需要的数据
            updateParams(realmId!!, realmName!!)
            EnvComponentUtils.setMTopParams(
                AccountConst.MTOPKEY.MTOP_FIRST_LOGIN_TIME_KEY,
                firstLoginTime!!
            )
            //加密lastname
            val encryptName = DESUtils.encrypt(lastName)
            encryptName?.let {
                EnvComponentUtils.setMTopParams(
                    AccountConst.MTOPKEY.MTOP_USER_NAME_KEY,
                    it
                )
            }

            EnvComponentUtils.setMTopParams(
                AccountConst.MTOPKEY.MTOP_USER_LAST_NAME,
                lastName!!
            )
            EnvComponentUtils.setMTopParams(
                AccountConst.MTOPKEY.MTOP_USER_TYPE,
                "MOZI"
            )
            EnvComponentUtils.setMTopParams(
                AccountConst.MTOPKEY.MTOP_MOZI_REQ_KEY_CLIENT_ID,
                "logistics-adminportal"
            )
            EnvComponentUtils.setMTopParams(
                AccountConst.MTOPKEY.MTOP_MOZI_REQ_KEY_AUTHORIZATION,
                accessToken
            )

            // Reads the station from preferences, so a station just saved by saveStationInfo
            // reaches the parameters in this same call.
            setStationParams()
        }

        // Tracking is updated even when Mtop is not initialised.
        UTTrackUtils.updateAccountInfo(accountid, lastName!!)
        UTTrackUtils.refreshSession()

        // An empty account id, as after resetAccount, removes the auth provider; setting a
        // logged-in account registers it again.
        if (accountid.isNotEmpty()) {
            registerAuthCetified()
        } else {
            unregisterAuthCetified()
        }
    }

    /**
     * A missing station, or one without a selected mode, sends empty strings for the station code
     * and mode.
     */
    private fun setStationParams() {
        val station = getCurrentStation()
        //网点操作模式
        val stationCode = station?.code ?: ""
        val stationType = station?.selectedMode?.code ?: ""
        EnvComponentUtils.setMTopParams(AccountConst.MTOPKEY.MTOP_STATION_CODE, stationCode)
        EnvComponentUtils.setMTopParams(AccountConst.MTOPKEY.MTOP_STATION_TYPE, stationType)
    }

    private fun unregisterAuthCetified() {
        AuthCertifiedManager.getInstance().unregisterAuthCertified()
    }

    override fun getAccount(): AccountInfo? {
        return this.account
    }

    override fun getCurrentStation(): Station? {
        // Parsed from JSON on every call rather than cached; Gson throws to the caller when the
        // stored text is malformed.
        val stationJson = sharedPrefs.getString(AccountConst.SP.SP_STATION, null)
        return stationJson?.toStation()
    }

    override fun isLogin(): Boolean {
        // True only when an account exists and its id is neither null nor empty.
        return this.account?.accountId.isNullOrEmpty() == false
    }

    override fun isValidStation(): Boolean {
        val station = getCurrentStation()
        return station != null
    }

    override fun loadAccount() {
        try {
            // A missing or empty value leaves the in-memory account unchanged. A parse error is
            // logged and swallowed and also leaves it unchanged.
            val jsonText = sharedPrefs.getString(AccountConst.SP.SP_ACCOUNTINFO, "")
            if (!jsonText.isNullOrEmpty() && !TextUtils.isEmpty(jsonText)) {
                val accountInfo = JSON.parseObject(jsonText, AccountInfo::class.java)
                setAccountInfo(accountInfo)
            }
        } catch (t: Throwable) {
            Log.e(TAG, "load account failed:", t)
        }
    }

    /**
     * The stored account and station are removed first, and then the account is cleared in
     * memory, which clears the headers.
     */
    override fun resetAccount() {
        sharedPrefs.edit().let {
            it.putString(AccountConst.SP.SP_ACCOUNTINFO, "")
            // Writing a null string removes the key, so getCurrentStation then returns null. The
            // account key is set to an empty string instead, which loadAccount treats as no
            // account.
            it.putString(AccountConst.SP.SP_STATION, null)
            it.apply()
        }
        setAccountInfo(null)
    }

    override fun saveAccount() {
        try {
            // With no account nothing is written, so a logged-out state does not overwrite the
            // stored JSON here; clearing happens only in resetAccount.
            val jsonText = account?.toJson()
            jsonText?.let {
                sharedPrefs.edit().let {
                    it.putString(AccountConst.SP.SP_ACCOUNTINFO, jsonText)
                    it.apply()
                }
            }
        } catch (t: Throwable) {
            Log.e(TAG, "save account failed:", t)
        }
    }

    override fun saveStationInfo(station: Station) {
        // A station without a selected mode is ignored: nothing is stored and the parameters are
        // not refreshed.
        if (station.selectedMode != null) {
            sharedPrefs.edit().let {
                //保存Station数据
                val jsonText = station.toJson()
                it.putString(AccountConst.SP.SP_STATION, jsonText)
                it.apply()

                //renew mtop header
                registerMtopSession()
                return
            }
        }
        return
    }

    override fun setAccountInfo(accountInfo: AccountInfo?) {
        // The field is set before registerMtopSession because that method reads it. Passing null
        // logs out in memory and sets the parameters to empty values.
        this.account = accountInfo
        registerMtopSession()
    }


    /**
     * Receives the account's realm id and name. The current language is sent under two parameter
     * keys with the same value.
     */
    private fun updateParams(tenantID: String, tenantName: String) {
        EnvComponentUtils.setMTopParams("x-i18n-tenantID", tenantID)
        EnvComponentUtils.setMTopParams("x-i18n-tenantName", tenantName)
        val lan = I18NMgr.instance.currentLanguage()
        EnvComponentUtils.setMTopParams("x-i18n-language", lan)
        EnvComponentUtils.setMTopParams("x-language", lan)
    }

    companion object {
        /**
         * A static accessor for Java callers. It points at the holder's instance, which
         * AccountMgr.instance also returns.
         */
        @JvmStatic
        var instance: AccountMgrImpl = SingletonHolder.holder
        private const val TAG = "AccountMgr"
    }
}
