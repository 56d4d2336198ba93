/*
 * Shows a bottom sheet with a table of CompanyInforBean rows, the smallest gap condition among
 * them and a company name, and on confirm passes the order on to the second step. getInstance
 * packs the inputs into the fragment arguments, and onCreateView unpacks them into the lateinit
 * fields. Each field is checked with isInitialized before use because any of them may be missing.
 * The first row is also stored in the shared CompanyInfor holder, and CompanyInforAdapter draws
 * the rows.
 */
package com.torbevan.fusepro.healthSME.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.HealthSmeFirstStepFragmentBinding
import com.example.idflutter.databinding.HealthSmeFirstStepItemsBinding
import com.torbevan.fusepro.healthSME.bean.CompanyInfor
import com.torbevan.fusepro.healthSME.bean.CompanyInforBean
import com.torbevan.fusepro.healthSME.bean.RegressionPopUp
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor

class HealthSMEFirstStepFragment : BottomSheetDialogFragment() {
    lateinit var companys: ArrayList<CompanyInforBean>
    lateinit var comapnyName: String
    lateinit var orderInfor:SmeOrderInfor

    companion object {
        /**
         * companys may be null, and it is then left out of the bundle, so the table and the
         * condition stay blank; orderInfor and comapnyName are always stored.
         */
        fun getInstance(companys: ArrayList<CompanyInforBean>?,comapnyName:String, orderInfor:SmeOrderInfor): HealthSMEFirstStepFragment {
            val fragment = HealthSMEFirstStepFragment()
            val bundle = Bundle()
            if (companys != null) {
                bundle.putSerializable("companys", companys)
            }
            bundle.putSerializable("orderInfor",orderInfor)
            bundle.putString("comapnyName", comapnyName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the bottom sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<HealthSmeFirstStepFragmentBinding>(
            inflater,
            R.layout.health_sme_first_step_fragment, container, false
        )

        MyRxView.getInstance().setRxViews(binding.lbClose) {
            dismissAllowingStateLoss()
        }
        // Without a "companys" entry the field stays uninitialized, and the list setup further
        // down is skipped.
        arguments?.getSerializable("companys")?.let {
            companys = it as ArrayList<CompanyInforBean>
        }

        // Because of the empty-string default this runs whenever arguments exist, so the company
        // name is skipped only when there are no arguments at all.
        arguments?.getString("comapnyName","")?.let {
            comapnyName = it
        }

        arguments?.getSerializable("orderInfor")?.let {
            orderInfor = it as SmeOrderInfor
        }
        MyRxView.getInstance().setRxViews(binding.mrlOk){
            // Navigation happens only when an order was passed in; the sheet is dismissed either
            // way.
            if(::orderInfor.isInitialized){
                val bundle = Bundle()
                bundle.putSerializable("orderInfor",orderInfor)
                // The RegressionPopUp flag is cleared before jumping to the second step with the
                // same order.
                RegressionPopUp.getInstance().setPopUp(false)
                pageJump("/sme/smeSecond",bundle)
            }
            dismissAllowingStateLoss()
        }

        if (::companys.isInitialized) {
            // The adapter stays null when the fragment has no context, and the safe calls then
            // leave the list empty.
            var adapter: CompanyInforAdapter? = null
            context?.let {
                adapter = CompanyInforAdapter(it)
            }
            binding.rvLists.layoutManager = LinearLayoutManager(context)
            binding.rvLists.adapter = adapter
            companys.let {
                adapter?.setData(it)
                if(it.size>0){
                    // lowest gap condition among all companies, starting from the first one
                    var money = it.get(0).gapCondition.default(0)
                    // The first company is stored in the shared CompanyInfor holder, not the one
                    // with the lowest condition.
                    CompanyInfor.getInstance().setCompanyInforBean(it.get(0))
                    it.forEach {
                        // A null gap condition counts as 0, so for 500, 300 and null the text
                        // shows 0, and for 500 and 300 it shows 300.
                        if(money>it.gapCondition.default(0)){
                            money = it.gapCondition.default(0)
                        }
                    }
                    binding.ftvCondition.setText(money.toString())
                }

            }
        }

        if (::comapnyName.isInitialized) {
            binding.ftvCompany.setText(comapnyName)
        }
        return binding.root
    }


    /**
     * Binds each CompanyInforBean to a table row of product name, plan gap sequence and minimum
     * order quantity.
     */
    class CompanyInforAdapter(mContext: Context) :
        BaseBindAdapter<CompanyInforBean, HealthSmeFirstStepItemsBinding>(
            mContext,
            R.layout.health_sme_first_step_items
        ) {

        override fun convert(binding: HealthSmeFirstStepItemsBinding?, item: CompanyInforBean?, position: Int) {
            // Rows alternate in shade: positions 0, 2 and 4 are light grey, and 1 and 3 are white.
            if (position % 2 == 0) {
                binding?.llItems?.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
            } else {
                binding?.llItems?.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            binding?.ftvContents?.setText(item?.productName.default(""))
            binding?.ftvContents2?.setText(item?.planGapSequence.default(""))
            // A null minimum quantity is shown as 0.
            binding?.ftvContents3?.setText(item?.minQuantityOrders.default(0).toString())
        }
    }
}
