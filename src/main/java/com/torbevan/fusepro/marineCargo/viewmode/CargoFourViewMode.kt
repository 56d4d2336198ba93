/*
 * Drives the fourth step of a marine cargo form: on creation it fires three requests, for field
 * configuration, goods types and country flags, tagged 1000, 1001 and 1002. Every success comes
 * back through onChanged, which switches on that tag. The field reply decides which text rows go
 * into list and which document slots go into photoList, branching on fragment.type "1", "2" or "3"
 * into the air, sea or land builder. A picture upload keeps its File, posts a multipart request
 * tagged 1003, and the reply fills the photo slot at fragment.currentpos. Because list and
 * photoList only exist after the 1000 reply, uploads have to come after the form is built.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import android.view.View
import androidx.lifecycle.Observer
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.quataro.customerlibrary.entity.FileInfoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.marineCargo.bean.MarineFields
import com.torbevan.fusepro.marineCargo.bean.MarineFieldsResult
import com.torbevan.fusepro.marineCargo.bean.TypeOfGoodsBean
import com.torbevan.fusepro.marineCargo.fragment.CargoStepFourFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.UUID

/**
 * Acts both as the view model and as the Observer of its own datas LiveData, so each request reply
 * arrives back here in onChanged.
 */
class CargoFourViewMode(var fragment: CargoStepFourFragment) : BaseViewModel(fragment.mActivity.application), Observer<KtBaseResult> {
    /**
     * Server-provided field configuration; stays null until the 1000 reply, and while it is null
     * isFieldShow and isMustInput both answer false.
     */
    var fields: ArrayList<MarineFieldsResult>? = null
    /**
     * Assigned only inside the 1000 branch of onChanged, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<ChooseItemBean>
    /**
     * Document slots, indexed by fragment.currentpos both when choosing the upload category and
     * when applying the 1003 reply; assigned only in the 1000 branch, like list.
     */
    lateinit var photoList: ArrayList<PhotoInfo>
    /**
     * Filled from the 1001 reply and stays null until that reply arrives.
     */
    var typeOfGoodsList: ArrayList<TypeOfGoodsBean>? = null
    /**
     * Filled from the 1002 reply as plain strings and stays null until that reply arrives.
     */
    var countryFlagList: ArrayList<String>? = null

    /**
     * Both observers are registered before any request is sent, so no reply can arrive unobserved.
     */
    override fun onCreate() {
        super.onCreate()
        // The fragment is the lifecycle owner, so replies stop being delivered once its lifecycle
        // is destroyed.
        datas.observe(fragment, this)
        // A failure from any of the four requests shows the throwable's message, if it has one,
        // and closes the loading dialog.
        error.observe(fragment, Observer {
            it.throwable.message?.let { it1 ->
                showMsg(it1)
            }
            fragment.dismissDialog()
        })
        // The three requests run at the same time and may answer in any order; each reply is told
        // apart only by its tag code.
        getData()
        getTypeOfGoods()
        getCountryFlag()

    }

    /**
     * Sends {"languageType": ...} as JSON and tags the reply 1002.
     */
    private fun getCountryFlag() {
        fragment.showDialog("")
        val map = HashMap<String, Any>()
        map["languageType"] = getLanguageForRequest()
        val callBody = Gson().toJson(map)
        uniformDispose(CargoApi.getCountryFlag(callBody), 1002)
    }

    /**
     * Requests the field configuration for this step, keyed by the fragment's type and
     * productCode; the reply, tagged 1000, builds the whole form.
     */
    private fun getData() {
        fragment.showDialog("")
        val map = HashMap<String, Any>()
        map["enumType"] = fragment.type
        map["productCode"] = fragment.productCode
        val callBody = Gson().toJson(map)
        uniformDispose(CargoApi.getFields(callBody), 1000)
    }

    /**
     * The request body carries only productCode; the reply is tagged 1001.
     */
    fun getTypeOfGoods() {
        fragment.showDialog("")
        val map = HashMap<String, Any>()
        map["productCode"] = fragment.productCode
        val callBody = Gson().toJson(map)
        uniformDispose(CargoApi.queryProductGoods(callBody), 1001)
    }

    var fileType: String = ""

    /**
     * Kept so that the 1003 reply can show the local path in the photo slot, since the server
     * reply only supplies affixId.
     */
    lateinit var file: File
    /**
     * Builds a part named "files" whose file name is a random UUID plus the original extension.
     * For example, "scan.pdf" is sent as "<uuid>.pdf". The part is sent together with a text part
     * holding the category from getFileCategory.
     */
    fun upLoadPic(file: File) {
        this.file = file
        fragment.showDialog("")
        val requestFile: RequestBody =
                file.asRequestBody(MultipartBody.FORM)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
                "files", "${UUID.randomUUID()}.${getFileType(file)}", requestFile
        )
        // The category is sent as its own multipart text part beside the file.
        val affixType: RequestBody = getFileCategory().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        uniformDispose(CargoApi.upLoad(body, affixType), 1003)
    }

    /**
     * Maps the transport type and the selected slot to an upload category. For example, type "2"
     * with currentpos 0 gives "billOfLading", and currentpos 1 gives "invoice" for every type. Any
     * other type or position falls through to "". Slot 0 is the first document and slot 1 the
     * invoice, matching the order in which the set*List methods add photo slots.
     */
    private fun getFileCategory(): String {
        when (fragment.type) {
            "1" -> {
                when (fragment.currentpos) {
                    0 -> {
                        return "awb"
                    }
                    1 -> {
                        return "invoice"
                    }
                }
            }
            "2" -> {
                when (fragment.currentpos) {
                    0 -> {
                        return "billOfLading"
                    }
                    1 -> {
                        return "invoice"
                    }
                }
            }
            "3" -> {
                when (fragment.currentpos) {
                    0 -> {
                        return "billOfLading"
                    }
                    1 -> {
                        return "invoice"
                    }
                }
            }
        }
        return ""
    }

    /**
     * Returns the text after the last dot: "a.b.jpg" gives "jpg". With no dot, lastIndexOf returns
     * -1, so the substring starts at 0 and the whole name comes back.
     */
    fun getFileType(file: File): String {
        val name = file.name
        return name.substring(name.lastIndexOf(".") + 1)

    }


    /**
     * The order of the adds is the order of rows on screen. The three insured rows come first,
     * then the rows for the transport type. An unrecognised type gets only the insured rows and no
     * photo slots.
     */
    private fun setBaseList() {
        // Every row is added only if the server listed its field code, and its required flag comes
        // from the same configuration.
        if (isFieldShow(MarineFields.INSURED_NAME.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.cargo_insured_name), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.INSURED_NAME.id), fieldsCode = MarineFields.INSURED_NAME.id))
        }
        if (isFieldShow(MarineFields.INSURED_MOBILE.id)) {
            // The mobile row is the only one given a maxText limit, here 30.
            list.add(ChooseItemBean(fragment.getString(R.string.cargo_insured_mobile), "", true, inputType = 2, maxText = 30, isMustInput = isMustInput(MarineFields.INSURED_MOBILE.id), fieldsCode = MarineFields.INSURED_MOBILE.id))
        }
        if (isFieldShow(MarineFields.INSURED_ADDRESS.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.cargo_insured_address), "", false, isMustInput = isMustInput(MarineFields.INSURED_ADDRESS.id), fieldsCode = MarineFields.INSURED_ADDRESS.id))
        }

        // This chooses the type-specific builder; each builder also adds to photoList, and only
        // these builders add document slots.
        when (fragment.type) {
            "1" -> {
                setAirList()
            }
            "2" -> {
                setSeaList()
            }
            "3" -> {
                setLandList()
            }
        }

    }

    /**
     * Land rows, followed by two document slots: bill of lading first, then invoice.
     */
    private fun setLandList() {
        if (isFieldShow(MarineFields.LandInsuredBusiness.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.cargo_insured_business), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.LandInsuredBusiness.id), fieldsCode = MarineFields.LandInsuredBusiness.id))
        }
        if (isFieldShow(MarineFields.LandTypeofGoods.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.type_of_goods), "", false, isMustInput = isMustInput(MarineFields.LandTypeofGoods.id), fieldsCode = MarineFields.LandTypeofGoods.id))
        }


        if (isFieldShow(MarineFields.LandInterestDetails.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.interest), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.LandInterestDetails.id), fieldsCode = MarineFields.LandInterestDetails.id))
        }


        if (isFieldShow(MarineFields.LandShippingFrom.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.shipping_from), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.LandShippingFrom.id), fieldsCode = MarineFields.LandShippingFrom.id))
        }
        if (isFieldShow(MarineFields.LandShippingTo.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.shipping_to), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.LandShippingTo.id), fieldsCode = MarineFields.LandShippingTo.id))
        }

        if (isFieldShow(MarineFields.LandEstimatedDateofDeparture.id)) {
            // Date rows set isDate instead of an inputType.
            list.add(ChooseItemBean(fragment.getString(R.string.Estimate_date), "", false, isDate = true, isMustInput = isMustInput(MarineFields.LandEstimatedDateofDeparture.id), fieldsCode = MarineFields.LandEstimatedDateofDeparture.id))
        }
        if (isFieldShow(MarineFields.LandConsignee.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.str_Consignee), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.LandConsignee.id), fieldsCode = MarineFields.LandConsignee.id))
        }

        if (isFieldShow(MarineFields.LandBillofLading.id)) {
            // The slot is created with empty path and id strings and tagged with its field code;
            // the 1003 reply fills it in later.
            photoList.add(PhotoInfo(fragment.getString(R.string.Bill_of_Lading), isMustInput(MarineFields.LandBillofLading.id), "", "").setFieldId(MarineFields.LandBillofLading.id))
        }

        if (isFieldShow(MarineFields.LandInvoice.id)) {
            photoList.add(PhotoInfo(fragment.getString(R.string.cargo_str_Invoice), isMustInput(MarineFields.LandInvoice.id), "", "").setFieldId(MarineFields.LandInvoice.id))
        }
    }

    /**
     * Sea adds ship name, IMO number, voyage number and a country flag row on top of the land set;
     * its document slots are the same bill of lading then invoice.
     */
    private fun setSeaList() {
        if (isFieldShow(MarineFields.SEA_INSURED_BUSINESS.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.cargo_insured_business), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.SEA_INSURED_BUSINESS.id), fieldsCode = MarineFields.SEA_INSURED_BUSINESS.id))
        }
        if (isFieldShow(MarineFields.SEA_TYPE_OF_GOODS.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.type_of_goods), "", false, isMustInput = isMustInput(MarineFields.SEA_TYPE_OF_GOODS.id), fieldsCode = MarineFields.SEA_TYPE_OF_GOODS.id))
        }


        if (isFieldShow(MarineFields.SEA_InterestDetails.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.interest), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.SEA_InterestDetails.id), fieldsCode = MarineFields.SEA_InterestDetails.id))
        }


        if (isFieldShow(MarineFields.SEA_ShippingFrom.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.shipping_from), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.SEA_ShippingFrom.id), fieldsCode = MarineFields.SEA_ShippingFrom.id))
        }
        if (isFieldShow(MarineFields.SEA_ShippingTo.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.shipping_to), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.SEA_ShippingTo.id), fieldsCode = MarineFields.SEA_ShippingTo.id))
        }
        if (isFieldShow(MarineFields.SEA_EstimatedDateofDeparture.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.Estimate_date), "", false, isDate = true, isMustInput = isMustInput(MarineFields.SEA_EstimatedDateofDeparture.id), fieldsCode = MarineFields.SEA_EstimatedDateofDeparture.id))
        }
        if (isFieldShow(MarineFields.SEA_ShipName.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.ship_name), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.SEA_ShipName.id), fieldsCode = MarineFields.SEA_ShipName.id))
        }
        if (isFieldShow(MarineFields.SEA_IMONumber.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.IMO_Number), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.SEA_IMONumber.id), fieldsCode = MarineFields.SEA_IMONumber.id))
        }
        if (isFieldShow(MarineFields.SEA_VoyageNumber.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.Voyage_Number), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.SEA_VoyageNumber.id), fieldsCode = MarineFields.SEA_VoyageNumber.id))
        }
        if (isFieldShow(MarineFields.SEA_CountryFlags.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.Country_Flag), "", false, isMustInput = isMustInput(MarineFields.SEA_CountryFlags.id), fieldsCode = MarineFields.SEA_CountryFlags.id))
        }

        if (isFieldShow(MarineFields.SEA_Consignee.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.str_Consignee), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.SEA_Consignee.id), fieldsCode = MarineFields.SEA_Consignee.id))
        }

        if (isFieldShow(MarineFields.SEA_BillofLading.id)) {
            photoList.add(PhotoInfo(fragment.getString(R.string.Bill_of_Lading), isMustInput(MarineFields.SEA_BillofLading.id), "", "").setFieldId(MarineFields.SEA_BillofLading.id))
        }
        if (isFieldShow(MarineFields.SEA_Invoice.id)) {
            photoList.add(PhotoInfo(fragment.getString(R.string.cargo_str_Invoice), isMustInput(MarineFields.SEA_Invoice.id), "", "").setFieldId(MarineFields.SEA_Invoice.id))
        }
    }

    /**
     * Air adds a transhipment date row, and its first document slot is the AWB instead of a bill
     * of lading.
     */
    private fun setAirList() {
        if (isFieldShow(MarineFields.AirInsuredBusiness.id)) {//被保人行业
            list.add(ChooseItemBean(fragment.getString(R.string.cargo_insured_business), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.AirInsuredBusiness.id), fieldsCode = MarineFields.AirInsuredBusiness.id))
        }
        if (isFieldShow(MarineFields.AirTypeofGoods.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.type_of_goods), "", false, isMustInput = isMustInput(MarineFields.AirTypeofGoods.id), fieldsCode = MarineFields.AirTypeofGoods.id))
        }


        if (isFieldShow(MarineFields.AirInterestDetails.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.interest), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.AirInterestDetails.id), fieldsCode = MarineFields.AirInterestDetails.id))
        }


        if (isFieldShow(MarineFields.AirShippingFrom.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.shipping_from), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.AirShippingFrom.id), fieldsCode = MarineFields.AirShippingFrom.id))
        }
        if (isFieldShow(MarineFields.AirShippingTo.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.shipping_to), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.AirShippingTo.id), fieldsCode = MarineFields.AirShippingTo.id))
        }
        if (isFieldShow(MarineFields.AirEstimatedDateofDeparture.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.Estimate_date), "", false, isDate = true, isMustInput = isMustInput(MarineFields.AirEstimatedDateofDeparture.id), fieldsCode = MarineFields.AirEstimatedDateofDeparture.id))
        }
        if (isFieldShow(MarineFields.AirConsignee.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.str_Consignee), "", true, inputType = 1, isMustInput = isMustInput(MarineFields.AirConsignee.id), fieldsCode = MarineFields.AirConsignee.id))
        }
        if (isFieldShow(MarineFields.AirtranshipmentDate.id)) {
            list.add(ChooseItemBean(fragment.getString(R.string.Transhipment_Date), "", false, isDate = true, isMustInput = isMustInput(MarineFields.AirtranshipmentDate.id), fieldsCode = MarineFields.AirtranshipmentDate.id))
        }
        if (isFieldShow(MarineFields.AirAWB.id)) {
            photoList.add(PhotoInfo(fragment.getString(R.string.str_AWB), isMustInput(MarineFields.AirAWB.id), "", "").setFieldId(MarineFields.AirAWB.id))
        }
        if (isFieldShow(MarineFields.AirInvoice.id)) {
            photoList.add(PhotoInfo(fragment.getString(R.string.cargo_str_Invoice), isMustInput(MarineFields.AirInvoice.id), "", "").setFieldId(MarineFields.AirInvoice.id))
        }
    }

    /**
     * Scans every configured entry. It returns true as soon as an entry with this code has
     * fieldsType 2, so a duplicate entry of type 2 makes the field required even if an earlier one
     * did not.
     */
    private fun isMustInput(fieldId: String): Boolean {
        fields?.let {
            for (item in it) {
                if (item.fieldsCode == fieldId) {
                    if (item.fieldsType == 2) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * A field counts as shown if any entry with its code is present, whatever its fieldsType.
     */
    private fun isFieldShow(fieldId: String): Boolean {
        fields?.let {
            for (item in it) {
                if (item.fieldsCode == fieldId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Null results are ignored. For tags 1000–1002 a JSON-null resultObj returns before
     * dismissDialog, so the loading dialog stays open; for 1003 the dialog is closed first.
     */
    override fun onChanged(baseResult: KtBaseResult?) {
        if (baseResult == null)
            return
        when (baseResult.myCode) {
            1000 -> {
                if (baseResult.resultObj.isJsonNull)
                    return
                fragment.dismissDialog()
                // The anonymous TypeToken carries the generic List type, which Gson needs to build
                // MarineFieldsResult elements instead of untyped maps.
                fields = Gson().fromJson<ArrayList<MarineFieldsResult>>(baseResult.resultObj,
                        object : TypeToken<List<MarineFieldsResult>>() {}.type)
                fields?.let {
                    // Both lists are replaced rather than cleared, so a repeated 1000 reply
                    // rebuilds the form instead of appending duplicate rows.
                    list = arrayListOf()
                    photoList = arrayListOf()
                    setBaseList()
                    // The adapters receive the same list instances, so later edits to photoList,
                    // as in the 1003 branch, show up after a notify.
                    fragment.adapter.setData(list)
                    fragment.picAdapter.setData(photoList)
                    // The Next button is shown only once the form has been built from the
                    // configuration.
                    fragment.binding.btnNext.visibility = View.VISIBLE
                    // The e-policy view is set up only when the fields parsed to non-null.
                    setEPolicy()
                }

            }
            1001 -> {
                if (baseResult.resultObj.isJsonNull)
                    return
                fragment.dismissDialog()
                typeOfGoodsList = Gson().fromJson<ArrayList<TypeOfGoodsBean>>(baseResult.resultObj,
                        object : TypeToken<List<TypeOfGoodsBean>>() {}.type)
            }
            1002 -> {
                if (baseResult.resultObj.isJsonNull)
                    return
                fragment.dismissDialog()
                countryFlagList = Gson().fromJson<ArrayList<String>>(baseResult.resultObj,
                        object : TypeToken<List<String>>() {}.type)
            }

            1003 -> {
                fragment.dismissDialog()
                if (baseResult.resultObj.isJsonNull)
                    return
                val bean =
                        Gson().fromJson(baseResult.resultObj, FileInfoBean::class.java)
                // The reply is applied to whatever slot currentpos names at arrival, so currentpos
                // must not change between upLoadPic and this reply. Setting pictype to 1 goes
                // together with giving the slot an affixId and the local path.
                photoList[fragment.currentpos].apply {
                    affixId = bean.affixId
                    picPath = this@CargoFourViewMode.file.path
                    pictype = 1
                }
                // A full refresh is used because only one slot's contents changed, not the list's
                // size.
                fragment.picAdapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * Does nothing when the fragment has no productBean. Otherwise epolicyConfig "1" shows the
     * formatted epolicyRewards balance, "2" shows the no-reward view, and any other value hides
     * the view. need is set to false in every one of these cases.
     */
    private fun setEPolicy() {
        fragment.productBean?.let {
            fragment.binding.hardCopyView.visibility = View.VISIBLE
            when (it.epolicyConfig) {
                "1" -> {
                    fragment.binding.hardCopyView.setBalanceText(TextUtil.getFormateDouble(it.epolicyRewards))
                }
                "2" -> {
                    fragment.binding.hardCopyView.setNoRewardView()
                }
                else -> {
                    fragment.binding.hardCopyView.visibility = View.GONE
                }
            }
            fragment.binding.hardCopyView.need = false
        }

    }


}
