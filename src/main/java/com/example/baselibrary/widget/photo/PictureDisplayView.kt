/*
 * Compound view for one picture slot, showing a title, a required marker, a thumbnail, the file
 * size and a delete button. fileUrl is the shared state: setFileUrl fills or clears it and updates
 * the thumbnail, delete button and size text, and getFileUrl reads it. onClick uses it to decide
 * whether an image tap opens PictureBrowsing or asks the listener to supply a picture.
 */
package com.example.baselibrary.widget.photo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.example.baselibrary.R
import com.example.baselibrary.utils.FileSizeUtil
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.widget.FillInStatusView
import com.example.baselibrary.widget.FontTextView

class PictureDisplayView : RelativeLayout, View.OnClickListener {
    lateinit var myView: View
    lateinit var fsvStatus: FillInStatusView
    lateinit var ftvFileName: FontTextView
    lateinit var ftvFileSize: FontTextView
    lateinit var ivImage: ImageView
    lateinit var ivDele: ImageView
    lateinit var title: CharSequence
    /**
     * Must be assigned before image taps on an empty slot or delete taps have any effect.
     */
    lateinit var onClickImage: OnPictureDisplayViewClick
    var isMust: Boolean = true
    private val defaultSize = "0 KB"
    private var fileUrl: String = ""

    /**
     * Reads no attributes, so title stays unset and fsvStatus.setStatus is never called here.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        // initViews must run first because the attribute values below are written into views it
        // looks up.
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.PictureDisplayView)
        val count = attrArray.indexCount
        for (i in 0 until count) {
            val index = attrArray.getIndex(i)
            when (index) {
                R.styleable.PictureDisplayView_pdv_title -> {
                    title = attrArray.getText(index)
                }
                R.styleable.PictureDisplayView_pdv_status -> {
                    isMust = attrArray.getBoolean(
                        index, true
                    )
                }

            }
        }
        attrArray.recycle()
        // title is only assigned when pdv_title is present; the check avoids touching an
        // uninitialized lateinit.
        if (::title.isInitialized) {
            ftvFileName.text = title
        }
        fsvStatus.setStatus(isMust)
    }


    fun initViews() {
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below find them.
        myView = View.inflate(context, R.layout.picture_display_view, this)
        ftvFileName = myView.findViewById(R.id.ftvFileName)
        ftvFileSize = myView.findViewById(R.id.ftvFileSize)
        fsvStatus = myView.findViewById(R.id.fsvStatus)
        ivDele = myView.findViewById(R.id.ivDele)
        ivImage = myView.findViewById(R.id.ivImage)
        ivDele.setOnClickListener(this)
        ivImage.setOnClickListener(this)
    }

    /**
     * 设置图片地址
     */
    fun setFileUrl(ulr: String = "") {
        // An empty string clears the slot: the placeholder icon is shown, the delete button is
        // hidden and the size text reads 0 KB.
        fileUrl = ulr
        if (ulr.isNotEmpty()) {
            ivDele.visibility = View.VISIBLE
            GlideHelper.getInstance().bindImage(ivImage, fileUrl)
        } else {
            ivDele.visibility = View.GONE
            ivImage.setImageResource(R.drawable.upload_photo_ic)
        }
        if (ulr.isNotEmpty()) {
            setSize(ulr)
        } else {
            // Size visibility is left as the previous setSize call set it.
            ftvFileSize.text = defaultSize
        }
    }

    private fun setSize(ulr: String = "") {

        // Any string containing http is treated as remote and its size row is hidden; otherwise
        // the local file size is shown in KB.
        if (ulr.contains("http") || ulr.contains("https")) {
            ftvFileSize.visibility = View.GONE
        } else {
            ftvFileSize.visibility = View.VISIBLE
            ftvFileSize.text = "${
                FileSizeUtil.getFileOrFilesSize(
                    ulr,
                    FileSizeUtil.SIZETYPE_KB
                )
            } KB"
        }

    }

    /**
     * 设置file名字
     */
    fun setTitle(title: String) {
        ftvFileName.text = title
    }

    /**
     * 设置是否是必填项
     */
    fun setStatus(status: Boolean) {
        fsvStatus.setStatus(status)
    }

    fun getFileUrl(): String = fileUrl

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivImage -> {
                // With a picture set, the tap opens the viewer; on an empty slot, the listener
                // gets an empty url.
                if (fileUrl.isNotEmpty()) {
                    PictureBrowsing.getInstance().setUrl(fileUrl, context)
                } else {
                    if (::onClickImage.isInitialized) {
                        onClickImage.onClickImg(fileUrl, this)
                    }
                }
            }
            R.id.ivDele -> {
                // Without a listener the delete tap is ignored; with one, the slot resets like
                // setFileUrl with an empty string, then onDele is called.
                if (::onClickImage.isInitialized) {
                    fileUrl = ""
                    ivImage.setImageResource(R.drawable.upload_photo_ic)
                    ivDele.visibility = View.GONE
                    ftvFileSize.text = defaultSize
                    onClickImage.onDele(this)
                }
            }
        }
    }

    /**
     * Listener for delete taps and for image taps on an empty slot.
     */
    interface OnPictureDisplayViewClick {
        fun onDele(view: PictureDisplayView)
        fun onClickImg(url: String, view: PictureDisplayView)
    }

}
