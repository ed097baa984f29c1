/*
 * A hidden diagnostics screen, shown as a full-screen dialog, that displays device identifiers and
 * a searchable list of remote config values, and offers buttons that start test flows. These flows
 * are log sharing, test notifications, interstitials, in-app review and welcome dialog checks, and
 * the full-screen-intent settings page. The lifecycle sets it up in order: onCreate builds the
 * back-press callback, onCreateDialog registers it, onCreateView inflates the binding and
 * snapshots remote config into the adapter, and onViewCreated wires every button. onDestroyView
 * removes the callback and onDestroy drops the binding. The view's click handlers read the
 * injected fields directly.
 */
package com.dallaza.firstapp.fragment.settings

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallaza.firstapp.BuildConfig
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.DialogTestNotificationBinding
import com.dallaza.firstapp.databinding.FragmentSecretBinding
import com.dallaza.firstapp.fsd.FsdDeliveryUtils
import com.dallaza.firstapp.interstitial.InterstitialManager
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProvider
import com.dallaza.firstapp.native_content.review.InAppReviewViewModel
import com.dallaza.firstapp.notifications.NotificationChannelManager
import com.dallaza.firstapp.notifications.NotificationIdProvider
import com.dallaza.firstapp.notifications.Notifier
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.welcome.WelcomeDialogTesterDialogFragment
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class SecretPageFragment : Hilt_SecretPageFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroy; every access goes through ?., so code
     * running after it is cleared does nothing instead of throwing.
     */
    private var _binding: FragmentSecretBinding? = null
    private val inAppReviewViewModel: InAppReviewViewModel by viewModels()
    private val welcomeDialogViewModel: WelcomeDialogViewModel by viewModels()
    @Inject lateinit var device: CommonDevice
    @Inject lateinit var eventUtils: EventUtils
    @Inject lateinit var inAppReviewConfigProvider: InAppReviewConfigProvider
    @Inject lateinit var interstitialManager: InterstitialManager
    @Inject lateinit var pageTracker: PageTracker
    @Inject lateinit var urlTemplateUtils: UrlTemplateUtils
    @Inject lateinit var fsdDeliveryUtils: FsdDeliveryUtils
    @Inject lateinit var installedAppsManager: InstalledAppsManager
    @Inject lateinit var permissionUtil: PermissionUtil
    @Inject lateinit var notifier: Notifier
    @Inject lateinit var notificationIdProvider: NotificationIdProvider
    @Inject lateinit var notificationChannelManager: NotificationChannelManager
    @Inject lateinit var posseConfigHolder: PosseConfigHolder
    /**
     * Built in onCreate, which runs before onCreateDialog registers it, so the lateinit is always
     * set by then.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Assigned in onCreateView; the search watcher reads its entries and replaces its filteredList
     * on each keystroke.
     */
    lateinit var rcListAdapter: RemoteConfigListAdapter
    /**
     * Only numbers the default test notification titles; it lives on this instance, so it restarts
     * at 1 whenever the fragment is recreated.
     */
    private var notificationCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created in onCreateDialog for the full-screen
        // style to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragStyle)
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back closes this dialog rather than going to the activity's default back
                    // handling.
                    dismiss()
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses it while
        // the fragment's lifecycle is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentSecretBinding.inflate(inflater)

        // The list is a one-time snapshot; values fetched later appear only when the view is
        // created again.
        val allConfigValues = FirebaseRemoteConfig.getInstance().all.entries.toList()
        rcListAdapter = RemoteConfigListAdapter(allConfigValues)
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing it here stops the callback from dismissing a dialog whose view is already gone.
        onBackPressedCallback.remove()
    }

    /**
     * Suppresses the HardwareIds lint check for the identifier reads in this method.
     */
    @SuppressLint("HardwareIds")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        Log.debug("Secret page start")
        _binding?.apply {
            secretButton.visibility = View.VISIBLE
            uniqueId.text = device.id
            appVersionNum.text = "95.1.2314"
            appToken.text = device.fcmToken
            advertisingId.text = device.getAdvertisingId()
            packageName.text = context?.packageName

            secretButton.setOnClickListener {
                // The log is shared before dismiss, while the fragment still has its context;
                // starting the chooser does not wait for it.
                sendLog(requireContext())
                eventUtils.sendNavigationEvent("secret_page", "#send", "category", "#settings")
                dismiss()
            }
            cancel.setOnClickListener {
                eventUtils.sendNavigationEvent("secret_page", "#cancel", "category", "#settings")
                dismiss()
            }

            recyclerViewRemoteConfig.layoutManager = LinearLayoutManager(context)
            recyclerViewRemoteConfig.adapter = rcListAdapter

            // Set up AutoCompleteTextView and its filtering logic
            autoCompleteTextView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // s may be null, and toString on null gives "null", which is four
                        // characters long and is treated as a normal query.
                        val query = s.toString()
                        // Filtering starts at two characters; shorter input shows every entry
                        rcListAdapter.filteredList =
                            if (query.length >= 2) {
                                rcListAdapter.entries.filter { it.key.contains(query, ignoreCase = true) }
                            } else {
                                rcListAdapter.entries
                            }
                        // The whole list reference is replaced, so the adapter is told that its
                        // entire data set changed.
                        rcListAdapter.notifyDataSetChanged()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                },
            )

            fsdDebugButton.setOnClickListener { }

            igniteFsdsButton.setOnClickListener {
                // Inside apply, this is the binding, so the fragment has to be named with a
                // qualified this.
                val fragment = this@SecretPageFragment
                IgniteFsdTestUtils.showIgniteFsdTestDialog(fragment)
            }

            checkFSButton.setOnClickListener {
                val activity = requireActivity()

                // ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT exists only from API 34; the package:
                // URI opens the page for this app rather than the list of all apps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                            "package:${activity.packageName}".toUri(),
                        ),
                    )
                } else {
                    AlertDialog
                        .Builder(activity)
                        .setTitle("Ignite FSD Test")
                        .setMessage("Android 14+ is required to disable Full Screen Intent permission via manage settings.")
                        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .create()
                        .show()
                }
            }

            sendLogButton.setOnClickListener {
                sendLog(requireContext())
            }

            testNotificationButton.setOnClickListener {
                showTestNotificationDialog()
            }
            sendLogButton.setOnClickListener {
                sendLog(requireContext())
            }

            showInterstitialButton.setOnClickListener {
                // A random entry is taken from whatever loadedInterstitials holds right after the
                // load call; when that list is empty, the press shows nothing.
                interstitialManager.loadInterstitials()
                val random = interstitialManager.loadedInterstitials.randomOrNull()
                if (random != null) {
                    interstitialManager.show(
                        random.placementId,
                        requireActivity()
                    )
                }
            }

            inAppReviewButton.setOnClickListener {
                // The raw counters fall back to 0 and false when nothing has been stored yet.
                val prefs = inAppReviewViewModel.prefs
                val appOpens = prefs.getInt("app_open_count", 0)
                val pageLoads = pageTracker.getPageViewCount()
                val alreadyReviewed = prefs.getBoolean("review_completed", false)

                // The config thresholds are shown next to the current counts, so "App Opens: 3 of
                // 5" means three opens against a minimum of five.
                val config = inAppReviewConfigProvider.getConfig()
                val minOpens = config.minAppOpens
                val minLoads = config.minPageViews
                val enabled = config.enabled

                // trimIndent strips the shared leading indentation, so the dialog shows each line
                // flush left.
                val message = """
                    shouldShowReviewDialog() = ${inAppReviewViewModel.shouldShowReviewDialog()}
                    --------------------
                    Feature enabled = $enabled
                    Review Completed: $alreadyReviewed
                    App Opens: $appOpens of $minOpens
                    Page Views: $pageLoads of $minLoads
                    Use Play Store Link: ${config.usePlayStoreLink}
                """.trimIndent()

                AlertDialog
                    .Builder(requireContext())
                    .setTitle("In-App Review Diagnostics")
                    .setMessage(message)
                    .setPositiveButton("Show") { _, _ ->
                        // Force-show the review dialog
                        InAppReviewTesterDialogFragment()
                            .show(parentFragmentManager, "InAppReviewDialog")
                    }.setNegativeButton("Cancel", null)
                    .setNeutralButton("Reset") { _, _ ->
                        inAppReviewViewModel.resetReviewCompleted()
                    }.show()
            }

            logConfigButton.setOnClickListener {
                val remoteConfig = FirebaseRemoteConfig.getInstance().all
                if (remoteConfig.isEmpty()) {
                    Log.debug(TAG + "No remote config values found.")
                } else {
                    // Sorting by key gives stable CSV output: each line is key, string value and
                    // source, and the source is printed as the integer code that Firebase returns.
                    val configString =
                        remoteConfig.entries
                            .sortedWith(compareBy { it.key }).joinToString(separator = "\n") { (key, value) ->
                                "$key,${value.asString()},${value.source.toString()}"
                            }
                    Log.debug("Key,Value,Source\n$configString")
                    // The toast appears only in the non-empty branch; an empty config only writes
                    // a debug log line.
                    Toast.makeText(context, "Remote config values written to Logcat", Toast.LENGTH_SHORT).show()
                }
            }

            welcomeDialogButton.setOnClickListener {
                val config = welcomeDialogViewModel.getConfig()
                // buildString gives the header first, then one status line: "Permanently hidden"
                // replaces the display count when that flag is set.
                val message = buildString {
                    append("""
                        shouldShowDialog() = ${welcomeDialogViewModel.shouldShowDialog()}
                        --------------------
                        Feature enabled = ${config.enabled}
                    """.trimIndent())
                    if (welcomeDialogViewModel.isPermanentlyHidden()) {
                        append("\nPermanently hidden")
                    } else {
                        append("\nDisplay count = ${welcomeDialogViewModel.displayCount()} of ${config.maxDisplayCount}")
                    }
                }

                AlertDialog
                    .Builder(requireContext())
                    .setTitle("Welcome Dialog Diagnostics")
                    .setMessage(message)
                    .setPositiveButton("Show") { _, _ ->
                        WelcomeDialogTesterDialogFragment()
                            .show(parentFragmentManager, "WelcomeDialogTester")
                    }.setNegativeButton("Cancel", null)
                    .setNeutralButton("Reset") { _, _ ->
                        welcomeDialogViewModel.reset()
                    }.show()
            }
        }
    }

    private fun showTestNotificationDialog() {
        // Fills the grouping type, group key and summary notification id views from the config of
        // the given channel group.
        fun populateChannelGroupTextViews(
            binding: DialogTestNotificationBinding,
            channelGroupId: String,
        ) {
            val channelGroupConfig = notificationChannelManager.getChannelGroupConfig(channelGroupId)
            binding.textGroupingType.text = channelGroupConfig.groupingType.name
            binding.textGroupKey.text = channelGroupConfig.groupKey
            binding.textNotificationSummary.text = channelGroupConfig.summaryNotificationId.toString()
        }

        val dialogBinding = DialogTestNotificationBinding.inflate(layoutInflater)
        // The postfix increment means the first dialog shows "Test Notification 1" and the next
        // one "2".
        dialogBinding.editTextTitle.setText("Test Notification ${notificationCount++}")

        // Each entry is "channelId|channelGroupId"; the group defaults to the channel id
        val channels = resources.getStringArray(R.array.valid_channel_ids).map { def ->
            val context = def.split('|', limit = 2)
            val channelId = context.getOrNull(0).orEmpty()
            val channelGroupId = context.getOrNull(1) ?: channelId

            channelId to channelGroupId
        }
        // Adapter positions line up with indexes into channels, which the item click handler below
        // relies on to find the group.
        val channelIds = channels.map { it.first }

        val adapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                channelIds,
            )

        dialogBinding.dropdownChannelId.setAdapter(adapter)
        // The first channel is preselected and its group shown; an empty array leaves the dropdown
        // blank and the group views unset.
        val firstChannelPairs = channels.firstOrNull()
        if (firstChannelPairs != null) {
            val (firstChannelId, firstChannelGroupId) = firstChannelPairs
            // Passing false sets the text without filtering, so the dropdown does not pop open on
            // first display.
            dialogBinding.dropdownChannelId.setText(firstChannelId, false)
            populateChannelGroupTextViews(dialogBinding, firstChannelGroupId)
        }

        // getOrNull guards against a position outside channels, in which case the group views keep
        // their previous values.
        dialogBinding.dropdownChannelId.setOnItemClickListener { _, _, position, _ ->
            channels.getOrNull(position)?.second?.let { channelGroupId ->
                populateChannelGroupTextViews(dialogBinding, channelGroupId)
            }
        }

        AlertDialog
            .Builder(requireContext())
            .setTitle("Send Test Notification")
            .setView(dialogBinding.root)
            .setPositiveButton("Send") { di, which ->
                val channelId = dialogBinding.dropdownChannelId.text.toString()
                val title = dialogBinding.editTextTitle.text.toString()
                val body = dialogBinding.editTextBody.text.toString()

                // Any blank field cancels sending with a toast; AlertDialog buttons dismiss after
                // their listener returns, so the entered text is lost.
                if (channelId.isBlank() || title.isBlank() || body.isBlank()) {
                    Toast.makeText(requireContext(), "All fields must be filled.", Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                @Suppress("UNCHECKED_CAST")
                TestNotificationClickListener(dialogBinding, channels as Cloneable, this, 1).onClick(di, which)
            }.setNegativeButton("Cancel", null)
            .show()
    }

    private fun sendLog(context: Context) {
        // Only this one file under filesDir is shared; if it is absent the user gets a toast
        // instead of a chooser.
        val fileLocation = File(context.filesDir, "log/filelog0.txt")
        if (fileLocation.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The subject joins the device model, a fixed label, the build type with its first
                // letter title-cased ("debug" becomes "Debug") and a fixed version string, with no
                // separator before the version.
                val subject = "Log:" +
                        device.getDeviceModel() + " with firstapp-cricketLive" + BuildConfig.BUILD_TYPE.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                } +
                        "95.1.2314"

                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, subject)
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider", fileLocation
                    )
                )
                // The read grant lets the app chosen in the chooser open the content URI, which it
                // could not read otherwise.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // context comes from requireContext at the call site, so this runs only while the
            // fragment is attached.
            context.startActivity(Intent.createChooser(shareIntent, "Send email..."))
        } else {
            Toast.makeText(context, "Log file not found.", Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        /**
         * Used as a prefix on debug log messages from this screen.
         */
        private const val TAG = "[SecretPage] "
    }
}
