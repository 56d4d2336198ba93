/*
 * A process-wide mutable flag, false until some code sets it.
 */
package com.example.ktbaselibrary.httpsHelper

object BackupHost {
    var needBackup = false
}
