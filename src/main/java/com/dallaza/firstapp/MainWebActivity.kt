/*
 * Routes each launch intent to one destination: a Trusted Web Activity through
 * FsdLauncherActivity, an in-app WebView fed through ContentFragmentViewModel with a banner ad, an
 * upgrade screen, or MainActivity. onCreate sets up the splash screen, locale and view binding,
 * checks that a WebView exists and then calls displayContent. onNewIntent swaps in the new intent
 * and runs the same routing again. The binding and the cached banner adView are shared between
 * both entry points, so onCreate must assign binding before any later intent is routed.
 */
package com.dallaza.firstapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.androidbrowserhelper.trusted.TwaProviderPicker
import com.dallaza.firstapp.advertising.AdManager
import com.dallaza.firstapp.advertising.BannerAdCallback
import com.dallaza.firstapp.databinding.ActivityMainBinding
import com.dallaza.firstapp.fsd.MINIMUM_CHROME_VERSION
import com.dallaza.firstapp.onboarding.Onboarding
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.TopicUtils
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.notLaunchedFromHistory
import com.dallaza.firstapp.viewmodels.ContentFragmentViewModel
import com.dallaza.firstapp.views.ChromeCustomTab
import com.dallaza.firstapp.views.WebViewDebugging
import com.dallaza.firstapp.views.configureWebViewDebugging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainWebActivity : Hilt_MainWebActivity() {

    /**
     * Intent extra keys read by displayContent and onCreate, plus the type value that selects the
     * upgrade route.
     */
    companion object {
        const val EXTRA_MID = "mid"
        const val EXTRA_TWA_URL = "twaUrl"
        const val EXTRA_URL = "url"
        const val EXTRA_KEY = "key"
        const val EXTRA_TYPE = "type"
        const val EXTRA_IS_FROM_WIDGET_ICON = "is_from_widget_icon"
        const val WEBVIEW_TYPE_UPGRADE = "upgrade"
    }

    @Inject lateinit var tos: Tos
    @Inject lateinit var location: CommonLocation
    @Inject lateinit var topicUtils: TopicUtils
    @Inject lateinit var onboarding: Onboarding
    @Inject lateinit var eventUtils: EventUtils
    @Inject lateinit var device: CommonDevice
    @Inject lateinit var emailUtils: EmailUtils
    @Inject lateinit var adManager: AdManager
    @Inject lateinit var discoverBarUtils: DiscoverBarUtils
    @Inject lateinit var launchSourceDataProvider: LaunchSourceDataProvider // launch source tracking

    /**
     * Stays null until a banner callback delivers a view; after that it is handed back to each
     * later showBannerAd call.
     */
    private var adView: AdManagerAdView? = null
    private lateinit var binding: ActivityMainBinding
    private val contentViewModel by viewModels<ContentFragmentViewModel>()

    /**
     * Taken from the launch intent in onCreate and only logged; onNewIntent does not refresh them.
     */
    private var action: String? = null
    private var data: Uri? = null



    /**
     * Checks the extras in a fixed priority order: twaUrl, then key, then url, then type equal to
     * upgrade. The first three also need notLaunchedFromHistory to be true. Extras are read
     * through getIntent() rather than the parameter, which works only because onNewIntent calls
     * setIntent before it gets here.
     */
    private fun displayContent(binding: ActivityMainBinding, intent: Intent) {
        Log.debug(
            "[MAIN displayContent intent=" + intent + " isnotLaunchedFromHistory=" +
             intent.notLaunchedFromHistory() + " "
        )

        if (intent.hasExtra (EXTRA_TWA_URL) && intent.notLaunchedFromHistory()) {
            // Hiding the ad container on this path means the WebView fallback below shows no
            // banner.
            binding.adContainer.visibility = View.GONE

            val uriString = getIntent().getStringExtra(EXTRA_TWA_URL)
            val chromeMajorVersion = device.chromeMajorVersion
            val action = TwaProviderPicker.pickProvider(packageManager)

            Log.debug("isTwaSupported? ChromeMajorVersion=" + chromeMajorVersion +" action=" + action)
            // Any one failed check sends the URL to the WebView: a Chrome major version below
            // MINIMUM_CHROME_VERSION, a picked provider whose launchMode is not 0, or no Custom
            // Tab support.
            if (device.chromeMajorVersion < MINIMUM_CHROME_VERSION || action.launchMode != 0 || !ChromeCustomTab.isSupported(this)) {
                contentViewModel.contentUrl.value = uriString
                Log.debug("Tried to render a TWA but isn't supported, so falling back to WebView: " + contentViewModel.contentUrl.value)

            } else {
                val fsdIntent = Intent(this, FsdLauncherActivity::class.java);
                fsdIntent.data = Uri.parse(uriString)
                fsdIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fsdIntent.putExtra(EXTRA_MID, getIntent().getStringExtra (EXTRA_MID))
                Log.debug("[MAIN] showFsdTwa url=" + uriString + " closeApp=true")

                // Finishing and removing the task first keeps this activity out of the back stack,
                // and FLAG_ACTIVITY_NEW_TASK lets FsdLauncherActivity start in its own task. The
                // mid extra is copied over and is null when the launch intent lacks it.
                finishAndRemoveTask() // don't put in back stack.
                startActivity(fsdIntent);
            }
        } else if (intent.hasExtra(EXTRA_KEY) && intent.notLaunchedFromHistory()) {
            // The callback puts each newly created banner view into the container and caches it in
            // adView. The container only becomes visible when the ad manager signals that it is
            // ready to show.
            adManager.showBannerAd(this, adView, object : BannerAdCallback() {
                override fun onNewBannerAdView(adView: AdManagerAdView) {
                    binding.adContainer.addView(adView)
                    this@MainWebActivity.adView = adView
                }

                override fun onPrepareToShowBannerAd() {
                    binding.adContainer.visibility = View.VISIBLE
                }
            })
            // Falls back to 0 when the key extra is present but does not hold an Int.
            contentViewModel.contentKey.value = getIntent().getIntExtra(EXTRA_KEY, 0)
            Log.debug("FSD url key=" + contentViewModel.contentKey.value)
        } else if (intent.hasExtra(EXTRA_URL) && intent.notLaunchedFromHistory()) {
            adManager.showBannerAd(this, adView, object : BannerAdCallback() {
                override fun onNewBannerAdView(adView: AdManagerAdView) {
                    binding.adContainer.addView(adView)
                    this@MainWebActivity.adView = adView
                }

                override fun onPrepareToShowBannerAd() {
                    binding.adContainer.visibility = View.VISIBLE
                }
            })
            contentViewModel.contentUrl.value = getIntent().getStringExtra(EXTRA_URL)
            Log.debug("FSD url =" + contentViewModel.contentUrl.value)
        } else if (intent.hasExtra(EXTRA_TYPE) && intent.getStringExtra(EXTRA_TYPE) == WEBVIEW_TYPE_UPGRADE) {
            val notificationUpdateIntent = upgradeIntent(applicationContext)
            applicationContext.startActivity(notificationUpdateIntent)
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidX requires installSplashScreen to run before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // device is injected in super.onCreate, so the content language is applied here rather
        // than in attachBaseContext
        setResourceLocale(this, device)

        // Assigned before the WebView check, so binding is already set for onNewIntent even when
        // onCreate returns early.
        binding = ActivityMainBinding.inflate(layoutInflater)

        Log.debug("[MAIN] onCreate: intent =" + intent)
        action = intent?.action
        data = intent?.data
        onboarding.initialize()

        // Whether the user came from the widget
        val isFromWidget =
            intent?.extras?.getBoolean (EXTRA_IS_FROM_WIDGET_ICON) ?: false
        Log.debug("[MAIN] isFromWidget: =" + isFromWidget)

        // Removes the splash view as soon as its exit starts, with no custom exit animation.
        splashScreen.setOnExitAnimationListener { SplashScreenRemover(it).invoke() }
        Log.debug("[MAIN] onCreate: action=" + action)
        Log.debug("[MAIN] onCreate: data=" + data)

        setContentView(binding.root)
        // Without a WebView the task is closed, and the early return skips both routing and launch
        // source tracking.
        if (configureWebViewDebugging() == WebViewDebugging.MISSING_WEBVIEW) {
            Toast.makeText(this, R.string.webview_error, Toast.LENGTH_SHORT).show()
            finishAndRemoveTask()
            return;
        }

        displayContent(binding, intent)
        // Lets the splash screen dismiss as soon as routing has run.
        splashScreen.setKeepOnScreenCondition { false }

        // launch source tracking
        launchSourceDataProvider.setLaunchSourceFromIntent(intent)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.debug("[MAIN] onNewIntent: " + intent)

        launchSourceDataProvider.setLaunchSourceFromIntent(intent) // launch source tracking
        setIntent(intent) // Replace the activity's intent with the new one.
        // The activity's intent has just been replaced, so displayContent's getIntent() calls read
        // this intent's extras and not the original launch extras.
        displayContent(binding, intent)
    }
}
