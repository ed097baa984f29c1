/*
 * Gson model for one content item, with localized title and summary maps, links, interest ids,
 * image lists and branding fields. The two getters resolve the maps for a locale through
 * LocaleUtil. isValid gates whether an item has the minimum data to be shown.
 */
package com.welsavel.softbox.common.model.softbox

import com.welsavel.softbox.common.util.LocaleUtil
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Item(
    @SerializedName("title") var title: Map<String, String>?,
    @SerializedName("summary") var summary: Map<String, String>?,
    @SerializedName("link") var link: String?,
    @SerializedName("sourceLink") var sourceLink: String?,
    @SerializedName("lbtype") var lbtype: String?,
    @SerializedName("promoCreative") var promoCreative: Boolean,
    @SerializedName("interests") var interests: ArrayList<String>?,
    @SerializedName("images") var images: ArrayList<Image>?,
    @SerializedName("previews") var previews: ArrayList<Image>?,
    @SerializedName("brandLogo") var brandLogo: String?,
    @SerializedName("brandLogoDark") var brandLogoDark: String?,
    @SerializedName("owner") var owner: String?,
    @SerializedName("ownerUID") var ownerUID: String?,
    @SerializedName("publishedOn") var publishedOn: String?,
    @SerializedName("promote") var promote: Boolean
) {

    // localization
    fun getSummary(locale: Locale, affLang: Locale?): String? {
        // A null summary map skips the lookup, leaving sum null so the title is used instead.
        val sum = summary?.let {
            LocaleUtil.getLocalizedValue(it, locale, affLang) as String?
        }
        // Falls back to the title whenever the summary resolves to null, so it returns null only
        // when both are missing.
        return sum ?: getTitle(locale, affLang)
    }

    fun getTitle(locale: Locale, affLang: Locale?): String? {
        // A null title map yields null without calling LocaleUtil.
        return title?.let {
            LocaleUtil.getLocalizedValue(it, locale, affLang) as String?
        }
    }

    // check the validity of the data
    val isValid: Boolean
        get() {
            // Each check treats null and empty the same, so an empty interests list fails just
            // like a missing one.
            val interestsvalid = interests != null && interests!!.isNotEmpty()
            val titleValid = title != null && title!!.isNotEmpty()
            val linkValid = link != null && link!!.isNotEmpty()
            val previewsValid = previews != null && previews!!.isNotEmpty()
            val imagesValid = images != null && images!!.isNotEmpty()
            // Interests, title and link are all required, but only one image source is, e.g.
            // previews empty plus one images entry is still valid.
            return interestsvalid && titleValid && linkValid && (previewsValid || imagesValid)
        }
}
