/*
 * Handles the orientation of a photo file. readPictureDegree turns the EXIF orientation tag into
 * 0, 90, 180 or 270 degrees, and setPictureDegreeZero writes that tag back to normal.
 * rotaingImageView starts a new thread that decodes a subsampled copy through getCompressPhoto and
 * rotates it by the given angle. It keeps the result in the shared returnBm and passes it to
 * finishPhotograph, which saves it and reports the saved path to the optional callback, still on
 * that worker thread.
 */
package com.example.baselibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log
import java.io.IOException

class PicturesRotatingUtil {

    companion object {
        /**
         * Latest successfully rotated bitmap, assigned from the worker thread; reading it before
         * any rotation has succeeded throws UninitializedPropertyAccessException.
         */
        lateinit var returnBm: Bitmap

        /**
         * 读取图片属性：旋转的角度
         *
         * @param path
         * 图片绝对路径
         * @return degree旋转的角度
         */
        fun readPictureDegree(path: String): Int {
            // Stays 0 for normal, missing, flipped or transposed orientations, and when the file
            // cannot be read.
            var degree = 0
            try {
                val exifInterface = ExifInterface(path)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                Log.i("tag", "读取角度-" + orientation)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return degree
        }

        fun rotaingImageView(
            angle: Int,
            picturePath: String, mContext: Context, viewsUrl: PicturesRotatingUrlUrl?
        ) {

            Thread {
                var rotatedBm: Bitmap? = null
                try {
                    val bitmap: Bitmap
                    bitmap = getCompressPhoto(picturePath)
                    val matrix = Matrix()
                    matrix.postRotate(angle.toFloat())
                    rotatedBm = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height,
                        matrix, true
                    )
                    if (rotatedBm == null) {
                        rotatedBm = bitmap
                    }
                    // With angle 0, createBitmap can hand back the source bitmap itself, so the
                    // source is recycled only when a new bitmap was made.
                    if (bitmap != rotatedBm) {
                        bitmap.recycle()
                    }
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    rotatedBm = null
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    rotatedBm = null
                }
                // On any failure nothing is saved and the callback is never called.
                rotatedBm?.let {
                    returnBm = it
                    finishPhotograph(
                        it,
                        viewsUrl
                    )
                }
            }.start()


        }

        fun finishPhotograph(
            bitmap: Bitmap,
            viewsUrl: PicturesRotatingUrlUrl?
        ) {
            // The same millisecond string names the saved file and builds the reported path, so
            // the two agree.
            val time = System.currentTimeMillis().toString()
            FileUtils.saveBitmap(bitmap, time)
            viewsUrl?.let {
                val basePicPath = FileUtils.getBasePicPath(time)
                it.fileUrl(basePicPath)
            }

        }

        /**
         * 获取压缩后的图片
         */
        fun getCompressPhoto(path: String): Bitmap {
            var bitmap: Bitmap? = null
            val options = BitmapFactory.Options()
            //如果为true，解码器将返回null(无位图)，但是返回图像的out字段。//高宽
            options.inJustDecodeBounds = false
            //缩放的比例
            options.inSampleSize = 5
            // Decodes at reduced resolution to cut memory; decodeFile returns null for a missing
            // or undecodable file, which the !! below turns into a NullPointerException.
            bitmap = BitmapFactory.decodeFile(path, options)
            return bitmap!!
        }

        /**
         * 重置图片的EXIF旋转信息
         */
        fun setPictureDegreeZero(path: String) {
            try {
                // Rewrites the file's EXIF so a later readPictureDegree returns 0; an IOException
                // is only printed.
                val exifInterface = ExifInterface(path)
                //修正图片的旋转角度，设置其不旋转。
                exifInterface.setAttribute(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL.toString()
                )
                exifInterface.saveAttributes()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Receives the path of the saved rotated picture.
     */
    interface PicturesRotatingUrlUrl {
        fun fileUrl(url: String)
    }

}
