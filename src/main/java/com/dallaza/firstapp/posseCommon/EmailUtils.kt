package com.dallaza.firstapp.posseCommon

/**
 * shareUrl returns false when sharing fails; title may be null.
 */
interface EmailUtils {

    /**
     * Function to allow user's email app to share toolbar link
     *
     * @param url - Url
     * @param title - Intent Title
     * @return Boolean - true -> success in share
     */
    fun shareUrl(url: String, title: String?): Boolean
}
