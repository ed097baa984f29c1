/*
 * Nullable content settings that read a schedule from the URL's query string and combine a master
 * switch with each surface's switch.
 */
package com.welsavel.softbox.common.model.config

import android.net.Uri

data class ContentConfig(
	private val enable: Boolean?,
	private val enableHub: Boolean?,
	private val enableTicker: Boolean?,
	private val enableWidget: Boolean?,
	val useTrustedWebActivity: Boolean?,
	val url: String?,
	val ttlMillis: Long?,
	val lbTypes: Map<String, String>?,
	val ignoredInterests: Map<String, List<String>>?,
	var brandLogoOverride: String?,
) {

	/**
	 * Gives null when url is null or lacks sched; for example, ...?sched=abc gives abc.
	 */
	fun extractSchedule(): String? =
		url?.let { Uri.parse(it) }?.getQueryParameter(SCHEDULE)

	/**
	 * Null counts as off: enable and enableTicker must both be exactly true.
	 */
	val isTickerEnabled get() = enable == true && enableTicker == true

	val isWidgetEnabled get() = enable == true && enableWidget == true

	companion object {
		private const val SCHEDULE = "sched"
	}
}
