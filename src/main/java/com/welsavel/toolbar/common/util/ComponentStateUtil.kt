/*
 * Applies one enabled flag to three receivers of this package, identified by class name, through
 * PackageManagerUtil.
 */
package com.welsavel.toolbar.common.util

import com.welsavel.toolbar.IgniteReceiver
import com.welsavel.toolbar.background.bootCompleted.BootCompletedReceiver
import com.welsavel.toolbar.background.packageReplaced.PackageReplacedReceiver

class ComponentStateUtil constructor(
    private val packageName: String,
    private val packageManagerUtil: PackageManagerUtil
) {

    /**
     * The three calls run in order and do not depend on each other, so if one throws, the later
     * receivers keep their old state; the expression's value is whatever the last call returns.
     */
    fun setAutoStartComponentEnabledSetting(enabled: Boolean) =
        packageManagerUtil.run {
            setComponentEnabledSetting(
                packageName,
                IgniteReceiver::class.java.name,
                enabled
            )
            setComponentEnabledSetting(
                packageName,
                BootCompletedReceiver::class.java.name,
                enabled
            )
            setComponentEnabledSetting(
                packageName,
                PackageReplacedReceiver::class.java.name,
                enabled
            )
        }
}
