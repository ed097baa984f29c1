/*
 * Picks an interest's title by the JVM default locale's language, read again on each call: Spanish
 * and Portuguese get esTitle, every other language gets enTitle.
 */
package com.dallaza.firstapp.native_content.screens.interests

import com.welsavel.softbox.data.db.content.ContentInterestEntity
import java.util.Locale

class InterestsLabelUtilsImpl: InterestsLabelUtils {

    override fun getLabelAssumingLanguage(interest: ContentInterestEntity): String {
        val deviceLanguage = Locale.getDefault().language
        // Comparing with Locale(...).language keeps the codes in Locale's own form, so a pt-BR
        // device reports pt and gets esTitle.
        return if (deviceLanguage == Locale("es").language || deviceLanguage == Locale("pt").language) {
            interest.esTitle
        } else {
            interest.enTitle
        }
    }


}
