/*
 * Saves downloaded content items and interests into the local database through ContentDao, and
 * keeps the next refresh times in shared preferences. saveContent first removes the schedule's
 * refresh timestamp. It then replaces every stored item for that schedule and writes the new
 * timestamp back only once the loop has finished. If the method returns early or throws, the key
 * stays absent. saveInterests inserts or updates each interest by uid and stores a refresh time
 * from calculateTimeToRefresh, which timeToRefreshInterests later reads back to decide whether to
 * fetch again.
 */
package com.welsavel.softbox.common.network

import com.welsavel.softbox.common.model.softbox.FullInterest
import com.welsavel.softbox.common.model.softbox.Item
import com.welsavel.softbox.common.provider.SoftboxPreferencesImpl
import com.welsavel.softbox.data.content.ContentItemEventToDatabase
import com.welsavel.softbox.data.db.content.ContentDao
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.db.content.ContentItemEntity
import com.dallaza.firstapp.posseCommon.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * The preferences keys are "next_time_to_refresh_content_" plus the schedule, one per schedule,
 * and a single "next_time_to_refresh_interests".
 */
class SoftboxContentLoaderUtil(
    val contentDao: ContentDao,
    val preferencesProvider: SoftboxPreferencesImpl
) {

    @Suppress("LongParameterList")
    suspend fun saveContent(
        schedule: String,

        locale: Locale,
        prevLocale: Locale?,
        items: ArrayList<Item>?,
        linkOverride: Map<String, String>?,
        nextTimeToRefresh: Long,
    ) {
        // The key is removed before anything else, so an empty or interrupted save leaves no
        // stored refresh time for this schedule.
        preferencesProvider.prefs
            .edit()
            .remove("next_time_to_refresh_content_" + schedule)
            .commit()

        // A null or empty list returns before the delete below, so the items already stored for
        // the schedule are kept.
        if (items.isNullOrEmpty()) {
            Timber.e("saveContent :: no items provided to save")
            return
        }

        // Replaces rather than merges: every old item of the schedule goes, and only the valid new
        // items are added back.
        contentDao.deleteAllItems(schedule)

        for (item in items) {
            // Only the first interest is stored; a null or empty list gives "".
            val itemInterest = item.interests?.firstOrNull() ?: ""
            val itemTitle = item.getTitle(locale, prevLocale) ?: ""
            val itemSummary = item.getSummary(locale, prevLocale) ?: ""

            val itemLbType = item.lbtype
            val itemLink = item.link
            val itemSourceLink = item.sourceLink

            // The override needs an exact, case-sensitive value. For example, with linkOverride
            // {"video" to "sourceLink"}, an item with lbtype "video" uses sourceLink, while a
            // value of "SourceLink" or a blank lbtype keeps link.
            val shouldOverrideLink =
                linkOverride != null
                        && linkOverride.isNotEmpty()
                        && !itemLbType.isNullOrBlank()
                        && linkOverride.contains(itemLbType)
                        && linkOverride[itemLbType].equals("sourceLink", ignoreCase = false)

            val itemLinkToUse = if (shouldOverrideLink) {
                Log.debug("getLinkToUse :: itemLbType=$itemLbType - using itemSourceLink $itemSourceLink")
                itemSourceLink
            } else {
                Log.debug("getLinkToUse :: itemLbType=$itemLbType - using itemLink $itemLink")
                itemLink
            }

            // When the override picks a null sourceLink, the stored link is "" rather than falling
            // back to link.
            val finalItemLink = itemLinkToUse ?: ""
            val itemPreviewLink = item.previews?.firstOrNull()?.link ?: ""
            val itemImageLink = item.images?.firstOrNull()?.link ?: ""
            val itemBrandLogo = item.brandLogo ?: ""
            val itemBrandLogoDark = item.brandLogoDark ?: ""
            val itemOwner = item.owner ?: ""
            val itemOwnerUID = item.ownerUID ?: ""
            val itemLbTypeToUse = itemLbType ?: ""
            val itemPromoCreative = item.promoCreative
            val itemPublishedOn = item.publishedOn ?: ""
            val itemPromote = item.promote

            // Items that fail Item.isValid are logged and skipped, but they still count as
            // processed, so the refresh time is written anyway.
            if (item.isValid) {
                val entry = ContentItemEventToDatabase(
                    0,
                    schedule,
                    itemInterest,
                    itemTitle,
                    itemSummary,
                    finalItemLink,
                    itemPreviewLink,
                    itemBrandLogo,
                    itemBrandLogoDark,
                    itemOwnerUID,
                    itemOwner,
                    itemPublishedOn,
                    itemLbTypeToUse,
                    itemPromoCreative,
                    itemImageLink,
                    itemPromote
                )
                val newItem = ContentItemEntity(
                    schedule,
                    itemInterest,
                    itemTitle,
                    itemSummary,
                    finalItemLink,
                    itemPreviewLink,
                    itemBrandLogo,
                    itemBrandLogoDark,
                    itemOwnerUID,
                    itemOwner,
                    itemPublishedOn,
                    itemLbTypeToUse,
                    itemPromoCreative,
                    itemImageLink,
                    itemPromote
                )
                contentDao.addItem(newItem)
            } else {
                Timber.w("saveContent :: cannot save item - invalid field(s) in $item")
            }
        }

        // Written only after every item has been handled, so the presence of this key means the
        // last save ran to the end.
        preferencesProvider.prefs
            .edit()
            .putLong(
                "next_time_to_refresh_content_" + schedule,
                nextTimeToRefresh
            )
            .commit()
    }

    suspend fun saveInterests(
        interests: List<FullInterest>,
        refreshTime: String?,
        now: Long
    ) {
        // Each interest costs one lookup, followed by either an update or an insert.
        for (fullInterest in interests) {
            val uid = fullInterest.uid
            val enName = fullInterest.name.getOrDefault("en", "")
            val esName = fullInterest.name.getOrDefault("es", "")
            val ptName = fullInterest.name.getOrDefault("pt", "")
            val selectable = fullInterest.selectable
            val url = fullInterest.contentURL
            val weight = fullInterest.weight

            // An existing interest keeps its stored weight
            val existingInterest = contentDao.getInterestById(uid)
            if (existingInterest != null) {
                // The update keeps the stored weight and icon and takes the titles, selectable
                // flag and URL from the server.
                val item = ContentInterestEntity(
                    key = uid,
                    enTitle = enName,
                    esTitle = esName,
                    ptTitle = ptName,
                    selectable = selectable,
                    contentUrl = url,
                    weight = existingInterest.weight,
                    icon = existingInterest.icon,
                )
                contentDao.updateInterest(item)
            } else {
                // A new interest omits icon, so the entity's default icon value is stored.
                val newInterest = ContentInterestEntity(
                    key = uid,
                    enTitle = enName,
                    esTitle = esName,
                    ptTitle = ptName,
                    selectable = selectable,
                    contentUrl = url,
                    weight = weight,
                )
                contentDao.addInterest(newInterest)
            }
        }

        // intervalMS is null, so the result is the parsed refreshTime, or now when it is null or
        // unparsable; in that case the next check at any later time counts as due.
        val refreshMs = calculateTimeToRefresh(
            intervalMS = null,
            refreshTimeUtc = refreshTime,
            now = now
        )
        preferencesProvider.prefs
            .edit()
            .putLong("next_time_to_refresh_interests", refreshMs)
            .commit()
    }

    suspend fun timeToRefreshInterests(now: Long): Boolean {
        // 0 is the default when no refresh time has been saved yet.
        val nextTimeMS = preferencesProvider.prefs.getLong("next_time_to_refresh_interests", 0)
        Timber.d("isTimeToRefresh interests :: now=${Date(now)} next=${Date(nextTimeMS)} ")
        return when {
            // An empty interest table forces a refresh whatever the stored time; this DAO query
            // runs on every call, before the time checks.
            contentDao.getInterests().isEmpty() -> true

            nextTimeMS == 0L -> {
                Timber.d("isTimeToRefresh interests :: True")
                true
            }

            // The comparison is strict: with now equal to nextTimeMS, the result is still false.
            now > nextTimeMS -> {
                Timber.d("isTimeToRefresh interests :: True")
                true
            }

            else -> {
                Timber.d("isTimeToRefresh interests :: False - need to wait ${nextTimeMS - now} ms")
                false
            }
        }
    }

    companion object {
        // Uses the interval from now if given, else the parsed UTC refresh time, else now
        fun calculateTimeToRefresh(
            intervalMS: Long?,
            refreshTimeUtc: String?,
            now: Long
        ): Long {
            // An interval overrides refreshTimeUtc completely; for example, now=1000 and
            // intervalMS=500 give 1500.
            if (intervalMS != null) {
                return now + intervalMS
            }

            var refreshTime: Long? = null
            if (refreshTimeUtc != null) {
                val timeZone = TimeZone.getTimeZone("UTC")
                // The pattern expects a literal 'Z', and the timezone is set to UTC, so the text
                // is read as UTC whatever the device zone is. A new formatter is built on each
                // call.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                formatter.timeZone = timeZone
                val parsedRefreshDate = try {
                    // A ParseException is turned into null, which makes the function fall back to
                    // now.
                    formatter.parse(refreshTimeUtc)
                } catch (_: ParseException) {
                    null
                }

                refreshTime = parsedRefreshDate?.time
            }

            return refreshTime ?: now
        }
    }
}
