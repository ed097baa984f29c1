/*
 * Enum of age ranges keyed by text codes such as "55-64"; the lookup compares codes exactly and
 * returns null for a null or unmatched code.
 */
package com.dallaza.firstapp.posseCommon

enum class AgeGroup(val code: String) {
    AGE_13_TO_17("13-17"),
    AGE_18_TO_34("18-34"),
    AGE_35_TO_54("35-54"),
    AGE_55_TO_64("55-64"),
    AGE_65_PLUS("65+");

    companion object {
        fun ageGroupByCode(code: String?): AgeGroup? {
            if (code == null) return null
            for (value in values()) {
                if (value.code == code) {
                    return value;
                }
            }
            return null
        }
    }
}
