/*
 * Resolves an image Uri to a file path and falls back to the path the caller supplies. A content
 * Uri is queried for the MediaStore DATA column of its first row. A file Uri uses its own path.
 * Any other scheme, or a null one, returns the supplied path unchanged.
 */
package com.dortevel.uavproject.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

object PhotoFileUtil {

    fun getPath(context: Context, uri: Uri, path: String): String {
        var path = path
        // Returns null for a null cursor, a missing column, no rows or a failed query, which makes
        // getPath keep the supplied path.
        fun getDataColumn(
            context: Context, uri: Uri, selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = MediaStore.Images.Media.DATA
            val projection = arrayOf(column)
            try {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (cursor == null) {
                    throw NullPointerException()
                }
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                if (cursor.moveToFirst()) {
                    return cursor.getString(columnIndex)
                }
            } catch (e: Exception) {
                // 查询失败时沿用传入的 path
            }

            return null
        }

        if ("content".equals(uri.scheme, ignoreCase = true)) {
            try {
                path = getDataColumn(context, uri, null, null) ?: path
            } catch (e: Exception) {
            }

        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file Uri with a null path throws out of getPath, because this branch has no catch.
            path = uri.path ?: throw NullPointerException()
        }
        return path
    }

}
