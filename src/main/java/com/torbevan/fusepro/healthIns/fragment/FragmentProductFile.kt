/*
 * Shows one product file's description and lets the user send it through three buttons: the first
 * two pick fixed destinations and the third needs a typed email address. getInstance stores the
 * arguments, initParam copies them into fields, and initData binds the view model and wires the
 * buttons. Each click builds a ProductFilesBean, shows a loading dialog and calls
 * viewModel.sendFile. The view model answers through onCallback, which closes the loading dialog
 * and, for code 1001, opens either a contact dialog or a success dialog.
 */
package com.torbevan.fusepro.healthIns.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.FragmentProductFileBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.healthIns.activity.ContactUsFrameDialog
import com.torbevan.fusepro.healthIns.entity.ProductFilesBean

class FragmentProductFile: BaseFragment<FragmentProductFileBinding, ProductFileViewModel>()
    , ViewModelCallback
    , View.OnClickListener {
    companion object{
        /**
         * The Bundle keys here must match the ones initParam reads, including the spelling
         * "customerEmal".
         */
        fun getInstance(
            type:Int
            ,name:String
            ,description:String
            , fusePolicyCode:String
            , productCode:String
            ,customerEmal:String)
                :FragmentProductFile{
            val pro = FragmentProductFile()
            val bundle = Bundle()
            bundle.putInt("type",type)
            bundle.putString("description",description)
            bundle.putString("name",name)
            bundle.putString("fusePolicyCode",fusePolicyCode)
            bundle.putString("productCode",productCode)
            bundle.putString("customerEmal", customerEmal)
            pro.arguments = bundle
            return pro
        }
    }

    //产品说明信息
    var type = -1
    var description = ""
    var fusePolicyCode = ""
    var productCode = ""
    var customerEmal = ""  //用户邮箱
    var name = ""   //文件名称

    override fun initViewModel(): ProductFileViewModel {
        return ProductFileViewModel(mActivity.application, this)
    }
    override fun initParam() {
        super.initParam()
        // A missing type becomes -1. For the strings, "" is the default and let keeps the field's
        // current value if getString still yields null.
        arguments?.run { type = getInt("type",-1) }
        arguments?.run { getString("description","")?.let { description = it } }
        arguments?.run { getString("fusePolicyCode","")?.let { fusePolicyCode = it } }
        arguments?.run { getString("productCode","")?.let { productCode = it } }
        arguments?.run { getString("customerEmal","")?.let { customerEmal = it } }
        arguments?.run { getString("name","")?.let { name = it } }
    }

    override fun initData() {
        super.initData()
        binding.mode=viewModel
        // Pushes the customer email into the view model's observable so the bound layout can show
        // it.
        viewModel.customerEmaile.set(customerEmal)

        binding.tvContent.text = description

        // The same listener serves all three buttons, and onClick tells them apart by view id.
        MyRxView.getInstance().setRxViews(binding.ftvSend1,this)
        MyRxView.getInstance().setRxViews(binding.ftvSend2,this)
        MyRxView.getInstance().setRxViews(binding.ftvSend3,this)

    }

    // dismissDialog runs before the result check, so the loading dialog from onClick closes on
    // both success and failure. A failure shows nothing more here.
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if(result){
            when(code){
                1001 ->{
                    // For code 1001 the payload is cast to Int, and the cast throws if it is any
                    // other type. 0 opens the contact dialog and any other number counts as
                    // sendable.
                    if(any as Int == 0){  //可联络代理人
                        val dialog = ContactUsFrameDialog.getInstance(getString(R.string.contact_us))
                        dialog.show(childFragmentManager,"ContactUsFrameDialog")
                    }else{  //可发送产品
                        // The message is formatted with the file name and the view model's
                        // submissionEmail, for example the file name first and the address second.
                        val dialog = GeneralFrameDialog.getInstance(
                            getString(R.string.show_product_file_successfuly, name, viewModel.submissionEmail)
                            , ""
                            , getString(R.string.tx_ok)
                        )
                        dialog.show(childFragmentManager,"GeneralFrameDialog")

                    }
                }
            }
        }
    }

    override fun setThisPage() = BpPageInfor("")

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_product_file

    override fun onClick(v: View?) {
        // A fresh bean is built on every click. Its email field is not set here, so it keeps its
        // default "".
        var productFilesBean = ProductFilesBean()
        productFilesBean.fileType = type
        productFilesBean.fusePolicyCode = fusePolicyCode
        productFilesBean.productCode = productCode
        when (v?.id) {
            R.id.ftvSend1 -> {
                productFilesBean.toWhere = 1
            }
            R.id.ftvSend2 -> {
                productFilesBean.toWhere = 2
            }
            R.id.ftvSend3 -> {
                productFilesBean.toWhere = 3
                // Only the third destination checks the typed address. Empty input asks for an
                // address, and non-empty input that fails TextUtil.complileEmail reports a format
                // error. Both paths return before showDialog, so no request is sent.
                if (binding.ftvOthers.text.toString().length == 0) {
                    showMsg(getString(R.string.please_enter_an_email_address))
                    return
                }else if(binding.ftvOthers.text.toString().length > 0
                    && !TextUtil.complileEmail(binding.ftvOthers.text.toString())){
                    showMsg(getString(R.string.email_format_error))
                    return
                }
            }
        }
        // A view id outside the three cases leaves toWhere at -1, yet the request is still sent.
        showDialog("")
        viewModel.sendFile(productFilesBean)
    }
}
