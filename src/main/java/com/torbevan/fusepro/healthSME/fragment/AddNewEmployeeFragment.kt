/*
 * Shows a bottom sheet where the user picks between adding another employee or adding a family
 * member to an SME order, then opens the matching page. The order and product come from the
 * arguments that getInstance stores and are read into lateinit fields in onCreateView, so both
 * click handlers rely on those arguments being present. Each path goes on only while the order's
 * policy list has at most 9 entries; the family path must also pass judgeFamilyNum. Going on
 * means: set the RegressionPopUp flag, post "CloseSmePage" on LiveEventBus, jump to the route with
 * the order in a bundle, then finish the hosting activity.
 */
package com.torbevan.fusepro.healthSME.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.baselibrary.utils.MyRxView
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.widget.dialog.KtGeneralDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.AddNewEmployeeFragmentBinding
import com.torbevan.fusepro.healthSME.bean.ProductItemInfor
import com.torbevan.fusepro.healthSME.bean.RegressionPopUp
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor

//添加新员工
class AddNewEmployeeFragment : BottomSheetDialogFragment() {

    /**
     * Assigned from the "orderInfor" argument; reading it when that argument was missing throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderInfor: SmeOrderInfor
    lateinit var product: ProductItemInfor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AddNewEmployeeFragmentBinding>(
            inflater,
            R.layout.add_new_employee_fragment,
            container,
            false
        )

        // The keys match the ones getInstance writes; a value of another type under the same key
        // makes the cast throw ClassCastException.
        arguments?.getSerializable("product")?.let { product = it as ProductItemInfor }
        arguments?.getSerializable("orderInfor")?.let { orderInfor = it as SmeOrderInfor }

        MyRxView.getInstance().setRxViews(binding.lbClose) {
            // dismissAllowingStateLoss does not throw when the sheet is closed after the host's
            // state has been saved, where dismiss would.
            dismissAllowingStateLoss()
        }

        // The size check counts existing policies: with 9 entries the jump goes ahead, with 10 the
        // sme_person_num dialog is shown and nothing else happens.
        MyRxView.getInstance().setRxViews(binding.mrlAddEmployee) {
            //添加新员工
            if (orderInfor.policy.size <= 9 ){
                // The flag is set and the close event is posted before the jump, so listeners
                // react before the new page opens and this activity finishes.
                RegressionPopUp.getInstance().setPopUp(true)

                LiveEventBus.get().with("CloseSmePage").post("")
                val bundles = Bundle()
                bundles.putSerializable("orderInfor", orderInfor)
                pageJump("/sme/smeSecond", bundles)
                // The safe call skips finishing when the fragment is no longer attached to an
                // activity.
                activity?.finish()
            }else{
                showDialog(getString(R.string.sme_person_num))
            }
        }

        // The family limit is checked before the policy-count limit, so a full family shows
        // sme_family_num even when the count limit is also reached.
        MyRxView.getInstance().setRxViews(binding.mrlAddFamily) {
            if (judgeFamilyNum()) {
                //添加家属
                if (orderInfor.policy.size <= 9 ){
                    RegressionPopUp.getInstance().setPopUp(true)

                    LiveEventBus.get().with("CloseSmePage").post("")
                    val bundles = Bundle()
                    bundles.putSerializable("orderInfor", orderInfor)
                    // Only the family route receives the product as well as the order.
                    bundles.putSerializable("product", product)
                    pageJump("/sme/smeSecondFamily", bundles)
                    activity?.finish()
                }else{
                    showDialog(getString(R.string.sme_person_num))
                }

            } else {
                showDialog(getString(R.string.sme_family_num))
            }
        }

        return binding.root
    }

    /**
     * Shows a message dialog with an empty second text and a single OK button, added to the child
     * fragment manager under the tag "KtGeneralDialog".
     */
    fun showDialog(string: String) {
        KtGeneralDialog.getInstance(
            string, "", getString(R.string.tx_ok)
        ).show(childFragmentManager, "KtGeneralDialog")
    }

    companion object {
        fun getInstance(
            orderInfor: SmeOrderInfor, product: ProductItemInfor
        ): AddNewEmployeeFragment {
            return AddNewEmployeeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("orderInfor", orderInfor)
                    putSerializable("product", product)
                }
            }
        }
    }

    /**
     * [employeeName]家庭成员
     * 一个家庭成员最多只能加5次
     */
    fun judgeFamilyNum(): Boolean {
        // Counts the policies whose empolyeeName equals the last policy's, including the last one
        // itself. For example, three entries named A with A last gives 3, so the result is true; a
        // fifth A gives false. With an empty list the lambda never runs, so last() is not called
        // and the result is true.
        var num = 0
        orderInfor.policy.forEach { infor ->
            if (orderInfor.policy.last().empolyeeName == infor.empolyeeName) {
                num++
            }
        }
        return num < 5
    }

}
