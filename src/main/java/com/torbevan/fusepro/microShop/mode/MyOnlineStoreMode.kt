/*
 * ViewModel behind the online store edit screen: it loads the caller's shop, shows it in bound
 * fields and the traits list, and saves edits or builds a preview. onCreate registers itself as
 * the request callback, listens on LiveEventBus for a picked expertise and for new traits, then
 * fills the screen with setContentData. Requests are tagged with codes that onSuccess matches:
 * 1000 loads the shop, 1001 uploads a head picture and then calls submitData again, and 1002 saves
 * the edit and then reloads through initDatas. The loaded shop is kept in bean and is shared with
 * the MicroShopInfor singleton, whose preview object other screens read.
 */
package com.torbevan.fusepro.microShop.mode

import android.os.Bundle
import com.torbevan.fusepro.microShop.fragment.RequestCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import android.view.View
import androidx.databinding.ObservableField
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.GlideHelper
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.getCurrentLanguage
import com.example.ktbaselibrary.utils.lengths
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.utils.toStrings
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.MicroShopApi
import com.torbevan.fusepro.microShop.bean.FileInforBean
import com.torbevan.fusepro.microShop.bean.MicroShopBean
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import com.torbevan.fusepro.microShop.bean.MyMicroShop
import com.torbevan.fusepro.microShop.bean.ProductCategorysBean
import com.torbevan.fusepro.microShop.bean.SubmitShopEditBean
import com.torbevan.fusepro.microShop.fragment.MyOnlineStoreFragment
import com.torbevan.fusepro.microShop.fragment.SelectMyExpertiseFragment
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.File
import java.lang.reflect.Type
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Takes the fragment itself rather than an Application; the base class gets the fragment
 * activity's application, and every UI change goes through the fragment's binding and adapters.
 */
class MyOnlineStoreMode(application: MyOnlineStoreFragment) : BaseViewModel(application.mActivity.application), KtOnParameterCallback{

    var ftvUserName: ObservableField<String> = ObservableField("UserName")

    /**
     * Two-way fields for the edit form; email, mobile and name start from the logged-in customer
     * and are replaced by the shop's saved values in setContentData, except mobile, which stays
     * the customer's newPhone.
     */
    var description: ObservableField<String> = ObservableField("")
    var email:ObservableField<String> = ObservableField("")
    var mobile:ObservableField<String> =ObservableField("")
    var name: ObservableField<String> = ObservableField("")
    var slogan: ObservableField<String> = ObservableField("")

    var wdMobile: ObservableField<String> = ObservableField("")


    /**
     * Display-only strings: the visit and inquiry fields get a label prefix, characters reads as
     * "length/500", and practingYear holds the chosen expertise category name.
     */
    var praiseNum: ObservableField<String> = ObservableField("0")
    var yesterdayVisits: ObservableField<String> = ObservableField("0")
    var inquiries: ObservableField<String> = ObservableField("0")
    var characters: ObservableField<String> = ObservableField("0/500  characters")
    var practingYear: ObservableField<String> = ObservableField("")

    /**
     * The shop's productCategorys, assigned in setContentData; the expertise picker and the
     * expertise event both do nothing until it is set.
     */
    lateinit var countryCodes: List<ProductCategorysBean>
    /**
     * The shop as last loaded; when no response has arrived yet, it falls back to the bean held by
     * MicroShopInfor.
     */
    lateinit var bean: MicroShopBean

    var fragment: MyOnlineStoreFragment = application
    /**
     * Category type of the chosen expertise; submitData will not save while it is empty.
     */
    var categoryType = ""
    /**
     * Server path of the head picture sent with the 1002 edit; it comes from the saved shop, from
     * an upload response, or from getEditTheHeadImg.
     */
    var headImg = ""

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
        email.set(BaseCustomerInfor.getInstance().email)
        mobile.set(BaseCustomerInfor.getInstance().newPhone)
        name.set(BaseCustomerInfor.getInstance().userName)
        characters.set("0/500" + fragment.getString(R.string.characters))
        // The event carries an index into countryCodes; index 2, for example, takes both
        // categoryType and the shown name from countryCodes[2].
        LiveEventBus.get().with("SelectMyExpertiseFragment", Int::class.java)
                .observe(fragment, {
                    if (::countryCodes.isInitialized) countryCodes.run {
                        categoryType = (if (it != null) this[it].categoryType else null).toString()
                        practingYear.set(if (it != null) this[it].categoryName else null)
                        // The "no expertise" hint stays hidden only while a category name is
                        // shown.
                        if ((practingYear.get().toString()).lengths() > 0) {
                            fragment.binding.ftvNoMyExpertise.visibility = View.GONE
                        } else {
                            fragment.binding.ftvNoMyExpertise.visibility = View.VISIBLE
                        }
                        fragment.showColor()
                        // The preview's shopInfo is updated as well, so a preview shows the new
                        // expertise before it is saved.
                        MicroShopInfor.getInstance().preview.shopInfo.adeptCategory = if (it != null) this[it].categoryName else null
                    }
                })
        // The event carries the whole comma-separated traits string; it is written to the local
        // bean, the preview and the singleton bean, and the list is then rebuilt.
        LiveEventBus.get().with("ShopRefreshDataTraits", String::class.java)
                .observe(fragment, {
                    if (!::bean.isInitialized) {
                        bean = MicroShopInfor.getInstance().bean
                    }
                    bean.shopInfo.traits = it
                    MicroShopInfor.getInstance().preview.shopInfo.traits = it
                    MicroShopInfor.getInstance().bean.shopInfo.traits = it
                    fragment.stAdapter.cleanAll()
                    if (bean.shopInfo.traits.lengths() > 0) {
                        // For "a,#*#,b" this gives ["a", "b", location]; unlike setContentData,
                        // empty pieces such as those in "a,,b" are kept.
                        var addOne = ArrayList<String>()
                        // each "#*#" entry stands for the shop location, added after the other traits
                        val locations = default(bean.shopInfo.traits).split(",").filter { it == "#*#" }
                        default(bean.shopInfo.traits).split(",").filter { it != "#*#" }.forEach {
                            addOne.add(it)
                        }
                        locations.forEach {
                            addOne.add(bean.shopInfo.location)
                        }
                        fragment.stAdapter.addDatas(addOne)
                        // A trailing "" is the add slot; it is appended only while there are 9 or
                        // fewer real entries, so a list of 10 has no add slot.
                        if (addOne.size <= 9) {
                            fragment.stAdapter.addData("")
                        }
                    } else {
                        // Empty traits leave just the add slot.
                        fragment.stAdapter.addData("")
                    }
                    fragment.stAdapter.notifyDataSetChanged()


                })
        // Runs after both observers are registered, so the screen shows whatever bean
        // MicroShopInfor already holds.
        setContentData()
    }

    /**
     * 我的专长
     */
    fun showMyExpertise() {
        // The picker gets the same list whose indexes the "SelectMyExpertiseFragment" observer
        // reads, so the two must stay the same list.
        if (::countryCodes.isInitialized) {
            SelectMyExpertiseFragment.getInstance(countryCodes).show(fragment.childFragmentManager, "MyExpertise")
        }
    }


    /**
     * Copies the form into the preview's shopInfo; get().toString() turns a null field into the
     * text "null".
     */
    fun previewBean() {
        MicroShopInfor.getInstance().preview.shopInfo.description = description.get().toString()
        MicroShopInfor.getInstance().preview.shopInfo.slogan = slogan.get().toString()
        MicroShopInfor.getInstance().preview.shopInfo.mobile = mobile.get().toString()
        MicroShopInfor.getInstance().preview.shopInfo.email = email.get().toString()
        MicroShopInfor.getInstance().preview.shopInfo.name = name.get().toString()
    }

    /**
     * Sends {"mobile": phone, "openStore": "true"} as a JSON string; the response comes back to
     * onSuccess under code 1000.
     */
    fun initDatas() {
        // The TypeToken makes Gson write the map as a plain string-to-string object.
        var mapType: Type = object : TypeToken<Map<String, String>>() {}.type
        var map = HashMap<String, String>()
        map.put("mobile", BaseCustomerInfor.getInstance().phone)
        map.put("openStore", "true")
        uniformDispose(MicroShopApi.smallShopHome(Gson().toJson(map, mapType)), 1000)
    }


    fun showPreview() {
        if (::bean.isInitialized) {
            // Assumes customerLink already has a query string, e.g. "...?id=5" becomes
            // "...?id=5&isPreview=true".
            val data = bean.customerLink + "&isPreview=" + true
            pageJump("/common/ActivityPayResultWeb", Bundle().apply {
                putString("loadUrl", data)
                // The language is null when the fragment has no context.
                putString("tag_login", fragment.context?.let { getCurrentLanguage(context = it) })
            })
        }
    }


    /**
     * 上传，保存
     *
     * @param preview
     */
    fun submitData(preview: Boolean = false) {
        var str=""
        // Joins the non-empty adapter entries: ["a", "b", ""] gives "a," then "a,b,", and the add
        // slot at the end is skipped.
        fragment.stAdapter.data.onEachIndexed { index, s ->
            if(s.isNotEmpty()){
                str = str + if (index != fragment.stAdapter.data.size - 1) {
                    s + ","
                } else {
                    s
                }
            }
        }
        // Removes the comma left when the last entry was empty, so "a,b," becomes "a,b".
        if (str.isNotEmpty() && str.takeLast(1) == ",") {
            str = str.dropLast(1)
        }
        // Only the first missing field in this order gets its hint shown; mobile and slogan are
        // not checked.
        if (description.get().toString().isEmpty()) {
            fragment.binding.ftvNoDescription.visibility = View.VISIBLE
            return
        } else if (email.get().toString().isEmpty()) {
            fragment.binding.ftvNoEmail.visibility = View.VISIBLE
            return
        } else if (name.get().toString().isEmpty()) {
            fragment.binding.ftvNoName.visibility = View.VISIBLE
            return
        } else if (categoryType.isEmpty()) {
            fragment.binding.ftvNoMyExpertise.visibility = View.VISIBLE
            return
        }
        fragment.ftPreview = true
        fragment.showColor()

        // Preview changes only local state: a copy of the singleton bean carries the form values
        // and is posted to "MainMicroShopMode".
        if (preview) {
            // A Gson round trip makes a deep copy, so edits to the preview leave MicroShopInfor's
            // bean unchanged.
            val clone = Gson().toJson(MicroShopInfor.getInstance().bean)
            var previewBean = Gson().fromJson(clone, MicroShopBean::class.java)

            previewBean.shopInfo = previewBean.shopInfo.apply {
                description = this@MyOnlineStoreMode.description.get().toString()
                email = this@MyOnlineStoreMode.email.get().toString()
                // A non-empty headImgPath is a locally picked file that has not been uploaded yet.
                headImg = if (fragment.headImgPath.isNotEmpty()) fragment.headImgPath else previewBean.shopInfo.headImg
                mobile = this@MyOnlineStoreMode.mobile.get().toString()
                name = this@MyOnlineStoreMode.name.get().toString()
                slogan = this@MyOnlineStoreMode.slogan.get().toString()
                traits=str
            }
            // Replaces the preview object, so the shop's loaded bean and the preview are no longer
            // the same instance.
            MicroShopInfor.getInstance().preview = previewBean
            LiveEventBus.get().with("MainMicroShopMode", MicroShopBean::class.java).post(previewBean)
        } else {
            // Saving takes two requests when a new picture is picked: upload (1001), whose handler
            // calls this method again, then the edit (1002).
            MyMicroShop.getInstance().setOpenStore(false)
            fragment.showDialog()
            if (fragment.headImgPath.isNotEmpty()) {
                var file= File(fragment.headImgPath)
                var body: RequestBody = file.asRequestBody(MultipartBody.FORM)
                var sceneName: RequestBody = "MicroShop".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The uploaded file gets a random UUID name that keeps the local extension, e.g.
                // "<uuid>.jpg".
                var part = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString() + "." + getFileType(file), body)
                uniformDispose(MicroShopApi.upLoad(part, sceneName), 1001)
            } else {
                // Needs bean to be set for shopUid, which setContentData in onCreate ensures; the
                // customer's phone fills two fields of the edit bean.
                uniformDispose(
                    MicroShopApi
                        .smallShopEdit(Gson().toJson(SubmitShopEditBean(
                            description.get().toString(), email.get().toString(), headImg, BaseCustomerInfor.getInstance().phone, name.get().toString(), bean.shopInfo.shopUid,
                            slogan.get().toString(), str, BaseCustomerInfor.getInstance().phone, categoryType))), 1002)
            }
        }
    }

    /** Uploads the shop's new head picture; callback gets its address on the server (null on failure). */
    fun getFineShopPath(file: File, callback: RequestCallback<String>) {
        // Same multipart form and file naming as the 1001 upload in submitData, but the result
        // goes to the callback, not to onSuccess.
        val part = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString() + "." + getFileType(file), file.asRequestBody(MultipartBody.FORM))
        MicroShopApi.upLoad(part, "MicroShop".toRequestBody("multipart/form-data".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A missing or JSON-null resultObj and a failed request both give null, so the
                // caller cannot tell them apart.
                callback.success(if (it.resultObj == null || it.resultObj.isJsonNull) null else Gson().fromJson(it.resultObj, FileInforBean::class.java).imgPath)
            }, { callback.success(null) })
            .addDispose()
    }

    /** Saves the shop with the head picture already on the server at url (and slogan, when given). */
    fun getEditTheHeadImg(url: String, slogan: String) {
        headImg = url
        if (slogan.isNotEmpty()) this.slogan.set(slogan)
        // With headImgPath cleared, submitData skips the upload and sends the 1002 edit using
        // headImg at once.
        fragment.headImgPath = ""
        submitData()
    }

    /** The add slot of the product list: the agent picks the product categories of the shop. */
    fun pageJumpsPlus() {
        // Does nothing until the categories are loaded.
        showMyExpertise()
    }

    /**
     * 获取后缀名
     *
     * @param file
     * @return
     */
    fun getFileType(file: File): String {
        val fileName: String = file.name
        // Takes the text after the last dot: "head.jpg" gives "jpg" and "a.tar.gz" gives "gz"; a
        // name with no dot is returned whole, since lastIndexOf gives -1.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // Runs for every code, so the progress dialog and pull-to-refresh end on any success.
        fragment.dismissDialog()
        fragment.binding.refreshLayout.finishRefresh(true)
        when (baseResult.myCode) {
            1000 -> {
                fragment.openStore = false
                // A JSON-null result leaves the screen and the shared beans unchanged.
                if (!baseResult.resultObj.isJsonNull) {
                    var bean = Gson().fromJson(baseResult.resultObj, MicroShopBean::class.java)
                    this.bean = bean
                    // bean and preview are set to the same instance here, so previewBean() writes
                    // into the loaded shop until submitData(true) replaces preview.
                    MicroShopInfor.getInstance().bean = this.bean
                    MicroShopInfor.getInstance().preview = bean
                    setContentData()
                    LiveEventBus.get().with("MainMicroShopMode", MicroShopBean::class.java).post(bean)
                    // On the first load only, the layout switches to the edit view and
                    // "MicroShopSaveSuccessfully" is posted with the bean; setContentData's own
                    // post is skipped here because openStore was set false above.
                    if (fragment.firstMsg) {
                        fragment.firstMsg = false
                        fragment.binding.rmlEdit.visibility = View.VISIBLE
                        fragment.binding.llEdit.visibility = View.GONE
                        fragment.binding.llFirstVSiew.visibility = View.GONE
                        LiveEventBus.get().with("MicroShopSaveSuccessfully", MicroShopBean::class.java).post(bean)
                        fragment.openStore = false
                    }
                }
            }
            //文件上传之后保存本地数据之后上传接口
            1001 -> {
                // The upload response gives the picture's server path, which becomes headImg for
                // the edit.
                var clone = Gson().fromJson(baseResult.resultObj, FileInforBean::class.java)
                headImg = clone.imgPath
                // headImgPath must be cleared before calling submitData again. Otherwise the second pass
                // would upload the same file again instead of sending the edit as request 1002.
                fragment.headImgPath = ""
                submitData()
            }
            1002 -> {
                fragment.dismissDialog()
                // Posted whatever the outcome, before the error check.
                LiveEventBus.get().with("MicroShopFinish", String::class.java).post("")
                // A non-empty errorCode shows that error and keeps modify as it is; otherwise the
                // success message is shown and the shop is reloaded as request 1000.
                if (baseResult.errorCode.isNotEmpty()) {
                    showMsg(baseResult.errorCode)
                } else {
                    showMsg(baseResult.successCode)
                    fragment.modify = false
                    initDatas()
                }
            }
        }
    }

    /**
     * Fills every field, the category list and the traits list from bean; it is called from
     * onCreate and again after each 1000 load.
     */
    fun setContentData() {
        if (!::bean.isInitialized) {
            this.bean = MicroShopInfor.getInstance().bean
        }
        yesterdayVisits.set(context.getString(R.string.Yesterday_Visits)+this.bean.inquiriesInfo?.visits.toStrings())
        inquiries.set(context.getString(R.string.inquiries) + " : " + this.bean.inquiriesInfo?.inquiries.toStrings())
        practingYear.set(default(this.bean.shopInfo.adeptCategory))
        if ((practingYear.get().toString()).lengths() <= 0) {
            fragment.binding.ftvNoMyExpertise.visibility = View.VISIBLE
        } else {
            fragment.binding.ftvNoMyExpertise.visibility = View.GONE
        }
        // Picks the category type whose name matches the saved expertise; if several match, the
        // last wins, and if none match, categoryType keeps its earlier value.
        bean.productCategorys.forEach {
            if (it.categoryName == default(this.bean.shopInfo.adeptCategory))
                categoryType = it.categoryType
        }
        description.set(default(this.bean.shopInfo.description))
        slogan.set(default(this.bean.shopInfo.slogan))
        wdMobile.set(BaseCustomerInfor.getInstance().newPhone)
        fragment.adapter.setData(this.bean.productCategorys)
        // Set after the adapter gets the same list, which unlocks the expertise picker and event.
        countryCodes = this.bean.productCategorys
        email.set(bean.shopInfo.email)
        mobile.set(BaseCustomerInfor.getInstance().newPhone)
        name.set(bean.shopInfo.name)
        praiseNum.set(default_(bean.shopInfo.praiseNum, "0"))
        // Counts the saved description, e.g. 42 characters gives "42/500 " plus the label.
        characters.set(this.bean.shopInfo.description.lengths().toString() + "/500 " + fragment.getString(R.string.characters))

        fragment.shopUid = this@MyOnlineStoreMode.bean.shopInfo.shopUid

        fragment.stAdapter.cleanAll()
        // Same rebuild as the traits observer, except that empty pieces are dropped here.
        if (this.bean.shopInfo.traits.lengths() > 0) {
            var addOne = ArrayList<String>()
            // each "#*#" entry stands for the shop location, added after the other traits
            val locations = default(this.bean.shopInfo.traits).split(",").filter { it == "#*#" }
            default(this.bean.shopInfo.traits).split(",").filter { it != "#*#" }.forEach {
                if (it.isNotEmpty())
                    addOne.add(it)
            }
            locations.forEach {
                if (it.isNotEmpty())
                    addOne.add(this.bean.shopInfo.location)
            }
            fragment.stAdapter.addDatas(addOne)
            if (addOne.size <= 9) {
                fragment.stAdapter.addData("")
            }
        } else {
            fragment.stAdapter.addData("")
        }
        fragment.stAdapter.notifyDataSetChanged()
        headImg = default(this.bean.shopInfo.headImg)
        // The shop's own mobile goes to the fragment, while the mobile field above keeps the
        // customer's newPhone.
        fragment.mobile = default_(this.bean.shopInfo.mobile, "")
        // Rounded with radius 10, with the default store picture as placeholder.
        GlideHelper.getInstance().bindImgRounded(fragment.binding.ivHeadUrl, this.bean.shopInfo.headImg, 10, R.drawable.store_user_image)
        // Set true only outside the 1000 handler, which clears it before calling this method.
        if (fragment.openStore) {
            LiveEventBus.get().with("MicroShopSaveSuccessfully", String::class.java).post("")
        }
        fragment.showColor()
    }

    /**
     * 页面跳转
     */
    fun pageJumps() {
        var bundle = Bundle()
        // Without a loaded shop, the edit page opens with an empty bundle.
        if (::bean.isInitialized) {
            bundle.putSerializable(
                "infor", bean.shopInfo
            )
        }

        pageJump(
            "/microShop/EditPersonInforActivity", fragment.mActivity, bundle
        )
    }

    override fun onError(throwable: ktMyThrowable) {
        fragment.dismissDialog()
        // Only upload and edit failures show the error message and end the refresh; every error
        // closes the dialog.
        if (throwable.myCode == 1001 || throwable?.myCode == 1002) {
            throwable.throwable?.message?.let { showMsg(it) }
            fragment.binding.refreshLayout.finishRefresh(true)
        }
    }

    private fun showDisagreeDialog() {
        val dialog = GeneralMsgDialog(fragment.childFragmentManager, true)
        dialog.setMsg(context.getString(R.string.to_save_infor))
        dialog.setTitie("")
        dialog.setCancelable(false)
        dialog.setOkButtonOnClickListener { dialog.dismiss();  }
        dialog.setBottomClickListener { view -> dialog.dismiss() }
        dialog.setDialogIcon(R.mipmap.dialog_icon_question)
        dialog.setCancelText(fragment.getString(R.string.payment_alert_cancel))
        dialog.setOkText(fragment.getString(R.string.addins_save))
    }

    fun setColors() {}
}
