/*
 * Converts EssentialsWidgetInfo to and from gzip-compressed JSON for DataStore, with a Gson
 * instance that builds each LocalWidgetApp through LocalWidgetAppDeserializer. Reads fall back to
 * the default value when the stream can't be read or parsed, while write errors propagate.
 */
package com.dallaza.firstapp.widgets.essentials.info

import androidx.datastore.core.Serializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object EssentialsWidgetInfoSerializer :
    Serializer<EssentialsWidgetInfo> {
    /**
     * The adapter is registered for LocalWidgetApp, so each app in appsList and each value in
     * leftoverApps goes through it.
     */
    private val gson =
        GsonBuilder()
            .registerTypeAdapter(LocalWidgetApp::class.java, LocalWidgetAppDeserializer())
            .create()

    override val defaultValue: EssentialsWidgetInfo = EssentialsWidgetInfo()

    override suspend fun readFrom(input: InputStream): EssentialsWidgetInfo {
        return try {
            val type = object : TypeToken<EssentialsWidgetInfo>() {}.type
            gson.fromJson(
                GZIPInputStream(input).reader(),
                type
            )
        } catch (e: IOException) {
            // A corrupt or truncated gzip stream shows up as an IOException, so the widget starts
            // from defaults.
            defaultValue
        } catch (e: JsonParseException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: EssentialsWidgetInfo, output: OutputStream) {
        try {
            // use closes the writer, which flushes it and writes the gzip trailer.
            GZIPOutputStream(output).writer().use {
                gson.toJson(
                    t,
                    EssentialsWidgetInfo::class.java,
                    it
                )
            }
        } catch (e: IOException) {
            // write failures are passed on so the store does not commit the file
            throw e
        }
    }
}
