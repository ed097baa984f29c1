/*
 * Lists the placeholders a URL template may contain. Each entry carries the literal brace-wrapped
 * text that gets replaced. Some tokens differ from the entry name, such as LONGITUDE using
 * "{lng_v2}", so templates must use the token text.
 */
package com.dallaza.firstapp.posseCommon

enum class UrlParams(val token: String) {
    UID("{uid}"),
    UUID("{uuid}"),
    AAID("{aaid}"),
    COHORT("{cohort}"),
    LANG("{lang}"),
    CONTENT_LANG("{contentLang}"),
    PARTNER("{partner}"),
    APP_VERSION("{appVersion}"),
    APP_VERSION_CODE("{appVersionCode}"),
    DNT("{dnt}"),
    CONTENT_DOMAIN("{content_domain}"),
    USER_AGENT("{userAgent}"),
    TIMESTAMP("{timestamp}"),
    HOUR("{hour}"),
    MNC_MCC("{mnc_mcc}"),
    LONGITUDE("{lng_v2}"),
    LATITUDE("{lat_v2}"),
    COUNTRY("{country_v2}"),
    DELIVERY_MODE("{mode}"),
    UTM_SOURCE("{utm_source}"),
    UTM_MEDIUM("{utm_medium}"),
    UTM_CAMPAIGN("{utm_campaign}"),
    CAMPAIGN_ID("{campaignId}"),
    DARK_MODE("{darkMode}"),
    MEDIUM("{medium}")
}
