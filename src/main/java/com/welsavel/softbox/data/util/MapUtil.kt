/*
 * Declares the class MapUtil, which has no members.
 */
package com.welsavel.softbox.data.util

class MapUtil
