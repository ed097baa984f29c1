/*
 * Lists the gender choices, each pairing a string code with a display string resource.
 */
package com.dallaza.firstapp.posseCommon

import androidx.annotation.StringRes

enum class Gender(val code: String, @StringRes val descriptionResId: Int) {
    MALE(code = "male", descriptionResId = R.string.male),
    FEMALE(code = "female", descriptionResId = R.string.female),
    NON_BINARY(code = "nonBinary", descriptionResId = R.string.non_binary),
    PREFER_NOT_TO_SAY(code = "preferNotToSay", descriptionResId = R.string.prefer_not_to_say);

    companion object {

        /**
         * Matching is exact and case-sensitive, so null or an unknown code such as "Male" returns
         * null.
         */
        fun genderByCode(code: String?): Gender? {
            code ?: return null

            return values().firstOrNull { it.code == code }
        }
    }
}
