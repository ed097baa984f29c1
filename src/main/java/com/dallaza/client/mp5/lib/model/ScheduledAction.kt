package com.dallaza.client.mp5.lib.model

/**
 * An action run on a schedule.
 */
interface ScheduledAction
