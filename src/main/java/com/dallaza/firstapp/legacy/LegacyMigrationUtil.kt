/*
 * Reads settings left behind by an older install of the app, once, in the constructor, and exposes
 * them through getters that only combine fields. A missing clientconfig file means NEPTUNE and
 * every field keeps its default. Otherwise the constructor deserializes clientconfig and reads the
 * device preferences. It then branches on whether the Pistachio preferences file has any entries,
 * reading the Cognito cache and cookie SQLite databases read-only. After reading, clientconfig is
 * renamed with a ".legacy" suffix, so once that rename succeeds a later construction finds no file
 * and reports NEPTUNE.
 */
package com.dallaza.firstapp.legacy

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.dallaza.client.mp5.lib.model.ClientConfigData
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.storage.PreferencesFiles
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Hashtable

/**
 * LegacyMigrationUtil
 *
 * Neptune constructor class for reading in data from the Legacy (Tobago/Pistachio) devices.
 */
internal class LegacyMigrationUtil(context: Context) {
    /**
     * Defaults to true so that a missing value does not turn delivery off; fsdDelivery ANDs it
     * with the other flags.
     */
    private var clientConfigFsdDelivery: Boolean = true
    private var awsCognitoCacheFsdDelivery: Boolean = true
    /**
     * -1 means no count was found; dayCount returns -1 only when neither source supplied a count.
     */
    private var devicePrefsDayCount: Long = -1
    /**
     * Stays -1 unless the Cognito cache holds a count of 0 or more.
     */
    private var awsCognitoCacheDayCount: Long = -1

    private var clientConfigTosAccepted = false
    private var awsCognitoCacheTosAccepted = false

    private var awsCognitoCacheFullBlacklist = false

    /**
     * Preferred over cookieDbDeviceId by deviceId.
     */
    private var awsCognitoCacheDeviceId: String? = null
    private var cookieDbDeviceId: String? = null

    private val platform: Platform

    /**
     * Set only on the Tobago path and true only for an explicit "false" opt-in value, so it
     * differs from !clientConfigTosAccepted when the value is missing.
     */
    private var clientConfigTosNo = false


    init {
        Log.debug("Legacy Migration initialization started.")

        val clientConfigFile = File(context.filesDir, CLIENT_CONFIG_FILE_NAME)
        // The presence of clientconfig alone decides between a fresh (NEPTUNE) and a legacy
        // migration.
        platform = if (!clientConfigFile.exists()) {
            Log.debug("clientconfig not found. Neptune -> Neptune upgrade.")
            Platform.NEPTUNE
        } else {
            // Null only when the file cannot be opened, in which case every clientconfig-derived
            // value falls back to its default; class or IO errors throw out of the constructor
            // instead.
            val legacyConfigMap =
                getSerializedObject<Hashtable<String, ClientConfigData>>(context, CLIENT_CONFIG_FILE_NAME)
            val pistachioPrefs =
                context.getSharedPreferences(PreferencesFiles.PISTACHIO.file, Context.MODE_PRIVATE)
            val devicePrefs = context.getSharedPreferences(
                "${context.packageName}_preferences",
                Context.MODE_PRIVATE
            )

            // Any missing level of the safe-call chain gives null; a non-null value that is not a
            // String makes the cast throw ClassCastException.
            val clientConfigTos = legacyConfigMap
                ?.get(CLIENT_CONFIG_APP_SETTINGS_CONFIG_KEY)
                ?.data
                ?.get(CLIENT_CONFIG_TOS_KEY) as String?
            Log.debug("TOS status in clientconfig file: $clientConfigTos")
            // Only the exact string "true" counts, so null or "TRUE" leaves this false.
            clientConfigTosAccepted = clientConfigTos == "true"

            // A missing homeScreenDelivery value yields null, which the elvis turns into true.
            val clientConfigFsd = legacyConfigMap
                ?.get(CLIENT_CONFIG_BANNER_CONFIG_KEY)
                ?.data
                ?.get(CLIENT_CONFIG_HOME_SCREEN_DELIVERY_KEY) as Boolean?
            clientConfigFsdDelivery = clientConfigFsd ?: true
            Log.debug("Home Screen Delivery status in clientconfig file: $clientConfigFsd, clientConfigFsdDelivery = $clientConfigFsdDelivery.")

            // Passing the current -1 as the default keeps the "not found" sentinel when the key is
            // absent.
            devicePrefsDayCount =
                devicePrefs.getLong(DEVICE_PREFS_DEVICE_UDCC_KEY, devicePrefsDayCount)
            if (devicePrefsDayCount >= 0) {
                Log.debug("Found day count in device preferences file: $devicePrefsDayCount")
            }

            val allPistachioPrefs = pistachioPrefs.all
            // Non-empty Pistachio preferences select the Pistachio path; an empty or absent file
            // with clientconfig present means Tobago.
            if (allPistachioPrefs.isNotEmpty()) { // is Pistachio
                Log.debug("PistachioPrefs shared preferences file found and not empty. Migration from Pistachio.")

                val cognitoCacheFile = context.getDatabasePath(AWS_COGNITO_CACHE_FILE_NAME)
                if (cognitoCacheFile.exists()) {
                    // Opened read-only, and use closes the database even if a query throws.
                    val cacheDb = SQLiteDatabase.openDatabase(
                        cognitoCacheFile.absolutePath,
                        null,
                        SQLiteDatabase.OPEN_READONLY
                    )
                    cacheDb.use {
                        val cognitoCacheTos = getCognitoCacheValue(it, "app-prefs", "opted_in")
                        awsCognitoCacheTosAccepted = cognitoCacheTos == "true"
                        Log.debug("Cognito dataset cache contains opt-in.  opted_in = $cognitoCacheTos, awsCognitoCacheFsdDisabled = $awsCognitoCacheTosAccepted.")

                        // Delivery and blacklist are read only after opt-in, so without it they
                        // keep their defaults (true and false).
                        if (awsCognitoCacheTosAccepted) {
                            val cognitoCacheFsd = getCognitoCacheValue(it, "app-prefs", "first_screen_delivery")
                            // Anything other than the exact string "false", including a missing
                            // row, keeps delivery on.
                            awsCognitoCacheFsdDelivery = cognitoCacheFsd != "false"
                            Log.debug("Cognito dataset fsd delivery = $cognitoCacheFsd, awsCognitoCacheFsdDelivery = $awsCognitoCacheFsdDelivery.")

                            val cognitoBlacklist = getCognitoCacheValue(it, "app-prefs", "category_blacklist")
                            // An exact string match: "4,3,2,1" or "1, 2, 3, 4" would not count as
                            // a full blacklist.
                            awsCognitoCacheFullBlacklist = cognitoBlacklist == "1,2,3,4"
                            Log.debug("Cognito dataset content blacklist = $cognitoBlacklist, awsCognitoCacheFullBlacklist = $awsCognitoCacheFullBlacklist.")
                        }

                        // toLong throws NumberFormatException if the stored value is not numeric;
                        // a missing row gives null.
                        val cognitoUniqueDayConnectCount = getCognitoCacheValue(it, "app-prefs", "unique_day_connect_count")?.toLong()
                        // Accepted only when greater than -1: a stored 7 becomes 7, while a stored
                        // -5 or null leaves -1.
                        awsCognitoCacheDayCount = cognitoUniqueDayConnectCount?.takeIf { uCount -> uCount > awsCognitoCacheDayCount }
                            ?: awsCognitoCacheDayCount
                        Log.debug("Cognito dataset cache contains unique day connect count.  uniqueDayConnectCount = $cognitoUniqueDayConnectCount, awsCognitoCacheDayCount = $awsCognitoCacheDayCount.")

                        awsCognitoCacheDeviceId = getCognitoCacheValue(it, "app-prefs", "device_id")
                        Log.debug("Cognito dataset cache contains the legacy Device ID.  device_id = $awsCognitoCacheDeviceId.")
                    }
                }

                // The cookie read is the same in both branches; its device ID is the fallback in
                // deviceId.
                val cookieDbFile = context.getDatabasePath(COOKIE_DB_FILE_NAME)
                if (cookieDbFile.exists()) {
                    val cookieDb = SQLiteDatabase.openDatabase(cookieDbFile.absolutePath,  null, SQLiteDatabase.OPEN_READONLY)
                    cookieDb.use {
                        cookieDbDeviceId = getCookieValue(it, COOKIE_DB_MPID_KEY)
                        Log.debug("Cookie DB contains the legacy Device ID. $COOKIE_DB_MPID_KEY = $cookieDbDeviceId.")
                    }
                }

                // rename clientconfig once all legacy values have been read
                clientConfigFile.renameTo(File(context.filesDir, "$CLIENT_CONFIG_FILE_NAME.legacy"))
                Platform.PISTACHIO
            } else { // is Tobago
                Log.debug("PistachioPrefs shared preferences file not found or empty and clientconfig file found.  Migration from Tobago.")

                // Tobago only: an explicit "false" here later forces fsdDelivery to false.
                clientConfigTosNo = clientConfigTos == "false"
                Log.debug("Client Config TOS Setting: $clientConfigTos, TosNo = $clientConfigTosNo.")

                val cookieDbFile = context.getDatabasePath(COOKIE_DB_FILE_NAME)
                if (cookieDbFile.exists()) {
                    val cookieDb = SQLiteDatabase.openDatabase(cookieDbFile.absolutePath,  null, SQLiteDatabase.OPEN_READONLY)
                    cookieDb.use {
                        cookieDbDeviceId = getCookieValue(it, COOKIE_DB_MPID_KEY)
                        Log.debug("Cookie DB contains the legacy Device ID. $COOKIE_DB_MPID_KEY = $cookieDbDeviceId.")
                    }
                }

                // rename clientconfig once all legacy values have been read
                clientConfigFile.renameTo(File(context.filesDir, "$CLIENT_CONFIG_FILE_NAME.legacy"))
                Platform.TOBAGO
            }

        }

        Log.debug("Legacy Migration initialization completed.")
    }

    /**
     * Returns the larger of the two day counts.
     * @return device day count
     */
    fun dayCount(): Long {
        // Example: device preferences 3 and Cognito -1 give 3; Cognito 5 and preferences 3 give 5;
        // both -1 gives -1.
        return if(devicePrefsDayCount > awsCognitoCacheDayCount) devicePrefsDayCount else awsCognitoCacheDayCount
    }

    /**
     * Returns the AWS Cognito cache device ID if available, otherwise returns Cookie store d_id if
     * available, otherwise returns null.
     * @return null or mPAN
     */
    fun deviceId(): String? {
        return awsCognitoCacheDeviceId ?: cookieDbDeviceId
    }

    /**
     * Returns false if any of the following are true:
     *  - Distribution Banners have been disabled via clientconfig
     *  - Pistachio was found, and migrated settings found that CMS is disabled
     *  - Pistachio was found, and migrated settings found that all categories are blocked
     *  - Tobago was found, and clientconfig settings found that TOS was declined
     * @return true, false
     */
    fun fsdDelivery(): Boolean {
        // All four conditions must hold: a Tobago device whose clientconfig opt-in is "false"
        // returns false even when homeScreenDelivery is true.
        return clientConfigFsdDelivery &&
                awsCognitoCacheFsdDelivery &&
                !awsCognitoCacheFullBlacklist &&
                !clientConfigTosNo
    }

    fun getPlatform(): Platform = platform

    /**
     * Returns true if any of the following are true:
     *  - Pistachio was found and migrated settings found that CMS was enabled
     *  - Tobago was found and clientconfig settings found that CMS was enabled
     * @return true, false
     */
    fun tosAccepted(): Boolean {
        // Either source is enough; on NEPTUNE both stay false, so this returns false.
        return clientConfigTosAccepted || awsCognitoCacheTosAccepted
    }

    /**
     * File, table, column and key names of the legacy stores read during migration.
     */
    companion object {
        private const val DEVICE_PREFS_DEVICE_UDCC_KEY = "KEY_DEVICE_UDCC"

        private const val CLIENT_CONFIG_FILE_NAME = "clientconfig"
        private const val CLIENT_CONFIG_APP_SETTINGS_CONFIG_KEY = "AppSettingsConfig"
        private const val CLIENT_CONFIG_TOS_KEY = "userOptedIn"
        private const val CLIENT_CONFIG_BANNER_CONFIG_KEY = "BannerConfig"
        private const val CLIENT_CONFIG_HOME_SCREEN_DELIVERY_KEY = "homeScreenDelivery"

        private const val AWS_COGNITO_CACHE_FILE_NAME = "cognito_dataset_cache.db"
        private const val AWS_COGNITO_CACHE_TABLE_NAME = "records"
        /**
         * The two placeholders are bound in order to the dataset and key passed to
         * getCognitoCacheValue.
         */
        private const val AWS_COGNITO_CACHE_QUERY_SELECTION = "dataset_name = ? AND key = ?"
        private val AWS_COGNITO_CACHE_QUERY_PROJECTION = arrayOf("value")

        private const val COOKIE_DB_FILE_NAME = "cookie.db"
        private const val COOKIE_DB_TABLE_NAME = "cookie"
        private const val COOKIE_DB_QUERY_SELECTION = "name = ?"
        /**
         * Name of the cookie row whose value is used as the legacy device ID.
         */
        private const val COOKIE_DB_MPID_KEY = "d_id"
        private val COOKIE_DB_QUERY_PROJECTION = arrayOf("value")

        /**
         * Returns the value column of the first matching row only, or null when no row matches or
         * the stored value is SQL NULL.
         */
        private fun getCognitoCacheValue(db: SQLiteDatabase, dataset: String, key: String): String? {
            db.query(
                AWS_COGNITO_CACHE_TABLE_NAME,
                AWS_COGNITO_CACHE_QUERY_PROJECTION,
                AWS_COGNITO_CACHE_QUERY_SELECTION,
                arrayOf(dataset, key),
                null,
                null,
                null
            ).use {
                // Returning from inside use still closes the cursor.
                return if (it.moveToFirst()) {
                    it.getString(0)
                } else {
                    Log.debug("No $key in Cognito dataset cache DB.")
                    null
                }
            }
        }

        /**
         * Same lookup pattern as getCognitoCacheValue, keyed only by cookie name.
         */
        private fun getCookieValue(db: SQLiteDatabase, name: String): String? {
            db.query(
                COOKIE_DB_TABLE_NAME,
                COOKIE_DB_QUERY_PROJECTION,
                COOKIE_DB_QUERY_SELECTION,
                arrayOf(name),
                null,
                null,
                null
            ).use {
                return if (it.moveToFirst()) {
                    it.getString(0)
                } else {
                    Log.debug("No $name in Cookie DB.")
                    null
                }
            }
        }

        /**
         * The cast to T is erased at runtime, so a wrong type surfaces only where the caller uses
         * the result.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> getSerializedObject(context: Context, fileName: String): T? {
            try {
                val file = File(context.filesDir, fileName)
                // The nested use blocks close both the file stream and the ObjectInputStream on
                // every path.
                return file.inputStream().use { stream ->
                    val ois = ObjectInputStream(stream)
                    ois.use {
                        ois.readObject() as T
                    }
                }
            } catch (e: ClassNotFoundException) {
                // Class and IO failures become IllegalStateException, which propagates out of the
                // constructor so construction fails.
                throw IllegalStateException("Unanticipated class encountered attempting to deserialize $fileName file.")
            } catch (e: FileNotFoundException) {
                // This catch must stay before the IOException one, since FileNotFoundException is
                // a subclass and would otherwise be rethrown.
                Log.debug("Missing $fileName file.  Possibly not a migrated device.")
            } catch (e: IOException) {
                throw IllegalStateException("IO Error attempting to access $fileName file: ")
            }

            // Reached only after a FileNotFoundException was logged.
            return null
        }
    }
}
