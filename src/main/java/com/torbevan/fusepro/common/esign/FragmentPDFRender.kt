/*
 * Downloads a PDF into FileUtils.SDPATH and shows each page as a bitmap, one per row, in a
 * RecyclerView. loadUrl starts the download behind a dialog, and the string the success callback
 * passes back is used as the local file path. renderPDF opens that file with PdfRenderer, renders
 * each page at screen width and gives the list to PDFViewAdapter. A failed download or render puts
 * the loading view into its failure state, and tapping it reloads the last URL. initViewObservable
 * must run before any load finishes, because the adapter is lateinit.
 */
package com.torbevan.fusepro.common.esign

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.ScreenUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.FragmentShowPdfBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.http.OkHttpUtil

import java.io.File

class FragmentPDFRender : BaseFragment<FragmentShowPdfBinding, ShowPDFModel>() {
    /**
     * Assigned in initViewObservable, and using it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PDFViewAdapter

    /**
     * Holds the rendered pages. It is filled in place and handed whole to the adapter.
     */
    var mHandOutList: MutableList<Bitmap> = mutableListOf()

    /**
     * Last non-empty URL requested, reused by the retry click.
     */
    var mUrl: String = ""

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_show_pdf
    }

    override fun initViewModel(): ShowPDFModel {
        return ShowPDFModel()
    }

    override fun initViewObservable() {
        binding.lvContent.layoutManager = LinearLayoutManager(context)
        adapter = PDFViewAdapter(requireContext())
        binding.lvContent.adapter = adapter
        // Retry loading the last URL when the failure view is clicked
        binding.loading.setLodingClickListener {
            binding.loading.visibility = View.GONE
            loadUrl(mUrl)
        }
    }

    fun loadUrl(url: String) {
        // An empty URL is ignored: no dialog, no download, and mUrl keeps its old value.
        if (url.isNotEmpty()) {
            mUrl = url
            val httpInstance = FuseApplication.INS.httpInstance
            showDialog()
            // the download's folder, made as the screens that write into it make it
            File(FileUtils.SDPATH).mkdir()
            httpInstance.downLoadFile(
                context,
                url,
                FileUtils.SDPATH,
                object : OkHttpUtil.OnDownDataCompletedListener {
                    override fun onResponse(url: String?, json: String) {
                        dismissDialog()
                        // Below Lollipop, PdfRenderer is missing, so the dialog closes and nothing
                        // is shown, not even the failure view.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            renderPDF(json)
                        }
                    }

                    override fun onFailure(url: String?, errorMsg: String?) {
                        dismissDialog()
                        showMsg(errorMsg.default())
                        showFailView()
                    }
                })
        }
    }

    private fun showFailView() {
        binding.loading.visibility = View.VISIBLE
        binding.loading.setState(1)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun renderPDF(fdfFilePath: String) {
        // Cleared first so that a retry does not add pages to those from an earlier render.
        mHandOutList.clear()
        val file = File(fdfFilePath)
        var fd: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        try {
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fd)
            val pageCount = renderer.pageCount
            for (i in 0 until pageCount) {
                mHandOutList.add(renderPage(renderer.openPage(i)))
            }
            adapter.setData(mHandOutList)
        } catch (e: Exception) {
            e.printStackTrace()
            showFailView()
        } finally {
            // The renderer owns the descriptor once created and closes it too. A page left open by
            // a failed render makes close throw, which must not undo the failure view.
            try {
                renderer?.close() ?: fd?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Renders a page scaled to the screen width, keeping its aspect ratio
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun renderPage(page: PdfRenderer.Page): Bitmap {
        val width = ScreenUtil.getScreenWidth(context)
        // Integer math. For example, a 612 by 792 page on a 1080-pixel-wide screen gives 792 *
        // 1080 / 612 = 1397 pixels high.
        val height = page.height * width / page.width
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // PdfRenderer allows only one open page at a time, so each page must close before the next
        // openPage.
        page.close()
        return bitmap
    }

    override fun setThisPage(): BpPageInfor = BpPageInfor("")
}
