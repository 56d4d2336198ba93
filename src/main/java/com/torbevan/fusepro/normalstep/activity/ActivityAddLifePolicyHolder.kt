/*
 * Collects or edits one life-insurance policy holder and hands it back to the caller as a
 * LifePolicyHolderInfo. A "data" extra pre-fills the form, and a true "params" extra makes it
 * read-only. The relation, occupation, province and city pickers ask the view model for their
 * lists; replies arrive in onCallback, which caches each list and opens ActivityChooseItem with a
 * request code. The chosen position comes back to onActivityResult and is used as an index into
 * that cached list, so each list must stay unchanged while its chooser is open. Save runs
 * checkDataOk, then returnData sets RESULT_OK and finishes.
 */
package com.torbevan.fusepro.normalstep.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.baselibrary.enyity.LifePolicyHolderInfo
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAddLifePolicyholderBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.mvvm.setMustInput
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.entity.OccLocInfo
import com.torbevan.fusepro.carstep.entity.OccLocInfoItem
import com.torbevan.fusepro.common.activity.ActivityChooseItem
import com.torbevan.fusepro.normalstep.entity.ProvinceCityInfo
import com.torbevan.fusepro.normalstep.entity.ProvinceCityInfoObj
import com.torbevan.fusepro.normalstep.entity.RelationInfo

class ActivityAddLifePolicyHolder : BaseActivity<ActivityAddLifePolicyholderBinding, AddLifePolicyHolderModel>(),
    ViewModelCallback {

    /**
     * Set to 37 or 38 by the province or city click before its request. The else branch of
     * onCallback reads it to tell a province reply from a city reply, and it is reused as the
     * chooser's request code.
     */
    private var currentType = 0
    /**
     * Kept after the first load, so later province clicks reopen the chooser without asking the
     * view model again.
     */
    private var proviences :List<ProvinceCityInfo>? = null
    /**
     * Replaced on every city load; request code 38 in onActivityResult indexes into it.
     */
    private var cityInfos : List<ProvinceCityInfo> ?= null
    /**
     * Replaced each time relations arrive; the position returned under request code 72 indexes
     * into it.
     */
    var relationData: List<RelationInfo> = mutableListOf()
    /**
     * 1 matches the male checkbox and 2 the female one; returnData copies it into the result.
     */
    var gender = 1
    /**
     * Relation id, taken either from the pre-filled data or from relationData. Values 2 and 3 fix
     * the gender in setData and block the matching gender click.
     */
    var lifeRelation = 0
    /**
     * Selected occupation; its string id is turned back into an Int in returnData.
     */
    var occLocInfo: OccLocInfoItem? = null
    /**
     * Null until the occupation list first loads; an empty list also triggers a new request.
     */
    private var occs: List<OccLocInfoItem>? = null
    /**
     * Filled in initViewObservable and sent with the relation request.
     */
    var productCode = ""
    /**
     * When true, every picker click handler returns before doing anything.
     */
    var onlyShow = false

    /**
     * Its provinceId is needed to request cities, so the city click does nothing while this is
     * null.
     */
    private var currentProvience :ProvinceCityInfo ?= null
    private var currentCity :ProvinceCityInfo ? = null

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_life_policyholder
    }

    override fun initViewModel(): AddLifePolicyHolderModel {
        // Passing this as the ViewModelCallback routes every view model reply into onCallback.
        return AddLifePolicyHolderModel(application, this)
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        // Runs before the code check so the loading dialog closes on success and on failure alike.
        dismissDialog()
        when (code) {
            AddLifePolicyHolderModel.DG_PRODUCT_RELATION -> {
                if (result) {
                    // The safe cast only checks that the payload is a list; the elements are then
                    // taken as RelationInfo without a check.
                    if (any as? MutableList<*> != null) {
                        relationData = any as MutableList<RelationInfo>
                        val bundle = Bundle()
                        bundle.putString("viewTitle", getString(R.string.life_ins_choose_relation))
                        bundle.putStringArrayList("data", getShowDataForRelation())
                        // Request code 72 routes the chosen relation to the matching branch in
                        // onActivityResult.
                        startActivity(ActivityChooseItem::class.java, false, bundle, 72)
                    }
                } else {
                    // For a relation failure the message shown is the payload's string form.
                    showMsg(any.toString())
                }
            }
            AddLifePolicyHolderModel.DG_OCC_LOC -> {
                // The result flag is not checked here, so the payload is cast straight to
                // OccLocInfo.
                val occupationInfoObj = any as OccLocInfo
                occs = occupationInfoObj.occupationInfo
                goChooseOccupation()
            }
            else -> {
                if (result) {
                    val provinceCityInfoObj = any as ProvinceCityInfoObj
                    // Both province and city replies land here; only currentType tells them apart.
                    if (currentType == 38) {
                        cityInfos = provinceCityInfoObj.rows
                        goChooseCity(cityInfos)
                    }else if (currentType == 37){
                        proviences = provinceCityInfoObj.rows
                        goChooseProvience()
                    }
                } else {
                    // For province and city failures the payload is read as ktMyThrowable.
                    val myThrowable = any as ktMyThrowable
                    showMsg(myThrowable.errorMsg)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                if (extras.containsKey("data")) {
                    val serializable = extras.getSerializable("data")
                    // Pre-fills the form before the read-only switch below is applied.
                    setData(serializable as LifePolicyHolderInfo)
                }
                if (extras.containsKey("params")) {
                    onlyShow = extras.getBoolean("params")
                    // Read-only mode disables the text inputs and hides the save button and gender
                    // checkboxes; the picker rows are blocked separately through onlyShow.
                    if (onlyShow) {
                        binding.edFullName.isEnabled = false
                        binding.edMobile.isEnabled = false
                        binding.addinsBtnSave.visibility = View.GONE
                        binding.llCheckGender.visibility = View.GONE
                        binding.edLastName.isEnabled = false
                        binding.edEmail.isEnabled = false
                        binding.edKTP.isEnabled = false
                        binding.tvAddress.isEnabled = false
                        binding.tvPostcode.isEnabled = false
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The product details come from the shared parameter holder on FuseApplication. They
        // decide productCode and which name layout is shown.
        val generalProDetail = FuseApplication.INS.paramHolder.generalProDetail
        productCode = default(generalProDetail?.product_code)
        MyRxView.getInstance().setRxViews(binding.addinsBtnSave) {
            // Nothing is returned unless every check in checkDataOk passes.
            if (checkDataOk()) returnData()
        }
        MyRxView.getInstance().setRxViews(binding.llBirthday) {
            if (onlyShow) return@setRxViews
            // The date picker opens on the date already shown, cannot pick a future date, hides
            // the time, and writes its result into tvBirthday.
            DateSelector.Builder(this)
                .cantPickFuture(true)
                .minDateOffset(-1)
                .isShowTime(false)
                .setInitDateStr(binding.tvBirthday.text.toString())
                .setSelectorListener(object : DateSelector.OkClickListener {
                    override fun okClick(view: View?, time: String?) {
                        binding.tvBirthday?.text = time
                    }

                    override fun okClickWithFlag(view: View?, time: String?, flag: String?) {}
                })
                .create()
        }
        MyRxView.getInstance().setRxViews(binding.llRelation) {
            if (onlyShow) return@setRxViews
            showDialog()
            viewModel.getRelation(productCode)
        }
        MyRxView.getInstance().setRxViews(binding.llProvince) {
            if (onlyShow) return@setRxViews
            currentType = 37
            // Uses the cached provinces if present; otherwise it requests the top-level list with
            // a null id.
            if (proviences != null) goChooseProvience() else {
                showDialog("")
                viewModel.getProvinceCityInfo(null)
            }
        }
        MyRxView.getInstance().setRxViews(binding.llCity) {
            if (onlyShow) return@setRxViews
            currentType = 38
            // A city request needs the chosen province's id, so it is skipped until a province
            // exists.
            if (currentProvience != null) {
                showDialog("")
                viewModel.getProvinceCityInfo(currentProvience!!.provinceId)
            }
        }
        MyRxView.getInstance().setRxViews(binding.llFemale) {
            if (onlyShow) return@setRxViews
            // When lifeRelation is 2, the gender stays male (1), as setData forces.
            if (lifeRelation==2) return@setRxViews
            if (!binding.cbFemale.isChecked) {
                binding.cbMale.isChecked = false
                binding.cbFemale.isChecked = true
                gender = 2
            }
        }
        MyRxView.getInstance().setRxViews(binding.llMale) {
            if (onlyShow) return@setRxViews
            // When lifeRelation is 3, the gender stays female (2), as setData forces.
            if (lifeRelation==3) return@setRxViews
            if (!binding.cbMale.isChecked) {
                binding.cbMale.isChecked = true
                binding.cbFemale.isChecked = false
                gender = 1
            }
        }
        MyRxView.getInstance().setRxViews(binding.llOccupation) {
            if (onlyShow) return@setRxViews
            // Fetches the occupation list when occs is null or empty; otherwise it reuses the
            // cache.
            if (occs != null) {
                if (occs!!.size > 0) goChooseOccupation() else {
                    showDialog("")
                    viewModel.getOccList()
                }
            } else {
                showDialog("")
                viewModel.getOccList()
            }
        }
        // Marks each field title as required. Enforcement happens only in checkDataOk.
        setMustInput(this, binding.tvNameTitle, true)
        setMustInput(this, binding.tvMobileTitle, true)
        setMustInput(this, binding.tvBirthTitle, true)
        setMustInput(this, binding.tvRelationTitle, true)

        setMustInput(this, binding.tvLastNameTitle, true)
        setMustInput(this, binding.tvEmailTitle, true)
        setMustInput(this, binding.tvKtpTitle, true)
        setMustInput(this, binding.tvGenderTitle, true)
        setMustInput(this, binding.tvProvinceTitle,true)
        setMustInput(this, binding.tvCityTitle,true)
        setMustInput(this, binding.tvAddressTitle, true)
        setMustInput(this, binding.tvPostTitle, true)
        setMustInput(this, binding.tvOccupationTitle, true)
        setMustInput(this, binding.tvFullNameTitle, true)
        // The date and gender display rows stay hidden in this form.
        binding.llDate.visibility = View.GONE
        binding.llGender.visibility = View.GONE
        // questionType 0 shows separate first and last name inputs; any other value, or no product
        // details, shows one full-name input. checkDataOk and returnData decide which inputs to
        // read from this visibility.
        if (generalProDetail!=null&& generalProDetail.questionType==0){
            binding.llFirstName.visibility = View.VISIBLE
            binding.llLastName.visibility = View.VISIBLE
            binding.llFullName.visibility = View.GONE
        } else {
            binding.llFirstName.visibility = View.GONE
            binding.llLastName.visibility = View.GONE
            binding.llFullName.visibility = View.VISIBLE
        }
    }

    /**
     * Labels are listed in relationData order, so the chooser's returned position maps back to the
     * same RelationInfo.
     */
    private fun getShowDataForRelation(): ArrayList<String> {
        val stringArrayList = ArrayList<String>()
        for (relationInfo in relationData) {
            stringArrayList.add(relationInfo.name)
        }
        return stringArrayList
    }

    /**
     * Lists province names and opens the chooser with currentType (37) as the request code.
     */
    private fun goChooseProvience(){
        val bundle = Bundle()
        val stringArrayList = ArrayList<String>()
        for(dt in proviences!!){
            if (dt!=null)
                stringArrayList.add(dt.province)
        }
        bundle.putString("viewTitle", getString(R.string.life_ins_add_ins_province))
        bundle.putStringArrayList("data", stringArrayList)
        startActivity(ActivityChooseItem::class.java, false, bundle, currentType)
    }

    private fun goChooseCity(citys:List<ProvinceCityInfo>?){
        // With no city list, no chooser is opened.
        if (citys==null) return
        val bundle = Bundle()
        val stringArrayList = ArrayList<String>()
        for(dt in citys){
            if (dt!=null)
                stringArrayList.add(dt.city)
        }
        bundle.putString("viewTitle", getString(R.string.life_ins_add_ins_city))
        bundle.putStringArrayList("data", stringArrayList)
        // The request code is currentType (38), so the selection lands in the city branch of
        // onActivityResult.
        startActivity(ActivityChooseItem::class.java, false, bundle, currentType)
    }

    private fun goChooseOccupation() {
        val bundle = Bundle()
        val stringArrayList = ArrayList<String>()
        for (occupationInfo in occs!!) {
            stringArrayList.add(occupationInfo.value)
        }
        bundle.putString("viewTitle", getString(R.string.property_building))
        bundle.putStringArrayList("data", stringArrayList)
        // Request code 88 routes the occupation choice back; the title reuses the
        // property_building string.
        startActivity(ActivityChooseItem::class.java, false, bundle, 88)
    }

    fun setData(phInfo: LifePolicyHolderInfo) {
        binding.edFirstName.setText(default_(phInfo.firstName, ""))
        binding.edLastName.setText(default_(phInfo.lastName, ""))
        // The full-name input is filled from firstName because returnData stores a full name in
        // firstName.
        binding.edFullName.setText(default_(phInfo.firstName,""))
        binding.edEmail.setText(default_(phInfo.email, ""))
        binding.edMobile.setText(default_(phInfo.policyHolderMobileNumber, ""))
        binding.edKTP.setText(default_(phInfo.ktpNo, ""))
        binding.tvBirthday.text = default_(phInfo.policyHolderBirthdate, "")
        binding.tvRelation.text = default_(phInfo.relationStr, "")
        this.lifeRelation = phInfo.policyHolderRelation
        binding.tvOccupation.text = default(phInfo.occupationDetail)
        binding.tvPostcode.setText(default(phInfo.postCode))
        occLocInfo = OccLocInfoItem()
        // The occupation id is held as a string here; returnData converts it back to an Int.
        occLocInfo?.id = phInfo.occupation.toString()
        occLocInfo?.value = phInfo.occupationDetail
        // The relation overrides the stored gender. For example, lifeRelation 2 gives gender 1
        // even if phInfo.gender is 2, and lifeRelation 3 gives 2; any other relation keeps
        // phInfo.gender.
        gender = if (lifeRelation==2) 1 else if (lifeRelation==3) 2 else phInfo.gender
        if (gender == 1) {
            binding.cbMale.isChecked = true
            binding.cbFemale.isChecked = false
            binding.tvGender.text = getString(R.string.addins_male)
        } else if (gender == 2) {
            binding.cbMale.isChecked = false
            binding.cbFemale.isChecked = true
            binding.tvGender.text = getString(R.string.addins_female)
        }
        binding.tvProvince.text = phInfo.province
        binding.tvCity.text = phInfo.city
        binding.tvAddress.setText(phInfo.address)
        // A province is restored only when both its name and id exist, so a later city click can
        // fetch cities without picking the province again.
        if (phInfo.province!=null&& phInfo.provinceID!=null){
            currentProvience = ProvinceCityInfo()
            currentProvience!!.province = phInfo.province
            currentProvience!!.provinceId = phInfo.provinceID
        }
        // The city is restored only with both id and name, so returnData can send cityID back
        // unchanged.
        if (phInfo.cityID!=null&&phInfo.city!=null){
            currentCity = ProvinceCityInfo()
            currentCity!!.city = phInfo.city
            currentCity!!.cityId = phInfo.cityID
        }

    }

    /**
     * Checks run in a fixed order. The first failing field shows its message and returns false, so
     * only one problem is reported per save.
     */
    fun checkDataOk(): Boolean {
        // Name checks apply only to rows that are visible in the current name layout.
        if (binding.edFirstName.text.toString().isEmpty() && binding.llFirstName.visibility==View.VISIBLE) {
            showMsg(getString(R.string.life_ins_ph_first_name_hint))
            return false
        }
        if (binding.edLastName.text.toString().isEmpty() && binding.llLastName.visibility==View.VISIBLE) {
            showMsg(getString(R.string.life_ins_ph_last_name_hint))
            return false
        }
        if (binding.edFullName.text.toString().isEmpty() && binding.llFullName.visibility==View.VISIBLE){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.verification_full_name)))
            return false
        }
        // The email must pass TextUtil's pattern, so an empty email fails here too.
        if (!TextUtil.complileEmail(binding.edEmail.text.toString())) {
            showMsg(getString(R.string.life_ins_ph_email_hint))
            return false
        }
        if (binding.edMobile.text.toString().isEmpty()) {
            showMsg(getString(R.string.life_ins_ph_mobile_hint))
            return false
        }
        // The KTP number must be valid before the birth date is read from it below.
        if(!TextUtil.compileKtp(binding.edKTP.text.toString())){
            showMsg(getString(R.string.tx_wrong_ktp))
            return false
        }
        // Age comes from the KTP number, not from the birthday field. A holder whose KTP gives age
        // 17 is rejected with the age message; 18 passes.
        val birthday = FormatUtils.getBirthStrFromKtp(binding.edKTP.text.toString())
        val ageFromBirthday = FormatUtils.getAgeFromBirthday(birthday)
        if (ageFromBirthday<18){
            showMsg(getString(R.string.life_ins_ph_age_hint))
            return false
        }
        if (binding.tvRelation.text.toString().isEmpty()) {
            showMsg(getString(R.string.life_ins_ph_relation_hint))
            return false
        }
        if (binding.tvOccupation.text.toString()?.isEmpty()!!) {
            showMsg(getString(R.string.hint_common_hint,getString(R.string.property_building)))
            return false
        }
        if (binding.tvProvince.text.toString()?.isEmpty()!!) {
            showMsg(getString(R.string.life_ins_ph_province_hint))
            return false
        }
        if (binding.tvCity.text.toString().isEmpty()) {
            showMsg(getString(R.string.life_ins_ph_city_hint))
            return false
        }
        if (binding.tvAddress.text.toString().isEmpty()) {
            showMsg(getString(R.string.life_ins_ph_address_hint))
            return false
        }
        if (binding.tvPostcode.text.toString().isEmpty()) {
            showMsg(getString(R.string.hint_common_hint,getString(R.string.life_ins_add_ins_postcode)))
            return false
        }
        return true
    }

    /**
     * Builds the result only from what is on screen and in the selected objects, then closes the
     * screen.
     */
    fun returnData() {
        val lifePolicyHolderInfo = LifePolicyHolderInfo()
        val policyHolderBirthdate = binding.tvBirthday.text.toString()
        lifePolicyHolderInfo.policyHolderBirthdate = policyHolderBirthdate
        val policyHolderMobileNumber = binding.edMobile.text.toString()
        lifePolicyHolderInfo.policyHolderMobileNumber = policyHolderMobileNumber
        val nameRelation = binding.tvRelation.text.toString()
        lifePolicyHolderInfo.relationStr = nameRelation
        val relationId = lifeRelation
        lifePolicyHolderInfo.policyHolderRelation = relationId

        // In full-name mode the whole name goes into firstName and lastName is left unset.
        if(binding.llFullName.visibility==View.VISIBLE) lifePolicyHolderInfo.firstName = binding.edFullName.text.toString() else {
            lifePolicyHolderInfo.firstName = binding.edFirstName.text.toString()
            lifePolicyHolderInfo.lastName = binding.edLastName.text.toString()
        }
        val email = binding.edEmail.text.toString()
        lifePolicyHolderInfo.email = email
        lifePolicyHolderInfo.ktpNo = binding.edKTP.text.toString()
        lifePolicyHolderInfo.gender = gender
        lifePolicyHolderInfo.province = binding.tvProvince.text.toString()
        lifePolicyHolderInfo.city = binding.tvCity.text.toString()
        lifePolicyHolderInfo.address = binding.tvAddress.text.toString()
        lifePolicyHolderInfo.postCode = binding.tvPostcode.text.toString()
        val occupationDetail = occLocInfo?.id
        // A missing occupation gives a null id, which is passed through default.
        lifePolicyHolderInfo.occupation = default(occupationDetail?.toInt())
        lifePolicyHolderInfo.occupationDetail = occLocInfo?.value
        // These ids come from the selected or restored objects, not from the text shown.
        lifePolicyHolderInfo.provinceID = currentProvience?.provinceId
        lifePolicyHolderInfo.cityID = currentCity?.cityId
        val intent = Intent()
        val bundle = Bundle()
        // The "data" key matches the one initData reads, so a caller can pass the result back in
        // for editing.
        bundle.putSerializable("data", lifePolicyHolderInfo)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled choosers leave the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                72 -> {
                    val content = data?.extras!!.getString("content", "")
                    val position = data.extras!!.getInt("position")
                    // The relation id comes from relationData at the returned position, and the
                    // chooser's text becomes the shown label.
                    lifeRelation = relationData[position].id
                    binding.tvRelation.text = content
                }
                88 -> {
                    val content = data?.extras!!.getString("content", "")
                    binding.tvOccupation.text = content
                    val position = data.extras!!.getInt("position")
                    // The selected occupation object replaces occLocInfo, so its id and value are
                    // used by returnData.
                    occLocInfo = occs?.get(position)
                }
                37->{
                    val content = data?.extras!!.getString("content", "")
                    binding.tvProvince.text = content
                    val position = data.extras!!.getInt("position")
                    currentProvience = proviences?.get(position)
                    // Picking a province clears the shown city, so checkDataOk requires a city to
                    // be chosen again.
                    binding.tvCity.text = ""
                }
                38->{
                    val content = data?.extras!!.getString("content", "")
                    val position = data.extras!!.getInt("position")
                    // The position indexes the city list from the most recent load.
                    currentCity = cityInfos?.get(position)
                    binding.tvCity.text = content
                }
            }
        }
    }
}
