/*
 * Deletes everything inside the given data directory, one entry at a time, so a failure on one
 * entry is logged and the rest are still deleted; the directory itself is kept.
 */
package com.welsavel.toolbar.common.util

import com.dallaza.firstapp.posseCommon.Log

import java.io.File

import kotlin.jvm.JvmStatic

object FileUtil {
    /**
     * Utility method to delete application's directory.
     */
    @JvmStatic
    fun deleteApplicationData(
        dataDir: File,
        cacheDir: File,
        filesDir: File
    ) {
        deleteAllFiles(dataDir)
    }

    @JvmStatic
    private fun deleteAllFiles(dir: File?) {
        if (dir == null) {
            Log.debug("deleteAllFiles :: directory is null, skipping")

            return
        }

        val dirPath = dir.absolutePath
        Log.debug("deleteAllFiles :: dirPath = $dirPath")

        val files = dir.listFiles()
        // listFiles gives null, not an empty array, when the path cannot be listed, for example
        // when it is not a directory.
        if (files == null) {
            Log.debug("deleteAllFiles :: directory is empty")

            return
        }

        files.forEach { file ->
            Log.debug("deleteAllFiles :: ${file.absolutePath}")
            ConsistencyUtil.safelyPerformOperation(false) {
                ApacheFileUtils.forceDelete(file)
            }
        }
    }
}
