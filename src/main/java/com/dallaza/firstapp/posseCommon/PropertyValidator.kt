/*
 * Checks event property keys and values against length limits and reports every outcome through a
 * callback rather than a return value. validateStringProperty first runs the key through
 * validateKey, then picks one path for the value: chunk, pass, truncate silently, truncate with a
 * warning, or reject. Keys registered through addAlwaysChunked and addAlwaysTruncate select the
 * special paths, so register them before validating. A chunked value can fire the callback several
 * times, and an empty chunked value fires it none.
 */
package com.dallaza.firstapp.posseCommon

open class PropertyValidator(
    var logId: String = "PropertyValidator",
    var maxKeyLength: Int = Int.MAX_VALUE,
    var maxValueLength: Int = Int.MAX_VALUE,
    var warnOnTruncate: Boolean = true
) {

    /**
     * Keys whose values are always split into numbered pieces, whatever their length. Matching is
     * by exact key, and adding a key twice changes nothing.
     */
    private val alwaysChunk = mutableListOf<String>()
    private val alwaysTruncate = mutableListOf<String>()

    fun addAlwaysChunked(vararg keys: String) {
        keys.forEach { alwaysChunk.add(it) }
    }

    fun addAlwaysTruncate(vararg keys: String) {
        keys.forEach { alwaysTruncate.add(it) }
    }

    fun validateKey(
        key: String,
        callback: (key: String, status: PropertyStatus) -> Unit
    ) {
        // The limit is inclusive, so a key exactly maxKeyLength long passes.
        if (key.length <= maxKeyLength) {
            callback(key, PropertyStatus.SUCCESS)
        } else {
            Log.error("$logId (key too long): key '$key',  maxKeyLength $maxKeyLength")
            callback(key, PropertyStatus.ERROR_KEY_TOO_LONG)
        }
    }

    fun validateStringProperty(
        key: String,
        value: String,
        callback: (key: String, value: String, status: PropertyStatus) -> Unit
    ) {
        validateKey(key) { validatedKey, status ->
            if (status.isSuccess()) {
                // This check comes before the length check, so even a short value is renamed. For
                // example, key "tag" with value "ab" yields one callback ("tag1", "ab",
                // SUCCESS_CHUNKED).
                if (alwaysChunk.contains(validatedKey)) {
                    // Chunk the value across multiple event properties.  Add a digit index to the key name.
                    Log.debug("$logId (chunking value...): key '$validatedKey', value '$value'")
                    // With maxValueLength 3, "abcdefg" splits into "abc", "def", "g" under keys
                    // name1 to name3. chunked throws for a size of zero or less.
                    value.chunked(maxValueLength)
                        .forEachIndexed { index, chunk ->
                            validateKey("$validatedKey${index + 1}") { chunkedKey, chunkStatus ->
                                if (chunkStatus.isSuccess()) {
                                    // The numeric suffix can push a key over maxKeyLength even
                                    // when the base key passed.
                                    callback(chunkedKey, chunk, PropertyStatus.SUCCESS_CHUNKED)
                                } else {
                                    // On a suffixed-key failure, the callback receives the whole
                                    // original value rather than the chunk.
                                    callback(chunkedKey, value, chunkStatus)
                                }
                            }
                        }
                } else if (value.length <= maxValueLength) {
                    // value fits within max length
                    callback(validatedKey, value, PropertyStatus.SUCCESS)
                } else if (alwaysTruncate.contains(validatedKey)) {
                    // Truncate
                    callback(
                        validatedKey,
                        value.take(maxValueLength),
                        PropertyStatus.SUCCESS_TRUNCATED
                    )
                } else if (warnOnTruncate) {
                    // Truncate, with warning
                    Log.warn("$logId (value unexpectedly truncated): key '$validatedKey', value '$value'")
                    // This is the same truncation as the alwaysTruncate path, but it logs and
                    // reports a warning status.
                    callback(
                        validatedKey,
                        value.take(maxValueLength),
                        PropertyStatus.WARNING_TRUNCATED
                    )
                } else {
                    // Too long
                    Log.error("$logId (value too long): key '$validatedKey', value '$value'")
                    // A value is rejected only when it is not chunked, does not fit, and neither
                    // truncation path applies. It is passed back unchanged.
                    callback(validatedKey, value, PropertyStatus.ERROR_VALUE_TOO_LONG)
                }
            } else {
                // A key failure stops here, so the value's length is never checked and the key's
                // error status is reported.
                callback(validatedKey, value, status)
            }
        }
    }
}
