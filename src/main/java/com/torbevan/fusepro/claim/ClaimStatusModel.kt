/*
 * Groups the four views of one progress step with that step's number, for ClaimStatusView.
 */
package com.torbevan.fusepro.claim

import android.view.View
import android.widget.ImageView

class ClaimStatusModel {
    var up: ImageView? = null
    var below: ImageView? = null
    var left: View? = null
    var right: View? = null
    var tag: Int = 0
}
