/*
 * Bottom-anchored dialog that lists ItemBean rows, taken either from a key/value map or from a
 * given list. Tapping a row reports it to onItemClickListener and then dismisses the dialog.
 * onCreate sizes the window to full width and two thirds of the screen height, shows the title and
 * fills a SelectAdapter. If onItemClickListener is never assigned, taps are ignored and the dialog
 * stays open.
 */
package com.example.dynamicForm.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.R
import com.example.baselibrary.adapter.BaseRcvAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.ScreenUtil
import com.example.dynamicForm.bean.ItemBean

/**
 * describe: 底部列表选择弹窗
 *
 */
class CargoBottomListDialog : Dialog {

    private lateinit var adapter: SelectAdapter
    private var showListData: ArrayList<ItemBean>? = null
    /**
     * Each pair becomes a row only when showListData is null or empty. The list constructor sets
     * this to an empty map.
     */
    private var types: Map<String, String>

    constructor(context: Context, title: String, types: Map<String, String>) : super(
        context, R.style.CustomBottomSheetDialogTheme
    ) {
        this.types = types
        this.title = title
    }

    constructor(context: Context, title: String, showListData: ArrayList<ItemBean>) : super(
        context, R.style.CustomBottomSheetDialogTheme
    ) {
        this.showListData = showListData
        this.types = mapOf()
        this.title = title
    }

    private lateinit var tvTitle: TextView
    lateinit var recyclerView: RecyclerView
    private lateinit var rlClose: RelativeLayout
    /**
     * Assigned in both constructors and copied into tvTitle once in onCreate, so a later change
     * does not show.
     */
    var title: String
    /**
     * Set this before any row is tapped. The click handler checks isInitialized, and if it is
     * unset it neither notifies nor dismisses.
     */
    lateinit var onItemClickListener: OnItemClickListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_list_common)
        // Must run before the lines below, which use tvTitle, recyclerView and rlClose.
        initView()
        val window: Window? = window
        window?.setGravity(Gravity.BOTTOM)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Multiplies before dividing in integers, so a 1920 px screen gives a 1280 px dialog
        // height.
        attributes?.height = ScreenUtil.getScreenHeight(context) * 2 / 3
        window?.setAttributes(attributes)
        // 标题
        tvTitle.text = title
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectAdapter(context!!)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRcvAdapter.OnItemClickListener {
            override fun OnItemClick(position: Int, view: View?) {
                if (view != null && this@CargoBottomListDialog::onItemClickListener.isInitialized) {
                    // Passes the tapped view and the adapter's item at that position, and closes
                    // the dialog only after the listener returns.
                    onItemClickListener.onItemClick(view, adapter.data[position], position)
                    dismiss()
                }
            }

        })
        // A non-empty showListData takes priority. When both sources are empty, the adapter keeps
        // its default data.
        if (showListData.isNullOrEmpty()) {
            if (types.isNotEmpty()) {
                val list = ArrayList<ItemBean>()
                // Each entry becomes ItemBean(key, value), added in the map's iteration order.
                types?.forEach { (k, v) ->
                    list.add(ItemBean(k, v))
                }
                adapter.data = list
            }
        } else {
            //回显定义的list
            adapter.data = showListData
        }
        // 按钮
        MyRxView.getInstance().setMyRxViews(rlClose, {
            dismiss()
        })
    }

    private fun initView() {
        tvTitle = findViewById(R.id.tv_title);
        rlClose = findViewById(R.id.rl_close)
        recyclerView = findViewById(R.id.recycler_view)
    }

    class SelectAdapter(context: Context) : BaseRcvAdapter<ItemBean>(
        context, R.layout.cargo_list_item
    ) {
        override fun bindHolder(holder: ViewHolder?, t: ItemBean?, position: Int) {
            val textView = holder?.getview(R.id.tvContent) as TextView
            val viewLine = holder?.getview(R.id.viewLine) as View
            textView.text = t?.value
            // Only the last row hides its divider, so with 3 items position 2 gets GONE. VISIBLE
            // is set explicitly because holders are reused.
            if (position == data.size - 1) {
                viewLine.visibility = View.GONE
            } else {
                viewLine.visibility = View.VISIBLE
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: ItemBean, position: Int)
    }
}
