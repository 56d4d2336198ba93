package com.example.ktbaselibrary.httpsHelper

/**
 * The back end's home URL for each build flavour (MyBuildConfig.FLAVOR), the hosts that
 * OkHttpUtil.setBaseUrl switches between.
 * The system property [HOST_SETTING], when set, points every flavour at another back end
 * (a local one, for tests and tries) without a code edit.
 */
object KtHttpUrl {
    const val HOST_SETTING = "app.baseUrl"

    @JvmStatic
    fun getURLHome(flavor: String?): String {
        val host = System.getProperty(HOST_SETTING)
        if (!host.isNullOrBlank()) {
            return host
        }
        return when (flavor) {
            "stage" -> "https://open-sit.portal.example"
            "uat" -> "https://app-uat.portal.example"
            "develop" -> "https://dev.sandbox.example"
            else -> "https://portal.example"
        }
    }
}
