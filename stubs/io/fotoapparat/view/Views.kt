/*
 * Stand-in for Fotoapparat's views (io.fotoapparat.view), not served by any registry. Plain: no
 * camera preview is drawn; the camera view is a dark panel where it would be.
 */
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(0xFF303030.toInt())
    }
}

class FocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
