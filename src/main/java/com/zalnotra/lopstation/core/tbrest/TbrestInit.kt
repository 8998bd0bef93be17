/*
 * Sets up the tbrest SendService singleton and keeps its country field up to date. init must run
 * before updateCountry relies on the service being configured.
 */
package com.zalnotra.lopstation.core.tbrest

import android.util.Log
import com.alibaba.motu.tbrest.SendService
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.config.common.AppInitConfigs
import com.zalnotra.lopstation.config.common.ConfigEnv
import com.zalnotra.lopstation.core.account.I18NMgr

object TbrestInit {

	fun init() {
		// Passes the app key once with an "@android" suffix and once bare, together with the
		// version and channel.
		SendService.getInstance().init(
			LexGlobal.sApplication, AppInitConfigs.AppInfo.APP_KEY + "@android", AppInitConfigs.AppInfo.APP_KEY,
			"1.14.2", ConfigEnv.CHANNEL, "")
	}

	fun updateCountry() {
		val cntry = I18NMgr.instance.currentCountryCode()
		// Logs the value read back from the service, not the local cntry.
		SendService.getInstance().country = cntry
		Log.d("tbrest", "TBRest cntry:" + SendService.getInstance().country)
	}
}
