/*
 * Lets the user set head counts for each insured group (employee, spouse, child, maternity) on the
 * ProductPlanBean passed in under the "data" argument. When the product item has noticeFlag 2 and
 * prior policies, it can also collect counts per age band. initView fills the counters from the
 * bean. On Done, checkNum checks the counts against each other. The bean is then updated in place,
 * insNumber is set to the summed total, and the same bean goes to listener before the dialog
 * closes.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.idflutter.databinding.DialogChooseInsNumBinding
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.adapter.AgeNumberAdapter
import com.torbevan.fusepro.smeReplacement.entity.AgeNumberInfo
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean

class ChooseInsNumberDialog : BaseBottomSheetDialogFragment<DialogChooseInsNumBinding>() {

    /**
     * Checked with isInitialized before use; if it is never assigned, Done only dismisses the
     * dialog.
     */
    lateinit var listener: SelectDoneListener<ProductPlanBean>
    /**
     * Stays null unless the age section is set up, so every use goes through ?. and default().
     */
    var adapter: AgeNumberAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        // Falls back to a fresh ProductPlanBean when the arguments hold no "data" entry, so data
        // is non-null from here on.
        val data = if (arguments?.containsKey("data").default()) arguments?.getSerializable("data") as ProductPlanBean else ProductPlanBean()
        data?.let { productPlanBean ->

            if (productPlanBean.smeProductItem?.noticeFlag == 2 && productPlanBean.smeProductItem?.hasPoliciesBefore == true) {
                binding.llOld.isVisible = true
                // The checkbox only shows or hides the list; the counts entered in the rows stay
                // in the adapter either way.
                binding.cbOldCheck.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        binding.rlOld.isVisible = true
                    } else {
                        binding.rlOld.isVisible = false
                    }
                }
                binding.rlOld.layoutManager = LinearLayoutManager(context)
                adapter = AgeNumberAdapter(requireContext())
                binding.rlOld.adapter = adapter

                // Previously saved age rows are restored with the box ticked, so reopening the
                // dialog shows earlier entries.
                if (productPlanBean.amountWithAgeCalculationDtoList?.size.default() > 0) {

                    adapter?.setData(productPlanBean.amountWithAgeCalculationDtoList)
                    binding.cbOldCheck.isChecked = true
                    binding.rlOld.isVisible = true
                } else {

                    // With no saved rows, one row is built per ladder entry; for example "18-30"
                    // gives ageName "18-30" and age 18.
                    val ageList = ArrayList<AgeNumberInfo>()
                    productPlanBean.smeProductItem?.ageLadderList?.forEach {
                        ageList.add(AgeNumberInfo().apply {
                            ageName = it
                            // the age is the part of the ladder entry before '-'
                            age = it.split("-")[0].toInt()
                        })
                    }
                    adapter?.setData(ageList)
                }
            }

            // The counters are prefilled from the bean, so reopening keeps the previous counts.
            binding.empMale.setCurrentNum(productPlanBean.empMaleNum)
            binding.empFemale.setCurrentNum(productPlanBean.empFemaleNum)
            binding.spouseMale.setCurrentNum(productPlanBean.spouseMaleNum)
            binding.spouseFemale.setCurrentNum(productPlanBean.spouseFemaleNum)
            binding.sleChild.setCurrentNum(productPlanBean.childNum)
            binding.femaleMate.setCurrentNum(productPlanBean.maternityFemaleNumber)

        }
        binding.btnDone.setOnClickListener {
            if (!checkNum()) return@setOnClickListener
            if (this::listener.isInitialized) {
                // The base total adds the five employee, spouse and child counters; the maternity
                // count is stored but not added here.
                var total = binding.empFemale.getCurrentNum() + binding.empMale.getCurrentNum() +
                        binding.spouseMale.getCurrentNum() + binding.spouseFemale.getCurrentNum() + binding.sleChild.getCurrentNum()
                data?.apply {
                    empMaleNum = binding.empMale.getCurrentNum()
                    empFemaleNum = binding.empFemale.getCurrentNum()
                    spouseMaleNum = binding.spouseMale.getCurrentNum()
                    spouseFemaleNum = binding.spouseFemale.getCurrentNum()
                    childNum = binding.sleChild.getCurrentNum()
                    maternityFemaleNumber = binding.femaleMate.getCurrentNum()

                    // When ticked, the age rows are stored on the bean and their four counts are
                    // added. Counters 3+2+1+1+2 = 9, plus one row with 1 employee male and 1
                    // spouse female, gives insNumber 11.
                    if (binding.cbOldCheck.isChecked) {
                        amountWithAgeCalculationDtoList = adapter?.getData()
                        adapter?.getData()?.forEach {
                            total += (it.employeeMaleNumber + it.employeeFemaleNumber + it.spouseMaleNumber + it.spouseFemaleNumber)
                        }

                    } else {
                        // Clearing the stored rows means the next opening rebuilds the rows from
                        // ageLadderList.
                        amountWithAgeCalculationDtoList?.clear()
                    }
                    insNumber = total
                    // The bean handed back is the same instance read from the arguments, now
                    // mutated.
                    listener.onSelectDone(this)
                }
            }
            dismiss()
        }

    }


    override fun initContentView() = R.layout.dialog_choose_ins_num

    /**
     * Age-row totals count only while the list is visible and non-empty. The checks run in order:
     * at least one employee; spouse males no more than employee females; spouse females no more
     * than employee males. The first failure shows its message and returns false. Example: 2
     * employee males, 0 employee females and 1 spouse male fail the second check, since 1 > 0.
     */
    private fun checkNum(): Boolean {
        var m = 0
        var f = 0
        var sm = 0
        var sf = 0

        if (binding.rlOld.isVisible && adapter?.getData()?.size.default() > 0) {
            m = adapter?.maleNumber().default()
            f = adapter?.femaleNumber().default()
            sm = adapter?.spouseMaleNumber().default()
            sf = adapter?.spouseFemaleNumber().default()
        }
        if (binding.empMale.getCurrentNum() + binding.empFemale.getCurrentNum() + m + f <= 0) {
            showMsg(getString(R.string.sme_num_hint1))
            return false
        }
        if (binding.spouseMale.getCurrentNum() + sm > binding.empFemale.getCurrentNum() + f) {
            showMsg(getString(R.string.sme_num_hint2))
            return false
        }
        if (binding.spouseFemale.getCurrentNum() + sf > binding.empMale.getCurrentNum() + m) {
            showMsg(getString(R.string.sme_num_hint3))
            return false
        }
        // This rule compares maternity only with the employee-female and spouse-female counters,
        // leaving age-row counts out.
        if (binding.femaleMate.getCurrentNum() > binding.empFemale.getCurrentNum() + binding.spouseFemale.getCurrentNum()){
            showMsg(getString(R.string.sme_num_hint5))
            return false
        }

        // The adapter's own row check runs last, after all the count rules have passed.
        if (binding.rlOld.isVisible && adapter?.getData()?.size.default() > 0) {
            if (adapter?.checkAgeNumberInfo().default().not()) {
                showMsg(getString(R.string.sme_num_hint4))
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Stores item under "data", the key initView reads back.
         */
        fun getInstance(item: ProductPlanBean): ChooseInsNumberDialog {
            val choosePlanDetailDialog = ChooseInsNumberDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            choosePlanDetailDialog.arguments = bundle
            return choosePlanDetailDialog
        }

    }
}
