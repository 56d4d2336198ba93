/*
 * Lets the agent edit profile details (occupation, location, mailing address) and submit them.
 * initData seeds the codes and the address from the AgentDetailBeanInfor singleton and wires the
 * click handlers. The first occupation or location click calls viewModel.occuAndLoc. Its reply
 * comes back to onCallback as code 1001, which fills both lists and calls showContens. Location is
 * picked on a separate page whose result lands in onActivityResult; occupation and address are
 * picked in dialog fragments. Save checks the fields, builds an UpdateDetailBean, and closes the
 * page when onCallback gets code 1002 with a success code.
 */
package com.torbevan.fusepro.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBean
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ChangeFullNameActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.entity.AllCompanyBean
import com.torbevan.fusepro.common.fragment.MailingAddressFragment
import com.torbevan.fusepro.common.fragment.OccupationLocationFragment
import com.torbevan.fusepro.common.fragment.OnOccupationLocationItem
import com.torbevan.fusepro.common.json.AddressItemBean
import com.torbevan.fusepro.common.json.OccLocInfoBean
import com.torbevan.fusepro.common.json.UpdateDetailBean
import com.torbevan.fusepro.common.model.ChangeFullNameMode
import com.torbevan.fusepro.rop.bean.ConfigBean

class ChangeFullNameActivity :BaseActivity<ChangeFullNameActivityBinding, ChangeFullNameMode>(), ViewModelCallback ,View.OnClickListener{
    /**
     * Mailing address whose fields are copied into the update on save. It is replaced whenever the
     * address dialog confirms.
     */
    var adrBeanInfor:AddressItemBean = AddressItemBean()
    /**
     * Either "occ" or "loca", set by onClick before a list is fetched. showContens reads it to
     * decide which picker to open.
     */
    var type = ""
    /**
     * Location id sent on save. It is set from the profile, then overwritten by the location
     * page's result.
     */
    var locaCode = ""
    /**
     * Occupation id sent on save. "-1" is the sentinel for the "other" entry, meaning free text
     * from fetOccupation is sent instead of an id.
     */
    var occCode = ""
    lateinit var fragment: OccupationLocationFragment
    /**
     * Left uninitialized until the first 1001 reply. onClick uses isInitialized to decide whether
     * a fetch is still needed.
     */
    lateinit var occInfo: ArrayList<AllCompanyBean>
    lateinit var locationInfo:ArrayList<ConfigBean>
    lateinit var configBean:ConfigBean
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.change_full_name_activity
    }
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initViewModel(): ChangeFullNameMode {
        return ChangeFullNameMode(getApplication(),this)
    }


    override fun initData() {
        super.initData()
        binding.model = viewModel
        // These three views route their clicks to onClick.
        MyRxView.getInstance().setRxViews(binding.ftvOccupation,this)
        MyRxView.getInstance().setRxViews(binding.ftvLocation,this)
        MyRxView.getInstance().setRxViews(binding.mrlSave,this)
        var agentDetailBeanInfor:AgentDetailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
        locaCode = agentDetailBeanInfor.locationId
        // A non-empty other field means the saved occupation was free text. So occCode takes the
        // "-1" sentinel that save checks, and the text input is shown.
        if(agentDetailBeanInfor.other.default().isEmpty()){
            occCode = agentDetailBeanInfor.occupationId
        }else{
            occCode = "-1"
            binding.llInputOther.visibility = View.VISIBLE
        }
        // The address is prefilled only when both city and province exist. Otherwise adrBeanInfor
        // stays a blank bean and the field stays empty, which blocks save.
        if(agentDetailBeanInfor.city.isNotEmpty() && agentDetailBeanInfor.province.isNotEmpty()){
            /**
             * 邮寄地址
             */
            adrBeanInfor = AddressItemBean()
            adrBeanInfor.postCode = agentDetailBeanInfor.postCode
            adrBeanInfor.province = agentDetailBeanInfor.province
            adrBeanInfor.city = agentDetailBeanInfor.city
            adrBeanInfor.address = agentDetailBeanInfor.newAddress
            adrBeanInfor.id = agentDetailBeanInfor.addressId
            binding.fetMailingAds.setText(agentDetailBeanInfor.fullAddress)
        }

        MyRxView.getInstance().setRxViews(binding.rmlAddress){
            pageJump("/address/List")
        }

        MyRxView.getInstance().setRxViews(binding.fetMailingAds){
            // Marks the field selected while the dialog is open; onAddressFail clears it.
            binding.fetMailingAds.isSelected = true
            val mailingAddressFragment = MailingAddressFragment.getInstance(adrBeanInfor)
            mailingAddressFragment::onAddressChoosedListener.set(object :MailingAddressFragment.OnAddressChoosedListener{
                override fun onAddressConfirm(adrBean: AddressItemBean) {
                    adrBeanInfor = adrBean
                    binding.fetMailingAds.setText(TextUtil.getAddress(adrBean.province,adrBean.city,adrBean.address))
                }

                override fun onAddressFail(msg: String?) {
                    binding.fetMailingAds.isSelected = false
                }

            })

            mailingAddressFragment.show(supportFragmentManager,"MailingAddressFragment")


        }
    }

    /**
     * Every request here is started after showDialog, so the progress dialog is dismissed before
     * the result is inspected.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if(result){
            when(code){
                1001->{
                    var occLocInfoBean = any as OccLocInfoBean
                    // Both lists are rebuilt from one reply. For example, three occupations from
                    // the server give four items here, with the "other" entry last.
                    occInfo = ArrayList()
                    for (e in occLocInfoBean.occupationInfo){
                        occInfo.add(AllCompanyBean(e.id.toString(),e.value))
                    }
                    // The "-1" code matches the sentinel checked in selectItem and on save.
                    occInfo.add(AllCompanyBean("-1",getString(R.string.item_other)))

                    locationInfo = ArrayList()
                    for (e in occLocInfoBean.locationInfo){
                        locationInfo.add(ConfigBean(e.value,e.id.toString()))
                    }
                    // type still holds the value set by the click that started the fetch, so the
                    // picker for that field opens.
                    showContens()
                }

                1002->{
                    var result:KtBaseResult = any as KtBaseResult
                    // Success is judged only by a non-empty successCode. Otherwise the errorCode
                    // text is shown and the page stays open.
                    if(result.successCode.default().isNotEmpty()){
                        this.finish()
                    }else{
                        showMsg(result.errorCode.default())
                    }
                }

                1003->{
                    // Both views are hidden first, so they stay hidden when the result is JSON
                    // null or carries no id.
                    binding.ftvDetailed.visibility = View.GONE
                    binding.ftvProvinceCity.visibility = View.GONE

                    var result:KtBaseResult = any as KtBaseResult
                    if(result.resultObj.isJsonNull){
                        return
                    }
                    var addressItemBean = Gson().fromJson(result.resultObj,AddressItemBean::class.java)
                    if(addressItemBean.id.default().isNotEmpty()){
                        binding.ftvProvinceCity.text = addressItemBean.province.default()+" "+addressItemBean.city.default()
                        binding.ftvDetailed.text = addressItemBean.address.default()
                        binding.ftvDetailed.visibility = View.VISIBLE
                        binding.ftvProvinceCity.visibility = View.VISIBLE
                    }

                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ftvOccupation->{
                type = "occ"
                // The first tap triggers the fetch. After that, both occupation and location open
                // directly, because one reply fills both lists.
                if(!::occInfo.isInitialized){
                    showDialog()
                    viewModel.occuAndLoc()
                }else{
                    showContens()
                }
            }
            R.id.ftvLocation->{
                type = "loca"
                if(!::locationInfo.isInitialized){
                    showDialog()
                    viewModel.occuAndLoc()
                }else{
                   showContens()
                }
            }
            R.id.mrlSave->{
                // Checks run in order: full name, location, then mailing address. The first
                // failure stops the save and shows its own message.
                if(binding.fetFullName.text.toString().isEmpty()){
                    showMsg(getString(R.string.full_name_error))
                    return
                }
                if(binding.ftvLocation.text.isEmpty()){
                    binding.ftvLoactionErr.visibility = View.VISIBLE
                    binding.ftvLoactionErr.text = getString(R.string.loc_error)

                    return
                }
                // Clears an error left over from an earlier failed attempt.
                binding.ftvLoactionErr.visibility = View.INVISIBLE
                if(binding.fetMailingAds.text.toString().isEmpty()){
                    binding.ftvMailingAdsErr.visibility = View.VISIBLE
                    binding.ftvMailingAdsErr.text = getString(R.string.no_mailing_address)
                    return
                }
                binding.ftvMailingAdsErr.visibility = View.INVISIBLE
                var updateBean = UpdateDetailBean()
                var occBean = UpdateDetailBean.OccupationInfoBean()
                var locBean = UpdateDetailBean.LocationInfoBean()
                // The "other" case sends the typed text and leaves id unset; any other code sends
                // only the id.
                if(occCode.equals("-1")){
                    occBean.other = binding.fetOccupation.text.toString()
                }else{
                    occBean.id = occCode
                }
                locBean.id = locaCode

                // fastjson turns each sub-bean into a JSON object before it is placed in the
                // update bean.
                updateBean.locationInfo = JSON.toJSON(locBean)
                updateBean.occupationInfo = JSON.toJSON(occBean)
                // default() covers null address fields, so an address missing some parts still
                // builds an update.
                updateBean.city = adrBeanInfor.city.default()
                updateBean.postCode = adrBeanInfor.postCode.default()
                updateBean.province = adrBeanInfor.province.default()
                updateBean.address = adrBeanInfor.address.default()
                updateBean.addressId = adrBeanInfor.id.default()
                // The mobile is not editable here and is carried over from the cached profile.
                updateBean.mobile = AgentDetailBeanInfor.getInstance().agentDetailBean.mobile
                viewModel.updateDetail(updateBean)
            }
        }
    }

    /**
     * 显示内容
     */
    fun showContens(){
        // Location opens a separate chooser page with request code 10000 and the location list as
        // the "data" extra. Occupation opens a dialog fragment built from occInfo.
        if(type.equals("loca")){
            binding.ftvLocation.isSelected = true
            val bundle = Bundle()
            bundle.putInt("style", 89)
            bundle.putSerializable("data", locationInfo)
            pageJump("/Choose/ActivityChooseDestination",bundle,mActivity, 10000)
        }else{
            binding.ftvOccupation.isSelected = true
            fragment = OccupationLocationFragment.getInstance(type,occInfo)
            // The picked item writes its name to the field and its code to the matching code
            // field.
            fragment::onOccupationLocationItem.set(object :OnOccupationLocationItem{
                override fun selectItem(item: AllCompanyBean?) {
                    if(type.equals("loca")){
                        binding.ftvLocation.text = item?.companyName.default()
                        locaCode = item?.companyCode.default()
                    }else{
                        binding.ftvOccupation.text = item?.companyName.default()
                        occCode = item?.companyCode.default()
                        // Picking "other" shows the free-text input; any other item hides it
                        // again.
                        if(occCode.equals("-1")){
                            binding.llInputOther.visibility = View.VISIBLE
                        }else{
                            binding.llInputOther.visibility = View.GONE
                        }
                    }
                }

                // Runs when the dialog closes, deselecting the occupation field whether or not an
                // item was picked.
                override fun closeDialog() {
                    binding.ftvOccupation.isSelected = false
                }

            })
            fragment.show(supportFragmentManager,"OccupationLocationFragment")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either code equal to 10000 counts as the location chooser's reply, so the field is
        // deselected even when nothing was chosen.
        if(resultCode == 10000||requestCode == 10000){
            binding.ftvLocation.isSelected = false
            if(data!=null && data.extras!=null){
                if(data.extras!!.getSerializable("data")!=null){
                    // The chosen ConfigBean gives its detail as the shown text and its num as the
                    // code sent on save.
                    configBean = data.extras!!.getSerializable("data") as ConfigBean
                    binding.ftvLocation.text = configBean.detail
                    locaCode = configBean.num
                }
            }
        }
    }
}
