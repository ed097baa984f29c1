package com.welsavel.softbox.common.provider

/** Shared Preferences interface for the softbox plugin */
interface SoftboxPreferences
