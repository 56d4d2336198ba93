/*
 * Shows a bottom sheet that lets the user take a photo or pick one from the album, then passes the
 * path of a compressed copy to an `ObtainPictureAddress` listener. `getInstance` stores a mode in
 * the arguments. `onStart` reads that mode and either shows the option rows or starts the album or
 * camera right away. Every launch goes through `openCamera` or `fromAlbum` and then `execute`,
 * which registers the result callback. `takePhotoManager` and `dataBinding` are created in
 * `onCreateView`, so they exist before `onStart` or any click uses them. The host must assign
 * `obtainPictureAddress` before a photo comes back, or the result is dropped.
 */
package com.example.ktbaselibrary.widget

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import cn.bertsir.zbar.utils.GetPathFromUri

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.baselibrary.R
import com.example.baselibrary.databinding.TakePhotosFragmentBinding
import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.MyRxView
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sl.utakephoto.exception.TakeException
import com.sl.utakephoto.manager.ITakePhotoResult
import com.sl.utakephoto.manager.TakePhotoManager
import com.sl.utakephoto.manager.UTakePhoto

import java.io.File
import java.io.FileDescriptor

import kotlin.jvm.JvmStatic

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class TakePhotosFragment : BottomSheetDialogFragment(), View.OnClickListener{
    companion object {
        /**
         * The mode is stored in the arguments bundle under "type" rather than in a field, so
         * `onStart` can read it back whenever it runs.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(type: Int=0): TakePhotosFragment {
            val fragment = TakePhotosFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var takePhotoManager: TakePhotoManager
    lateinit var dataBinding: TakePhotosFragmentBinding
    /**
     * Modes: 0 shows every row, 1 hides the album row, 2 hides the camera row, 3 opens the album
     * at once and 4 opens the camera at once; any other value leaves the layout as inflated.
     */
    var type: Int = 0
    lateinit var obtainPictureAddress: ObtainPictureAddress
    var pNum = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in `onCreate` because it must be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager is bound to this fragment and assigned here, ahead of `onStart` and clicks,
        // which both rely on it.
        takePhotoManager = UTakePhoto.with(this)
        dataBinding = DataBindingUtil.inflate<TakePhotosFragmentBinding>(inflater, R.layout.take_photos_fragment, container, false)
        MyRxView.getInstance().setRxViews(dataBinding.rmCancel, this)
        MyRxView.getInstance().setRxViews(dataBinding.rmAlbum, this)
        MyRxView.getInstance().setRxViews(dataBinding.rmCamera, this)
        pNum = 0
        takePhotoManager.setCameraPhotoRotate(true)
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The mode is re-read on every `onStart`, not only the first one.
        if (arguments != null) {
            type = arguments!!.getInt("type", 0)
        }
        when (type) {
            0 -> {
                dataBinding.llBody.visibility = View.VISIBLE
                dataBinding.rmCancel.visibility = View.VISIBLE
            }

            1 -> {
                dataBinding.llBody.visibility = View.VISIBLE
                dataBinding.rmCancel.visibility = View.VISIBLE
                dataBinding.rmAlbum.visibility = View.GONE
            }

            2 -> {
                dataBinding.llBody.visibility = View.VISIBLE
                dataBinding.rmCancel.visibility = View.VISIBLE
                dataBinding.rmCamera.visibility = View.GONE
            }

            // Modes 3 and 4 show no rows and go straight to the picker.
            3 -> fromAlbum()
            4 -> openCamera()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rmCancel -> dismiss()
            R.id.rmAlbum -> fromAlbum()
            R.id.rmCamera -> openCamera()
        }
        // This runs whichever view was clicked, including cancel. Each fade starts in the previous
        // one's `onEnd`, so cancel, album and camera disappear in turn over about 2400 ms.
        dataBinding.vLine.visibility = View.GONE
        // Fade the options out one after another
        YoYo.with(Techniques.FadeOutDown).duration(800).onEnd {
            dataBinding.rmCancel.visibility = View.GONE
            YoYo.with(Techniques.FadeOutDown).duration(800).onEnd {
                dataBinding.rmAlbum.visibility = View.GONE
                YoYo.with(Techniques.FadeOutDown).duration(800).onEnd {
                    dataBinding.rmCamera.visibility = View.GONE
                }.playOn(dataBinding.rmCamera)
            }.playOn(dataBinding.rmAlbum)
        }.playOn(dataBinding.rmCancel)
    }

    /**
     * The manager is configured first, then `execute` builds the request with the callback.
     */
    private fun openCamera() {
        takePhotoManager.openCamera("Pictures/fuse")
        execute()
    }

    private fun fromAlbum() {
        takePhotoManager.openAlbum()
        execute()
    }

    fun execute() {
        takePhotoManager.build(object : ITakePhotoResult {
            override fun takeSuccess(uris: List<Uri>?) {
                // Only the first URI is used, and a null list returns before `dismiss` runs.
                val uri = uris?.get(0) ?: return
                // If no listener was assigned, the photo is ignored, but the sheet still closes
                // below.
                if (this@TakePhotosFragment::obtainPictureAddress.isInitialized) {
                    // From Android Q onward the image is read through the content resolver instead
                    // of a file path. Any exception, including a null bitmap hitting `!!`, reports
                    // an empty string.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            val parcelFileDescriptor: ParcelFileDescriptor? = activity?.contentResolver?.openFileDescriptor(uri, "r")
                            try {
                                val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
                                // The decoded bitmap is saved to a file and then compressed by
                                // `finishPhotograph`.
                                finishPhotograph(BitmapFactory.decodeFileDescriptor(fileDescriptor)!!)
                            } finally {
                                parcelFileDescriptor?.close()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            obtainPictureAddress.fileUrls("")
                        }
                    } else {
                    ///Build.VERSION_CODES.Q 以下
                        val path: String? = GetPathFromUri.getPath(context, uri)
                        if (path != null) {
                            compressFile(path)
                        }
                    }
                }
                // The sheet closes right after compression starts, so the listener may be called
                // after the fragment is gone.
                dismiss()
            }

            override fun takeFailure(ex: TakeException?) {
                // Types 9, 10 and 11 show the message without a code; any other type, or a null
                // exception, passes the type along. For example, type 3 gives "Open fail(error
                // code:3),please make sure…", while type 10 gives "Open fail,please make sure…".
                if (ex == null || (ex?.exceptopnType != 9
                        && ex?.exceptopnType != 10 &&
                        ex?.exceptopnType != 11)
                ) {
                    showGoSetting(ex?.exceptopnType)
                } else {
                    showGoSetting()
                }
            }

            override fun takeCancel() {
                dismiss()
            }
        })
    }

    private fun showGoSetting(code: Int? = null) {
        val string: String = ("Open fail" + if (code != null) "(error code:$code)" else "") + ",please make sure you granted the necessary permissions"
        //前往设置界面重新开启
        val dialog = GeneralFrameDialog.getInstance(string, getString(R.string.cancle), "Go Setting")
        dialog.setOptionListener(object : GeneralFrameDialog.OnGeneralDialog {
            override fun gdSubmit() {
                // This opens this app's details page in system settings. The `resolveActivity`
                // check stops it from launching when no activity handles the intent.
                val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", context?.packageName ?: "", null)
                val context1 = context
                if (context1 != null && intent.resolveActivity(context1.packageManager) != null) {
                    context1.startActivity(intent)
                }
                dismiss()
            }

            override fun gdCancel() {
                dismiss()
            }
        })
        dialog.show(childFragmentManager, "settings")
    }

    override fun dismiss() {
        // The guard turns calls made after the fragment has left its manager into no-ops. This
        // lets `takeSuccess`, `takeCancel` and the settings dialog all call it freely.
        if (this.isAdded) {
            super.dismiss()
        }
    }

    private fun compressFile(path: String) {
        val file = File(path)
        // Luban writes its output into `FileUtils.SDPATH`, and `ignoreBy(300)` leaves files of 300
        // KB or less uncompressed. Success hands the resulting path to the listener; an error
        // hands it an empty string.
        Luban.with(context)
                .load(file)
                .setTargetDir(FileUtils.SDPATH)
                .ignoreBy(300)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File) {
                        obtainPictureAddress.fileUrls(file.path)
                    }

                    override fun onError(e: Throwable) {
                        obtainPictureAddress.fileUrls("")
                    }
                }).launch()
    }

    fun finishPhotograph(bitmap: Bitmap) {
        // The name comes from the current time in milliseconds, and the same name is used to look
        // the saved file up again.
        val filename: String = System.currentTimeMillis().toString()
        FileUtils.saveBitmap(bitmap, filename)
        val path: String = FileUtils.getBasePicPath(filename)
        compressFile(path)
    }


    fun myOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Receives the path of the compressed picture, or an empty string on failure.
     */
    interface ObtainPictureAddress {
        /**
         * The argument is a file path on success and an empty string when decoding or compression
         * fails.
         */
        fun fileUrls(uir: String)
    }
}
