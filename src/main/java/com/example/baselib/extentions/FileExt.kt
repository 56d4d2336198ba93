/*
 * File extensions built on the yes/otherwise helpers. ensureDir turns a path into a directory,
 * first deleting a plain file of the same name, and deleteDir removes a file or a whole directory
 * tree depth first.
 */
package com.example.baselib.extentions

import android.util.Log

import com.example.ktbaselibrary.utils.default

import java.io.File

private const val TAG = "FileExt"


/**
 * 确保返回的是一个文件夹路径，如果该目录不存在，则以文件夹的形式创建
 *
 * @return 在文件存在且为文件夹的情况下，或 mkdirs 创建成功，返回true，否则返回false
 */
internal fun File.ensureDir(): Boolean {
    try {
        // An existing directory returns true without touching disk; otherwise the result is
        // whatever mkdirs reports.
        return (!isDirectory).yes {
            // 避免存在同名文件时，mkdirs失败，这里判断是文件则直接删除
            isFile.yes { delete() }
            mkdirs()
        }.otherwise { true }
    } catch (e: Exception) {
        Log.w(TAG, e.message.default())
        return false
    }
}


/**
 * 删除目录
 */
internal fun File.deleteDir(): Boolean {
    if (isDirectory) {
        // 只调用一次 list()，避免重复读取磁盘
        val dirFiles = list()
        // 非空时先递归删除子项
        (!dirFiles.isNullOrEmpty()).yes {
            for (name in dirFiles!!) {
                // Stops at the first child that cannot be removed, leaving the directory partly
                // emptied and returning false.
                if (!File(this, name).deleteDir()) {
                    return false
                }
            }
        }
        return delete()
    } else if (exists()) {
        return delete()
    }
    return true
}
