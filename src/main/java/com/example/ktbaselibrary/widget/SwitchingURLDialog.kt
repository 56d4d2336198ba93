/*
 * Shows a dialog that lists backend environments and switches the app's active environment as soon
 * as one is tapped. onCreateView fills a RecyclerView with the fixed items list through
 * SwitchingURLAdapter and titles the dialog with the home URL for the current
 * MyBuildConfig.FLAVOR. A tap turns the chosen URL into a flavor name, writes it to the shared
 * MyBuildConfig.FLAVOR, rebuilds the Retrofit setup and stores the URL in preferences.
 */
package com.example.ktbaselibrary.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselib.web.setBRetrofit
import com.example.baselibrary.R
import com.example.baselibrary.databinding.SwitchItemChooseContentBinding
import com.example.baselibrary.databinding.SwitchingUrlDialogFragmentBinding
import com.example.baselibrary.httpsHelper.HttpClient
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl
import com.example.ktbaselibrary.utils.MyBuildConfig

class SwitchingURLDialog : DialogFragment() {

    lateinit var dialog: SwitchingUrlDialogFragmentBinding
    lateinit var adapter: SwitchingURLAdapter

    /**
     * The list order is the row order. Two rows share the same URL, so both select the
     * "production" flavor.
     */
    var items: MutableList<URLItems> = mutableListOf<URLItems>().apply {
        add(URLItems("正式环境", "https://service.example"))
        add(URLItems("准生产服", "https://open-sit.service.example"))
        add(URLItems("预发布环境", "https://service.example"))
        add(URLItems("其他", "https://dev.sandbox.example"))
        add(URLItems("UAT", "https://app-uat.service.example"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogBinding: SwitchingUrlDialogFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.switching_url_dialog_fragment, container, false)


        // Needs the fragment to be attached to a context, otherwise the !! throws.
        adapter = context?.let {
            SwitchingURLAdapter(it)
        }!!
        dialogBinding.tvTitle.text = KtHttpUrl.getURLHome(MyBuildConfig.FLAVOR)
        dialogBinding.lvUrls.layoutManager = LinearLayoutManager(context)
        dialogBinding.lvUrls.adapter = adapter
        adapter?.addDatas(items)
        adapter?.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                var URL = adapter?.data?.get(position)?.url
                MyBuildConfig.FLAVOR = when (URL) {
                    "https://service.example" -> "production"
                    "https://open-sit.service.example" -> "sit"
                    "https://dev.sandbox.example" -> "develop"
                    "https://app-uat.service.example" -> "uat"
                    else -> "production"
                }
                // Clears the Retrofit instance before setBRetrofit() runs at the end of this
                // handler, so the new flavor is used for the rebuild.
                HttpClient.setRetrofitNull()
                // Refreshing the title from the new flavor shows the user which environment is now
                // in effect.
                dialogBinding.tvTitle.text = KtHttpUrl.getURLHome(MyBuildConfig.FLAVOR)
                SharePrefsUtil.getInstance().putBoolean("islocal", true)
                SharePrefsUtil.getInstance().saveUrl(adapter?.data?.get(position)?.url)
                setBRetrofit()

            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }

        })
        // The choice is already applied on each tap, so OK only closes the dialog.
        dialogBinding.btnOk.setOnClickListener {
          dismiss()
        }

        return dialogBinding.root
    }

    class SwitchingURLAdapter(context: Context) :
        BaseBindAdapter<URLItems, SwitchItemChooseContentBinding>(
            context,
            R.layout.switch_item_choose_content
        ) {
        override fun convert(binding: SwitchItemChooseContentBinding, item: URLItems, position: Int) {
            binding.itemChooseTvContent.text = item.name + ":" + item.url;
        }

    }

    data class URLItems(var name: String, var url: String)
}
