/*
 * Loads a product's dynamic insurance form, turns its fields into row beans for display, and turns
 * edited rows back into request parameters. Server calls for the form definition, policy detail,
 * provinces, cities, order creation and editing are started through launch with this view model as
 * the parameter callback. Results reach the screen through vmCallback as a success flag, a payload
 * and a numeric code. transformData expands each stored field into one or more OtherFormDataBean
 * rows, and getPageParam folds those rows back into one OtherItemParam per field, in the
 * saved-value shape transformData reads. Page JSON is cached locally under "other" plus
 * productCode, which getData or getProductData must set before saveData does anything.
 */
package com.torbevan.fusepro.otherIns.viewMode

import android.content.Context

import com.example.baselibrary.enyity.policy.FileUploadResultObj
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.dynamicForm.BaseMultiBean
import com.example.dynamicForm.LocalFileInfo
import com.example.dynamicForm.bean.FileUploadRule
import com.example.dynamicForm.bean.FormContentBeanDB
import com.example.dynamicForm.bean.SubItem
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.otherIns.entity.AssociatedRule
import com.torbevan.fusepro.otherIns.entity.CascadingDataObj
import com.torbevan.fusepro.otherIns.entity.DateRule
import com.torbevan.fusepro.otherIns.entity.FieldRule
import com.torbevan.fusepro.otherIns.entity.OtherFormDataBean
import com.torbevan.fusepro.otherIns.entity.OtherItemParam
import com.torbevan.fusepro.otherIns.entity.OtherOrderParam
import com.torbevan.fusepro.otherIns.entity.SelectDataObj

/**
 * Implements KtOnParameterCallback itself, so the requests it starts are handed this object;
 * vmCallback receives every reported result as (success flag, payload, code).
 */
class OtherFormViewModel(var vmCallback: ViewModelCallback) : BaseViewModel(), KtOnParameterCallback {

    /**
     * Decodes resultObj as a FileUploadResultObj without checking which request succeeded, and
     * forwards it with true and the result's own myCode, so the receiver tells requests apart by
     * that code.
     */
    override fun onSuccess(baseResult: KtBaseResult) {
        var file = Gson().fromJson(baseResult.resultObj, FileUploadResultObj::class.java)
        vmCallback.onCallback(true, file, baseResult.myCode)
    }

    /**
     * Failures arriving here are all reported with code 1010, distinct from the 1000, 1001 and
     * 1002 used by the handlers passed to launch below.
     */
    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false, throwable, 1010)
    }

    /**
     * setCallback(this) hands this object to the base class after its own setup in
     * super.onCreate(); onSuccess and onError are the methods it implements for that interface.
     */
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    /**
     * Requests the form definition for one product. productCode is stored before the request goes
     * out, so saveData can build its cache key from it. The handler given to launch reports its
     * argument with false and code 1000.
     */
    fun getData(productCode: String = ""){
        var parameter = HashMap<String, Any>()
        parameter["language"] = getLanguageForRequest()
        this.productCode = productCode
        parameter["productCode"] = productCode
        parameter["clientType"] = 1
        launch(getDataRequest(parameter, this), {
            vmCallback.onCallback(false, it, 1000)
        })
    }

    /**
     * Loads the saved field data of an existing policy by fusePolicyCode. Unlike getData it leaves
     * productCode untouched, so saveData stays a no-op unless productCode was set elsewhere;
     * failures share code 1000 with getData.
     */
    fun fieldDetail(fusePolicyCode: String){
        var parameter = HashMap<String, Any>()
        parameter["language"] = getLanguageForRequest()
        parameter["fusePolicyCode"] = fusePolicyCode
        parameter["clientType"] = 1
        launch(fieldDetailRequest(parameter, this), {
            vmCallback.onCallback(false, it, 1000)
        })
    }

    /**
     * The province request sends an empty parameter map; both this and getCity report failure with
     * code 1001.
     */
    fun getProvince(){
        var parameter = HashMap<String, Any>()
        launch(provinceRequest(parameter, this), {
            vmCallback.onCallback(false, it, 1001)
        })
    }

    /**
     * Cities are requested for one province value, sent under the key province.
     */
    fun getCity(mProvince: String) {
        var parameter = HashMap<String, Any>()
        parameter["province"] = mProvince
        launch(cityRequest(parameter, this), {
            vmCallback.onCallback(false, it, 1001)
        })
    }

    /**
     * Builds the order body from every page's fields. The page lists are concatenated in the
     * iteration order of the HashMap keys, which a HashMap does not promise to be ascending, and
     * null page entries are skipped. Failure is reported with code 1002.
     */
    fun makeOrder(
        pageParam: HashMap<Int, List<OtherItemParam>>,
        productCode: String,

        ) {
        var other = OtherOrderParam()
        other.language = FuseApplication.INS.languageForRequest
        other.productCode = productCode
        var data = ArrayList<OtherItemParam>()
        for (i in pageParam.keys) {
            pageParam[i].let {
                if (it != null) {
                    data.addAll(it)
                }
            }
        }
        other.productCustomDataList = data
        launch(makeOrderRequest(
            other, this
        ), {
            vmCallback.onCallback(false, it, 1002)
        })
    }

    /**
     * Builds the same flattened body as makeOrder and adds fusePolicyCode to name the existing
     * policy. Failures share code 1002 with makeOrder, so the receiver cannot tell the two apart
     * by code alone.
     */
    fun otherEdit(
        pageParam: HashMap<Int, List<OtherItemParam>>,
        productCode: String,
        fusePolicyCode: String
    ) {
        var other = OtherOrderParam()
        other.language = FuseApplication.INS.languageForRequest
        other.productCode = productCode
        other.fusePolicyCode = fusePolicyCode
        var data = ArrayList<OtherItemParam>()
        for (i in pageParam.keys) {
            pageParam[i].let {
                if (it != null) {
                    data.addAll(it)
                }
            }
        }
        other.productCustomDataList = data
        launch(otherEditRequest(
            other, this
        ), {
            vmCallback.onCallback(false, it, 1002)
        })
    }

    /// 保存页面数据
    fun saveData(json: JsonElement) {
        // Caches page JSON per product under the key "other" plus productCode. Nothing is saved
        // until productCode has been assigned, because reading an unset lateinit property would
        // throw.
        if (!::productCode.isInitialized) return
        val db = LocalDataJsonDB()
        db.key = "other" + productCode
        val oldData = LocalDataJsonDB.getDataOneKey(db.key)
        // Skips the write when the stored text equals the new text, so repeated saves of an
        // unchanged page do no database work.
        if (oldData?.json.default() == json.toString()) {
            return
        }
        db.json = json.toString()
        LocalDataJsonDB.saveData(db)
    }

    /// 本地数据
    fun getProductData(code: String) {
        // Sets productCode from code and then restores that product's cached page. An empty code
        // stops right after the assignment, leaving productCode empty for later saveData calls.
        productCode = code
        if (!::productCode.isInitialized) return
        if (productCode.isEmpty()) return
        val db = LocalDataJsonDB()
        db.key = "other" + productCode
        val oldData = LocalDataJsonDB.getDataOneKey(db.key)
        val json = oldData?.json.default()
        // A cache hit goes through setData, the same path as server data, so the screen receives
        // it with true and code 1000; a miss sends nothing.
        if (json.isNotEmpty()) {
            setData(json)
        }
    }

    /// 设置页面数据
    fun setData(json: String) {
        // Parses a JSON array of FormContentBeanDB groups and reports it with true and code 1000.
        // Any exception, such as from malformed JSON, is swallowed, so nothing reaches vmCallback
        // in that case.
        try {
            val data = Gson().fromJson<ArrayList<FormContentBeanDB>>(
                json,
                object : TypeToken<ArrayList<FormContentBeanDB>>() {}.type
            )
            for (item in data) {
                // 将分组编码与分组名称同步到子字段
                var index = 0
                // After this loop each child field carries its group's identity, so a field can be
                // handled later without its parent group.
                for (child in item.fieldList) {
                    child.groupCode = item.groupCode
                    child.fieldGroupName = item.fieldGroupName
                    item.fieldList[index] = child
                    index++
                }
            }
            // Code 1000 is also used by getData and fieldDetail for failures; the true flag is
            // what marks this as loaded data.
            vmCallback.onCallback(true, data, 1000)
        } catch (_: Exception) {}
    }

    /// 转换
    lateinit var productCode: String
    /**
     * Expands one group's fields into display rows, keeping field order. A cascading field yields
     * one row per selectName level, and a province/city field yields a province row followed by a
     * city row; every other field yields one row. Shown values are filled from the saved
     * fieldValue, which is a JSON list of maps. After all fields are handled, each row's index is
     * set to its position in the returned list. A null or empty fieldList gives an empty list.
     */
    fun transformData(
        apiData: FormContentBeanDB,
        language: String,
        context: Context
    ): MutableList<OtherFormDataBean> {
        var list = ArrayList<OtherFormDataBean>()
        apiData.fieldList?.let {
            if (it.isNotEmpty()) {
                for (index in it.indices) {
                    // The visibility rules are parsed for every field before the branch on type.
                    // The cascading, file, date and general branches attach them as appearRule;
                    // province/city and address rows leave appearRule unset.
                    val jsonFilter: ArrayList<AssociatedRule> = Gson().fromJson(
                        it[index].appearFilterJson,
                        TransformDataAppearRuleTypeToken().type
                    )
                    val cFiled = it[index]
                    if (cFiled.itemType() == BaseMultiBean.CASCADING_SELECT) {
                        val cascadingDataObj =
                            Gson().fromJson(cFiled.fieldTypeJson, CascadingDataObj::class.java)
                        // Only a non-empty selectName list produces rows; otherwise the cascading
                        // field adds nothing to the list.
                        cascadingDataObj.selectName?.let { selectNames ->
                            if (selectNames.isNotEmpty()) {
                                var selectItems =
                                    ArrayList<HashMap<String, Any>>()
                                // The saved value is the list getPageParam writes for cascades:
                                // one map per level holding selectCode, optionId, optionText,
                                // selectText and level as strings.
                                if (cFiled.fieldValue.default().isNotEmpty()) {
                                    selectItems =
                                        Gson().fromJson<ArrayList<HashMap<String, Any>>>(
                                            cFiled.fieldValue,
                                            object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
                                        ) as ArrayList<HashMap<String, Any>>
                                }
                                var beans = ArrayList<OtherFormDataBean>()
                                // Each level row carries all of the cascade's options and the
                                // field's shared fieldCode, which getPageParam uses to merge the
                                // rows back into one parameter.
                                for (item in selectNames) {
                                    var sBean = OtherFormDataBean(
                                        cFiled.itemType(),
                                        item.selectName,
                                        cFiled.mandatory()
                                    )
                                    sBean.fieldCode = cFiled.fieldCode
                                    sBean.fieldType = cFiled.fieldType
                                    sBean.code = item.code
                                    sBean.level = item.level
                                    sBean.options = cascadingDataObj.options?.toMutableList()
                                    // itemVisible is true only when isAppear is 1; the raw value
                                    // is kept in appearType alongside the visibility rules.
                                    sBean.itemVisible = cFiled.isAppear == 1
                                    sBean.appearRule = jsonFilter
                                    sBean.appearType = cFiled.isAppear
                                    sBean.fieldValue = cFiled.fieldValue
                                    sBean.fieldBusinessType = cFiled.fieldBusinessType
                                    for (item1 in selectItems) {
                                        // A saved map applies to the row whose level matches it.
                                        // level is read with toString().toInt(), which fits the
                                        // string form getPageParam writes: a saved "2" fills the
                                        // level-2 row with that map's optionId, optionText and
                                        // selectCode.
                                        if (item.level== item1["level"].toString().toInt()) {
                                            sBean.selectedOptionId = item1["optionId"].toString()
                                            sBean.defaultValue = item1["optionText"].toString()
                                            sBean.contentValue = item1["optionText"].toString()
                                            sBean.code = item1["selectCode"].toString()
                                        }
                                    }
                                    beans.add(sBean)
                                }
                                // Only the first level row carries the field's title, description
                                // and mandatory marker, so the cascade shows one heading above its
                                // rows.
                                beans[0].let { item ->
                                    item.topTitle = cFiled.fieldDisplayName
                                    item.topDes = cFiled.fieldDescription
                                    item.topMandatory = cFiled.mandatory()
                                }
                                list.addAll(beans)
                            }
                        }
                    } else if (cFiled.itemType() == BaseMultiBean.PROVINCE_CITY) {
                        // The province and city rows get fixed localized labels. The field's own
                        // display name and description go on the province row's top title, so the
                        // pair shows under one heading.
                        var pBean = OtherFormDataBean(
                            BaseMultiBean.CHOOSE_PROVINCE,
                            context.getString(R.string.fuse_Province),
                            cFiled.mandatory()
                        )
                        pBean.topTitle = cFiled.fieldDisplayName
                        pBean.topDes = cFiled.fieldDescription
                        pBean.topMandatory = cFiled.mandatory()
                        pBean.fieldCode = cFiled.fieldCode
                        pBean.fieldType = cFiled.fieldType
                        pBean.fieldValue = cFiled.fieldValue
                        pBean.fieldBusinessType = cFiled.fieldBusinessType
                        list.add(pBean)
                        // The city row has no top title, and neither of the two rows is given
                        // itemVisible, appearType or appearRule here.
                        var cityBean = OtherFormDataBean(
                            BaseMultiBean.CHOOSE_CITY,
                            context.getString(R.string.insur_city),
                            cFiled.mandatory()
                        )
                        cityBean.fieldCode = cFiled.fieldCode
                        cityBean.fieldType = cFiled.fieldType
                        cityBean.fieldValue = cFiled.fieldValue
                        cityBean.fieldBusinessType = cFiled.fieldBusinessType
                        // The saved value keeps both province and city parts in its first map,
                        // matching what getPageParam writes from provinceCity.
                        if (cFiled.fieldValue.default().isNotEmpty()) {
                            var pValues =
                                Gson().fromJson<ArrayList<Map<String, Any>>>(
                                    cFiled.fieldValue,
                                    object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
                                ) as ArrayList<Map<String, Any>>
                            if (pValues.size > 0) {
                                pValues[0]["provinceText"]?.let { item ->
                                    pBean.defaultValue = item.toString()
                                    pBean.contentValue = item.toString()
                                }
                                pValues[0]["cityText"]?.let { item ->
                                    cityBean.defaultValue = item.toString()
                                    cityBean.contentValue = item.toString()
                                }
                                // Both ids go to provinceOrCityId on their own row, and
                                // getPageParam sends them back as cityId and provinceId.
                                pValues[0]["cityId"]?.let { item ->
                                    cityBean.provinceOrCityId = item.toString()
                                }
                                pValues[0]["provinceId"]?.let { item ->
                                    pBean.provinceOrCityId = item.toString()
                                }
                            }
                        }
                        // The city row is added after the province row, so getPageParam meets the
                        // province part first for this fieldCode.
                        list.add(cityBean)
                    } else if (cFiled.itemType() == BaseMultiBean.PROVINCE_CITY_ADDRESS) {
                        // Address fields stay one row, titled with the field's display name. The
                        // saved map's province, city, postCode and address parts are kept on
                        // separate properties, so getPageParam can send them back unchanged.
                        var bean = OtherFormDataBean(
                            BaseMultiBean.CHOOSE_ADDRESS,
                            cFiled.fieldDisplayName,
                            cFiled.mandatory()
                        )
                        bean.fieldCode = cFiled.fieldCode
                        bean.fieldType = cFiled.fieldType
                        bean.itemDescription = cFiled.fieldDescription
                        bean.fieldValue = cFiled.fieldValue
                        bean.fieldBusinessType = cFiled.fieldBusinessType
                        if (cFiled.fieldValue.default().isNotEmpty()) {
                            var pValues = Gson().fromJson<ArrayList<Map<String, Any>>>(
                                cFiled.fieldValue,
                                object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
                            ) as ArrayList<Map<String, Any>>
                            if (pValues.size > 0) {
                                pValues[0]["address"]?.let { item ->
                                    bean.address = item.toString().default("")
                                    bean.defaultValue = item.toString().default("")
                                }
                                pValues[0]["province"]?.let { item ->
                                    bean.province = item.toString().default("")
                                }
                                pValues[0]["city"]?.let { item ->
                                    bean.city = item.toString().default("")
                                }
                                pValues[0]["postCode"]?.let { item ->
                                    bean.postCode = item.toString().default("")
                                }
                                // allText is read after address, so when both exist the full text
                                // replaces the address as defaultValue; it is also the only source
                                // of contentValue.
                                pValues[0]["allText"]?.let { item ->
                                    bean.contentValue = item.toString().default("")
                                    bean.defaultValue = item.toString().default("")
                                }
                            }
                        }
                        list.add(bean)
                    } else if (cFiled.itemType() == BaseMultiBean.PICTURE_SELECT) { ///文件
                        val fileObj = Gson().fromJson(
                            cFiled.fieldTypeJson,
                            FileUploadRule::class.java
                        )
                        // File rows start as PICTURE_SELECT and take their title from itemTitle(),
                        // unlike the address row.
                        var bean = OtherFormDataBean(
                            BaseMultiBean.PICTURE_SELECT,
                            cFiled.itemTitle(),
                            cFiled.mandatory()
                        )
                        bean.itemVisible = cFiled.isAppear == 1
                        bean.appearType = cFiled.isAppear
                        bean.fieldCode = cFiled.fieldCode
                        bean.fieldType = cFiled.fieldType
                        bean.fieldBusinessType = cFiled.fieldBusinessType
                        bean.itemDescription = cFiled.fieldDescription
                        bean.appearRule = jsonFilter
                        bean.fileUploadRule = fileObj
                        // A supportedFileType of 2 turns the row into FILE_UPLOAD with uploadType
                        // 1; any other value, or a null rule, keeps the picture form.
                        if (fileObj?.supportedFileType == 2) {
                            bean.itemType = BaseMultiBean.FILE_UPLOAD
                            bean.uploadType = 1
                        }
                        if (cFiled.fieldValue.default().isNotEmpty()) {
                            var fileDatas =
                                Gson().fromJson<ArrayList<Map<String, Any>>>(
                                    cFiled.fieldValue,
                                    object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
                                ) as ArrayList<Map<String, Any>>
                            if (fileDatas.size > 0) {
                                // fieldTypeJson is parsed a second time as a plain map, to read
                                // supportedFileType while each saved file is converted.
                                val fieldType = Gson().fromJson<Map<String, Any>>(
                                    cFiled.fieldTypeJson.default(""),
                                    object : TypeToken<Map<String, Any>>() {}.type
                                ) as Map<String, Any>
                                var localFiles = ArrayList<LocalFileInfo>()
                                for (item in fileDatas) {
                                    var file = LocalFileInfo()
                                    // Saved files are marked isFromEditData and named by the last
                                    // path segment of fileUrl; for example, a/b/c.pdf gives c.pdf.
                                    file.fileAffixId = item["fileAffixId"].toString()
                                    file.fileUrl = item["fileUrl"].toString()
                                    file.isFromEditData = true
                                    var split =
                                        file.fileUrl.split("/").toTypedArray()
                                    if (split.isNotEmpty()) {
                                        file.fileName = split[split.size - 1]
                                    }
                                    // Gson 将数字解析为 Double
                                    val type = (fieldType["supportedFileType"] as? Number)?.toInt()
                                    // For document uploads the type comes from the text after the
                                    // last dot of the URL: pdf gives PDF, doc and docx give DOC,
                                    // and xls and xlsx give XLS. Matching is exact and
                                    // case-sensitive, so any other ending leaves fileType unset
                                    // here. Every file of any other supported type is typed jpg.
                                    if (type == 2) {
                                        val fileNames: Array<String> =
                                            file.fileUrl.split(".").toTypedArray()
                                        if (fileNames.isNotEmpty()) {
                                            if (fileNames[fileNames.size - 1] == "pdf") {
                                                file.fileType = "PDF"
                                            } else if (fileNames[fileNames.size - 1] == "doc") {
                                                file.fileType = "DOC"
                                            } else if (fileNames[fileNames.size - 1] == "docx") {
                                                file.fileType = "DOC"
                                            } else if (fileNames[fileNames.size - 1] == "xls") {
                                                file.fileType = "XLS"
                                            } else if (fileNames[fileNames.size - 1] == "xlsx") {
                                                file.fileType = "XLS"
                                            }
                                        }
                                    } else {
                                        file.fileType = "jpg"
                                    }
                                    localFiles.add(file)
                                }
                                bean.filePaths = localFiles
                            }
                        }
                        // fieldValue is copied whether or not it held files, keeping the raw saved
                        // JSON on the row.
                        bean.fieldValue = cFiled.fieldValue
                        list.add(bean)
                    } else if (cFiled.itemType() == BaseMultiBean.DATE_SELECT) { ///日期
                        var bean =
                            OtherFormDataBean(
                                cFiled.itemType(),
                                cFiled.itemTitle(),
                                cFiled.mandatory()
                            )
                        bean.itemVisible = cFiled.isAppear == 1
                        bean.appearType = cFiled.isAppear
                        bean.fieldCode = cFiled.fieldCode
                        bean.fieldType = cFiled.fieldType
                        bean.fieldBusinessType = cFiled.fieldBusinessType
                        bean.itemDescription = cFiled.fieldDescription
                        bean.appearRule = jsonFilter
                        // The date rule is read from fieldTypeJson. Its placeholder becomes the
                        // hint, and its startingPoint is what getPageParam sends alongside the
                        // date.
                        var propertyDateObj = Gson().fromJson(
                            cFiled.fieldTypeJson,
                            DateRule::class.java
                        )
                        bean.dateRule = propertyDateObj
                        bean.itemHint = propertyDateObj.placeholder
                        var datesArray = ArrayList<String>()
                        if (cFiled.fieldValue.default().isNotEmpty()) {
                            var pValues = Gson().fromJson<ArrayList<Map<String, Any>>>(
                                cFiled.fieldValue,
                                object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
                            ) as ArrayList<Map<String, Any>>
                            // Only the first saved map's dateValue is shown; getOrNull keeps an
                            // empty saved list from failing.
                            pValues.getOrNull(0)?.get("dateValue")?.let { t ->
                                bean.defaultValue = t.toString()
                                bean.contentValue = t.toString()
                            }
                        }
                        bean.fieldValue = cFiled.fieldValue
                        list.add(bean)
                    } else { ///非特殊表单
                        var bean =
                            OtherFormDataBean(cFiled.itemType(), cFiled.itemTitle(), cFiled.mandatory())
                        bean.itemVisible = cFiled.isAppear == 1
                        bean.appearType = cFiled.isAppear
                        bean.fieldCode = cFiled.fieldCode
                        bean.fieldType = cFiled.fieldType
                        bean.fieldBusinessType = cFiled.fieldBusinessType
                        bean.itemDescription = cFiled.fieldDescription
                        bean.appearRule = jsonFilter
                        // Types 5, 6 and 7 are built as option lists. A configured default
                        // (default == 1) starts checked when nothing is saved, and the first such default supplies the
                        // shown value only while nothing is shown yet.
                        if (bean.itemType == BaseMultiBean.POP_SELECT_BOX || bean.itemType == BaseMultiBean.CHECK_BOX || bean.itemType == BaseMultiBean.RADIO_BUTTON) {
                            val propertyDownObj =
                                Gson().fromJson(cFiled.fieldTypeJson, SelectDataObj::class.java)
                            // Option fields whose rule has no options get no subItemList at all.
                            if (propertyDownObj.options != null && propertyDownObj.options!!.isNotEmpty()) {
                                var rules = ArrayList<SubItem>()
                                var selectItems = ArrayList<Map<String, Any>>()
                                if (cFiled.fieldValue.default().isNotEmpty()) {
                                    selectItems =
                                        Gson().fromJson<ArrayList<Map<String, Any>>>(
                                            cFiled.fieldValue,
                                            object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
                                        ) as ArrayList<Map<String, Any>>
                                }
                                // One SubItem is built per option. When the saved list is
                                // non-empty it decides which options are checked, in place of the
                                // configured defaults.
                                propertyDownObj.options!!.forEach {
                                    val rule = SubItem()
                                    rule.itemName = it.optionName
                                    rule.itemID = it.optionId
                                    rule.isDefalut = it.default == 1 && selectItems.isEmpty()
                                    rule.isChecked = it.default == 1 && selectItems.isEmpty()
                                    if (rule.isDefalut && bean.defaultValue.isNullOrEmpty()) {
                                        bean.defaultValue = rule.itemName
                                        bean.contentValue = rule.itemName
                                    }
                                    if (selectItems.size > 0) {
                                        // A saved optionId may be the string getPageParam wrote or
                                        // a Gson Double. Going through BigDecimal and Int turns
                                        // both "3" and 3.0 into "3" before comparing with the
                                        // option's id. A match checks the option and makes its
                                        // text shown; with several matches, the last pair
                                        // processed sets the shown text.
                                        selectItems.forEach { item ->
                                            if (it.optionId == item["optionId"].toString()
                                                    .toBigDecimal().toInt().toString()
                                            ) {
                                                rule.isDefalut = true
                                                rule.isChecked = true
                                                bean.defaultValue = item["optionText"].toString()
                                                bean.contentValue = item["optionText"].toString()
                                            }
                                        }
                                    }
                                    rules.add(rule)
                                }
                                bean.subItemList = rules
                            }
                        } else {
                            // Every other field type reads a FieldRule from fieldTypeJson; a null
                            // result leaves the row with only the base settings above.
                            val propertyFieldObj =
                                Gson().fromJson(cFiled.fieldTypeJson, FieldRule::class.java)
                            if (null != propertyFieldObj) {
                                bean.fieldRule = propertyFieldObj
                                // Each limit is copied only when its switch equals 2; any other
                                // switch value leaves that limit on the bean unset.
                                if (propertyFieldObj.inputMaxLengthSwitch == 2) {
                                    bean.maxInputLength = propertyFieldObj.inputMaxLength
                                }
                                if (propertyFieldObj.inputMinLengthSwitch == 2) {
                                    bean.minInputLength = propertyFieldObj.inputMinLength
                                }
                                bean.itemHint = propertyFieldObj.placeholder
                                // Input boxes start from the configured defaultValue, which a
                                // saved value then replaces.
                                if (bean.itemType == BaseMultiBean.INPUT_NUMBER_BOX || bean.itemType == BaseMultiBean.INPUT_BOX || bean.itemType == BaseMultiBean.MULTI_INPUT_BOX) {
                                    bean.defaultValue = propertyFieldObj.defaultValue
                                    bean.contentValue = propertyFieldObj.defaultValue
                                }
                                if (cFiled.fieldValue.default().isNotEmpty()) {
                                    var pValues =
                                        Gson().fromJson<ArrayList<Map<String, Any>>>(
                                            cFiled.fieldValue,
                                            object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
                                        ) as ArrayList<Map<String, Any>>
                                    if (pValues.size > 0) {
                                        // Number boxes read numberValue and every other type in
                                        // this branch reads textValue, matching the keys
                                        // getPageParam writes for number and text boxes.
                                        if (bean.itemType == BaseMultiBean.INPUT_NUMBER_BOX) {
                                            pValues[0]["numberValue"]?.let { t ->
                                                bean.defaultValue = t.toString()
                                                bean.contentValue = t.toString()
                                            }
                                        } else {
                                            pValues[0]["textValue"]?.let { t ->
                                                bean.defaultValue = t.toString()
                                                bean.contentValue = t.toString()
                                            }
                                        }
                                    }
                                }
                                if (propertyFieldObj.inputUnitSwitch == 2) {
                                    bean.itemUnit = propertyFieldObj.inputUnit
                                }
                                // numberType is copied unconditionally, while inputDecimalLength
                                // is set only for number boxes whose switch is 2.
                                bean.inputNumberType = propertyFieldObj.numberType
                                if (propertyFieldObj.inputMaxValueSwitch == 2) {
                                    bean.maxValue = propertyFieldObj.inputMaxValue
                                }
                                if (propertyFieldObj.inputMinValueSwitch == 2) {
                                    bean.minValue = propertyFieldObj.inputMinValue
                                }
                                if (propertyFieldObj.inputLimitAllowedSwitch == 2 && bean.itemType == BaseMultiBean.INPUT_NUMBER_BOX) {
                                    bean.inputDecimalLength = propertyFieldObj.inputLimitAllowed
                                }
                            }
                        }
                        bean.fieldValue = cFiled.fieldValue
                        list.add(bean)
                    }
                }
            }
        }
        // Indexes are assigned after all rows exist, so they count expanded rows: a group with a
        // two-level cascade followed by one text field gives indexes 0, 1 and 2.
        for (index in list.indices) {
            list[index].index = index
        }
        return list
    }

    /// 获取参数
    fun getPageParam(pageData: List<OtherFormDataBean>?, groupCode: String): List<OtherItemParam> {
        // Turns a page's rows back into request items, one per field, each tagged with groupCode.
        // Cascading, province and city rows only record their field in code, type and business and
        // add to items or provinceCity; the merged item is emitted when a row with another
        // fieldCode arrives, or after the last row. Every other row adds its own item, with an
        // empty value list when its type has no branch below. Output follows row order, except
        // that a merged item lands just before the row that closed it. A null pageData gives an
        // empty list.
        var param = ArrayList<OtherItemParam>()
        var items = ArrayList<Map<String, String>>()
        var provinceCity = HashMap<String, String>()
        // code, type and business describe the pending merged field; only the cascading, province
        // and city branches change them.
        var code = ""
        var type = 0
        var business = ""
        pageData?.let {
            for (index in pageData.indices) {
                var item = OtherItemParam()
                item.fieldCode = pageData[index].fieldCode
                item.fieldType = pageData[index].fieldType
                item.fieldBusinessType = pageData[index].fieldBusinessType
                item.groupCode = groupCode
                val itemList = ArrayList<Map<String, String>>()
                // A row whose fieldCode differs from the pending group's code closes that group.
                // Accumulated cascade levels (items) or province/city parts (provinceCity) become one
                // OtherItemParam before the current row is handled. Rows [10 A level 1, 10 A level
                // 2, 1 B] give A with two maps, then B.
                if (pageData[index].fieldCode != code) { // 一次更新
                    // Closing happens before the current row's branch runs, so the current row
                    // starts a fresh group instead of joining the one just closed.
                    if (!items.isNullOrEmpty()) {
                        var itemT = OtherItemParam()
                        itemT.fieldCode = code
                        itemT.fieldType = type
                        itemT.groupCode = groupCode
                        itemT.fieldBusinessType = business
                        // Copies are stored because items and provinceCity are cleared and reused for the
                        // next group.
                        itemT.fieldValue = ArrayList(items)
                        param.add(itemT)
                        items.clear()
                    }

                    // Province and city parts become one item whose value list holds a single map.
                    if (!provinceCity.isNullOrEmpty()) {
                        var itemT = OtherItemParam()
                        itemT.fieldCode = code
                        itemT.fieldType = type
                        itemT.groupCode = groupCode
                        itemT.fieldBusinessType = business
                        var itemTL = ArrayList<Map<String, String>>()
                        itemTL.add(HashMap(provinceCity))
                        itemT.fieldValue = itemTL
                        param.add(itemT)
                        provinceCity.clear()
                    }
                }
                when (pageData[index].itemType) {
                    BaseMultiBean.INPUT_BOX, BaseMultiBean.MULTI_INPUT_BOX -> {
                        var itemValue = HashMap<String, String>()
                        // Missing text becomes an empty string here, while a missing number below
                        // becomes "0" and its unit is sent with it.
                        itemValue["textValue"] = pageData[index].contentValue ?: ""
                        itemList.add(itemValue)
                    }
                    BaseMultiBean.INPUT_NUMBER_BOX -> {
                        var itemValue = HashMap<String, String>()
                        itemValue["numberValue"] = pageData[index].contentValue ?: "0"
                        itemValue["inputUnit"] = pageData[index].itemUnit ?: ""
                        itemList.add(itemValue)
                    }
                    BaseMultiBean.DATE_SELECT -> {
                        var itemValue = HashMap<String, String>()
                        itemValue["dateValue"] = pageData[index].contentValue ?: ""
                        // startingPoint comes from the date rule that transformData attached to
                        // the row.
                        itemValue["startingPoint"] = pageData[index].dateRule?.startingPoint.toString()
                        itemList.add(itemValue)
                    }
                    BaseMultiBean.POP_SELECT_BOX, BaseMultiBean.RADIO_BUTTON, BaseMultiBean.CHECK_BOX -> {
                        // Only checked options are sent, one map each; a row with nothing checked
                        // sends an empty value list.
                        pageData[index].subItemList?.let {
                            for (i in it) {
                                if (i.isChecked) {
                                    var selectedItems = HashMap<String, String>()
                                    selectedItems["optionId"] = i.itemID
                                    selectedItems["optionText"] = i.itemName
                                    itemList.add(selectedItems)
                                }
                            }
                        }
                    }
                    BaseMultiBean.PICTURE_SELECT, BaseMultiBean.FILE_UPLOAD -> {
                        // Files are sent only when both filePaths and fileFielde are non-empty,
                        // and the sent entries are taken from fileFielde.
                        if (!pageData[index].filePaths.isNullOrEmpty() && pageData[index].fileFielde?.isNotEmpty() == true) {
                            pageData[index].fileFielde!!.forEach { it ->
                                var fileItem = HashMap<String, String>()
                                fileItem["fileType"] = it.fileType
                                fileItem["fileAffixId"] = it.fileAffixId
                                fileItem["fileUrl"] = it.fileUrl
                                itemList.add(fileItem)
                            }
                        }
                    }
                    BaseMultiBean.CASCADING_SELECT -> {
                        // Each level row adds one map to items; level is stored as a string, the
                        // form transformData parses back by level.
                        code = pageData[index].fieldCode
                        type = pageData[index].fieldType
                        business = pageData[index].fieldBusinessType
                        var sItems = HashMap<String, String>()
                        sItems["selectCode"] = pageData[index].code
                        sItems["optionId"] = pageData[index].selectedOptionId
                        sItems["optionText"] = pageData[index].contentValue ?: ""
                        sItems["selectText"] = pageData[index].itemTitle
                        sItems["level"] = pageData[index].level.toString()
                        items.add(sItems)
                    }
                    BaseMultiBean.CHOOSE_PROVINCE -> {
                        code = pageData[index].fieldCode
                        type = pageData[index].fieldType
                        business = pageData[index].fieldBusinessType
                        // Province and city rows share the fieldCode of the one type 14 field, so
                        // both fill the same provinceCity map. It is sent as a single map {provinceId,
                        // provinceText, cityId, cityText}, the shape transformData reads back from
                        // pValues[0].
                        provinceCity["provinceId"] = pageData[index].provinceOrCityId
                        provinceCity["provinceText"] = pageData[index].contentValue ?: ""
                    }
                    BaseMultiBean.CHOOSE_CITY -> {
                        code = pageData[index].fieldCode
                        type = pageData[index].fieldType
                        business = pageData[index].fieldBusinessType
                        provinceCity["cityId"] = pageData[index].provinceOrCityId
                        provinceCity["cityText"] = pageData[index].contentValue ?: ""
                    }
                    // The address parts are sent as stored on the row, together with the full
                    // shown text as allText.
                    BaseMultiBean.CHOOSE_ADDRESS -> {
                        var addressItem = HashMap<String, String>()
                        addressItem["postCode"] = pageData[index].postCode
                        addressItem["province"] = pageData[index].province
                        addressItem["city"] = pageData[index].city
                        addressItem["address"] = pageData[index].address
                        addressItem["allText"] = pageData[index].contentValue ?: ""
                        itemList.add(addressItem)
                    }
                }
                // After the last row any pending merged field is emitted, so a cascade or
                // province/city pair at the end of the page still reaches the result.
                if (index == pageData.size - 1) {
                    if (!items.isNullOrEmpty()) {
                        var itemT = OtherItemParam()
                        itemT.fieldCode = code
                        itemT.fieldType = type
                        itemT.groupCode = groupCode
                        itemT.fieldBusinessType = business
                        itemT.fieldValue = ArrayList(items)
                        param.add(itemT)
                        items.clear()
                    }

                    if (!provinceCity.isNullOrEmpty()) {
                        var itemT = OtherItemParam()
                        itemT.fieldCode = code
                        itemT.fieldType = type
                        itemT.groupCode = groupCode
                        itemT.fieldBusinessType = business
                        var itemTL = ArrayList<Map<String, String>>()
                        itemTL.add(HashMap(provinceCity))
                        itemT.fieldValue = itemTL
                        param.add(itemT)
                        provinceCity.clear()
                    }
                }
                // Cascading, province and city rows never add their own item; their data leaves
                // only through the merged item built above.
                if (pageData[index].itemType != BaseMultiBean.CASCADING_SELECT && pageData[index].itemType != BaseMultiBean.CHOOSE_PROVINCE && pageData[index].itemType != BaseMultiBean.CHOOSE_CITY) {
                    item.fieldValue = itemList
                    param.add(item)
                }
            }
        }
        return param
    }
}
