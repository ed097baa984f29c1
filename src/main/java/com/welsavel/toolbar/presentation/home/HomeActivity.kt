/*
 * Hosts the home screen. It builds the view binding and a HomeViewModel from the shared config
 * provider, then connects LiveData from that model and from a ToolbarViewModel to the toolbar.
 * Styling updates recolor the toolbar and the undo icon, and the undo tint is recomputed whenever
 * undo enablement changes. Feature lists, read through toSingleLiveData, either close the activity
 * when HOME is disabled or switch the navigation graph's start destination when the launching
 * intent asks for customization.
 */
package com.welsavel.toolbar.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringDef
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.util.extension.applyBackgroundColor
import com.welsavel.toolbar.common.util.extension.applyBackgroundTintList
import com.welsavel.toolbar.common.util.extension.applyCompoundDrawableTint
import com.welsavel.toolbar.common.util.extension.applyTitleTextColor
import com.welsavel.toolbar.common.util.view.LiveDataUtil.toSingleLiveData
import com.welsavel.toolbar.databinding.ActivityHomeBinding
import com.welsavel.toolbar.presentation.base.BaseActivity
import com.dallaza.firstapp.posseCommon.Log

class HomeActivity : BaseActivity() {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewModel: HomeViewModel
    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private var bottomSheetFeatures: List<HomeViewModel.HomeFeature>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets the layout draw behind the system bars instead of being inset by the
        // window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(ToolbarAppHelper.configProvider, this)
        )[HomeViewModel::class]
        

        setContentView(binding.root)
        initToolbarMenuListener()
        initAppBarVisibility()
        initFeatures()
        // This runs after setContentView because its callback looks up the nav host fragment that
        // the inflated layout contains.
        setTargetScreen(intent)

        viewModel.observeAppStyling().observe(this) { onStylingChanged(it) }
        toolbarViewModel.undoVisible.observe(this) { refreshUndoIconVisibilityState(it) }
        // The emitted value is ignored. The icon is re-tinted from the current styling and from
        // toolbarViewModel.isUndoEnabled(), so both sources always agree.
        toolbarViewModel.undoEnabled.observe(this) { refreshToolbarIcons(viewModel.getAppStyling()) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent matters because setStartDestination reads intent.extras
        // rather than the parameter.
        setIntent(intent)
        setTargetScreen(intent)
    }

    private fun initToolbarMenuListener() {
        binding.toolbarMain.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_undo -> {
                    toolbarViewModel.undoClicked()
                    true
                }

                else -> false
            }
        }
    }

    private fun initAppBarVisibility() {
        viewModel.observeToolbarConfig().observe(this) {
            binding.toolbarMain.visibility = if (it.hideAppBar) View.GONE else View.VISIBLE
        }
    }

    /**
     * A null styling is passed through as nulls to the extension helpers; only the title color has
     * an explicit fallback resource.
     */
    private fun onStylingChanged(appStyling: AppStyling?) {
        val colorSet = appStyling?.colorSet
        val bgColor = colorSet?.backgroundColor

        binding.toolbarMain.applyBackgroundTintList(this, appStyling?.uiMode, bgColor)
        binding.toolbarMain.applyTitleTextColor(
            this,
            appStyling?.uiMode,
            colorSet?.textColor,
            getColor(R.color.action_bar_text_color)
        )
        binding.toolbarMain.applyBackgroundColor(this, appStyling?.uiMode, bgColor)
        refreshToolbarIcons(appStyling)
    }

    private fun refreshToolbarIcons(appStyling: AppStyling?) {
        val colorSet = appStyling?.colorSet
        val isUndoEnabled = toolbarViewModel.isUndoEnabled()
        val inactive = colorSet?.customizationAppearance?.inactiveButtonColor
        val active = colorSet?.activeColor
        // If the undo menu item has no view in the toolbar, the lookup yields null and nothing is
        // tinted.
        binding.toolbarMain.findViewById<ActionMenuItemView>(R.id.menu_undo)?.let { undoView ->
            val color = if (isUndoEnabled) active else inactive
            if (color != null) {
                undoView.applyCompoundDrawableTint(this, appStyling?.uiMode, color)
            } else {
                undoView.applyCompoundDrawableTint(
                    this,
                    if (isUndoEnabled) R.color.action_bar_icon_color else R.color.action_bar_icon_inactive
                )
            }
        }
        
    }

    private fun refreshUndoIconVisibilityState(undoVisible: Boolean) {
        // The safe call makes this a no-op when the menu has no undo item.
        binding.toolbarMain.menu.findItem(R.id.menu_undo)?.setVisible(undoVisible)
    }

    private fun initFeatures() {
        // The full list is kept in bottomSheetFeatures, but only the HOME entry triggers an action
        // here.
        viewModel.observeFeatures().toSingleLiveData(
            this
        ) { viewModelFeatures ->
            bottomSheetFeatures = viewModelFeatures
            viewModelFeatures.forEach { feature ->
                when (feature) {
                    HomeViewModel.HomeFeature.HOME -> {
                        if (feature.enabled.not()) {
                            finish()
                        }
                    }

                    else -> {
                        // No-op
                    }
                }
            }
        }
    }

    private fun setTargetScreen(intent: Intent?) {
        viewModel.observeFeatures().toSingleLiveData(this) { features ->
            if (TARGET_SCREEN_CUSTOMIZATION == intent?.getStringExtra(EXTRA_TARGET_SCREEN) && features.contains(HomeViewModel.HomeFeature.CUSTOMIZATION)) {
                Log.debug("setTargetScreen :: customizeFragment")
                // Skipping when customization is already showing avoids rebuilding the graph, and
                // so resetting the back stack, on a repeated intent.
                if (findNavController(R.id.nav_host_fragment).currentDestination?.id != R.id.customizationFragment) {
                    setStartDestination()
                }
            }
        }
    }

    private fun setStartDestination() {
        val finalNavHost =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        val graphInflater = finalNavHost.navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(R.id.customizationFragment)
        // Setting a freshly inflated graph replaces the current one, so customizationFragment
        // becomes the root, and the intent extras are passed to it as arguments.
        finalNavHost.navController.setGraph(navGraph, intent.extras)
    }

    companion object {
        const val TARGET_SCREEN_CUSTOMIZATION = "customization"

        @Retention(AnnotationRetention.SOURCE)
        @StringDef(TARGET_SCREEN_CUSTOMIZATION)
        annotation class TargetScreen

        /**
         * The key is prefixed with the class name so it does not collide with other extras.
         */
        val EXTRA_TARGET_SCREEN = "${HomeActivity::class.java.name}.EXTRA_TARGET_SCREEN"

        @JvmStatic
        fun start(context: Context, @TargetScreen targetScreen: String? = null, extras: Bundle? = null) {
            val intent = Intent(context, HomeActivity::class.java)
            // NEW_TASK lets start() be called from a non-Activity context, such as an application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (targetScreen != null) {
                intent.putExtra(EXTRA_TARGET_SCREEN, targetScreen)
            }
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }
    }
}
