/*
 * Declares the single accessor through which callers obtain the in-app review configuration.
 */
package com.dallaza.firstapp.native_content.review

interface InAppReviewConfigProvider {

  fun getConfig(): InAppReviewConfig
}
