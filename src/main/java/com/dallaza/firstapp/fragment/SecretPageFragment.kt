/*
 * Presents a non-cancelable dialog that shows device identifiers from DeviceInfo and a fixed
 * version label. One button posts a dump of DeviceInfo preferences as JSON to a webhook URL read
 * from Firebase Remote Config; the other just closes the dialog. Both buttons log a navigation
 * event and dismiss. The post runs on its own thread and is not awaited, so the dialog closes
 * while the request may still be in progress.
 */
package com.dallaza.firstapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallaza.firstapp.EventUtils
import com.dallaza.firstapp.R

import app.common.util.DeviceInfo
import app.common.util.Logger

import org.json.JSONObject

import java.io.DataOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class SecretPageFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_secret, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("Secret page start")
        // Back presses and outside touches no longer dismiss the dialog, which leaves the two
        // buttons as the only ways out.
        isCancelable = false
        val secretButton = requireView().findViewById<Button>(R.id.secretButton)
        secretButton.visibility = View.VISIBLE
        val uniqueId = requireView().findViewById<TextView>(R.id.uniqueId)
        uniqueId.text = DeviceInfo.uniqueId()
        val appVersionNum = requireView().findViewById<TextView>(R.id.appVersionNum)
        appVersionNum.text = "70.0.48"
        val appToken = requireView().findViewById<TextView>(R.id.appToken)
        appToken.text = DeviceInfo.appToken()
        val advertisingId = requireView().findViewById<TextView>(R.id.advertisingId)
        advertisingId.text = DeviceInfo.advertisingId()
        requireView().findViewById<Button>(R.id.secretButton).setOnClickListener{
            sendPost()
            EventUtils.logNavigation("secret_page",
                "#send", "category", "#settings")
            dismiss()
        }
        requireView().findViewById<Button>(R.id.cancel).setOnClickListener{
            EventUtils.logNavigation("secret_page",
                "#cancel", "category", "#settings")
            dismiss()
        }
    }

    private fun sendPost() {
        // Network work runs off the main thread, because Android throws
        // NetworkOnMainThreadException for network calls made on it.
        val thread = Thread {
            try {
                // An invalid or unreachable URL throws inside the try and is only printed; nothing
                // is retried or reported to the user.
                val urlString = FirebaseRemoteConfig.getInstance().getString("device_webhook")
                with(URL(urlString).openConnection() as HttpURLConnection) {
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json;charset=UTF-8")
                    setRequestProperty("Accept", "application/json")
                    doOutput = true
                    doInput = true
                    val json= JSONObject()
                    json.put("type", "mrkdw")
                    // The preferences dump is wrapped in triple backticks and sent as the text
                    // field.
                    val device = "```".plus(DeviceInfo.preferences.dump().toString()).plus("```")
                    json.put("text", device)
                    Logger.log("JSON: $json")
                    try {
                        val os: OutputStream = outputStream
                        val writer = DataOutputStream(os)
                        try {
                            writer.write(json.toString().toByteArray(Charsets.UTF_8))
                            writer.flush()
                        } finally {
                            // Closing the writer also closes the connection's output stream, which
                            // ends the request body before the response is read.
                            writer.close()
                        }
                        // Reading responseCode makes the connection send the request and wait for
                        // the status line.
                        Logger.log("STATUS: $responseCode")
                        Logger.log("MSG: $responseMessage")
                    } finally {
                        // Runs even if writing or reading fails, releasing the connection before
                        // the outer catch prints the error.
                        disconnect()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        thread.start()
    }
}
