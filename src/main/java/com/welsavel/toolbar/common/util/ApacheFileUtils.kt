/*
 * Deletes files and directory trees recursively. forceDelete hands directories to deleteDirectory,
 * which empties them through cleanDirectory, and cleanDirectory calls forceDelete on each child.
 * This removes a tree depth-first, deleting children before their parent.
 */
package com.welsavel.toolbar.common.util

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object ApacheFileUtils {
    // region cleanDirectory
    @Throws(IOException::class)
    fun cleanDirectory(directory: File) {
        require(directory.exists()) { "$directory does not exist" }
        require(directory.isDirectory) { "$directory is not a directory" }
        val files = directory.listFiles()
            ?: // null if security restricted
            throw IOException("Failed to list contents of $directory")
        // Keeps only the latest failure so every child is still attempted; earlier exceptions are
        // dropped when a later one occurs.
        var exception: IOException? = null
        for (file in files) {
            try {
                forceDelete(file)
            } catch (ioe: IOException) {
                exception = ioe
            }
        }
        if (null != exception) {
            throw exception
        }
    }
    // endregion

    // region deleteDirectory
    @Throws(IOException::class)
    fun deleteDirectory(directory: File) {
        // A missing directory counts as already deleted, unlike forceDelete on a missing plain
        // file.
        if (!directory.exists()) {
            return
        }
        cleanDirectory(directory)
        if (!directory.delete()) {
            val message = "Unable to delete directory $directory."
            throw IOException(message)
        }
    }
    // endregion

    // region forceDelete
    @Throws(IOException::class)
    fun forceDelete(file: File) {
        if (file.isDirectory) {
            deleteDirectory(file)
        } else {
            // Existence is checked before deleting so that a failed delete can be reported as
            // FileNotFoundException for a missing file, or as IOException for a file that is still
            // there.
            val filePresent = file.exists()
            if (!file.delete()) {
                if (!filePresent) {
                    throw FileNotFoundException("File does not exist: $file")
                }
                val message = "Unable to delete file: $file"
                throw IOException(message)
            }
        }
    } //endregion
}
