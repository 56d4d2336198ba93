/*
 * Shows a customer's contact details, and lets the user copy the email or WhatsApp value to the
 * clipboard or call the customer's mobile. initData first copies four string extras into the
 * properties, then binds the view model to the layout and registers click handlers through
 * MyRxView. setTypes shows one of three contact rows (mobile, email or WhatsApp) for codes 1, 2
 * and 3. Any other code leaves every row's visibility as it was.
 */
package com.torbevan.fusepro.common.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.NewClientToContactActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.model.NewClientToContactMode

class NewClientToContactActivity:
    BaseActivity<NewClientToContactActivityBinding, NewClientToContactMode>() {
    /**
     * Filled from the launching intent's extras in initData; stays empty when that extra is
     * missing.
     */
    var type:String=""
    var productId:String=""
    var fusecProductId:String=""
    var mobile:String=""
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.new_client_to_contact_activity
    }

    override fun initViewModel(): NewClientToContactMode {
        return NewClientToContactMode(this)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initData() {
        super.initData()
        // getString with a default gives "" for a missing key, and the safe call skips the
        // assignment when the intent has no extras at all, so each property keeps its empty
        // default.
        intent.extras?.getString("productId","")?.let {
            productId=it
        }
        intent.extras?.getString("fusecProductId","")?.let {
            fusecProductId=it
        }
        intent.extras?.getString("mobile","")?.let {
            mobile=it
        }
        intent.extras?.getString("type","")?.let {
            type=it
        }
        binding!!.viewMode=viewModel
          // Copies the trimmed email text as plain text labelled "link". Blank text shows the
          // copy_null message instead, and any exception from the clipboard is swallowed, so the
          // tap then does nothing.
          MyRxView.getInstance().setMyRxViews(binding!!.ftvEmailCopy){
              // Trimming characters up to ' ' strips spaces and control characters at both ends,
              // the same rule as Java's String.trim.
              if (!TextUtils.isEmpty(binding!!.ftvEmail.text.toString().trim { it <= ' ' })) {
                  try {
                      val copyString = binding!!.ftvEmail.text.toString().trim { it <= ' ' }
                      val cmb: ClipboardManager =
                          getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                      // clipData  是clip的内容
                      val clipData = ClipData.newPlainText("link", copyString)
                      cmb.setPrimaryClip(clipData)
                      showMsg("Email is copied")
                  } catch (ignored: java.lang.Exception) {
                  }
              } else {
                  showMsg(getString(R.string.copy_null))
              }
          }
        // Same flow as the email copy, applied to the WhatsApp text with its own confirmation
        // message.
        MyRxView.getInstance().setMyRxViews(binding!!.ftvWhatsappCopy){
            if (!TextUtils.isEmpty(binding!!.ftvWhatsapp.text.toString().trim { it <= ' ' })) {
                try {
                    val copyString = binding!!.ftvWhatsapp.text.toString().trim { it <= ' ' }
                    val cmb: ClipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // clipData  是clip的内容
                    val clipData = ClipData.newPlainText("link", copyString)
                    cmb.setPrimaryClip(clipData)
                    showMsg("Whatsapp is copied")
                } catch (ignored: java.lang.Exception) {
                }
            } else {
                showMsg(getString(R.string.copy_null))
            }
        }
        MyRxView.getInstance().setMyRxViews(binding!!.ftvCustomerMobile){
            // ACTION_CALL places the call directly instead of opening the dialer, which is why
            // CALL_PHONE must be granted first; if it is denied, the tap shows nothing.
            RxPermissions(this)
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe { permission ->
                    if (permission.granted) {
                        var intent=Intent()
                        intent.action = Intent.ACTION_CALL
                        // The number comes from the view's current text, not from the mobile
                        // extra.
                        intent.data= Uri.parse("tel:${binding!!.ftvCustomerMobile.text}")
                        startActivity(intent)
                    } else if (permission.shouldShowRequestPermissionRationale) {
                    }
                }
        }
        // Assigning flags replaces all of the paint's flags, including anti-aliasing, which is why
        // the next line turns anti-aliasing back on.
        binding!!.ftvWhatsappCopy.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding!!.ftvWhatsappCopy.paint.isAntiAlias = true
        binding!!.ftvEmailCopy.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding!!.ftvEmailCopy.paint.isAntiAlias = true
    }
    /**
     * The Int parameter, not the type property, picks the row; for example, 2 shows only the email
     * row and hides the mobile and WhatsApp rows.
     */
    fun setTypes(type:Int){
        when(type){
            1->{
                binding!!.llCustomerMobile.visibility=View.VISIBLE
                binding!!.llEmail.visibility=View.GONE
                binding!!.llWhatsapp.visibility=View.GONE
            }
            2->{
                binding!!.llCustomerMobile.visibility=View.GONE
                binding!!.llEmail.visibility=View.VISIBLE
                binding!!.llWhatsapp.visibility=View.GONE
            }
            3->{
                binding!!.llCustomerMobile.visibility=View.GONE
                binding!!.llEmail.visibility=View.GONE
                binding!!.llWhatsapp.visibility=View.VISIBLE
            }
        }
    }
}
