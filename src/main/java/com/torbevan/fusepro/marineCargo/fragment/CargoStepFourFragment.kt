/*
 * Runs the fourth step of a marine cargo form: a list of input rows, a list of required photos and
 * a hard-copy mailing view, all backed by the CargoFourViewMode lists. Tapping a row opens a
 * goods-type, country-flag, date or address picker that writes its choice into that row's
 * TextView. Tapping an empty photo slot asks for permissions, takes a photo, compresses it and
 * hands the file to the view model for upload. On Next, checkData validates rows, photos and
 * mailing address in that order; only then is a TrackBean built and sent with both lists to the
 * host activity, and 5 is posted on the "MarineCargoStep" event channel.
 */
package com.torbevan.fusepro.marineCargo.fragment

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.baselibrary.widget.photo.PictureBrowsing
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.CargoStepFourFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.adapter.EditPhotoGridEcvAdapter
import com.torbevan.fusepro.marineCargo.CountryFlagDialog
import com.torbevan.fusepro.marineCargo.OnContentClickListener
import com.torbevan.fusepro.marineCargo.TypeGoodsListDialog
import com.torbevan.fusepro.marineCargo.adapter.DropAdapter
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.marineCargo.bean.ProductListBean
import com.torbevan.fusepro.marineCargo.bean.TrackBean
import com.torbevan.fusepro.marineCargo.viewmode.CargoFourViewMode
import com.torbevan.fusepro.propertyIns.adapter.PropertyPicAdapter
import com.torbevan.fusepro.widget.EditAddressDialog

import java.io.File

class CargoStepFourFragment : BaseFragment<CargoStepFourFragmentBinding, CargoFourViewMode>(),EditPhotoGridEcvAdapter.OnEditListener,
    OnContentClickListener,MyOnClickListener{

    /**
     * The argument keys written here must match the ones read back in initParam. A null
     * productBean is stored and later read back as null.
     */
    companion object{
        @JvmStatic
        fun newInstance(
            type:String,productCode:String,productBean:ProductListBean.ProductBean?
        ) =
            CargoStepFourFragment().apply {
                arguments = Bundle().apply {
                    putString("Conveyance_Type", type)
                    putString("productCode", productCode)
                    putSerializable("productBean", productBean)
                }
            }
    }
    /**
     * Index of the photo row tapped last. OnEditClick sets it before any permission request or
     * photo capture starts.
     */
    var currentpos:Int = 0
    lateinit var helper : RequestUIHelper
    var productBean: ProductListBean.ProductBean? = null
    lateinit var picAdapter:PropertyPicAdapter
    lateinit var  adapter: DropAdapter
    var type :String = ""
    var productCode :String = ""
    /**
     * Stays null until Next passes validation in myOnClick.
     */
    var trackBean:TrackBean? = null
    var callBackValue: CallBackValue? = null
    /**
     * The host activity must implement this, because onAttach casts the activity to it.
     */
    interface CallBackValue {
        fun SendMessageValue(
            list: ArrayList<ChooseItemBean>,
            photoList: ArrayList<PhotoInfo>,
            trackBean: TrackBean
        )
    }
    override fun initViewModel(): CargoFourViewMode =CargoFourViewMode(this)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity is not a CallBackValue, this cast throws a ClassCastException. If the
        // activity is null, the field stays null and myOnClick skips the callback.
        callBackValue = activity as CallBackValue?
    }
    override fun initParam() {
        arguments?.let {
            type = it.getString("Conveyance_Type").default()
            productCode = it.getString("productCode").default()
            // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older releases
            // fall back to the untyped call plus a nullable cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                productBean = it.getSerializable(
                    "productBean",
                    ProductListBean.ProductBean::class.java
                )
            } else {
                productBean = it.getSerializable("productBean") as ProductListBean.ProductBean?
            }
        }
        // Every callback is empty, so request start, end and failures give no UI feedback from
        // this helper. The same object is shared with hardCopyView and with the address dialog in
        // onItemClick, so initData and onItemClick need initParam to have run first.
        helper = object : RequestUIHelper {
            override fun onRequestStart() {

            }

            override fun onRequestEnd() {

            }


            override fun onNetWorkException(msgRes: Int) {

            }

            override fun onUserFailure(errorcode: String?) {

            }

            override fun onUserLocked(isLocked: Boolean, lockedReason: String?) {

            }


        }
    }
    override fun initData() {

        // Routes clicks on the Next button through MyRxView to myOnClick, along with a label and a
        // code string.
        MyRxView.getInstance().setMyRxViews(binding.btnNext, "Next","21805",this)
       adapter = DropAdapter(mActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        // Row taps in the drop list come back to onItemClick with the row's TextView and index.
        adapter.onContentClickListener = (this)
         // This fragment is the adapter's edit listener, so photo taps arrive in OnEditClick and
         // OnDeleteClick.
         picAdapter = PropertyPicAdapter(mActivity,this)
        binding.recyclerViewPic.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerViewPic.adapter = picAdapter
        binding.hardCopyView.setRequestHelper(helper)
        // The hard-copy view reports address results to the listener field declared further down.
        binding.hardCopyView.setOnAddressChoosedListener(listener)
    }

    override fun myOnClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {
                if (checkData()){
                    val address = binding.hardCopyView.address
                    // If productBean or its epolicyRewards is null, that null goes to
                    // TextUtil.getFormateDouble.
                    val rewards = "${TextUtil.getFormateDouble(productBean?.epolicyRewards)}"
                    val tracking = "${binding.hardCopyView.tracking}"
                    val mailingInfo = binding.hardCopyView.mailingInfo
                    trackBean = TrackBean(address,rewards,tracking,mailingInfo)
                    if (callBackValue != null) {
                        // The view model's own lists are passed, not copies, so later edits in
                        // this fragment still show through them.
                        callBackValue!!.SendMessageValue(viewModel.list,viewModel.photoList,trackBean!!)
                    }
                    LiveEventBus.get().with("MarineCargoStep")?.post(5)
                }
            }
            else -> {}
        }
    }

    /**
     * Returns at the first failure and shows at most one message. For example, a required input
     * row titled "Name" with empty txtContent shows please_input with "Name". If the same row is a
     * selection row, it shows please_select instead. Photos are checked only after every row
     * passes.
     */
    private fun checkData():Boolean {
        if(viewModel.list.size>0){
            viewModel.list.forEach {
                if (it.isMustInput&&it.txtContent.isEmpty()){
                    if (it.isInput){
                        showMsg(getString(R.string.please_input,it.title))
                    }else{
                        showMsg(getString(R.string.please_select,it.title))
                    }
                    return false
                }
            }
        }
        if(viewModel.photoList.size>0){
            viewModel.photoList.forEach {
                // A photo counts as missing when picPath is null or empty, which is exactly what
                // OnDeleteClick leaves behind.
                if (it.isMustInput&&it.picPath.isNullOrEmpty()){
                    showMsg(getString(R.string.please_select,it.itemName))
                    return false
                }
            }
        }
        // The mailing address is checked only when the view is visible and reports that tracking
        // is needed. No message is shown here on failure.
        if(binding.hardCopyView.visibility == View.VISIBLE&&binding.hardCopyView.needTracking()&&!binding.hardCopyView.checkAddressContent()){
            return false
        }
        return true
    }
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.cargo_step_four_fragment
    override fun setThisPage(): BpPageInfor  = BpPageInfor("11805","Insurance")

    /**
     * Chooses the picker by comparing the row's title with localized strings, so a row whose title
     * matches none of them does nothing.
     */
    override fun onItemClick(textView: TextView, index: Int) {
        val title = adapter.data[index].title
        if(title == getString(R.string.type_of_goods)){
            // If the goods list has not been loaded yet, the tap is ignored.
            if (viewModel.typeOfGoodsList!=null){
                val dialog = TypeGoodsListDialog(mActivity, getString(R.string.type_of_goods), viewModel.typeOfGoodsList!!)
                dialog.show()
                dialog.setListItemClickListener { typeOfGoodsBean, position ->
                    viewModel.list[index].selectId = "${typeOfGoodsBean.id}"
                    // Shows the English name when the request language is "en_US" and the
                    // Indonesian name in every other case.
                    textView.text = if (getLanguageForRequest()== "en_US"){
                        typeOfGoodsBean.english
                    }else{
                        typeOfGoodsBean.indonesia
                    }
                    dialog.dismiss()
                }
            }
        }else if(title == getString(R.string.Country_Flag)){
            if (viewModel.countryFlagList!=null){
                val dialog = CountryFlagDialog(mActivity, getString(R.string.Country_Flag), viewModel.countryFlagList!!)
                dialog.show()
                dialog.setListItemClickListener { item, position ->
                    textView.text = item
                    dialog.dismiss()
                }
            }
        } else if(title == getString(R.string.Estimate_date)||title == getString(R.string.Transhipment_Date)){
            // The date selector is given the row's TextView. okClick writes the chosen time into
            // it, and okClickWithFlag is ignored.
            val daySelector = DateSelector(mActivity, textView , false)
            daySelector.setOkClickListener(object :DateSelector.OkClickListener{
                override fun okClickWithFlag(v: View?, flag: String?, tag: String?) {

                }
                override fun okClick(v: View?, time: String?) {
                    textView.text = time
                }
            })
            daySelector.setTitle(title)
        }else if(title == getString(R.string.cargo_insured_address)){
            val dialog = EditAddressDialog(mActivity, helper, object : EditAddressDialog.OnAddressChoosedListener {
                override fun onAddressConfirm(
                    post: String,
                    provence: String,
                    city: String,
                    address: String
                ) {
                    // Only province, city and address are joined into the text. The post value is
                    // not used.
                    textView.text = TextUtil.getAddress(provence, city, address)
                }

                override fun onAddressFail(msg: String) {
                    showMsg(msg)
                }
            })
            // Fills the dialog with the row's current text so it can be edited.
            dialog.setDefault(textView.text.toString())
        }
    }

    /**
     * Listener for the hard-copy view. A confirmed address is ignored here because myOnClick reads
     * the address back from the view. Failures show their message.
     */
    private val listener = object : EditAddressDialog.OnAddressChoosedListener {
        override fun onAddressConfirm(
            post: String,
            provence: String,
            city: String,
            address: String
        ) {

        }

        override fun onAddressFail(msg: String) {
            showMsg(msg)
        }

    }

    /**
     * Clears the slot back to its empty state with pictype 1 and redraws only that row. A required
     * photo then fails checkData until it is taken again.
     */
    override fun OnDeleteClick(position: Int,tag:String?) {
        viewModel.photoList[position].picPath = null
        viewModel.photoList[position].pictype = 1
        viewModel.photoList[position].affixId = ""
        picAdapter.notifyItemChanged(position)
    }

    override fun OnEditClick(position: Int,tag:String?) {
        currentpos = position
        val picPath = viewModel.photoList[position].picPath
        // A slot that already has a path opens the picture viewer. An empty slot starts the
        // capture flow.
        if (!TextUtils.isEmpty(picPath)) {
            PictureBrowsing.getInstance().setUrl(picPath, mActivity)
        } else {
            // With RxPermissions, a request for several permissions emits true only when every one
            // of them is granted.
            RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe( {
                    if (it) {
                        showPicDialog()
                    } else {
                        showMsg(getString(R.string.hint_permission_allow))
                    }
                }
            )
        }
    }

    private fun showPicDialog() {
        TakePhotosFragment.getInstance().apply {
            obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress{
                override fun fileUrls(uir: String) {
                    // The captured uri is compressed first. Only onSuccess leads to an upload, and
                    // errors are ignored.
                    CompressUtils(this@CargoStepFourFragment.mActivity,uir,object : CompressUtils.OnCompressResult{
                        override fun onStart() {
                        }
                        override fun onSuccess(file: File) {
                            // A path length is never negative, so whether the upload runs depends
                            // only on uir being non-empty.
                            if (uir.isNotEmpty() && file.path.length >= 0) {
                                viewModel.upLoadPic(file)
                            }
                        }
                        override fun onError(e: Throwable) {
                        }
                    }).compress()
                }

            })
        }.show(mActivity.supportFragmentManager,"TakePhotosFragment")
    }

}
