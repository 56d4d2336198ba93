/*
 * Shows a reusable confirmation dialog whose content, title, button labels and top icon come from
 * the argument Bundle that getInstance fills. onCreate picks a no-title style, onCreateView
 * inflates the data-binding layout, reads those arguments, hides an empty title or button and
 * highlights an amount in the content, and onStart sets the window width. Each button tap
 * dismisses the dialog and then calls the OnGeneralDialog listener, but only if a caller has
 * assigned one before the tap.
 */
package com.torbevan.fusepro.common.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.torbevan.fusepro.R
import com.example.idflutter.databinding.GeneraFrameDialogsBinding

import kotlin.jvm.JvmStatic

/**
 * @description: 公共弹框
 */
class GeneralFrameDialogs : DialogFragment() {

    lateinit var content: Spanned
    var left: String = ""
    var right: String = ""
    var title: String = ""
    lateinit var dialog: GeneraFrameDialogsBinding
    var iconResid: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        //设置宽度
        val window = getDialog()?.window
        // The window exists by onStart, so the width is set here: 90% of the display width, e.g.
        // 1080 px gives 972 px, while the height wraps the content.
        window?.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 加载布局文件
        dialog = DataBindingUtil.inflate(inflater, R.layout.genera_frame_dialogs, container, false)
        left = arguments?.getString("left", "").toString()
        right = arguments?.getString("right", "").toString()
        title = arguments?.getString("title", "").toString()
        // A missing key yields 0, which the check below treats as no icon, so the layout's own
        // image stays.
        arguments?.let { iconResid = it.getInt("iconResid", 0) }
        //是否有头
        if (title.isNotEmpty()) {
            dialog.ftvTitle.visibility = View.VISIBLE
            dialog.ftvTitle.text = title
        } else {
            dialog.ftvTitle.visibility = View.GONE
        }
        //是否有图片
        if (iconResid>0) {
            dialog.ivSrcs.setImageResource(iconResid)
        }
        //设置内容(需要改变颜色)
        val contentString = arguments?.getString("content", "").toString()
        dialog.ftvContent.text = contentString
        //设置要高亮的起始索引
        dialog.ftvContent.highlightPosition = contentString.indexOf("Rp 20.000")
        //设置高亮字符数量
        dialog.ftvContent.highlightNum = 9
        //设置高亮字符颜色
        dialog.ftvContent.highlightColor = Color.parseColor("#D90109")
        //取消
        if (left.isNotEmpty()) {
            dialog.rmCancel.visibility = View.VISIBLE
            dialog.tvCancel.text = left
        } else {
            dialog.rmCancel.visibility = View.GONE
            dialog.tvSubmit.isSelected = true
        }
        //确定
        if (right.isNotEmpty()) {
            dialog.rmSubmit.visibility = View.VISIBLE
            dialog.tvSubmit.text = right
        } else {
            dialog.rmSubmit.visibility = View.GONE
            dialog.tvCancel.isSelected = true
        }
        // When only one button is visible its text view is marked selected, e.g. left "" and right
        // "OK" selects tvSubmit; if both are empty the two branches above select both, so this
        // clears them.
        if (right.isEmpty()&& left.isEmpty()) {
            dialog.tvCancel.isSelected = false
            dialog.tvSubmit.isSelected = false
        }
        //取消按钮
        dialog.rmCancel.setOnClickListener {
            // The dialog is dismissed before the callback; the isInitialized check avoids the
            // exception that reading an unassigned lateinit property throws.
            this.dismiss()
            if (this::onGeneralDialog.isInitialized) {
                onGeneralDialog.gdCancel()
            }
        }
        //确定按钮
        dialog.rmSubmit.setOnClickListener {
            this.dismiss()
            if (this::onGeneralDialog.isInitialized) {
                onGeneralDialog.gdSubmit()
            }
        }

        return dialog.root
    }

    /**
     * left        取消按钮文字
     * right       确定按钮文字
     * title       标题
     * iconResid   顶部图片样式
     */
    companion object {
        @JvmStatic
        fun getInstance(content: String,left:String="" ,right: String="",title: String="",iconResid: Int): GeneralFrameDialogs {
            val dialog = GeneralFrameDialogs()
            val args = Bundle()
            args.putString("content", content)
            args.putString("left", left)
            args.putString("right", right)
            args.putString("title", title)
            args.putInt("iconResid",iconResid)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Not kept in the arguments; the caller assigns it on the instance returned by getInstance.
     */
    lateinit var onGeneralDialog: OnGeneralDialog
    interface OnGeneralDialog {
        fun gdSubmit()
        fun gdCancel()
    }
}
