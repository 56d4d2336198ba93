/*
 * Screen that shows a PDF in an embedded FragmentPDFRender. initViewObservable looks up the
 * fragment and reads the optional "loadUrl" and "viewTitle" extras, storing the URL and setting
 * the title. onResumeFragments then hands the stored URL to the fragment, so loading waits until
 * the fragments are resumed.
 */
package com.torbevan.fusepro.renewal.activity

import android.os.Bundle
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityShowPdfBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.esign.FragmentPDFRender
import com.torbevan.fusepro.common.esign.ShowPDFModel

class ActivityPDFRender :BaseActivity<ActivityShowPdfBinding, ShowPDFModel>(){
    lateinit var pdfRendererFragment: FragmentPDFRender
    var loadUrl = ""
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_show_pdf
    }

    override fun initViewModel(): ShowPDFModel {
        return ShowPDFModel()
    }

    override fun initViewObservable() {
        pdfRendererFragment = supportFragmentManager.findFragmentById(R.id.webView) as FragmentPDFRender
        intent?.extras?.let {
            if(it.containsKey("loadUrl")){
                it.getString("loadUrl")?.let{
                    loadUrl = it
                }
            }
        }
        intent?.extras?.let {
            if(it.containsKey("viewTitle")){
                it.getString("viewTitle")?.let{
                    binding.mytitle.setTitleText(it)
                }
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Loading is skipped when no URL was passed or the fragment lookup has not run. It runs on
        // every resume, so the URL is loaded again each time the screen returns.
        if(loadUrl.isNullOrEmpty().not() && ::pdfRendererFragment.isInitialized){
            pdfRendererFragment.loadUrl(loadUrl)
        }
    }

}
