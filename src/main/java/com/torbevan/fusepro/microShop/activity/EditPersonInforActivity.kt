/*
 * Lets the user edit a shop's personal details. The screen takes a ShopInfoBean from the launching
 * intent and hands it to the view model, which fills the bound fields. The user can pick a new
 * head image, and a save action in the title bar passes the data to the view model's upLoad. Two
 * text watchers keep the view model's slogan and description length counters in step with the text
 * as it is typed.
 */
package com.torbevan.fusepro.microShop.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.EditPersonInforActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.bean.ShopInfoBean
import com.torbevan.fusepro.microShop.mode.EditPersonInforMode
import java.io.File

class EditPersonInforActivity : BaseActivity<EditPersonInforActivityBinding, EditPersonInforMode>() {

    /**
     * Stays empty until an image comes back from the photo sheet, so a save without picking one
     * passes an empty path to upLoad.
     */
    var headImgPath = ""
    /**
     * Assigned only in initData from the "infor" intent extra, then handed to viewModel.initData.
     */
    lateinit var infor: ShopInfoBean

    override fun initViewModel()  = EditPersonInforMode(this@EditPersonInforActivity)

    override fun setThisPage() = BpPageInfor("")

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.edit_person_infor_activity
    }

    override fun initData() {
        super.initData()

        try {
            // The extra must be a ShopInfoBean stored as Serializable under "infor". A missing
            // extra or a different type throws inside the try, and the exception is only printed.
            infor = this@EditPersonInforActivity.intent.extras?.getSerializable("infor") as ShopInfoBean
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set before any field is read, so layout expressions and the checks below both use this
        // view model's observable fields.
        binding.viewMode = viewModel

        binding.mytitle.setRightText(
            getString(R.string.addins_save)
        ) {
            // The checks run in order, so only the first missing field is reported. Blank covers
            // null, empty and whitespace-only values.
            if (viewModel.userName.get().isNullOrBlank()) {
                showInputMsg(getString(R.string.user_name))
                return@setRightText
            }

            if (viewModel.telephone.get().isNullOrBlank()) {
                showInputMsg(getString(R.string.telephone))
                return@setRightText
            }

            // Reached only when both required fields are filled. headImgPath is whatever the last
            // photo pick left, or "" if there was none.
            viewModel.upLoad(headImgPath)
        }


        // Tapping the head image only opens the picker sheet. The path and the preview change
        // later, in the sheet's fileUrls callback.
        MyRxView.getInstance().setMyRxViews(binding.ivHeadImg,
            MyOnClickListener {
                val takePhotosFragment = TakePhotosFragment.getInstance()
                takePhotosFragment.obtainPictureAddress =
                    object : TakePhotosFragment.ObtainPictureAddress {
                        override fun fileUrls(uir: String) {
                            try {
                                // Kept in headImgPath so the next save uploads this picked image; the
                                // preview uses the same path with rounded corners.
                                headImgPath = File(uir).path

                                GlideHelper.getInstance().bindImgRounded(
                                    binding.ivHeadImg,
                                    headImgPath,
                                    21
                                )

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                takePhotosFragment.show(
                    supportFragmentManager,
                    "TakePhotosFragment"
                )
            })

        // Runs after the click handlers are set up and hands the intent's bean to the view model
        // to fill the form.
        viewModel.initData(infor)

        binding.fetSlogan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit. For example, typing "abc" sets the slogan counter to
                // "3".
                viewModel.sloganNum.set(s?.length.toString())
            }

        })

        binding.fetDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Works the same way as the slogan watcher, but for the description counter.
                viewModel.descriptionNum.set(s?.length.toString())
            }

        })

    }
}
