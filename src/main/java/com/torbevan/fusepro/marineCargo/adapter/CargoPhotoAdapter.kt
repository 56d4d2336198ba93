/*
 * Binds PhotoInfo items into picture tiles. Each tile shows itemName as its label and loads the
 * image from a local file path. Tapping the image opens the /common/ActivityPhotoview route,
 * passing the path under the viewTitle key. An item without a path gets a cleared image and no
 * click action.
 */
package com.torbevan.fusepro.marineCargo.adapter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.CargoFivePicItemBinding
import com.torbevan.fusepro.R

import java.io.File

class CargoPhotoAdapter(context: Context) : BaseBindAdapter<PhotoInfo, CargoFivePicItemBinding>(context, R.layout.cargo_five_pic_item) {
    override fun convert(binding: CargoFivePicItemBinding, item: PhotoInfo?, position: Int) {
        // Runs before the null check, so a null item still sets the label to null.
        binding.tvTitle.setText(item?.itemName)
        item?.apply {
            if (!TextUtils.isEmpty(picPath)) {
                val file = File(picPath)
                binding.sdvPic.setImageURI(Uri.fromFile(file))
                // The listener captures this item's picPath, so each tile opens its own file.
                binding.sdvPic.setOnClickListener { view ->
                    val bundle = Bundle().apply {
                        putString("viewTitle", picPath)
                    }
                    ARouter.getInstance()
                        .build("/common/ActivityPhotoview")
                        .with(bundle)
                        .navigation()
                }
            } else {
                // Both the image and the listener are reset so that a binding used for an earlier
                // item does not keep that item's picture or its tap target.
                binding.sdvPic.setImageURI(null as Uri?)
                binding.sdvPic.setOnClickListener(null)
            }
        }
    }
}
