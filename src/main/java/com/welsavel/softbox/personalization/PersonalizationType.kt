package com.welsavel.softbox.personalization

/**
 * Ordering of the personalized content; stringValue is the remote-config value
 * "personalization_type" that selects it.
 */
enum class PersonalizationType(val stringValue: String) {
    DETERMINISTIC("deterministic"),
    RANDOM("random"),
    LIST("list");

    companion object {
        /** The fallback ordering: by interest weight, as the DAO returns the content. */
        val WEIGHT = DETERMINISTIC
    }
}
