/*
 * Shows a notice dialog whose icon row, subtitle, body text and submit label are chosen from the
 * two arguments that getInstance stores in its Bundle. onStart sizes the window once the framework
 * dialog exists. The submit click calls optionListener when it is set, then dismisses.
 */
package com.torbevan.fusepro.smeReplacement.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.idflutter.databinding.SmeNoticeDialogBinding
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.torbevan.fusepro.R

class NoticeDialog : BaseFrameDialog() {

    lateinit var dialog:SmeNoticeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        // The width is 90% of the display width, e.g. 1080 px gives 972 px, and the height follows
        // the content.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // the "dialog" property holds the binding, so the framework dialog is fetched through its getter
        getDialog()?.window?.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog = DataBindingUtil.inflate(inflater,R.layout.sme_notice_dialog,container,false)

        // A missing key gives 0 and missing arguments give null, and both take the non-1 branch
        // below.
        var noticeFlag=arguments?.getInt("noticeFlag",0)
        var isBack=arguments?.getBoolean("isBack").default()

        // Only flag 1 shows the icon row and the first notice text; any other value shows the
        // subtitle with start-aligned alternate text.
        if(noticeFlag !=1){
            dialog.llIcons.visibility=View.GONE
            dialog.tvNoticeSubtitle.visibility=View.VISIBLE
            dialog.ftvContent.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            dialog.ftvContent.text=getString(R.string.tx_notice_cotent2)
        }else{
            dialog.llIcons.visibility=View.VISIBLE
            dialog.tvNoticeSubtitle.visibility=View.GONE
            dialog.ftvContent.text=getString(R.string.tx_notice_content)
        }

        if(isBack){
            dialog.tvSubmit.setText(getString(R.string.tx_back))
        }else{
            dialog.tvSubmit.setText(getString(R.string.tx_agress))
        }
        // The initialization check keeps the click from touching an unset optionListener, and the
        // dialog closes either way.
        dialog.tvSubmit.setOnClickListener {
            if(isListenerInitialized()) optionListener.gdSubmit()

            dismiss()
        }

        return dialog.root
    }

    companion object {
        @JvmStatic
        fun getInstance(noticeFlag: Int,isBack:Boolean=false): NoticeDialog {

            val dialog = NoticeDialog()
            var args = Bundle()
            args.putInt("noticeFlag", noticeFlag)
            args.putBoolean("isBack", isBack)
            dialog.arguments = args
            return dialog
        }
    }
}
