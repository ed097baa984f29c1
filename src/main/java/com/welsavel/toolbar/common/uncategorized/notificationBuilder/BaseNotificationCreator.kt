/*
 * Empty abstract base that implements NotificationCreator; the discover notification creator base
 * extends it.
 */
package com.welsavel.toolbar.common.uncategorized.notificationBuilder

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
abstract class BaseNotificationCreator : NotificationCreator
