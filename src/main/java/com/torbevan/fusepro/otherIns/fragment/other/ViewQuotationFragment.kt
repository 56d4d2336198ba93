/*
 * Shows a quotation link in a WebView and lets the user share the file behind it. getInstance puts
 * the language tag and URL into the arguments, and initData reads them back, sets up the WebView
 * clients, decides how to load the URL and hooks up the share button. Sharing first looks for a
 * cached copy under FileUtils.SDPATH and downloads the file through OkHttpUtil if there is none.
 * It then hands the file path to shareFileToWhatApp, which targets the com.whatsapp package or
 * opens that app's store page. The lifecycle overrides pass pause, resume and destroy on to the
 * WebView.
 */
package com.torbevan.fusepro.otherIns.fragment.other

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.example.baselibrary.databinding.ViewQuotationFragmentBinding
import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.ShareShopInfor
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.otherIns.viewMode.other.ViewQuotationFragmentMode

import java.io.File
import java.net.URLEncoder

class ViewQuotationFragment : BaseFragment<ViewQuotationFragmentBinding, ViewQuotationFragmentMode>() {

    companion object {
        /**
         * The bundle keys "tag_login" and "loadUrl" must match the ones initData reads; if a key
         * is missing, the matching lateinit property is never assigned.
         */
        fun getInstance(language: String, url: String): ViewQuotationFragment {
            val fragment = ViewQuotationFragment()
            val bundle = Bundle()
            bundle.putString("tag_login", language)
            bundle.putString("loadUrl", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both are set only in initData from the fragment arguments; language is stored but not read
     * anywhere else in this class.
     */
    lateinit var language:String
    lateinit var url:String//链接地址

    override fun initViewModel(): ViewQuotationFragmentMode {
        return ViewQuotationFragmentMode()
    }

    override fun initData() {
        super.initData()
        arguments?.getString("tag_login")?.let { language = it }
        arguments?.getString("loadUrl")?.let { url = it }

        //重写WebViewClient方法实现加载错误时的界面处理
        binding.webView.webViewClient = object : WebViewClient() {
            // 网页加载失败时判断
            override fun onReceivedError(
                view: WebView, request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Only main-frame failures bring up the error view, so a failed image or script
                // inside a page that otherwise loaded is ignored. Loading an empty HTML document
                // first clears the WebView's built-in error page before the WebView is hidden.
                if (request.isForMainFrame) {
                    // 在这里显示自定义错误页
                    view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                    binding.clErrorView.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                }
            }


            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // Android 6.0 以下通过重写此方法进行加载失败的逻辑处理
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 23 the request-based overload above handles errors, so this older
                    // overload acts only on earlier devices and the error view is not switched
                    // twice.
                    return
                }
                view?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                binding.clErrorView.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
            }


            // Returning true stops the WebView from navigating, so tapping a link inside the
            // loaded page does nothing and the view stays on the first URL.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return true
            }
        }

        // 显示加载进度
        binding.webView.webChromeClient = object : WebChromeClient() {
            // The bar is shown and updated for every value below 100 and hidden once loading
            // reports 100.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress==100){
                    binding.progressBar.visibility= View.GONE
                }else{
                    binding.progressBar.visibility= View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView, title: String?) {

            }
        }

        // 有效的页面地址时进行地址显示
        if (url.contains(".pdf") || url.contains(".doc") || url.contains(".xls") ||url.contains(".txt") || url.contains(".docx") || url.contains(".xlsx") || url.contains(".ppt") || url.contains(".pptx") || url.contains(".PDF")) {
            binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, "UTF-8"))
        } else {
            binding.webView.loadUrl(url)
        }
        // The share button appears only when a non-empty URL was supplied.
        binding.btnShare.visibility= if(!this::url.isInitialized || url.isEmpty()) View.GONE else View.VISIBLE


        //分享
        MyRxView.getInstance().setRxViews(binding.btnShare){
            // Sharing uses the raw url rather than the viewer-wrapped one, so the document itself
            // is what gets downloaded.
            downloadAndShare()
        }
    }

    /**下载分享*/
  private fun downloadAndShare(){
      // The cache path is SDPATH plus the file name taken from the URL. Two URLs that end in the
      // same name therefore share one cached file, and the second one reuses the first download.
      val fileName = FileUtils.getFileNameWithExtension(url)
      val filePath = FileUtils.SDPATH + fileName
      if (FileUtils.fileIsExists(filePath)) {
          shareFileToWhatApp(filePath)
      }else {
          // The download writes into SDPATH. On success, the listener's second string is treated
          // as the saved file's path and shared. On failure, its message, or the default when it
          // is null, is shown. The progress dialog is closed in both cases.
          val okHttpUtil: OkHttpUtil = FuseApplication.INS.getHttpInstance()
          showDialog()
          okHttpUtil.downLoadFile(context, url, FileUtils.SDPATH, object :
              OkHttpUtil.OnDownDataCompletedListener{
              override fun onFailure(url: String?, e: String?) {
                  dismissDialog()
                  showMsg(e.default())
              }

              override fun onResponse( url: String?,json: String) {
                  dismissDialog()
                  shareFileToWhatApp(json)
              }

          })
      }
  }

    /**分享*/
    private fun shareFileToWhatApp(filePath:String){
        val intent = Intent(Intent.ACTION_SEND)
        // 设置分享的内容为一个文件
        val file = File(filePath)
        intent.putExtra(Intent.EXTRA_STREAM,  ShareShopInfor.getFileUri(requireContext(),file))
        intent.type = "application/*"
        // 设置分享的应用包名，这里是WhatsApp的包名
        intent.setPackage("com.whatsapp")
        // If the package is not installed, the send intent is never launched; instead a message is
        // shown and the store listing for com.whatsapp opens through an ACTION_VIEW intent.
        if (ShareShopInfor.isContainPackName(requireContext(),"com.whatsapp")) {
            // WhatsApp已安装
            startActivity(Intent.createChooser(intent, "Share with customer"))
        } else {
            // WhatsApp未安装时的处理
            showMsg("Please download this APP to enable to sharing")
            val customerUri= Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
            val goMainIntent=Intent()
            goMainIntent.action=Intent.ACTION_VIEW
            goMainIntent.data=customerUri
            startActivity(goMainIntent)
        }

    }


    override fun onPause() {
        // Pausing and resuming the WebView along with the fragment lets it pause work such as
        // animations while the fragment is not in the foreground.
        super.onPause()
        //暂停WebView运行
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        //释放WebView资源
        binding.webView.destroy()
        // The WebView is destroyed first, before the base class runs its own teardown.
        super.onDestroy()
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.view_quotation_fragment
    }

}
