/*
 * Shows a vertical list of photo slots that starts with one empty slot, and lets the user add
 * empty slots with the add button until there are maxPhotoNum of them. Tapping a slot's image
 * stores its index in positions and opens TakePhotosFragment. The picked file is compressed, and
 * its path is written into that stored slot. The add button and its divider are hidden once the
 * slot count reaches the limit, and shown again when a delete leaves fewer. getPhotosUrl gives
 * other objects only the non-empty entries.
 */
package com.torbevan.fusepro.otherIns.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.photo.PictureDisplayView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.CarMotoPhotosFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.carmotosingle.ui.adapter.CarMotoPhotosAdapter
import com.torbevan.fusepro.otherIns.carmotosingle.viewmodel.CarMotoPhotosMode
import java.io.File

class CarMotoPhotosFragment : BaseFragment<CarMotoPhotosFragmentBinding, CarMotoPhotosMode>(),
    View.OnClickListener {
    /**
     * Assigned only in initData, so onClick, selectImg and getPhotosUrl must not run before it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CarMotoPhotosAdapter
    var title: String = ""
    var state = false
    /**
     * The first getInstance overload never stores this key, so fragments built with it keep the
     * default of 3.
     */
    var maxPhotoNum: Int = 3//最大张数默认3
    override fun initViewModel(): CarMotoPhotosMode =
        CarMotoPhotosMode(this)

    override fun initParam() {
        super.initParam()
        arguments?.getString("title", "")?.let { title = it }
        // Each value falls back to its field default when the fragment was created without
        // arguments.
        arguments?.let { state = it.getBoolean("state", false) }
        arguments?.let { maxPhotoNum = it.getInt("maxPhotoNum", 3) }
    }

    override fun initData() {
        super.initData()
        adapter = CarMotoPhotosAdapter(mActivity, title, state)
        binding.rvPhotos.layoutManager = LinearLayoutManager(mActivity)
        binding.rvPhotos.adapter = adapter
        MyRxView.getInstance().setRxViews(
            binding.tvAdd7, this
        )
        // Brings the add button back after a delete drops the count below the limit; for example,
        // with a limit of 3, deleting from 3 slots leaves 2, so it becomes visible.
        adapter.onDeletePhotoItem = object : CarMotoPhotosAdapter.OnDeletePhotoItem {
            override fun onDeleteItem(item: String, positions: Int) {
                if (adapter.data.size < maxPhotoNum) {
                    binding.tvAdd7.visibility = View.VISIBLE
                    binding.vLins.visibility = View.VISIBLE
                }
            }

            override fun onClickImg(imgUrl: String, view: PictureDisplayView, positions: Int) {
                // The compression result arrives later in onSuccess, which reads this field to
                // know which slot to fill.
                this@CarMotoPhotosFragment.positions = positions
                selectImg()
            }

            override fun onDeletPhoto(imgUrl: String, positions: Int) {}
        }
        // The list starts with one empty slot, which getPhotosUrl skips.
        adapter.addData("")

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add7 -> {
                // This first check covers an add button that is still visible at the limit.
                if (adapter.data.size >= maxPhotoNum) {
                    binding.tvAdd7.visibility = View.GONE
                    binding.vLins.visibility = View.GONE
                    return
                }
                adapter.addData("")
                // Hides the button right after the last allowed slot is added; for example, with a
                // limit of 3 and 2 slots, one tap makes 3 and hides it.
                if (adapter.data.size >= maxPhotoNum) {
                    binding.tvAdd7.visibility = View.GONE
                    binding.vLins.visibility = View.GONE
                    return
                }
            }
        }

    }

    /**
     * Starts at -1 and holds the index of the most recently tapped slot.
     */
    var positions: Int = -1
    fun selectImg() {
        val ft = TakePhotosFragment.getInstance()
        ft.obtainPictureAddress = (object : TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
                // An empty result starts no compression and shows no dialog.
                if (uir.length > 0) {
                    CompressUtils(mActivity, uir,
                        object : CompressUtils.OnCompressResult {
                            override fun onStart() {
                                // The dialog stays open while compression runs and is closed by
                                // both onSuccess and onError.
                                showDialog("")
                            }

                            override fun onSuccess(file: File) {
                                dismissDialog()
                                if (uir.length > 0) {
                                    if (file.path.length >= 0) {
                                        adapter.modifyData(file.path, positions)
                                    }
                                    // Replacing a slot keeps the count the same, so this only
                                    // hides the button when the list is already at the limit.
                                    if (adapter.data.size >= maxPhotoNum) {
                                        binding.tvAdd7.visibility = View.GONE
                                        binding.vLins.visibility = View.GONE
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                dismissDialog()
                            }
                        }).compress()
                }
            }
        })
        ft.show(childFragmentManager, "TakePhotosFragment")
    }

    //其他对象取数据
    fun getPhotosUrl(): java.util.ArrayList<String> {
        // Keeps adapter order and drops empty slots; for example, ["a", "", "b"] gives ["a", "b"].
        val strings = java.util.ArrayList<String>()
        adapter.data.map {
            if (it.length > 0) {
                strings.add(it)
            }
        }
        return strings
    }

    override fun setThisPage(): BpPageInfor = BpPageInfor("")

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.car_moto_photos_fragment
    }

    companion object {
        //title：标题
        fun getInstance(title: String = "", state: Boolean = false): CarMotoPhotosFragment {
            val myBaseFragment = CarMotoPhotosFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putBoolean("state", state)
            myBaseFragment.arguments = bundle
            return myBaseFragment
        }

        /**
         * maxPhotoNum has no default, so any call that passes it picks this overload.
         */
        fun getInstance(
            title: String = "",
            state: Boolean = false,
            maxPhotoNum: Int
        ): CarMotoPhotosFragment {
            val myBaseFragment = CarMotoPhotosFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putBoolean("state", state)
            bundle.putInt("maxPhotoNum", maxPhotoNum)
            myBaseFragment.arguments = bundle
            return myBaseFragment
        }
    }
}
