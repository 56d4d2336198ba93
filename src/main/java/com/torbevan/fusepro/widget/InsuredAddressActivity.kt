/*
 * Lets the user pick a province, city, district and urban area in that order and type a street
 * address, then returns all five as one comma-separated string. An incoming "data" extra in the
 * same format pre-fills the fields. Tapping a level's row posts the parent choice to a server
 * endpoint, stores the returned list and opens a chooser whose request code is that level's
 * constant. onActivityResult stores the pick and clears every level below it. The Next button sets
 * the result and finishes only when all five parts are filled in.
 */
package com.torbevan.fusepro.widget

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityChooseInsAddressBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.activity.ActivityChooseItem
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.propertyIns.entity.PropertyFilter

class InsuredAddressActivity: BaseActivity<ActivityChooseInsAddressBinding,InsuredAddressModel>() {
    private lateinit var helper: RequestUIHelper
    /**
     * Level of the list last requested or shown; showChooseItem uses it as the request code, so it
     * must be set before that call.
     */
    private var mFileterType = 0
    /**
     * These four hold the chosen names. An empty string means not chosen yet, which the row click
     * handlers and checkNullOk both test for.
     */
    private var mProvince = ""
    private var mCity = ""
    private var mDistrict = ""
    private var mUrban = ""
      override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

      override fun initViewModel(): InsuredAddressModel {
          return InsuredAddressModel()
      }



    /**
     * Only mProvinces is read back, by the province row, to show the first fetched list again
     * without a new request.
     */
    private var mProvinces: List<PropertyFilter> = ArrayList()
    private var mTowns: List<PropertyFilter> = ArrayList()
    private var mDistricts: List<PropertyFilter> = ArrayList()
    private var mUrbans: List<PropertyFilter> = ArrayList()
    /**
     * These values are both the chooser request codes and the levels passed to getFilterContent;
     * getFilterContent and onActivityResult handle only 1, 2, 6 and 7.
     */
    private val PROVINCE = 1
    private val TOWN = 2
    private val BUILDING_FUNCTIONS = 3
    private val CONSTRUCTION = 4
    private val FLOOD_ZONE = 5
    private val DISTRICT = 6
    private val URBAN = 7


    override fun initViewObservable() {
        super.initViewObservable()
        //读取bundle数据（投保信息）

        intent?.run{
            extras?.run {
                if (containsKey("data")) {
                    var data = getString("data")
                    // Example: "a,b,U,D,C,P" splits into six parts, dropLast(4) rejoins "a,b", and
                    // takeLast(4) adds U, D, C, P, giving street, urban, district, city, province.
                    var strs = data?.split(",")?.takeIf { it.size >= 5 }?.let { listOf(it.dropLast(4).joinToString(",")) + it.takeLast(4) }
                     // The street address may hold commas, so all but the last four parts make
                     // it. Fewer than five parts leave every field empty.
                     if (strs != null&&strs.size == 5){
                         binding.edRiskLocation.setText(strs[0])
                         mUrban = strs[1]
                         binding.tvUrban.text = strs[1]

                         mDistrict = strs[2]
                         binding.tvDistrict.text = strs[2]

                         mCity = strs[3]
                         binding.tvCountry.text = strs[3]

                         mProvince = strs[4]
                         binding.tvProvince.text = strs[4]
                     }

                 }
            }
        }
        // Shows the loading dialog while a request runs. Every postTextJSONBody call passes this
        // helper, so it must be assigned before any row can be tapped.
        helper = object : RequestUIHelperCompat() {
            override fun onRequestStart() {
                showDialog()
            }

            override fun onRequestEnd() { //关闭弹框
                dismissDialog()
            }
        }


        //省
        MyRxView.getInstance().setRxViews(binding.llProvince ) {
            mFileterType = PROVINCE
            // mFileterType is set before the cached list is shown, so the pick comes back under
            // request code PROVINCE.
            if (mProvinces.size > 0) {
                val title = this.getString(R.string.life_ins_add_ins_province)
                showChooseItem(title, getShowData(mProvinces))
            } else {
                getFilterContent(mFileterType)
            }
        }

        //市
        MyRxView.getInstance().setRxViews(binding.llCountry) {

            // Each lower row opens only when its parent level has a value, because that value is
            // the one key its endpoint is sent in getFilterContent.
            if (TextUtils.isEmpty(mProvince)) {
                val msg = this.getString(R.string.hint_common_select_hint, this.getString(R.string.life_ins_add_ins_province))
                showMsg(msg)
                return@setRxViews
            }
            mFileterType = TOWN
            getFilterContent(mFileterType)
        }

        MyRxView.getInstance().setRxViews(binding.llDistrict) {
            if (TextUtils.isEmpty(mCity)) {
                val msg = this.getString(R.string.hint_common_select_hint, this.getString(R.string.property_county))
                showMsg(msg)
                return@setRxViews
            }
            mFileterType = DISTRICT
            getFilterContent(mFileterType)
        }


        MyRxView.getInstance().setRxViews(binding.llUrban) {
            if (TextUtils.isEmpty(mDistrict)) {
                val msg = this.getString(R.string.hint_common_select_hint, this.getString(R.string.property_district))
                showMsg(msg)
                return@setRxViews
            }
            mFileterType = URBAN
            getFilterContent(mFileterType)
        }


        MyRxView.getInstance().setRxViews(binding.btnNext) {
            if (checkNullOk()) {
                // The order is street, urban, district, city, province, which matches what the
                // pre-fill above parses. For example, "a,U,D,C,P" can be passed back in as "data".
                val infor = StringBuilder()
                infor.append(binding.edRiskLocation.text.toString().trim())
                infor.append(",").append(mUrban)
                infor.append(",").append(mDistrict)
                infor.append(",").append(mCity)
                infor.append(",").append(mProvince)
                val i = Intent()
                val bundle = Bundle()
                bundle.putString("data", infor.toString())
                i.putExtras(bundle)
                this@InsuredAddressActivity.setResult(RESULT_OK, i)
                finish()
            }
        }
    }

    /**
     * Checks the levels top-down and stops at the first gap, showing one message for it. The
     * street is checked last and trimmed, so spaces alone fail.
     */
    private fun checkNullOk(): Boolean {
        if (TextUtils.isEmpty(mProvince)) {
            val msg = this.getString(R.string.hint_common_select_hint, this.getString(R.string.life_ins_add_ins_province))
            showMsg(msg)
            return false
        }

        if (TextUtils.isEmpty(mCity)) {
            val msg = this.getString(R.string.hint_common_select_hint, this.getString(R.string.property_county))
            showMsg(msg)
            return false
        }

        if (TextUtils.isEmpty(mDistrict)) {
            val msg = this.getString(R.string.hint_common_select_hint, this.getString(R.string.property_district))
            showMsg(msg)
            return false
        }
        if (TextUtils.isEmpty(mUrban)) {
            val msg = this.getString(R.string.hint_common_select_hint, this.getString(R.string.property_urban))
            showMsg(msg)
            return false
        }

        if (TextUtils.isEmpty(binding.edRiskLocation.text.toString().trim())) {
            val msg = this.getString(R.string.hint_common_hint, this.getString(R.string.property_risk_location))
            showMsg(msg)
            return false
        }
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (data != null && data.extras != null) {
                // content is the picked name from the chooser; requestCode below is the level
                // constant that opened it.
                val content = data.extras!!.getString("content", "")
                val position = data.extras!!.getInt("position")
                // A new pick clears every level below it, because those were picked from lists
                // that depended on the old parent. For example, a new province empties city,
                // district and urban.
                if (requestCode == PROVINCE) {
                    binding.tvProvince.text = content
                    mProvince = content
                    //清空市区域外观
                    binding.tvCountry.text = ""
                    mCity = ""
                    binding.tvDistrict.text = ""
                    mDistrict = ""
                    binding.tvUrban.text = ""
                    mUrban = ""
                } else if (requestCode == TOWN) {
                    binding.tvCountry.text = content
                    mCity = content
                    binding.tvDistrict.text = ""
                    mDistrict = ""
                    binding.tvUrban.text = ""
                    mUrban = ""
                } else if (requestCode == DISTRICT) {
                    binding.tvDistrict.text = content
                    mDistrict = content

                    binding.tvUrban.text = ""
                    mUrban = ""
                } else if (requestCode == URBAN) {
                    mUrban = content
                    binding.tvUrban.text = content
                }
            }
        }
    }


    /**
     * Maps the level to an endpoint and a JSON body with one key naming the parent choice. The
     * province request sends "{}". Any other level leaves requestApi empty, and nothing is sent.
     */
    private fun getFilterContent(requestContentType: Int) {
        var requestApi = ""
        val mRequestCondition = HashMap<String, String>()
        if (requestContentType == PROVINCE) {
            requestApi = "/insurance-finance-vs-api/api/fuse/property/v2/province"
        } else if (requestContentType == TOWN) {
            requestApi = "/insurance-finance-vs-api/api/fuse/property/v2/city"
            mRequestCondition["province"] = mProvince

        } else if (requestContentType == DISTRICT) {
            requestApi = "/insurance-finance-vs-api/api/fuse/property/v2/district"
            mRequestCondition["city"] = mCity
        } else if (requestContentType == URBAN) {
            requestApi = "/insurance-finance-vs-api/api/fuse/property/v2/urban"
            mRequestCondition["district"] = mDistrict
        }
        if (requestApi.isNotEmpty()) {
            FuseApplication.INS.httpInstance.postTextJSONBody(helper, requestApi, JSON.toJSONString(mRequestCondition), object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    // resultObj is serialized again and parsed as a PropertyFilter list. If the
                    // response is null or not successful, nothing is stored or shown.
                    val result = JSON.parseObject(json, BaseResponse::class.java)
                    if (result != null && result.isSuccess) {
                        val list = JSON.parseArray(JSON.toJSONString(result.resultObj), PropertyFilter::class.java)
                        var title = ""
                        // The field is reset to requestContentType, so the list is filed,
                        // titled and picked under the row that sent this request.
                        mFileterType = requestContentType
                        if (mFileterType == PROVINCE) {
                            mProvinces = list
                            title = getString(R.string.life_ins_add_ins_province)
                        } else if (mFileterType == TOWN) {
                            mTowns = list
                            title = getString(R.string.property_county)
                        } else if (mFileterType == DISTRICT) {
                            mDistricts = list
                            title = getString(R.string.property_district)
                        } else if (mFileterType == URBAN) {
                            mUrbans = list
                            title = getString(R.string.property_urban)
                        }
                        showChooseItem(title, getShowData(list))
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    // A failed request only shows its message; the stored lists and choices stay
                    // as they were.
                    showMsg(errorMsg)
                }
            })
        }
    }

    //以筛选类型作为请求码
    private fun showChooseItem(title: String, data: ArrayList<String>) {
        // The chooser gets the names under "data" and its heading under "viewTitle". Its result
        // extras are read back in onActivityResult.
        val bundle = Bundle()
        bundle.putStringArrayList("data", data)
        bundle.putString("viewTitle", title)
        this.startActivity(ActivityChooseItem::class.java, false, bundle, mFileterType)
    }

    /**
     * Collects each filter's name in list order. A null or empty list gives an empty result, so
     * the chooser still opens, with no items.
     */
    private fun getShowData(data: List<PropertyFilter>?): ArrayList<String> {
        val result = ArrayList<String>()
        if (data != null && data.size > 0) {
            for (item in data) {
                result.add(item.name)
            }
        }
        return result
    }


    /**
     * Layout inflated for this screen.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return  R.layout.activity_choose_ins_address
    }


}
