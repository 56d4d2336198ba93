/*
 * Runs one step of a car insurance purchase flow, step 5 of 6, where the user attaches photos for
 * a fixed set of document rows and then uploads them. Rows live in showPhotoInfos, which the list
 * adapter draws, and every pick, compress or delete writes into the row at currentpos and
 * refreshes only that row. Pressing next validates the rows and copies them into ktpinfo and
 * carphotoinfo. It then groups adjacent rows that share a fieldId into batches and uploads the
 * batches one at a time, last batch first. Each upload's affixId is stored by fieldId and, after
 * the final batch, copied into the saved AutomateOrderParam before step 6 opens.
 */
package com.torbevan.fusepro.automate.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.policy.CarFieldsEnum
import com.example.baselibrary.enyity.policy.FileUploadResultObj
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAutomatesp5Binding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.entity.AutomateOrderParam
import com.torbevan.fusepro.automate.model.AutomateSP5Model
import com.torbevan.fusepro.carstep.adapter.EditPhotoGridEcvAdapter
import com.torbevan.fusepro.carstep.entity.CarPolicyParam
import com.torbevan.fusepro.common.activity.ActivityPhotoview
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.propertyIns.adapter.PropertyPicAdapter
import com.torbevan.fusepro.widget.GeneralMsgDialog

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 汽车保险SP5
 * 上传车辆证照
 */
class ActivityAutomateSP5 : BaseActivity<ActivityAutomatesp5Binding, AutomateSP5Model>(), View.OnClickListener {
    override fun initViewModel(): AutomateSP5Model {
        return AutomateSP5Model()
    }   var currentpos=0
    /**
     * Shows a loading dialog while a request runs and hides it when the request ends; it is set in
     * initViewObservable, so that must run before any upload.
     */
    lateinit var helper: RequestUIHelperCompat
    lateinit var okHttpUtil: OkHttpUtil
    /**
     * prepareUpload sets this to the number of batches, and checkUpload then counts it down as the
     * index of the batch being uploaded.
     */
    private var groupSum = 0
    /**
     * One entry per photo row on screen, in display order; prepareUpload relies on this order to
     * group adjacent rows of the same fieldId.
     */
    private val showPhotoInfos = ArrayList<PhotoInfo>()
    // 每批次 图片组
    private val groupPosMap = SparseArray<Array<File?>?>()
    // 每批次 对应的文件类别
    private val fileCategorys = SparseArray<String?>()
    // 每个fieldId 对应的affixId
    private val affixIdHolder = HashMap<String, String>()
    // 每批次 对应的fieldId
    private val posmap = SparseArray<String>()
    /**
     * Starts false on each new instance, so the agreement dialog is shown before the first upload
     * of this screen only.
     */
    private var hasShowedAgreeDialog = false

    /**
     * Filled on each next press with the identity-document rows, then handed to the param holder
     * in goNext.
     */
    public var ktpinfo= ArrayList<PhotoInfo>()
    public var carphotoinfo= ArrayList<PhotoInfo>()
    /**
     * initShowData must run before adapter.setData so the adapter gets the filled row list.
     */
    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        val homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem()
        binding!!.mytitle.setTitleText(homeGridItem.categoryName)
        MyRxView.getInstance().setRxViews(binding!!.bs5BtnNext, "NEXT", "21707", this)
        // The subtitle reads as step 5 of 6.
        binding!!.buyspSubTitle.text = getString(R.string.carsetp_spnum, 5, 6)
        binding!!.rvPhotoList.layoutManager = NoScrollLinnerLayoutManager(this)
        val adapter = PropertyPicAdapter(this, object : EditPhotoGridEcvAdapter.OnEditListener {
            override fun OnEditClick(position: Int, tag: String?) {
                if (position >= 0 && position < showPhotoInfos.size) {
                    // Later photo callbacks write into the row that currentpos names when they
                    // fire, not necessarily the row tapped first.
                    currentpos=position
                    val url: String?
                    url = if (showPhotoInfos.get(position).pictype == 2) {
                        showPhotoInfos.get(position).upLoadPath
                    } else {
                        showPhotoInfos.get(position).picPath
                    }
                    // An empty row opens the photo picker; a filled one opens the full-screen
                    // viewer with the path passed under "viewTitle".
                    if (url == null || url.isEmpty()) {
                        showPicDialog()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("viewTitle", url)
                        startActivity(ActivityPhotoview::class.java, false, bundle)
                    }
                }
            }

            override fun OnDeleteClick(position: Int, tag: String?) {
                if (position >= 0 && position < showPhotoInfos.size) {
                // Clearing picPath makes the row count as empty for checkNullOk and skipped by
                // prepareUpload; resetting pictype to 1 stops its upLoadPath from being shown
                // again.
                showPhotoInfos.get(position).picPath= null
                    showPhotoInfos.get(position).pictype=1
                    binding!!.rvPhotoList.adapter?.notifyItemChanged(position)
                }
            }

        })
        binding!!.rvPhotoList.adapter=adapter

        initShowData();

        adapter.setData(showPhotoInfos)
        helper = object : RequestUIHelperCompat() {
            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()
            }

        }
        okHttpUtil = FuseApplication.INS.getHttpInstance()
    }
    /**
     * The picked path comes back through fileUrls and goes into launchPic.
     */
    private fun showPicDialog(){
        val takePhotosFragment = TakePhotosFragment.getInstance()
        takePhotosFragment.obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
        launchPic(uir)
            }
        })
        takePhotosFragment.show(supportFragmentManager,"")

    }
    /**
     * A null path is ignored. From Android Q on, the path is stored as is; older versions compress
     * the file first.
     */
    private fun launchPic(url: String?) {
        if (url != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showPhotoInfos[currentpos].picPath = url
                showPhotoInfos[currentpos].pictype = 1
                binding!!.rvPhotoList.adapter?.notifyItemChanged(currentpos)
            } else {
                launchFile(File(url))
            }
        }
    }
    /**
     * mkdir creates only the last folder level, so this relies on the parent of FileUtils.SDPATH
     * already existing.
     */
    private fun launchFile(file: File?) {
        val dir = File(FileUtils.SDPATH)
        if (!dir.exists()) {
            dir.mkdir()
        }
        // Luban leaves files of 300 KB or less uncompressed and writes compressed copies into
        // FileUtils.SDPATH; onSuccess stores that copy's path in the current row.
        Luban.with(this).load(file).setTargetDir(FileUtils.SDPATH).ignoreBy(300).setCompressListener(object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(file: File) {
                showPhotoInfos[currentpos].picPath = file.path
                showPhotoInfos[currentpos].pictype = 1
                binding!!.rvPhotoList.adapter?.notifyItemChanged(currentpos)

            }

            override fun onError(e: Throwable) {
                // On a failed compression the row is left unchanged and only a hint is shown.
                showMsg(getString(R.string.hint_wrongpic))
            }
        }).launch()
    }
    /**
     * Builds rows in the order KTO, STNK, old policy, endorsement. Because shouldEnter and notHide
     * both return true, all four are always added. Calling this again would append a second set,
     * since showPhotoInfos is not cleared.
     */
    public fun initShowData() {
        val initData = java.util.ArrayList<PhotoInfo>()
        if (shouldEnter(CarFieldsEnum.KTO_PHOTO.id) && notHide(CarFieldsEnum.KTO_PHOTO.id)) {
            val ktoInfo: PhotoInfo = PhotoInfo(getString(R.string.car_sp5_item2), false).setFieldId(CarFieldsEnum.KTO_PHOTO.id)
            initData.add(ktoInfo)
        }

        if (shouldEnter(CarFieldsEnum.STNK_PHOTO.id) && notHide(CarFieldsEnum.STNK_PHOTO.id)) {
            val stnkInfo: PhotoInfo = PhotoInfo(getString(R.string.car_sp5_item3), false).setFieldId(CarFieldsEnum.STNK_PHOTO.id)
            initData.add(stnkInfo)
        }

        if (initData.size > 0) {
           // Only the first of the KTO/STNK rows gets the section title, so the pair shows under
           // one heading.
           initData.get(0).withTitle(getString(R.string.car_sp5_item1))
        }
        showPhotoInfos.addAll(initData)
        if (shouldEnter(CarFieldsEnum.CAR_OLD_POLICY.id) && notHide(CarFieldsEnum.CAR_OLD_POLICY.id)) {
            val policyInfo: PhotoInfo = PhotoInfo(getString(R.string.car_sp5_item_preview), true)
                    .withTitle(getString(R.string.car_sp5_preview)).setFieldId(CarFieldsEnum.CAR_OLD_POLICY.id).enableAddItem()

            showPhotoInfos.add(policyInfo)
        }
        if (shouldEnter(CarFieldsEnum.ENDORSE_POLICY.id) && notHide(CarFieldsEnum.ENDORSE_POLICY.id)) {
            val endoInfo: PhotoInfo = PhotoInfo(getString(R.string.car_sp5_endorse), false)
                    .withTitle(getString(R.string.car_sp5_endorse)).setFieldId(CarFieldsEnum.ENDORSE_POLICY.id)
            showPhotoInfos.add(endoInfo)
        }
    }

    private fun notHide(id: String?): Boolean {
        return true
    }

    private fun shouldEnter(id: String?): Boolean {
        return true
    }

    public override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_automatesp5
    }

    /**
     * Resets all batch state, then groups selected rows into batches. For rows KTO, STNK, STNK
     * with photos, batch 0 holds the KTO file and batch 1 holds both STNK files, leaving groupSum
     * at 2.
     */
    private fun prepareUpload() {
        groupSum = 0
        posmap.clear()
        groupPosMap.clear()
        fileCategorys.clear()
        affixIdHolder.clear()
        val uploadList: MutableList<String?> = ArrayList()
        var keepPos = ""
        for (i in showPhotoInfos.indices) {
            // Rows without a photo, or with the placeholder value "default", are left out of every
            // batch.
            if (showPhotoInfos[i].picPath != null && showPhotoInfos[i].picPath != "default") {
                // An empty keepPos means no batch is open yet, so the first selected row opens
                // batch 0.
                if ("" == keepPos) {
                    keepPos = showPhotoInfos[i].fieldId!!
                }
                if (keepPos == showPhotoInfos[i].fieldId) {
                    if (showPhotoInfos[i].pictype==2){
                        uploadList.add(showPhotoInfos[i].upLoadPath)
                    }else{
                        uploadList.add(showPhotoInfos[i].picPath)
                    }
                } else {
                    groupPosMap.put(groupSum, getUploadGroup(uploadList))
                    fileCategorys.put(groupSum, PhotoInfo.getFileCategoryByFields(keepPos))
                    posmap.put(groupSum, keepPos)
                    keepPos = showPhotoInfos[i].fieldId!!
                    uploadList.clear()
                    if (showPhotoInfos[i].pictype==2){
                        uploadList.add(showPhotoInfos[i].upLoadPath)
                    }else{
                        uploadList.add(showPhotoInfos[i].picPath)
                    }
                    groupSum++
                }
            }
        }
        // Stores the last open batch. If no row had a photo, groupSum stays 0 and checkUpload goes
        // straight to goNext.
        if (uploadList.size > 0) {
            groupPosMap.put(groupSum, getUploadGroup(uploadList))
            fileCategorys.put(groupSum, PhotoInfo.getFileCategoryByFields(keepPos))
            posmap.put(groupSum, keepPos)
            groupSum++
        }
        checkUpload()
    }

    /**
     * Turns each path into a File. An empty or null list gives a one-slot array holding null.
     */
    private fun getUploadGroup(arrayList: List<String?>?): Array<File?> {
        if (arrayList != null && arrayList.size > 0) {
            val files = arrayOfNulls<File>(arrayList.size)
            for (i in arrayList.indices) {
                val file = File(arrayList[i])
                files[i] = file
            }
            return files
        }
        return arrayOfNulls(1)
    }

    /**
     * Decrements first, so with groupSum 2 the batch at index 1 goes first and index 0 goes next.
     * At -1 every batch is done and the flow moves on.
     */
    private fun checkUpload() {
        groupSum--
        if (groupSum >= 0) {
            if (!hasShowedAgreeDialog) {
                showUploadAgreementDialog()
            } else {
                uploadPic(groupSum)
            }
        } else {
            goNext()
        }
    }

    /**
     * OK marks the agreement as seen here and in the shared CarPolicyParam, then starts the upload
     * of the batch at groupSum.
     */
    private fun showUploadAgreementDialog() {
        val agreementDialog = GeneralMsgDialog(supportFragmentManager, true)
        agreementDialog.setOkText(getString(R.string.dialog_accept))
        agreementDialog.setCancelText(getString(R.string.norsp3_dialog_cancel))
        agreementDialog.setMsg(getString(R.string.dialog_upload_hint))
        agreementDialog.setTitie(getString(R.string.inbox_title))
        agreementDialog.setOkButtonOnClickListener { view ->
            hasShowedAgreeDialog = true
            val carPolicyParam: CarPolicyParam? = FuseApplication.INS.getParamHolder().getCarPolicyParam()
            if (carPolicyParam != null) {
                carPolicyParam.setHasShowedAgreeDialog(true)
            }
            agreementDialog.dismiss()
            uploadPic(groupSum)
        }

    }

    /**
     * Keyed by fieldId, so a later batch with the same fieldId replaces the earlier affixId.
     */
    private fun setAffixIdByPos(itemID: String?, affixid: String) {
        affixIdHolder.put(itemID!!, affixid)
    }

    /**
     * Posts one batch as multipart part "files", with an empty affixId and the batch's file
     * category.
     */
    private fun uploadPic(offset: Int) {
        val groupFiles = groupPosMap[offset]
        if (groupFiles != null) {
            val selects: HashMap<String, String?> = HashMap()
            selects["affixId"] = ""
            selects["fileCategory"] = fileCategorys[offset]

            okHttpUtil.postFileUpload(helper, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", selects, "files", groupFiles, object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onFailure(url: String?, errorMsg: String?) {
                    showMsg(default_(errorMsg, ""))
                }

                override fun onResponse(url: String?, json: String?) {
                    // On success the affixId is stored under the batch's fieldId and checkUpload
                    // moves to the next lower index. On a transport failure or an unsuccessful
                    // response, a message is shown and the chain stops. The next press of next
                    // rebuilds every batch and starts again.
                    val baseResponse = JSON.parseObject(json, BaseResponse::class.java)
                    if (baseResponse.isSuccess()) {
                        val resultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj::class.java)
                        if (resultObj != null) {
                            setAffixIdByPos(posmap[groupSum], resultObj.affixId)
                            checkUpload()
                        }
                    } else {
                        showMsg(baseResponse.errorCode)
                    }
                }

            })
        } else {
            // A missing batch is skipped and the countdown continues with the next lower index.
            groupSum--
            if (groupSum >= 0) {
                uploadPic(groupSum)
            } else {
                goNext()
            }
        }
    }

    /**
     * Publishes the split photo lists and copies each stored affixId into the matching order
     * field. Fields with no uploaded batch keep whatever the saved order object already held. The
     * order is saved before step 6 starts.
     */
    private fun goNext() {
        FuseApplication.INS.getParamHolder().setKtpphotoinfo(ktpinfo)
        FuseApplication.INS.getParamHolder().carPhotoinfo = carphotoinfo

        val orderParam: AutomateOrderParam = FuseApplication.INS.getParamHolder().getSavedObj(AutomateOrderParam::class.java)
        val it: Iterator<String> = affixIdHolder.keys.iterator()
        while (it.hasNext()) {
            val position = it.next()
            if (position == CarFieldsEnum.KTO_PHOTO.id) {
                orderParam.ktpPicture = default_(affixIdHolder[position], "")
            } else if (position == CarFieldsEnum.STNK_PHOTO.id) {
                orderParam.driverLicensePicture = default_(affixIdHolder[position], "")
            }  else if (position == CarFieldsEnum.CAR_OLD_POLICY.id) {
                orderParam.existPolicyAutoPolicyPicture = default_(affixIdHolder[position], "")
            } else if (position == CarFieldsEnum.ENDORSE_POLICY.id) {
                orderParam.existPolicyEndorsPicture = default_(affixIdHolder[position], "")
            }
        }
        FuseApplication.INS.getParamHolder().saveObj(orderParam)
      startActivity(ActivityAutomateSP6::class.java, false)
    }

    /**
     * Stops at the first required row with an empty picPath and names it in the hint.
     */
    private fun checkNullOk(): Boolean {
        for (photoInfo in showPhotoInfos) {
            if (photoInfo.isMustInput && TextUtils.isEmpty(photoInfo.picPath)) {
                showMsg(getString(R.string.hint_common_upload_hint, photoInfo.itemName))
                return false
            }
        }
        return true
    }

    /**
     * After validation, rows of pictype 2 are turned into type 1 with picPath set to upLoadPath,
     * so prepareUpload uploads that path. Identity rows go to ktpinfo and vehicle rows go to
     * carphotoinfo. Rows matching neither list are still uploaded.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bs5_btn_next -> if (checkNullOk()) {
                ktpinfo.clear()
                carphotoinfo.clear()
                for (photoInfo in showPhotoInfos) {
                    if (photoInfo.fieldId ==  CarFieldsEnum.KTO_PHOTO.id || photoInfo.fieldId ==  CarFieldsEnum.PA_KTP_PHOTO.id
                    ||photoInfo.fieldId ==  CarFieldsEnum.STNK_PHOTO.id){
                        if (photoInfo.pictype == 2) {
                            photoInfo.pictype=1
                            photoInfo.picPath=photoInfo.upLoadPath
                        }
                        ktpinfo.add(photoInfo)
                    }else if (  (photoInfo.fieldId ==  CarFieldsEnum.CAR_FRONT.id
                                || photoInfo.fieldId ==  CarFieldsEnum.CAR_BACK.id
                                || photoInfo.fieldId ==  CarFieldsEnum.CAR_LEFT.id
                                || photoInfo.fieldId ==  CarFieldsEnum.CAR_RIGHT.id
                                || photoInfo.fieldId ==  CarFieldsEnum.CAR_NONSTANDARD.id
                                || photoInfo.fieldId ==  CarFieldsEnum.CAR_ENGINE.id
                                || photoInfo.fieldId ==  CarFieldsEnum.CAR_DASHBOARD.id
                                || photoInfo.fieldId ==  CarFieldsEnum.CAR_PRE_EXISTING.id
                                ||photoInfo.fieldId ==  CarFieldsEnum.CAR_BSTK.id
                                ||photoInfo.fieldId ==  CarFieldsEnum.ENDORSE_POLICY.id
                                ||photoInfo.fieldId ==  CarFieldsEnum.CAR_OLD_POLICY.id

                                ) ){
                        if (photoInfo.pictype == 2) {
                            photoInfo.pictype=1
                            photoInfo.picPath=photoInfo.upLoadPath
                        }
                        carphotoinfo.add(photoInfo)
                    }
                }
                prepareUpload()
            }
        }
    }


    /**
     * Gives the fixed page code and page name for this screen.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11706", "Infomation")
    }

}
