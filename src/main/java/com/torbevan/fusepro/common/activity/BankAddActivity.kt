/*
 * Collects bank account details plus a photo, either to add an account (fetchType ADD) or to
 * change one (CHANGE). initParam reads fetchType, passWord and cardId from the launch extras, and
 * initData uses them to pick the title, set viewModel.isAdd and copy cardId into viewModel.param.
 * The text-field listener's flag and the current image URL together drive viewModel.enable through
 * setSubmitEnable. Taps reach onClick through MyRxView; from there the code uploads the file,
 * previews or picks a photo, or opens the bank picker. showSuccessDialog posts "BankDataRefresh"
 * and closes the screen.
 */
package com.torbevan.fusepro.common.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.MultipleEmptyUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.photo.PictureBrowsing
import com.example.buriedPoint.BpPageInfor
import com.example.dynamicForm.bean.ItemBean
import com.example.dynamicForm.widget.CargoBottomListDialog
import com.example.idflutter.databinding.ActivityAddbankBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.AddBankViewModel
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.File

class BankAddActivity :  BaseActivity<ActivityAddbankBinding, AddBankViewModel>() , View.OnClickListener{

    companion object {
        const val ADD = 1
        const val CHANGE = 2
    }

    /**
     * Last flag from the text-field listener, cached so photo changes can recompute the submit
     * state without re-reading the fields.
     */
    var isHasContent = false

    /**
     * Assigned only when the intent has extras; getString with a default then yields "" if the key
     * is missing, so it is set whenever the bundle exists.
     */
    lateinit var passWord:String
    /**
     * May stay unassigned when the activity starts without extras, which is why initData checks
     * isInitialized before reading it.
     */
    lateinit var cardId:String
    /**
     * Until this is assigned, tapping the bank row asks the view model for the list instead of
     * opening the picker.
     */
    lateinit var listMap:LinkedHashMap<String, String>
    /**
     * Stays ADD when the intent has no extras.
     */
    var fetchType = ADD

    override fun initViewModel(): AddBankViewModel {
        return AddBankViewModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_addbank
    }

    override fun initParam() {
        this.intent?.extras?.let {
            // A missing key falls back to ADD.
            fetchType = intent.extras?.getInt("fetchType",ADD)!!
        }
        this.intent?.extras?.let {
            intent.extras?.getString("passWord", "")?.let { passWord = it }
        }
        this.intent?.extras?.let {
            intent.extras?.getString("cardId", "")?.let { cardId = it }
        }
    }

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.isAdd.set(fetchType == ADD)
        if (fetchType==ADD){
            binding.myTitle.setTitleText(getString(R.string.withdraw_banktrans_akunbank))
        }else{
            binding.myTitle.setTitleText(getString(R.string.withdraw_change_bank_account))
        }
        // Guards against the no-extras case, where reading the lateinit would throw.
        if (::cardId.isInitialized) {
            viewModel.param.cardId = cardId
        }
        // Each registered view forwards its clicks to onClick.
        MyRxView.getInstance().setRxViews(binding.btnSubmit,this)
        MyRxView.getInstance().setRxViews(binding.ivPhoto,this)
        MyRxView.getInstance().setRxViews(binding.ivPhotoDel,this)
        MyRxView.getInstance().setRxViews(binding.llChooseBank,this)

        // tvBankName is among the watched views, so filling it through the bank picker also
        // reaches this listener.
        MultipleEmptyUtil().addTextViews(binding.tvBankName,binding.edAccountName,binding.edAccountNum,
            binding.edBranchName).setChangeListener { isHasContent ->
            this@BankAddActivity.isHasContent = isHasContent
            setSubmitEnable(isHasContent, viewModel.imgUrl.get().default())
        }
    }

    /**
     * Example: all fields filled but imgUrl "" gives false; fields filled and a chosen image gives
     * true.
     */
    private fun setSubmitEnable(isHasContent: Boolean, image: String) {
        if (isHasContent && !TextUtils.isEmpty(image)) viewModel.enable.set(true) else viewModel.enable.set(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmit -> {
                // Sends the compressed file stored in showTakePhotoFragment.
                viewModel.upLoadPic(viewModel.imgFile)
            }
            R.id.ivPhotoDel ->{
                // URL and file are cleared together and the placeholder restored; the recompute
                // then turns submit off because the URL is empty.
                viewModel.imgUrl.set("")
                viewModel.imgFile = File("")
                GlideHelper.getInstance().bindImage(binding.ivPhoto,"",R.mipmap.pic_tianjiazhaopian)
                setSubmitEnable(isHasContent, viewModel.imgUrl.get().default())
            }
            R.id.llChooseBank -> {
                if (::listMap.isInitialized) {
                    showBottomDialog(getString(R.string.withdraw_add_bank_bankneme), listMap, binding.tvBankName)
                } else {
                    viewModel.getBankList()
                }
            }
            R.id.ivPhoto ->{
                // With an image already chosen, tapping previews it; otherwise the code first
                // requests permissions, then offers a new photo.
                if (!TextUtils.isEmpty( viewModel.imgUrl.get())){
                    PictureBrowsing.getInstance().setUrl(viewModel.imgUrl.get()!!,this)
                }else{
                    var permissionList = mutableListOf(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                    // On API 33 and above, the storage permissions are replaced by
                    // READ_MEDIA_IMAGES.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                        permissionList = mutableListOf(Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES)
                    }
                    // requestEachCombined emits a single result for the whole set, and both denial
                    // branches show the same hint.
                    RxPermissions(this).requestEachCombined(*permissionList.toTypedArray())
                        .subscribe { permission ->
                            if (permission.granted) { // All permissions are granted !
                                showTakePhotoFragment()
                            } else if (permission.shouldShowRequestPermissionRationale) { // At least one denied permission without ask never again
                                showMsg(getString(R.string.hint_permission_allow))
                            } else { // At least one denied permission with ask never again
                                showMsg(getString(R.string.hint_permission_allow))
                            }
                        }

                }

            }
        }
    }


    /**
     * 底部弹框
     */
    fun showBottomDialog(title: String, listMap: Map<String, String>, textView: TextView) {
        // Picking an item writes its value into the given TextView.
        val dialog = CargoBottomListDialog(this, title, listMap)
        dialog.onItemClickListener = (object : CargoBottomListDialog.OnItemClickListener {
            override fun onItemClick(view: View, item: ItemBean, position: Int) {
                textView.setText(item.value)
            }
        })
        dialog.show()
    }

    /**
     * 添加图片
     */
    private fun showTakePhotoFragment() {
        val mTakePhotosFragment = TakePhotosFragment.getInstance()
        mTakePhotosFragment.obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
                // The URL and file are stored only in onSuccess; on error the previous image state
                // stays as it was.
                CompressUtils(this@BankAddActivity, uir, object : CompressUtils.OnCompressResult {
                    override fun onStart() {

                    }

                    override fun onSuccess(file: File) {
                        if (uir.isNotEmpty()) if (file.path.length >= 0) {
                            // imgUrl keeps the picked uri for display and preview, while imgFile
                            // holds the compressed file that submit uploads.
                            viewModel.imgUrl.set(uir)
                            viewModel.imgFile = file
                            GlideHelper.getInstance()
                                .bindImage(binding.ivPhoto, viewModel.imgUrl.get())
                            setSubmitEnable(isHasContent, viewModel.imgUrl.get().default())
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                }).compress()
            }
        })
        mTakePhotosFragment.show(supportFragmentManager, "TakePhotosFragment")
    }

    /**
     * The fetchType argument, not the field, picks the add or change message.
     */
    fun showSuccessDialog(fetchType: Int) {
        val dialog = GeneralMsgDialog(supportFragmentManager)
        dialog.setCancelable(false)
        dialog.setOutsideCancelable(false)
        dialog.setDialogIcon(R.mipmap.dialog_icon_success)
        dialog.setTitie(getString(R.string.bonus_des_title))
        if (fetchType == ADD) {
            dialog.setMsg(getString(R.string.withdraw_add_bank_dialog_content1))
        } else {
            dialog.setMsg(getString(R.string.withdraw_change_bank_dialog_content))
        }
        dialog.setCancelText(getString(R.string.bonus_des_close))
        dialog.setCancelable(false)
        // BankInfoActivity observes "BankDataRefresh" and finishes on it, so closing this dialog
        // dismisses both screens.
        dialog.setBottomClickListener {
            dialog.dismiss()
            LiveEventBus.get().with("BankDataRefresh").post("")
            finish()
        }

    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
