package com.dallaza.firstapp.fragment.settings

/**
 * Has no members, so instances hold no state and do nothing.
 */
class IgniteFsdTestUtils
