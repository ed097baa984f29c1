/*
 * Shows one dialog with the message from the intent's extra and finishes the activity once the
 * dialog is dismissed in any way. getStartActivityIntent is the way to build that intent, under
 * the extra key the dialog reads.
 */
package com.welsavel.toolbar.presentation.error

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Shows an error message from a toolbar action (e.g. no network) and closes with it.
 */
class ErrorMessageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setMessage(intent.getStringExtra(EXTRA_ERROR_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { finish() }
            .show()
    }

    companion object {
        private const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
         * start this screen.
         */
        fun getStartActivityIntent(context: Context, message: String): Intent =
            Intent(context, ErrorMessageActivity::class.java)
                .putExtra(EXTRA_ERROR_MESSAGE, message)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
