/*
 * Lets a store owner edit and preview an online store profile: head image, a list of traits, name,
 * email, description and a grid of products. initData reads the openStore flag, wires every button
 * and list, and calls autoRefresh, whose listener loads data through viewModel.initDatas. Edits
 * set the modify flag. Text watchers call showColor, which sets ftPreview, and ftPreview decides
 * whether the buttons handled in onClick may switch to the preview. The preview is a child
 * fragment swapped into flPreview. State is shared with the MicroShopInfor and MyMicroShop
 * singletons, and the Facebook callbackManager must be created in initData before onActivityResult
 * forwards results to it.
 */
package com.torbevan.fusepro.microShop.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.PicturesRotatingUtil
import com.example.baselibrary.widget.FlowLayoutManager
import com.example.baselibrary.widget.SpaceItemDecoration
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.MyOnlineStoreActivityBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.lengths
import com.example.ktbaselibrary.utils.pageJump
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.quataro.customerlibrary.utils.SystemUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.microShop.activity.EditTraitsFragment
import com.torbevan.fusepro.microShop.adapter.MyOnlineStoreAdapter
import com.torbevan.fusepro.microShop.adapter.ShopTraitsAdapter
import com.torbevan.fusepro.microShop.bean.MicroShopBean
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import com.torbevan.fusepro.microShop.bean.MyMicroShop
import com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode
import java.io.File
import java.util.HashMap

/**
 * Acts as the traits adapter's add/delete callback and as the click handler for the six buttons
 * registered through setRxViews.
 */
class MyOnlineStoreFragment :
    BaseFragment<MyOnlineStoreActivityBinding, MyOnlineStoreMode>(),
    ShopTraitsAdapter.OnShopTraitsOperation, View.OnClickListener {

    /**
     * Registered with callbackManager in initData; its success, cancel and error callbacks are
     * empty, so share outcomes cause no change here.
     */
    lateinit var shareDialogs: ShareDialog
    lateinit var callbackManager: CallbackManager
    /**
     * Set to true only by the first-time save button in onClick.
     */
    var firstMsg: Boolean = false
    /**
     * Set to true after a head image upload, a trait add or a trait delete. In open-store mode a
     * product click reads it to choose between saving with preview hidden and showing the preview.
     */
    var modify = false
    /**
     * Read from the arguments and copied into MyMicroShop, so showPreview can check isOpenStore
     * later. It picks the first-time block (llFirstVSiew) over the preview block (llPreview).
     */
    var openStore = false
    /**
     * When true, onStart triggers one refresh and then clears it, so later starts do not refresh
     * again.
     */
    var productInquiries = false

    companion object {
        /**
         * initData reads "openStore" back under the same key, so the keys here and there must
         * match.
         */
        fun getInstance(openStore: Boolean, beans: MicroShopBean): MyOnlineStoreFragment {
            val fragment = MyOnlineStoreFragment()
            val bundle = Bundle()
            bundle.putBoolean("openStore", openStore)
            bundle.putSerializable("beans", beans)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewModel(): MyOnlineStoreMode {
        return MyOnlineStoreMode(this)
    }

    /**
     * showColor reads the "missing" labels, so the button highlight is recomputed each time the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        if (productInquiries) binding.refreshLayout.autoRefresh()
        productInquiries = false
        showColor()
    }

    override fun initData() {
        super.initData()
        val arguments = arguments
        if (arguments != null) {
            // Defaults to false when the key is absent.
            openStore = arguments.getBoolean("openStore", false)
            MyMicroShop.getInstance().setOpenStore(openStore)
        }
        // Pull-to-refresh and load-more gestures are off. The refresh listener below is reached
        // through the autoRefresh calls in this class.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.viewMode = viewModel
        binding.refreshLayout.setOnRefreshListener {
            viewModel.initDatas()
        }
        // Products are laid out four per row.
        binding.rvProductList.layoutManager = GridLayoutManager(mActivity, 4)
        binding.rvProductList.adapter = adapter
        if (openStore) {
            binding.llFirstVSiew.visibility = View.VISIBLE
            binding.llPreview.visibility = View.GONE
        } else {
            binding.llFirstVSiew.visibility = View.GONE
            binding.llPreview.visibility = View.VISIBLE
        }
        // All three example buttons open the same case page.
        MyRxView.getInstance().setMyRxViews(binding.ftvViewExample) {
            pageJump("/shop/MicroShopCaseActivity")
        }
        MyRxView.getInstance().setMyRxViews(binding.ftvViewExample2) {
            pageJump("/shop/MicroShopCaseActivity")
        }
        MyRxView.getInstance().setMyRxViews(binding.ftvViewExample3) {
            pageJump("/shop/MicroShopCaseActivity")
        }
        MyRxView.getInstance().setMyRxViews(binding.rmlSave) {
            viewModel.submitData()
        }
        // The event carries only an empty string, so receivers act on the event itself rather than
        // its payload.
        MyRxView.getInstance().setMyRxViews(binding.rmlShare) {
            LiveEventBus.get().with("MicroShopJumpShare", String::class.java)
                .post("")
        }
        binding.llEdit.visibility = View.GONE
        MyRxView.getInstance().setMyRxViews(binding.ibEdit) {
            viewModel.pageJumps()
        }
        MyRxView.getInstance().setMyRxViews(binding.ftvPractingYear) {
            viewModel.showMyExpertise()
        }
        MyRxView.getInstance().setMyRxViews(binding.ftvPreview) {
            viewModel.showPreview()
        }
        // A view URL of "-1" marks the add-product slot, which goes to pageJumpsPlus. Any other
        // URL opens the details page. In open-store mode the first-time controls are then hidden,
        // and modify decides between submitData(true) with the preview hidden, or showing the
        // preview.
        adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                val viewUrl = adapter.getViewUrl(position)
                try {
                    if (!viewUrl.equals("-1")) {
                        ARouter.getInstance().build("/microShopChannel/PhotonMicroShopChannelDetailsActivity")
                            .withString("url", viewUrl).navigation()
                    } else {
                        viewModel.pageJumpsPlus()
                    }
                    if (openStore) {
                        binding.llFirstVSiew.visibility = View.GONE
                        binding.ftvFirstPreview.visibility = View.GONE
                        binding.ftvFirstEdit.visibility = View.GONE
                        if (modify) {
                            showPreview(false)
                            viewModel.submitData(true)
                        } else {
                            showPreview(true)
                        }
                    }
                } catch (e: NumberFormatException) {
                    // A position at or past the data size, for example position 3 with three
                    // products, is treated as the add slot.
                    if (position >= adapter.data.size) {
                        viewModel.pageJumpsPlus()
                    }
                }
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })
        MyRxView.getInstance().setMyRxViews(binding.ibEdit) {
            // RxPermissions emits true only when both camera and storage are granted; otherwise
            // nothing happens.
            RxPermissions(mActivity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { bool ->
                if (bool == true) {
                    val headImgDialog = HeadImgDialog.getInstance(false)
                    headImgDialog.setOnGeneralDialog(object :
                        HeadImgDialog.OnGeneralDialog {
                        override fun gdSubmit(url: String) {
                            //设置头像
                            if (url.length > 0) {
                                val file = File(url)
                                viewModel.getFineShopPath(
                                    file,
                                    object :
                                        RequestCallback<String> {
                                        // The dialog closes even when the upload returns null, but
                                        // the image, modify and the shared bean change only for a
                                        // non-null URL.
                                        override fun success(urls: String?) {
                                            headImgDialog.dismiss()
                                            if (urls != null) {
                                                headImgPath = urls
                                                modify = true
                                                MicroShopInfor.getInstance().bean.shopInfo.headImg =
                                                    urls;
                                                viewModel.getEditTheHeadImg(
                                                    urls, ""
                                                )
                                            }
                                        }
                                    })
                            }
                        }

                        override fun gdCancel() {
                        }
                    })
                    headImgDialog.show(childFragmentManager, "HeadImgDialog")
                }
            }

        }
        // Traits wrap like words, with 10dp of spacing converted to pixels.
        binding.listTrait.layoutManager = FlowLayoutManager()
        binding.listTrait.addItemDecoration(
            SpaceItemDecoration(
                SystemUtils.dp2px(
                    mActivity,
                    10f
                )
            )
        )
        binding.listTrait.adapter = stAdapter
        // Routes the adapter's add and delete actions to addTraits and deleteTraits.
        stAdapter.onShopTraitsOperation = (this)
        stAdapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Passes a new ArrayList built from the adapter data, so the dialog works on its
                // own list rather than the adapter's list object.
                EditTraitsFragment.getInstance(
                    ArrayList(stAdapter.data),
                    shopUid,
                    viewModel.bean.defaultTraits.default(),
                    viewModel.bean.shopInfo.location.default()
                ).show(childFragmentManager, "EditTraitsFragment")
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })
        binding.fetDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Builds the counter as the text length, "/500 " and the localized word, for
                // example "42/500 characters".
                viewModel.characters.set(
                    "${s?.toString()?.length}/500 ${getString(R.string.characters)}"
                )
            }
        })
        // Starts the first data load through the refresh listener.
        binding.refreshLayout.autoRefresh()
        // Created before the share dialog registers with it; onActivityResult forwards to this
        // instance.
        callbackManager = CallbackManager.Factory.create()
        shareDialogs = ShareDialog(this)
        shareDialogs.registerCallback(
            callbackManager,
            object : FacebookCallback<Sharer.Result?> {
                override fun onSuccess(result: Sharer.Result?) {}
                override fun onCancel() {}
                override fun onError(error: FacebookException) {}
            })
        // These six buttons are handled in onClick.
        MyRxView.getInstance().setRxViews(binding.ftvFirstEdit, this)
        MyRxView.getInstance().setRxViews(binding.ftvFirstPreview, this)
        MyRxView.getInstance().setRxViews(binding.ftvFirstSave, this)
        MyRxView.getInstance().setRxViews(binding.rmlPreview, this)
        MyRxView.getInstance().setRxViews(binding.mrlSave, this)
        MyRxView.getInstance().setRxViews(binding.rmlEdit, this)
        binding.ftvUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty name shows its warning label; showColor then recomputes whether preview
                // is allowed.
                if (s?.toString().lengths() <= 0) {
                    binding.ftvNoName.visibility = View.VISIBLE
                } else {
                    binding.ftvNoName.visibility = View.GONE
                }
                showColor()
            }
        })
        binding.ftvEmal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().lengths() <= 0) {
                    binding.ftvNoEmail.visibility = View.VISIBLE
                } else {
                    binding.ftvNoEmail.visibility = View.GONE
                }
                showColor()
            }
        })
        // A second watcher on the same field that toggles the missing-description label.
        binding.fetDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().lengths() <= 0) {
                    binding.ftvNoDescription.visibility = View.VISIBLE
                } else {
                    binding.ftvNoDescription.visibility = View.GONE
                }
                showColor()
            }
        })
        // Open-store mode starts with the preview hidden; otherwise the preview is shown straight
        // away.
        if (openStore) {
            showPreview(false)
        } else {
            showPreview(true)
        }
    }

    /**
     * Last known head image path or URL; showHeadImg copies it into the preview bean and loads it.
     */
    var headImgPath = ""
    /**
     * Shows the image at once, then checks its rotation. If rotated, the corrected copy replaces
     * headImgPath and is shown again. If rotation returns an empty path, the earlier path is kept.
     */
    fun setViewUrl(urls: String) {
        try {
            if (urls.length > 0) {
                val file = File(urls)
                headImgPath = file.path
                showHeadImg()
            }
            // Runs for an empty path too. Any exception in the rotation check is printed and
            // swallowed.
            val file = File(urls)
            val s = file.path
            val degree = PicturesRotatingUtil.readPictureDegree(s)
            if (degree > 0) {
                val file3 = File(urls)
                PicturesRotatingUtil.rotaingImageView(
                    degree,
                    file3.path,
                    mActivity,
                    object : PicturesRotatingUtil.PicturesRotatingUrlUrl {
                        override fun fileUrl(url: String) {
                            if (url.length > 0) {
                                headImgPath = url
                                showHeadImg()
                            } else {
                                showHeadImg()
                            }
                        }
                    })
            } else {
                showHeadImg()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list holds the traits plus a trailing "" placeholder for the add slot. With 9 traits
     * plus the placeholder (size 10), the placeholder is removed, the trait is added (size 10) and
     * no new placeholder is appended, so the list ends with 10 traits. An empty trait is ignored.
     */
    override fun addTraits(item: String, position: Int) {
        var addTraitsFragment = AddTraitsFragment.getInstance()
        addTraitsFragment.onGeneralDialog = (object : AddTraitsFragment.OnAddTraitsDialog {
            override fun gdSubmit(traits: String) {
                if (traits.length == 0) return
                if (stAdapter.data.size <= 10) {
                    stAdapter.removedLast()
                    stAdapter.addData(traits)
                    if (stAdapter.data.size < 10) {
                        stAdapter.addData("")
                    }
                    modify = true
                }
            }

            override fun gdCancel() {
            }
        })
        addTraitsFragment.show(childFragmentManager, "AddTraitsFragment")
    }

    /**
     * With 10 traits and one deleted, 9 remain. The last entry is not empty, so a placeholder is
     * appended. A placeholder already at the end is not duplicated.
     */
    override fun deleteTraits(item: String, position: Int) {
        stAdapter.removed(position)
        modify = true
        if (stAdapter.data.size < 10) {
            if (!stAdapter.data.last().isNullOrEmpty()) {
                stAdapter.addData("")
            }
        }
        // Redraws the whole list because removal and append both shift positions.
        stAdapter.notifyDataSetChanged()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int =
        R.layout.my_online_store_activity

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the adapter must be first touched on one
     * thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        MyOnlineStoreAdapter(mActivity)
    }

    var shopUid = ""
    var mobile = ""

    /**
     * Keeps the preview bean in step with the shown image. post defers the Glide load to the
     * view's message queue, using a corner radius of 12.
     */
    fun showHeadImg() {
        MicroShopInfor.getInstance().preview.shopInfo.headImg = headImgPath
        binding.ivHeadUrl.post { GlideHelper.getInstance().bindImgRounded(binding.ivHeadUrl, headImgPath, 12) }
    }

    /**
     * Showing puts a new PreViewMSFragment instance into flPreview in place of the previous one.
     * commitAllowingStateLoss lets this run after the state has been saved.
     */
    fun showPreview(show: Boolean) {
        if (show) {
            // Runs before the new fragment is built from MicroShopInfor's bean.
            viewModel.previewBean()
            binding.flPreview.visibility = View.VISIBLE
            val beginTransaction = childFragmentManager.beginTransaction()
            beginTransaction.replace(
                R.id.flPreview,
                PreViewMSFragment.getInstance(MicroShopInfor.getInstance().bean)
            )
                .commitAllowingStateLoss()
        } else {
            binding.flPreview.visibility = View.GONE
            // In open-store mode, hiding the preview returns to the first-time block with Preview
            // visible and Edit hidden.
            if (
                MyMicroShop.getInstance().isOpenStore
            ) {
                binding.llPreview.visibility = View.GONE
                binding.llEdit.visibility = View.GONE
                binding.llFirstVSiew.visibility = View.VISIBLE
                binding.ftvFirstEdit.visibility = View.GONE
                binding.ftvFirstPreview.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passes this fragment to the adapter; the same unsynchronized lazy rule as adapter applies.
     */
    val stAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShopTraitsAdapter(this)
    }

    /**
     * Returns false before the binding exists, so it can be called before the view is created.
     */
    fun isFinis(): Boolean {
        return if (isBindingInitialized) {
            binding.flPreview.visibility == View.VISIBLE
        } else {
            false
        }
    }

    /**
     * Written only by showColor(select). It is true when none of the four "missing" labels is
     * visible, and it gates the preview switches in onClick.
     */
    var ftPreview = false

    /**
     * Depends on callbackManager having been created in initData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Leaves the first-time block showing Preview, hides the preview and saves with
            // submitData(true).
            R.id.ftvFirstEdit -> {
                binding.llPreview.visibility = View.GONE
                binding.llEdit.visibility = View.GONE
                binding.llFirstVSiew.visibility = View.VISIBLE
                binding.ftvFirstEdit.visibility = View.GONE
                binding.ftvFirstPreview.visibility = View.VISIBLE
                showPreview(false)
                viewModel.submitData(true)
            }
            // Sends the "Edit My Website" event to Dart with the partner id and an empty
            // timestamp, then switches to the edit block.
            R.id.rmlEdit -> {
                val agentDetailBean = AgentDetailBeanInfor.getInstance().agentDetailBean
                val map: MutableMap<String, Any> = HashMap()
                map["partner_id"] = agentDetailBean.partnerId
                map["timestamp"] = ""
                FlutterBoostHelper.callDartMethod("MoengageEvent", "Edit My Website", map)
                showPreview(false)
                binding.llPreview.visibility = View.GONE
                binding.llEdit.visibility = View.VISIBLE
            }
            // Saving runs even when ftPreview is false; only the switch to the preview is gated.
            R.id.rmlPreview -> {
                viewModel.submitData(true)
                if (ftPreview) {
                    binding.llPreview.visibility = View.VISIBLE
                    binding.llEdit.visibility = View.GONE
                    showPreview(true)
                }
            }
            // Same gate as Preview, but saves through the no-argument submitData.
            R.id.mrlSave -> {
                viewModel.submitData()
                if (ftPreview) {
                    binding.llPreview.visibility = View.VISIBLE
                    binding.llEdit.visibility = View.GONE
                    showPreview(true)
                }
            }
            // No ftPreview gate here: the preview is shown before saving, and llPreview is made
            // visible after it.
            R.id.ftvFirstSave -> {
                showPreview(true)
                firstMsg = true
                viewModel.submitData()
                binding.llPreview.visibility = View.VISIBLE
            }
            // Swaps the first-time Preview button for Edit only when all required fields are
            // filled.
            R.id.ftvFirstPreview -> {
                if (ftPreview) {
                    binding.llFirstVSiew.visibility = View.VISIBLE
                    binding.ftvFirstEdit.visibility = View.VISIBLE
                    binding.ftvFirstPreview.visibility = View.GONE
                    showPreview(true)
                }
            }
        }
    }

    /**
     * The first visible "missing" label decides the result. For example, with the name filled but
     * the email empty, ftvNoEmail is visible, so the result is false and preview is blocked.
     */
    fun showColor() {
        if (binding.ftvNoDescription.visibility == View.VISIBLE) {
            showColor(false)
        } else if (binding.ftvNoMyExpertise.visibility == View.VISIBLE) {
            showColor(false);
        } else if (binding.ftvNoEmail.visibility == View.VISIBLE) {
            showColor(false);
        } else if (binding.ftvNoName.visibility == View.VISIBLE) {
            showColor(false);
        } else {
            showColor(true);
        }
    }

    /**
     * Sets the preview gate and the selected state of all six buttons together, so the gate and
     * the highlight always agree.
     */
    fun showColor(select: Boolean) {
        ftPreview = select;
        binding.rmlEdit.isSelected = select;
        binding.mrlSave.isSelected = select;
        binding.rmlPreview.isSelected = select;
        binding.ftvFirstSave.isSelected = select;
        binding.ftvFirstEdit.isSelected = select;
        binding.ftvFirstPreview.isSelected = select;
    }
}
