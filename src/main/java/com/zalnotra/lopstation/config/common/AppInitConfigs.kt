package com.zalnotra.lopstation.config.common

/**
 * The keys and hosts that the SDKs are set up with at start. The SDKs of this build are stand-ins
 * that reach only the station backend that the mtop.gateway setting names, so these values are
 * kept by them and not dialled.
 */
object AppInitConfigs {
    object AppInfo {
        const val APP_KEY = "lop-station"
        const val APP_DAILY_KEY = "lop-station-daily"
        const val APP_ID = "lop-station@android"
    }

    object AusConfigs {
        const val ONLINE_DOMAIN = "upload.online.invalid"
        const val ONLINE_VIP = "upload.online.invalid"
        const val PREPARED_DOMAIN = "upload.pre.invalid"
        const val PREPARED_VIP = "upload.pre.invalid"
        const val DAILY_DOMAIN = "upload.daily.invalid"
        const val DAILY_VIP = "upload.daily.invalid"
    }

    object OrangeConfigs {
        const val ORANGE_DC_SERVER_ONLINE = "config.online.invalid"
        const val ORANGE_ACK_SERVER_ONLINE = "config-ack.online.invalid"
        const val ORANGE_DC_SERVER_PRE = "config.pre.invalid"
        const val ORANGE_ACK_SERVER_PRE = "config-ack.pre.invalid"
        val ORANGE_PROBE_HOSTS_ONLINE = arrayOf("config.online.invalid")
        val ORANGE_PROBE_HOSTS_PRE = arrayOf("config.pre.invalid")
        val ORANGE_DC_VIPS = arrayOf("config.online.invalid")
        val ORANGE_ACK_VIPS = arrayOf("config-ack.online.invalid")
    }

    object AccsAgooConfigs {
        const val ONLINE_CHANNEL_HOST = "channel.online.invalid"
        const val ONLINE_IN_HOST = "push.online.invalid"
        const val PRE_CHANNEL_HOST = "channel.pre.invalid"
        const val PRE_IN_HOST = "push.pre.invalid"
    }

    object CrashReporter {
        const val ADASHX_SERVER_HOST = "crash.online.invalid"
    }

    object TLogConfigs {
        /** the public key log uploads are sealed with; the log stand-in does not seal them */
        const val KEY_APP_RSA = ""
    }
}
