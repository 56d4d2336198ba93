/*
 * Shows a bottom sheet that edits a shop's traits. Preset chips come from defaultTraits plus a
 * location chip and can be selected, while manual chips hold free text. getInstance packs the
 * traits, shopUid, defaultTraits and location into arguments. onCreateView unpacks them, creates
 * the view model, wires the cancel and save buttons, then calls initData to build both lists and
 * their callbacks. On save, the choices become one comma-joined string. When MyMicroShop reports
 * an open store, that string is posted on the "ShopRefreshDataTraits" event channel; otherwise it
 * is submitted with shopUid through the view model behind a progress HUD.
 */
package com.torbevan.fusepro.microShop.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.FlowLayoutManager
import com.example.baselibrary.widget.SpaceItemDecoration
import com.example.idflutter.databinding.EditTraitsActivityBinding
import com.example.ktbaselibrary.utils.default
import com.quataro.customerlibrary.utils.SystemUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kaopiz.kprogresshud.KProgressHUD
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.adapter.EditTraitsAdapter
import com.torbevan.fusepro.microShop.bean.MyMicroShop
import com.torbevan.fusepro.microShop.bean.TraitsBenInfor
import com.torbevan.fusepro.microShop.fragment.AddTraitsFragment
import com.torbevan.fusepro.microShop.mode.EditTraitsViewMode

class EditTraitsFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * traits are the shop's current trait strings, defaultTraits is a comma-separated preset
         * list, and location is shown as its own selectable chip.
         */
        fun getInstance(
            type: ArrayList<String>, shopUid: String,
            defaultTraits: String, location: String
        ): EditTraitsFragment {
            val fragment = EditTraitsFragment()
            val args = Bundle()
            args.putSerializable("traits", type)
            args.putString("shopUid", shopUid)
            args.putString("defaultTraits", defaultTraits)
            args.putString("location", location)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: EditTraitsActivityBinding
    lateinit var viewMode: EditTraitsViewMode
    lateinit var hud: KProgressHUD
    /**
     * Left uninitialized when the "traits" argument is absent, so initData checks isInitialized
     * before reading it.
     */
    lateinit var traits: ArrayList<String>
    lateinit var adapterSystem: EditTraitsAdapter
    lateinit var adapterManual: EditTraitsAdapter
    /**
     * These three fields stay "" when the matching argument is missing.
     */
    var shopUid: String = ""
    var defaultTraits: String = ""
    var location: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the custom bottom-sheet
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_traits_activity, container, false)

        arguments?.getStringArrayList("traits")?.apply {
            traits = this
        }


        arguments?.getString("shopUid", "")?.apply {
            shopUid = this
        }

        arguments?.getString("defaultTraits", "")?.apply {
            defaultTraits = this
        }

        arguments?.getString("location", "")?.apply {
            location = this
        }

        viewMode = EditTraitsViewMode(this@EditTraitsFragment)
        // The view model is registered as a lifecycle observer of this fragment.
        lifecycle.addObserver(viewMode)

        MyRxView.getInstance().setRxViews(binding.ftvCancel) { _ ->
            this@EditTraitsFragment.dismissAllowingStateLoss()
        }

        MyRxView.getInstance().setRxViews(binding.ftvSave) { _ ->
            val selectedSystemTraits = adapterSystem.data.filter { t ->
                t.select
            }

            var final = ""
            selectedSystemTraits.forEach { infor ->
                val add = if (infor.traits.default() == location) "#*#" else infor.traits.default()
                // Every entry gets a trailing comma. For example, selected "A" and the location,
                // plus manual "B", build "A,#*#,B,".
                final += "$add,"
            }

            val filledManualTraits = adapterManual.data.filter { t ->
                t.traits.default().isNotEmpty()
            }

            filledManualTraits.forEach { item ->
                final += "${item.traits.default()},"
            }

            // If the store is open, the result is only broadcast and the sheet closes. Otherwise
            // it is sent to the server through the view model.
            if (MyMicroShop.getInstance().isOpenStore) {
                if (final.isNotEmpty()) {
                    // take(length - 1) drops the trailing comma, so "A,#*#,B," becomes "A,#*#,B".
                    // An empty result is posted as "".
                    LiveEventBus.get().with("ShopRefreshDataTraits")
                        .post(final.take(final.length - 1))
                } else {
                    LiveEventBus.get().with("ShopRefreshDataTraits").post(final)
                }

                this@EditTraitsFragment.dismissAllowingStateLoss()
            } else {
                // In this branch the sheet stays open behind the non-cancellable HUD.
                showDialog()
                if (final.isNotEmpty()) {
                    viewMode.submitData(final.take(final.length - 1), shopUid)
                } else {
                    viewMode.submitData("", shopUid)
                }
            }
        }

        // The save handler reads adapterSystem and adapterManual, which are created here before
        // the view is returned.
        initData()

        return binding.root
    }

    fun initData(){
        adapterSystem = EditTraitsAdapter(
            this@EditTraitsFragment
        )

        adapterManual = EditTraitsAdapter(
            this@EditTraitsFragment,
            true
        )

        binding.listSystem.layoutManager = FlowLayoutManager()
        binding.listSystem.addItemDecoration(
            SpaceItemDecoration(SystemUtils.dp2px(activity, 10f)))
        binding.listSystem.adapter = adapterSystem

        binding.listManual.layoutManager = FlowLayoutManager()
        binding.listManual.addItemDecoration(
            SpaceItemDecoration(SystemUtils.dp2px(activity, 10f)))
        binding.listManual.adapter = adapterManual

        val locationTraits = TraitsBenInfor(location)


        // An empty defaultTraits splits into a single "" entry. Empty entries are skipped when the
        // preset list is built.
        val oldTraitsList = defaultTraits.split(",")
        val clickedTraitsList = arrayListOf<String>()

        var isClickLocation = false

        if (::traits.isInitialized) {

            // Appends an empty entry to the traits list when its last entry is filled. The loop
            // below skips empty entries in either case.
            if (traits.isNotEmpty() && traits.last().isNotEmpty()) {
                traits.add("")
            }


            val manualTraitsList = arrayListOf<TraitsBenInfor>()

            traits.forEach { infor ->
                if (infor.isNotEmpty()){
                    // Each trait goes to one of three places. For example, traits ["#*#", "A",
                    // "M"] with defaultTraits "A,C" select the location chip, mark "A" as clicked,
                    // and make "M" a manual chip.
                    if (infor == "#*#" || infor == location) {
                        isClickLocation = true
                    } else {
                        var isClick = false

                        oldTraitsList.forEach { s ->
                            if (infor == s) isClick = true
                        }


                        if (isClick) {
                            clickedTraitsList.add(infor)
                        } else {
                            manualTraitsList.add(TraitsBenInfor(infor))
                        }
                    }
                }
            }

            // The trailing blank entry is the slot that addNew replaces with each newly typed
            // trait.
            manualTraitsList.add(
                TraitsBenInfor("")
            )

            adapterManual.data = manualTraitsList
        }


        val systemList = arrayListOf<TraitsBenInfor>()
        // Continuing the example, the preset list becomes A (selected) and C (not selected). The
        // location chip is then appended after them.
        oldTraitsList.forEach {string: String ->
            var isClick = false

            clickedTraitsList.forEach { s ->
                if (string == s) isClick = true
            }

            if (!string.isNullOrEmpty()){
                systemList.add(
                    TraitsBenInfor(string, isClick)
                )
            }

        }

        // The location chip always comes last and is selected only if the traits held the location
        // or its marker.
        if (location.isNotEmpty()){
            systemList.add(
                TraitsBenInfor(location, isClickLocation)
            )
        }
        adapterSystem.data = systemList

        val addNew: (item: String, position: Int) -> Unit = { _: String, _: Int ->
            val fragment = AddTraitsFragment.getInstance()
            fragment.onGeneralDialog = (object : AddTraitsFragment.OnAddTraitsDialog {
                override fun gdSubmit(traits: String) {
                    // Empty input from the dialog is ignored.
                    if (traits.isEmpty()) return

                    // With 9 traits plus the blank slot (size 10), the blank is removed and the
                    // new trait added, giving 10. No blank is re-added because 10 is not under 10.
                    if (adapterManual.data.size > 10) {
                        return
                    }

                    adapterManual.removedLast()
                    adapterManual.addData(
                        TraitsBenInfor(traits)
                    )
                    if (adapterManual.data.size < 10) {
                        adapterManual.addData(
                            TraitsBenInfor("")
                        )
                    }
                }

                override fun gdCancel() = Unit
            })
            fragment.show(
                childFragmentManager, "AddTraitsFragment"
            )
        }

        val selectOperationSystem: (infor: TraitsBenInfor?, position: Int) -> Unit =
            { infor: TraitsBenInfor?, position: Int ->
                infor?.let {
                    it.select = !it.select

                    // The data is reassigned with a copy instead of editing the adapter's list in
                    // place.
                    val dataCopy = ArrayList(adapterSystem.data)
                    dataCopy[position] = it

                    adapterSystem.data = dataCopy
                }
            }

        // Preset chips only toggle their selection; their add callback does nothing.
        adapterSystem.onShopTraitsOperation = (object : EditTraitsAdapter.OnShopTraitsOperation {
            override fun modifyData(item: TraitsBenInfor, position: Int) =
                selectOperationSystem.invoke(item, position)

            override fun addTraits(item: String, position: Int) = Unit
        })

        // Manual chips only open the add dialog; their modify callback does nothing.
        adapterManual.onShopTraitsOperation = (object : EditTraitsAdapter.OnShopTraitsOperation {
            override fun modifyData(item: TraitsBenInfor, position: Int) = Unit

            override fun addTraits(item: String, position: Int) = addNew.invoke(item, position)
        })
    }

    /**
     * @param msg 标题文字
     * 显示等待框
     */
    fun showDialog(msg: String = "") {
        // The HUD is built on the first call only, so a label passed on a later call is never
        // applied.
        if (!::hud.isInitialized && msg.isEmpty()) {
            hud =
                KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
        } else if (!::hud.isInitialized && !msg.isEmpty()) {
            hud =
                KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(msg).setCancellable(false)
        }

        hud.show()
    }

    /**
     * 隐藏等待框
     */
    fun dismissDialog() {
        // Does nothing if showDialog has never created the HUD.
        if (::hud.isInitialized) {
            hud.dismiss()
        }
    }
}
