/*
 * Dialog that records why a policy will not be renewed. Tapping the reason field fetches reasons
 * from renew/reason, or uses a fixed list on error, and shows them in a popup below the field.
 * Picking one stores its key and label. Submit needs a reason, and also comments when the key is
 * "99", then posts fusePolicyCode, the key and the comments to renew/refuse. On success the dialog
 * closes and the option listener, if set, gets gdSubmit; Cancel closes it and calls gdCancel.
 */
package com.torbevan.fusepro.renewal.adapter

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.DisplayUtil
import com.example.idflutter.databinding.LayoutDropReasonBinding
import com.example.idflutter.databinding.LayoutNotrenwalDialogBinding
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseFrameDialog
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.renewal.entity.NotRenewalReason

class NotRenewalDialog : BaseFrameDialog() {
    lateinit var binding: LayoutNotrenwalDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Sizes the window to 90% of the screen width, e.g. 1080 px gives 972 px, with the height
        // following the content.
        dialog?.window?.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_notrenwal_dialog, container, false)
        binding.tvReason.setOnClickListener {
            getReasonData()
        }
        binding.rmCancel.setOnClickListener {
            dismiss()
            // Dismisses first, then notifies the listener only when one has been assigned, so the
            // dialog also works without one.
            if(isListenerInitialized()) {
                optionListener.gdCancel()
            }
        }
        binding.rmSubmit.setOnClickListener {
            // currentValue stays empty until a popup row is picked, so this blocks submitting
            // without a reason.
            if (currentValue.isEmpty()) {
                showMsg("please choose a reason")
                return@setOnClickListener
            }
            // Key "99" is the Other reason, and only that key makes comments mandatory.
            if (currentKey == "99" && binding.edComments.getTextStr().default().isEmpty()) {
                showMsg("please input comments")
                return@setOnClickListener
            }
            submitReasonData(binding.edComments.getTextStr().default())
        }
        return binding.root
    }

    /**
     * Passed to every request made here and may stay null.
     */
    var helper: RequestUIHelper? = null

    /**
     * Must be set before submitting; it is posted as is and is empty by default.
     */
    var fusePolicyCode = ""

    private fun showReasonDropdown(data: MutableList<NotRenewalReason>) {
        // Returns without showing anything if the fragment no longer has a context.
        val context = context?:return
        val binding: LayoutDropReasonBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_drop_reason,
                null, false
            )
        binding.rvReason.layoutManager = LinearLayoutManager(context)
        val adapter = ReasonAdapter(this@NotRenewalDialog.requireContext())
        binding.rvReason.adapter = adapter
        adapter.setData(data)
        // The popup matches the reason field's width and is 200 dp tall; the true flag makes it
        // focusable.
        val popupWindow = PopupWindow(
            binding.root,
            this@NotRenewalDialog.binding.tvReason.width,
            DisplayUtil.dip2px(context, 200f)
            , true
        )
        popupWindow.isTouchable = true
        // A background drawable lets the focusable popup close when the user touches outside it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.animationStyle = R.style.pop_animation
        popupWindow.showAsDropDown(this@NotRenewalDialog.binding.tvReason)
        adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // data is the same list given to the adapter, so position maps directly to the
                // chosen reason.
                this@NotRenewalDialog.binding.tvReason.text = data[position].value
                currentKey = data[position].key
                currentValue = data[position].value
                popupWindow.dismiss()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
    }

    /**
     * Selected reason key (sent as reason) and its label; both stay empty until a row is picked.
     */
    private var currentKey = ""
    private var currentValue = ""

    //renew/reason 获取reason列表
    //renew/refuse 提交reason数据
    private fun getReasonData() {
        // Any failure or unsuccessful response still opens the dropdown, using getDefaultData
        // instead of the server's reasons.
        FuseApplication.INS.httpInstance.postTextJSONBody(
            helper,
            "/insurance-finance-vs-api/api/fuse/renew/reason", "{}",
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onFailure(url: String?, errorMsg: String?) {
                    showReasonDropdown(getDefaultData())
                }

                override fun onResponse(url: String?, json: String?) {
                    val baseResponseData: BaseResponse<*> = Gson().fromJson(json, BaseResponse::class.java)
                    if (baseResponseData.isSuccess) {
                        // Gson parses resultObj without a target type, so a JSON object arrives as
                        // a LinkedTreeMap; each key-label entry becomes one reason.
                        val data = (baseResponseData.resultObj as LinkedTreeMap<String, String>).map {
                            NotRenewalReason(it.key,it.value)
                        }.toTypedArray()
                        // Orders by numeric key, with non-numeric keys counted as 0; e.g. keys 1,
                        // 2 and 99 come out with 99 (Other) last.
                        data.sortWith { o1, o2 ->
                            o1.key.toIntOrNull().default(0) - o2.key.toIntOrNull().default(0)
                        }
                        val list = data.toMutableList()
                        showReasonDropdown(list)
                    } else {
                        showReasonDropdown(getDefaultData())
                    }
                }

            })
    }

    private fun submitReasonData(comments:String) {
        // The body is a JSON object holding fusePolicyCode, the selected key as reason, and the
        // comments text, which may be empty.
        FuseApplication.INS.httpInstance.postTextJSONBody(
            helper,
            "/insurance-finance-vs-api/api/fuse/renew/refuse",
            Gson().toJson(HashMap<String,String>().apply {
                put("fusePolicyCode",fusePolicyCode)
                put("reason",currentKey)
                put("comments",comments)
            }),
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onFailure(url: String?, errorMsg: String?) {
                    // A network failure shows the error text as a toast and leaves the dialog
                    // open.
                    showMsg(errorMsg.default())
                }

                override fun onResponse(url: String?, json: String?) {
                    val baseResponseData: BaseResponse<*> = Gson().fromJson(json, BaseResponse::class.java)
                    if (baseResponseData.isSuccess) {
                        this@NotRenewalDialog.dismiss()
                        if(isListenerInitialized()) {
                            optionListener.gdSubmit()
                        }
                    } else {
                        // A server rejection shows its errorCode and leaves the dialog open for
                        // another try.
                        showMsg(baseResponseData.errorCode)
                    }
                }

            })
    }

    private fun showMsg(msg:String){
        FuseApplication.INS.toast?.show(msg, 10)
    }

    /**
     * Fallback reasons that use the same key scheme, including "99" for Other, so the comments
     * rule still applies.
     */
    private fun getDefaultData(): MutableList<NotRenewalReason> {
        return mutableListOf(
            NotRenewalReason("1","Unit Already Sold"),
            NotRenewalReason("2","Customer not willing to renew the Policy"),
            NotRenewalReason("3","Customer choose another Insurance Company"),
            NotRenewalReason("4","No response from Customer"),
            NotRenewalReason("99","Other"),
        )
    }
}
