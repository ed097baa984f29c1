/*
 * Declares a credentials provider that can also report whether it is ready for use.
 */
package com.dallaza.firstapp.auth

import com.amazonaws.auth.AWSCredentialsProvider

interface AuthProvider: AWSCredentialsProvider {
    fun ready(): Boolean
}
