/*
 * Top-level helpers exposed to Java under the class name NeptuneUtilsKt: one reads a
 * Java-serialized object from bytes, the other copies a string map into a Gson JsonObject.
 */
@file:JvmName("NeptuneUtilsKt")

package com.dallaza.firstapp

import com.google.gson.JsonObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream

@Throws(IOException::class, ClassNotFoundException::class)
fun ByteArray.fromByteArray(): Any? = ByteArrayInputStream(this).use { byteArrayInputStream ->
    ObjectInputStream(byteArrayInputStream).use { it.readObject() }
}

fun Map<String, String?>.mapToJson(): JsonObject {
    val jsonObject = JsonObject()
    forEach { (key, value) -> jsonObject.addProperty(key, value) }
    return jsonObject
}
