package com.dallaza.firstapp.widgets.domain

import com.dallaza.firstapp.posseCommon.AppType
import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp

/**
 * Hardcoded apps shown in the widget.
 */
val hardcodedApps = listOf(
    LocalWidgetApp(
        id = 0,
        appId = "com.gsn.android.tripeaks",
        url = "https://ads.example/v2/delivers/clickAd.jsp?siteId=14301&campaignId=30490",
        name = "Solitaire Tripeaks",
        imageUrl = "$GetAssetPath${"solitaire-tripeaks.webp"}",
        position = 0,
        type = AppType.STI.type,
        monetizationType = MonetizationType.HOUSE.type,
        campaignId = ""
    ),
    LocalWidgetApp(
        id = 1,
        appId = "com.matteljv.uno",
        url = "https://ads.example/v2/delivers/clickAd.jsp?siteId=14301&campaignId=30743",
        name = "Uno!",
        imageUrl = "$GetAssetPath${"uno.webp"}",
        position = 1,
        type = AppType.STI.type,
        monetizationType = MonetizationType.HOUSE.type,
        campaignId = ""
    ),
    LocalWidgetApp(
        id = 2,
        appId = "com.waze",
        url = "https://ads.example/v2/delivers/clickAd.jsp?siteId=14301&campaignId=34383",
        name = "Waze",
        imageUrl = "$GetAssetPath${"waze.webp"}",
        position = 2,
        type = AppType.STI.type,
        monetizationType = MonetizationType.HOUSE.type,
        campaignId = ""
    ),
    LocalWidgetApp(
        id = 3,
        appId = "com.king.candycrushjellysaga",
        url = "https://ads.example/v2/delivers/clickAd.jsp?siteId=14301&campaignId=30488",
        name = "Candy Crush Jelly",
        imageUrl = "$GetAssetPath${"ccjs.webp"}",
        position = 3,
        type = AppType.STI.type,
        monetizationType = MonetizationType.HOUSE.type,
        campaignId = ""
    ),
    LocalWidgetApp(
        id = 4,
        appId = "com.starbucks.mobilecard",
        url = "https://ads.example/v2/delivers/clickAd.jsp?siteId=14301&campaignId=34385",
        name = "Starbucks",
        imageUrl = "$GetAssetPath${"starbucks.webp"}",
        position = 4,
        type = AppType.STI.type,
        monetizationType = MonetizationType.HOUSE.type,
        campaignId = ""
    ),
    LocalWidgetApp(
        id = 5,
        appId = "com.duolingo",
        url = "https://ads.example/v2/delivers/clickAd.jsp?siteId=14301&campaignId=34387",
        name = "Duolingo",
        imageUrl = "$GetAssetPath${"duolingo.webp"}",
        position = 5,
        type = AppType.STI.type,
        monetizationType = MonetizationType.HOUSE.type,
        campaignId = ""
    ),
    LocalWidgetApp(
        id = 6,
        appId = "com.mizmowireless.acctmgt",
        url = "https://play.google.com/store/apps/details?id=com.mizmowireless.acctmgt&hl=en_US&gl=US",
        name = "MyCricket",
        imageUrl = "$GetAssetPath${"mycricket.webp"}",
        position = 6,
        type = AppType.STI.type,
        monetizationType = MonetizationType.HOUSE.type,
        campaignId = ""
    ),
    LocalWidgetApp(
        id = 7,
        appId = "com.cricketwireless.thescoop",
        url = "https://play.google.com/store/apps/details?id=com.cricketwireless.thescoop",
        name = "theSCOOP",
        imageUrl = "$GetAssetPath${"thescoop.webp"}",
        position = 7,
        type = AppType.STI.type,
        monetizationType = MonetizationType.HOUSE.type,
        campaignId = ""
    )
)
