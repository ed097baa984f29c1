/*
 * Shows a full-screen dialog explaining why the app needs the overlay permission, letting the user
 * accept, deny or close. onCreateView inflates the binding, onViewCreated wires the three buttons
 * to onClick and registers onShow, and onResume fills in the rationale text. onDestroyView clears
 * the binding. Creation marks the dialog as shown on an activity-scoped view model, and each
 * choice sends a named event through EventUtils before dismissing.
 */
package com.dallaza.firstapp.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels

import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentOverlayPermissionDialogBinding
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.setResourceLocale
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class OverlayPermissionDialogFrag :
    Hilt_OverlayPermissionDialogFrag(),
    View.OnClickListener,
    DialogInterface.OnShowListener {
    @Inject lateinit var eventUtils: EventUtils

    @Inject lateinit var device: CommonDevice

    /**
     * Scoped to the host activity, so the shown flag set in onCreate is shared with anything else
     * using that activity's view model.
     */
    private val overlayPermissionViewModel: OverlayPermissionViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, and the safe calls below skip their
     * work when no view exists.
     */
    private var _binding: FragmentOverlayPermissionDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView inflates the layout.
        setResourceLocale(requireContext(), device)
        setStyle(
            STYLE_NORMAL,
            R.style.OverlayScreenDialogFragStyle
        )
        // postValue delivers asynchronously on the main thread, so observers see true shortly
        // after, not during, onCreate.
        overlayPermissionViewModel.hasShownPermissionDialog.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, which runs before this, so the listeners attach to
        // the inflated views.
        _binding?.let {
            it.closeImage.setOnClickListener(this)
            it.bottomAcceptButton.setOnClickListener(this)
            it.bottomDenyTextView.setOnClickListener(this)
        }

        dialog?.setTitle(" ")
        dialog?.setOnShowListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume. The rationale string takes app_name_alt as its format argument.
        _binding?.run {
            permissionReason.setText(
                getString(
                    R.string.permission_rationale_1_more,
                    getString(R.string.app_name_alt)
                )
            )
        }
    }

    /**
     * Fires each time the dialog window is shown, so a re-show sends another overlay_view event.
     */
    override fun onShow(dialog: DialogInterface?) {
        eventUtils.sendEvent("overlay_view")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling, for example with back, also dismisses the fragment, not just its dialog.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentOverlayPermissionDialogBinding.inflate(inflater)
        return _binding?.root
    }

    companion object {
        fun newInstance(): OverlayPermissionDialogFrag {
            return OverlayPermissionDialogFrag()
        }
    }

    override fun onClick(view: View?) {
        // Each branch sends its event before dismiss, and clicks on any other view id do nothing.
        when (view?.id) {
            R.id.close_image -> {
                eventUtils.sendEvent("overlay_ignore")
                dismiss()
            }

            R.id.bottomAcceptButton -> {
                // request code for the overlay permission screen
                PermissionUtil.createPermissionIntent(
                    requireActivity(),
                    4423119,
                )
                // The event is sent after PermissionUtil is handed the activity and request code.
                // The permission result itself is not handled in this fragment.
                eventUtils.sendEvent("overlay_click")
                dismiss()
            }

            R.id.bottomDenyTextView -> {
                eventUtils.sendEvent("overlay_deny")
                dismiss()
            }
        }
    }
}
