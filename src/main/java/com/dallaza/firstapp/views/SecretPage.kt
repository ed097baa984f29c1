/*
 * Declares the entry point that counts taps toward opening a hidden page.
 */
package com.dallaza.firstapp.views

import androidx.fragment.app.FragmentManager

interface SecretPage {
    fun callSecretPage(
        fromType: String,
        fromUrl: String,
        fragmentManager: FragmentManager,
        requiredClick: Int
    )
}
