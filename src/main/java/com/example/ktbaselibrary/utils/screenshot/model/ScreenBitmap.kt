package com.example.ktbaselibrary.utils.screenshot.model

import android.graphics.Bitmap

/**
 * A finished capture: the picture and the file it was saved to.
 */
class ScreenBitmap(val bitmap: Bitmap, val filePath: String)
