/*
 * Bridges the date picker to the KTP verify fragment: a confirmed date string is written straight
 * into its date-of-birth text view, while the flagged callback is ignored.
 */
package com.torbevan.fusepro.verify.fragment

import android.view.View

import com.example.baselibrary.widget.DateSelector
import com.example.idflutter.databinding.FragmentKtpVerifyBinding

class DobSelectListener(private val fragment: FragmentVerifyKtp) : DateSelector.OkClickListener {
    override fun okClick(view: View, time: String) {
        val binding: FragmentKtpVerifyBinding = fragment.binding
        binding.tvDob.text = time
    }

    override fun okClickWithFlag(view: View, time: String, flag: String) {}
}
