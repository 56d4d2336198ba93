/*
 * Draws a five-step claim progress bar, a status caption and a share button from one inflated
 * layout. The init block inflates the layout and wraps each step's two images and two connector
 * views in a ClaimStatusModel tagged 1 to 5. It also wires the share button to whatever listener
 * is stored at click time. setClaimStatus repaints every step against the given status number and
 * picks the caption. setOnShareListener may be called before or after it, because the click
 * handler reads the listener field only when the button is clicked.
 */
package com.torbevan.fusepro.claim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.idflutter.databinding.LayoutClaimStatusBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.claim.bean.ClaimStatusBean

class ClaimStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutClaimStatusBinding
    /**
     * Keeps the five step groups in order; setClaimStatus compares each tag against the status, so
     * every tag must equal its step number.
     */
    private val viewHolder: ArrayList<ClaimStatusModel> = ArrayList<ClaimStatusModel>()

    /**
     * Stays null until setOnShareListener is called, so share clicks before then do nothing.
     */
    private var listener: OnShareClickListener? = null

    init {
        // The layout is inflated with attachToRoot false and then added with addView at the end of
        // init, which places its root inside this LinearLayout.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_claim_status, this, false
        )
        val model1 = ClaimStatusModel().apply {
            up = binding.status1
            below = binding.status1Below
            left = binding.status1Left
            right = binding.status1Right
            tag = 1
        }
        viewHolder.add(model1)
        val model2 = ClaimStatusModel().apply {
            up = binding.status2
            below = binding.status2Below
            left = binding.status2Left
            right = binding.status2Right
            tag = 2
        }
        viewHolder.add(model2)
        val model3 = ClaimStatusModel().apply {
            up = binding.status3
            below = binding.status3Below
            left = binding.status3Left
            right = binding.status3Right
            tag = 3
        }
        viewHolder.add(model3)
        val model4 = ClaimStatusModel().apply {
            up = binding.status4
            below = binding.status4Below
            left = binding.status4Left
            right = binding.status4Right
            tag = 4
        }
        viewHolder.add(model4)
        val model5 = ClaimStatusModel().apply {
            up = binding.status5
            below = binding.status5Below
            left = binding.status5Left
            right = binding.status5Right
            tag = 5
        }
        viewHolder.add(model5)
        binding.share.setOnClickListener { listener?.onShareClick() }
        addView(binding.root)
    }

    /**
     * A step counts as reached when its tag is at or below the status: its left connector turns
     * red and both images are selected. The right connector turns red only when the tag is
     * strictly below the status, so the line leaving the current step stays grey. For example,
     * status 3 gives red left bars on steps 1 to 3, red right bars on steps 1 and 2, and selected
     * images on steps 1 to 3. Status 0 leaves every step grey.
     */
    fun setClaimStatus(status: ClaimStatusBean) {
        for (item in viewHolder) {
            item.left?.setBackgroundColor(
                if (item.tag <= status.status) ContextCompat.getColor(context, R.color.background_red) else ContextCompat.getColor(
                    context, R.color.diver_line
                )
            )
            item.right?.setBackgroundColor(
                if (item.tag < status.status) ContextCompat.getColor(context, R.color.background_red) else ContextCompat.getColor(
                    context, R.color.diver_line
                )
            )
            item.up?.isSelected = item.tag <= status.status
            item.below?.isSelected = item.tag <= status.status
        }

        // Any status other than 1 to 4 shows the fifth caption, including POST_REPAIR, 0 and
        // values above 5.
        binding.tvStatus.text = when (status.status) {
            REGISTER -> {
                context.getString(R.string.claims_status1)
            }
            SURVEY -> {
                context.getString(R.string.claims_status2)
            }
            SPK -> {
                context.getString(R.string.claims_status3)
            }
            DURING_REPAIR -> {
                context.getString(R.string.claims_status4)
            }
            else -> {
                context.getString(R.string.claims_status5)
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnShareListener(listener: OnShareClickListener) {
        this.listener = listener
    }

    interface OnShareClickListener {
        fun onShareClick()
    }

    /**
     * Status values that match the step tags 1 to 5 in order.
     */
    companion object {
        const val REGISTER = 1
        const val SURVEY = 2
        const val SPK = 3
        const val DURING_REPAIR = 4
        const val POST_REPAIR = 5
    }
}
