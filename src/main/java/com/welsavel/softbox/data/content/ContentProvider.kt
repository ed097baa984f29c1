/*
 * Declares an empty interface; implementing it requires no members.
 */
package com.welsavel.softbox.data.content

interface ContentProvider
