/*
 * Fills three bound fields with the receiver name, the mobile number and a hard-copy answer taken
 * from basicInformation.isTrack. A missing name or number becomes "-". A null mailingInformation
 * leaves both fields at their initial empty string.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import androidx.databinding.ObservableField

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean

class PolicyMailingDetailsMode : BaseViewModel() {
    var receiverNames: ObservableField<String> = ObservableField("")

    var number: ObservableField<String> = ObservableField("")

    var hardCopy: ObservableField<String> = ObservableField("")


    fun setDataBean(detailsBean: NewsOtherPolicyDetailsBean) {

        detailsBean.mailingInformation?.apply {
            receiverNames.set(
                default_(receiverName, "-")
            )

            number.set(default_(receiverMobileNumber, "-"))
        }
        detailsBean.basicInformation?.apply {
            // isTrack is turned into text and parsed as an Int. A value of 1 or 0 picks one of two
            // string resources, any other number leaves hardCopy unchanged, and text that is not
            // numeric throws.
            if (default_(isTrack, "0").toString().toInt() == 1) {
                hardCopy.set(context.getString(R.string.bonus_cancel_ok))
            } else if (default_(isTrack, "0").toString().toInt() == 0) {
                hardCopy.set(context.getString(R.string.pd_reviewby_ins_no))
            }
        }
    }
}
