package com.dallaza.firstapp.views

import com.dallaza.firstapp.posseCommon.PossePreferences

/**
 * Keeps the viewed content's message id and source until the device is in use, when
 * UserPresentReceiver sends the content-viewed event (the same keys EventWebViewClient defers to).
 */
fun PossePreferences.setContentViewed(mid: String, source: String) {
    edit().put("success_mid", mid).put("source", source).commit()
}
