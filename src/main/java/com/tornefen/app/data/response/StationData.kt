/*
 * Describes one regional station: its currency, company, address and domain, plus registration
 * settings such as country code, languages, member template and phone area code. It can turn the
 * registration country code into a localized country name.
 */
package com.tornefen.app.data.response

import android.content.Context
import com.tornefen.app.R

/**
 * getRealTranslateByCode maps seven listed codes to string resources, so "1019" yields
 * country_zambia; any other code returns country, or "" when country is null.
 */
data class StationData(
    /** 分站id */
    var id: Int = 0,
    /** 分站国家名称 */
    var country: String?,
    /** 币种 */
    var currency: String,
    /** 公司名称 */
    var houseName: String?,
    /** 工厂地址 */
    var factoryAddress: String?,
    /**
     * 主站域名
     */
    var domainName: String?,

    // -----------以下是注册相关数据---------//
    /** 注册时的国家代码*/
    var countryCode: String = "",
    /** 注册时第一语言*/
    var languageOne: String = "",
    /** 注册时第二语言*/
    var languageTwo: String?,
    /** 会员模式*/
    var templateOne: String = "",
    /** 注册时返的模式*/
    var templateTwo: String?,
    /** 汇率*/
    var exchangeRate: String?,
    /** 当前用户的懂懂*/
    var userDongDong: String?,
    /** 电话区号*/
    var areaCode: String?,
) {
    /**
     * 通过 [countryCode] 来获取对应的国家 真正的翻译
     */
    fun getRealTranslateByCode(context: Context) = when (countryCode) {
        "1002" -> context.getString(R.string.country_gelunbiya)
        "1003" -> context.getString(R.string.country_niboer)
        "1004" -> context.getString(R.string.country_wucibieke)
        "1005" -> context.getString(R.string.country_milu)
        "1008" -> context.getString(R.string.country_bangladesh)
        "1018" -> context.getString(R.string.country_parisgo)
        "1019" -> context.getString(R.string.country_zambia)
        else -> country ?: ""
    }
}
