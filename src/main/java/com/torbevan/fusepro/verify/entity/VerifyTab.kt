/*
 * Describes one verification tab as a display name and a type code; the companion factories read
 * the name from string resources and pair it with KTP, NPWP or NAME_CARD, which VerifyPagerAdapter
 * matches to choose a fragment.
 */
package com.torbevan.fusepro.verify.entity

import android.content.Context
import com.torbevan.fusepro.R

/**
 * The default type 0 matches none of the three constants.
 */
class VerifyTab(
    var name: String = "",
    var type: Int = 0,
) {

    companion object {

        const val KTP = 0x1

        const val NPWP = 0x2

        const val NAME_CARD = 0x3

        fun ktp(context: Context): VerifyTab {
            return VerifyTab(
                name = context.getString(R.string.verification_tab_ktp),
                type = KTP
            )
        }

        fun npwp(context: Context): VerifyTab {
            return VerifyTab(
                name = context.getString(R.string.verification_tab_npwp),
                type = NPWP
            )
        }

        fun nameCard(context: Context): VerifyTab {
            return VerifyTab(
                name = context.getString(R.string.verification_tab_name_card),
                type = NAME_CARD
            )
        }
    }
}
