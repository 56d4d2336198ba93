/*
 * Bottom-sheet form for a mailing address: post code, province, city and street address. Arguments
 * supply a starting AddressItemBean and whether the street address is required. The match button
 * sends the post code to MailingAddressMode, and its result comes back through onCallback with
 * code 1001 to fill province and city. Save writes the fields into the bean and hands it to
 * OnAddressChoosedListener, and any dismissal reports onAddressFail.
 */
package com.torbevan.fusepro.common.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.baselibrary.enyity.policy.AddressResponse
import com.example.baselibrary.utils.MyBaseToast
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.MailingAddressFragmentBinding
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.barlibrary.ImmersionBar
import com.kaopiz.kprogresshud.KProgressHUD
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.json.AddressItemBean
import com.torbevan.fusepro.common.model.MailingAddressMode
import android.content.DialogInterface

class MailingAddressFragment : BottomSheetDialogFragment() , ViewModelCallback{

    companion object {

        fun getInstance(
            item: AddressItemBean = AddressItemBean()
        ): MailingAddressFragment {
            return getInstance(item, false)
        }

        /**
         * Arguments travel in the bundle under "item" and "addressMandatory" so onCreateView can
         * read them back; the one-argument overload passes false.
         */
        fun getInstance(
            item: AddressItemBean = AddressItemBean(),
            addressMandatory:Boolean=false
        ): MailingAddressFragment {
            val fragment = MailingAddressFragment()
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putBoolean("addressMandatory", addressMandatory)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnAddressChoosedListener{
        fun onAddressConfirm(adrBean: AddressItemBean)
        fun onAddressFail(msg: String?)
    }

    lateinit var dataBinding: MailingAddressFragmentBinding

    lateinit var viewModel: MailingAddressMode
    lateinit var item: AddressItemBean
    /**
     * Set by the host; without it Save does nothing and dismissal reports nothing.
     */
    lateinit var onAddressChoosedListener:OnAddressChoosedListener
    var addressMandatory:Boolean=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
        // Save fills this bean in place before passing it to the listener.
        arguments?.getSerializable("item")?.let { item = it as AddressItemBean}
        arguments?.let {
            if(it.containsKey("addressMandatory")){
                addressMandatory=it.getBoolean("addressMandatory")
            }
        }
        // The view model exists only when the fragment has an activity with an application; the
        // isInitialized check below keeps the observer call from touching an unset property.
        activity?.let { act->
            act.application?.let {
                    application ->
                viewModel = MailingAddressMode(application,this@MailingAddressFragment)
            }
        }
        if (this::viewModel.isInitialized) {
            lifecycle.addObserver(viewModel)
        }
        dataBinding = DataBindingUtil.inflate(inflater,  R.layout.mailing_address_fragment,container,false)
        dataBinding.fetPostCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Marks the match button selected whenever the post code has at least one
                // character, so "1" gives true and "" gives false.
                dataBinding.ftvMatch.isSelected = s.toString().length > 0
            }

        })

        MyRxView.getInstance().setRxViews(dataBinding.ftvMatch){
            // Province and city are cleared before the lookup so a stale pair never sits beside a
            // new post code; onCallback refills them.
            if(dataBinding.fetPostCode.text.toString().isNotEmpty()){
                //region 清空省市 area
                dataBinding.fetProvince.setText("")
                dataBinding.fetCity.setText("")
                //endregion
                getAddress(dataBinding.fetPostCode.text.toString())
            }
        }
        MyRxView.getInstance().setRxViews(dataBinding.lbClose){
            dismissAllowingStateLoss()
        }
        MyRxView.getInstance().setRxViews(dataBinding.ftvSave){
            // Checks run in order. A missing listener or an empty post code stops the save, the
            // latter with a hint toast. An empty province or city stops it silently, and the
            // street address is checked only when addressMandatory is set.
            if(!this::onAddressChoosedListener.isInitialized) return@setRxViews
            if(dataBinding.fetPostCode.text.toString().isEmpty()){
                showInputMsg(getString(R.string.post_code))
                return@setRxViews
            }
            if(dataBinding.fetProvince.text.toString().isEmpty()) return@setRxViews
            if(dataBinding.fetCity.text.toString().isEmpty()) return@setRxViews
            if(addressMandatory){
                if(dataBinding.fetAddress.text.isNullOrEmpty()) {
                    showInputMsg(getString(R.string.life_ins_add_ins_address))
                    return@setRxViews
                }
            }
            // A fragment opened without an item argument gets a fresh bean here.
            if(!this::item.isInitialized) item= AddressItemBean()
            item.postCode = dataBinding.fetPostCode.text.toString()
            item.province=dataBinding.fetProvince.text.toString()
            item.city=dataBinding.fetCity.text.toString()
            item.address = dataBinding.fetAddress.text.toString()
            onAddressChoosedListener.onAddressConfirm(item)
            dismissAllowingStateLoss()
        }
        // Prefills the fields from the passed bean, with default() applied to each value.
        if (this::item.isInitialized) {
            dataBinding.fetPostCode.setText(item.postCode.default())
            dataBinding.fetAddress.setText(item.address.default())
            dataBinding.fetCity.setText(item.city.default())
            dataBinding.fetProvince.setText(item.province.default())
        }
        MyRxView.getInstance().setRxViews(dataBinding.llContens){
            hideInputKeyboard(dataBinding.root)
        }

        // A mandatory address swaps the optional marker for a red asterisk.
        if(addressMandatory){
            dataBinding.tvOptional.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.background_red))
            dataBinding.tvOptional.text="*"
        }
        return dataBinding.root
    }
    //region dismiss事件
    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the one Save triggers after onAddressConfirm, so the
        // listener then also receives onAddressFail with an empty message.
        if (this::onAddressChoosedListener.isInitialized) {
            onAddressChoosedListener.onAddressFail("")
        }
        super.onDismiss(dialog)
    }
    //endregion
    override fun onDestroyView() {
        super.onDestroyView()
        hideInputKeyboard(dataBinding.root)
    }
    //region KeyBoard
    fun hideInputKeyboard(v: View){
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken,0)
    }
    //endregion

    fun setDefault(multAddress : String){
        if(TextUtils.isEmpty(multAddress)) return
        // Expects exactly three comma-separated parts in reverse order: "Main St,Springfield,Ohio"
        // sets province Ohio, city Springfield and address Main St; any other count is ignored.
        val addressStr = multAddress.split(",").toTypedArray()
        if (addressStr.size == 3) {
            setDefault(addressStr[2], addressStr[1],addressStr[0])
        }
    }

    fun setDefault(provience: String?, city: String?,address : String?){
        // Needs dataBinding, so these overloads only work after onCreateView has run.
        dataBinding.fetProvince.setText(TextUtil.checkNull(provience))
        dataBinding.fetCity.setText(TextUtil.checkNull(city))
        dataBinding.fetAddress.setText(TextUtil.checkNull(address))
    }

    fun setDefault(postCode : String?, province: String?, city: String?, address: String?) {
        dataBinding.fetPostCode.setText(TextUtil.checkNull(postCode))
        setDefault(province, city, address)
    }
    //region 请求网络
   private fun getAddress(postCode: String) {
        // The spinner shown here is hidden in onCallback when the view model answers.
        showDialogs("")
        viewModel.getAddress(postCode)
    }
    //endregion

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        // Hides the spinner for every callback code before checking for the post code result.
        dismissDialog()
        // 1001: post code lookup result
        if(code==1001){
            (any as List<*>).let{
                // Several matches fill only the province of the first, leaving city empty for the
                // user to type; one match fills both; an empty list leaves the cleared fields
                // empty.
                if(it.size>1) {
                    dataBinding.fetProvince.setText(TextUtil.checkNull((it[0] as AddressResponse).province))
                }else if(it.isNotEmpty()){
                    val response = it[0] as AddressResponse
                    dataBinding.fetProvince.setText(TextUtil.checkNull(response.province))
                    dataBinding.fetCity.setText(TextUtil.checkNull(response.city))
                }
            }
        }
    }

    //region 加载框
    lateinit var hud: KProgressHUD
    fun showDialogs(msg: String = "") {
        // The HUD is built once. A label is set only if the first call carries a message, and
        // later messages are ignored because hud is reused.
        if (!this::hud.isInitialized && msg.isEmpty()) {
            hud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
        } else if (!this::hud.isInitialized && msg.isNotEmpty()) {
            hud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setCancellable(false)
        }
        hud.show()
    }

    fun dismissDialog() {
        // Does nothing if no spinner was ever built.
        if (this::hud.isInitialized) {
            hud.dismiss()
        }
    }
    //endregion
    //region Toast
    lateinit var toast: MyBaseToast
    fun showMsg(msg: String = "") {
        // Empty messages are dropped; one toast object is created lazily and reused.
        if (msg.isEmpty()) return
        if (!this::toast.isInitialized) {
            toast = MyBaseToast(context)
        }
        toast.show(msg, 10)
    }

    fun showInputMsg(msg: String){
        // Wraps the field name in the common hint string, so the post code label becomes the
        // prompt shown for that field.
        var m = getString(R.string.hint_common_hint , msg)
        showMsg(m)
    }
    //endregion
}
