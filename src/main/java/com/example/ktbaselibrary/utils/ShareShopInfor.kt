/*
 * Sharing helpers, all in the companion object, that build ACTION_SEND intents and launch them
 * through a chooser. File shares turn the file into a Uri with getFileUri and grant read and write
 * access to it. Link shares first resolve a full package name from a name fragment with
 * getFullPackageName and do nothing when no installed app matches. isContainPackName checks
 * whether a given package is installed.
 */
package com.example.ktbaselibrary.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

class ShareShopInfor {

    companion object {
        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"

        @Synchronized
        fun isContainPackName(mContext: Context, packName: String): Boolean {
            var isContain = false
            try {
                val pinfo = mContext.packageManager.getPackageInfo(packName, PackageManager.GET_ACTIVITIES)
                if (pinfo != null) {
                    isContain = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isContain
        }

        fun shareAudioRecord(mContext: Context, file: File) {
            // Missing or zero-length files are skipped silently, and no chooser is shown for them.
            if (file.exists() && file.length() > 0) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // NEW_TASK is also set on the chooser so a non-Activity context can start it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra(Intent.EXTRA_STREAM, getFileUri(mContext, file))
                intent.type = "image/*"
                // With a content Uri from FileProvider, these grants let the chosen app open the
                // file. Without them, the receiver would be denied access.
                intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

                // If no activity can handle the chooser, the exception is printed and swallowed,
                // so the caller sees no error.
                try {
                    mContext.startActivity(
                        Intent.createChooser(
                            intent,
                            "fuse pro"
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        fun shareAudioRecord(mContext: Context, file: File, packageName: String) {
            if (file.exists() && file.length() > 0) {

                val contentUri = getFileUri(mContext, file)
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_STREAM, getFileUri(mContext, file))
                // setPackage limits the chooser to activities of packageName. If that app is not
                // installed, startActivity throws and the catch below handles it.
                sendIntent.setPackage(packageName)
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sendIntent.addCategory(Intent.CATEGORY_DEFAULT)
                sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                sendIntent.setDataAndType(contentUri, "image/*")
                sendIntent.type = "image/*"
                try {
                    mContext.startActivity(
                        Intent.createChooser(
                            sendIntent,
                            "fuse pro"
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * FileProvider.getUriForFile needs this authority declared as a provider in the manifest,
         * with the file under one of its configured paths. Otherwise it throws
         * IllegalArgumentException.
         */
        fun getFileUri(context: Context, file: File): Uri {

            val uri: Uri

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(
                    context,
                    "com.torbevan.fusepro.fileprovider",
                    file
                )

            } else {
                uri = Uri.fromFile(file)
            }
            return uri
        }





        fun shareAudioRecord(mContext: Context, urls: String, packageName: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setPackage(packageName)
            intent.putExtra(Intent.EXTRA_TEXT, urls)
            intent.type = "text/plain"
            // Plain assignment replaces any flags already set, leaving only NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                mContext.startActivity(
                    Intent.createChooser(
                        intent,
                        "fuse pro"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun shareLinkToFacebook(mContext: Context, urls: String) {
            shareLinkToByType(mContext, "facebook", urls, null)
        }

        /**
         * partPackageName is matched as a substring, so the fragment "abc" would select an app
         * whose package or activity name contains "abc".
         */
        fun shareLink(mContext: Context, partPackageName: String, url: String) {
            shareLinkToByType(mContext, partPackageName, url, null)
        }

        private fun shareLinkToByType(
            mContext: Context,
            partPackageName: String,
            url: String,
            imageFilePath: String?
        ) {

            // If no installed app matches the fragment, the method returns without starting
            // anything.
            if (getFullPackageName(mContext, partPackageName) == null) return

            val intent = Intent(Intent.ACTION_SEND)
            intent.setPackage(getFullPackageName(mContext, partPackageName))
            // Both callers pass a null path, so in practice the text branch runs and url is sent
            // as EXTRA_TEXT.
            if (isFileExist(imageFilePath)) {
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(imageFilePath!!)))
            } else {
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, url)
            }


            // This call is not wrapped in try, unlike the other share methods, so startActivity
            // exceptions reach the caller.
            mContext.startActivity(
                Intent.createChooser(
                    intent,
                    "fuse pro"
                )
            )
        }


        private fun sharePhotoToFacebook(mContext: Context) {

        }


        /**
         * Lists every activity that accepts a text/plain ACTION_SEND. It returns the package of
         * the first one whose lowercased package name or activity class name contains the
         * fragment. The result is null when the list is empty or nothing matches.
         */
        private fun getFullPackageName(mContext: Context, packageName: String): String? {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val resolveInfos = mContext.packageManager.queryIntentActivities(intent, 0)
            if (!resolveInfos.isEmpty()) {
                for (resolveInfo in resolveInfos) {
                    if (resolveInfo.activityInfo.packageName.toLowerCase()
                            .contains(packageName) || resolveInfo.activityInfo.name.toLowerCase()
                            .contains(packageName)
                    ) {
                        return resolveInfo.activityInfo.packageName
                    }
                }
            }

            return null
        }


        /**
         * A null path counts as missing. Otherwise the result is File.exists for that path.
         */
        private fun isFileExist(filePath: String?): Boolean {
            return if (filePath != null) {
                File(filePath).exists()
            } else false
        }
    }


}
