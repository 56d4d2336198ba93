/*
 * Shows a bottom sheet listing the category names from the list passed in its arguments, and
 * tapping a row posts that row's index on the LiveEventBus channel "SelectMyExpertiseFragment" and
 * closes the sheet. Create it through getInstance, because onCreateView reads the list from the
 * "type" argument, and the adapter's rows follow that list's order.
 */
package com.torbevan.fusepro.microShop.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.SelectMyExpertiseFragmentBinding
import com.example.idflutter.databinding.SelectMyExpertiseItemsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.bean.ProductCategorysBean

class SelectMyExpertiseFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, or the custom
        // bottom-sheet theme does not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =
            DataBindingUtil.inflate<SelectMyExpertiseFragmentBinding>(
                inflater,
                R.layout.select_my_expertise_fragment,
                container,
                false
            )
        // This relies on getInstance having stored an ArrayList under "type". A fragment made any
        // other way has no such argument, and the non-null cast fails.
        val list = arguments?.getSerializable("type") as ArrayList<ProductCategorysBean>
        binding.chooseRlClose.setOnClickListener {
            dismiss()
        }
        // The adapter is null when there is no context, and the safe calls below then skip filling
        // and wiring it.
        val mAdapter = context?.let { SelectAreacodeAdapter(it) }
        binding.rvlDatas.layoutManager = LinearLayoutManager(getContext())
        binding.rvlDatas.adapter = mAdapter
        mAdapter?.addDatas(list)
        mAdapter?.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Only the index is sent, not the bean, so a listener must look it up in the same
                // list it passed to getInstance. For example, tapping the third row posts 2.
                LiveEventBus.get().with("SelectMyExpertiseFragment").post(position)
                dismiss()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })



        return binding.root
    }

    class SelectAreacodeAdapter(context: Context) :
        BaseBindAdapter<ProductCategorysBean, SelectMyExpertiseItemsBinding>(
            context,
            R.layout.select_my_expertise_items
        ) {
        override fun convert(binding: SelectMyExpertiseItemsBinding?, item: ProductCategorysBean?, position: Int) {
            // Each row shows only the category's name. A null item leaves the text null.
            binding?.itemChooseTvContent?.let { it.setText(item?.categoryName) }
        }

    }
    companion object {
        fun getInstance(type: List<ProductCategorysBean>): SelectMyExpertiseFragment {
            val dialog = SelectMyExpertiseFragment()
            val bundle = Bundle()
            // The list is copied into an ArrayList because putSerializable needs a Serializable,
            // and the List interface is not one.
            bundle.putSerializable("type", ArrayList(type))
            dialog.arguments = bundle

            return dialog
        }
    }
}
