/*
 * Bottom sheet that offers two ways to get an image file path: a camera capture in
 * ActivityTakeKTP, or a picker in a nested TakePhotosFragment. Both paths end the same way,
 * passing the path to callback and then dismissing the sheet. The type passed to getInstance is
 * read back in initView and forwarded to the camera activity. callback should be set before the
 * user picks an option, since a null callback silently drops the path.
 */
package com.torbevan.fusepro.verify.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.idflutter.databinding.OpenSelectFragmentBinding
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.verify.ActivityTakeKTP

class SelectOpenFragment: BaseBottomSheetDialogFragment<OpenSelectFragmentBinding>() {
    companion object {
        /**
         * Storing type in the arguments Bundle lets it survive fragment recreation; initView reads
         * it back under the same "TYPE" key.
         */
        fun getInstance(type: Int): SelectOpenFragment {
            return SelectOpenFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE", type)
                }
            }
        }
    }

    var type = 0
    var callback:OnSelectCallback ?= null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            type = getInt("TYPE")
        }
        binding.tvCamera.setOnClickListener {
            val intent = Intent(context, ActivityTakeKTP::class.java)
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            intent.putExtras(bundle)
            // The request code 64 must match the check in onActivityResult, because this fragment
            // receives the camera result there.
            startActivityForResult(intent, 64)
        }
        binding.tvGally.setOnClickListener {
            val takePhotosFragment = TakePhotosFragment.getInstance(3)
            takePhotosFragment.obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
                override fun fileUrls(uir: String) {
                    callback?.onFileSelected(uir)
                    dismiss()
                }
            })
            // Using childFragmentManager nests the picker under this sheet, so its result reaches
            // this sheet's listener before dismiss runs.
            takePhotosFragment.show(childFragmentManager, "ktp")
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initContentView(): Int {
        return R.layout.open_select_fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture is ignored and leaves the sheet open for another choice.
        if (requestCode == 64 && resultCode == Activity.RESULT_OK) {
            val filePath = data?.getStringExtra("IntentKeyFilePath").default()
            callback?.onFileSelected(filePath)
            dismiss()
        }
    }
}
