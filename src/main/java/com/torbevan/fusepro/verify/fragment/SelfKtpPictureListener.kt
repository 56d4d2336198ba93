/*
 * Receives the path of a captured photo and stores it on the verify fragment as selfKtpPath. It
 * then shows the completed marker and loads the file, center-cropped, into the preview image.
 */
package com.torbevan.fusepro.verify.fragment

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.idflutter.databinding.FragmentKtpVerifyBinding
import com.example.ktbaselibrary.widget.TakePhotosFragment

import java.io.File

class SelfKtpPictureListener(private val fragment: FragmentVerifyKtp) :
    TakePhotosFragment.ObtainPictureAddress {
    override fun fileUrls(uir: String) {
        fragment.selfKtpPath = uir
        val binding: FragmentKtpVerifyBinding = fragment.binding
        binding.imgSelfKtpComplete.visibility = View.VISIBLE
        val file = File(fragment.selfKtpPath)
        // Requires the fragment to still be attached, since context is force-unwrapped after the
        // path has already been stored.
        Glide.with(fragment.context!!).load(file).apply(RequestOptions.centerCropTransform())
            .into(binding.ImgSelfKtp)
    }
}
