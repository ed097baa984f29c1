package com.dallaza.firstapp

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Opens this app's Play Store page, the target of an upgrade notification, in a new task.
 */
fun upgradeIntent(context: Context): Intent =
    Intent(Intent.ACTION_VIEW, "market://details?id=${context.packageName}".toUri())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
