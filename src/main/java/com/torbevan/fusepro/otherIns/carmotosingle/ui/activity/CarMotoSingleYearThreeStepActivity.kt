/*
 * Runs the last of three photo steps for a car or motorcycle order. The order comes from the
 * launching intent, and the order's fields decide which photo inputs are shown and which are
 * required. Four single-image slots are filled through selectPhoto, and a shared typeCode carries
 * the target slot through the picker and compression callbacks. Seven CarMotoPhotosFragment
 * instances collect multi-image groups. On submit, onClick checks the inputs in a fixed order,
 * tags each with an imgType code and hands the list to the view model for upload.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.ScreenUtil
import com.example.baselibrary.widget.photo.PictureDisplayView
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.CarMotoSingleYearThreeStepActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.CompressUtils
import com.example.ktbaselibrary.widget.TakePhotosFragment
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.adapter.ExampleShowAdapter
import com.torbevan.fusepro.carstep.entity.CarExample
import com.torbevan.fusepro.otherIns.carmotosingle.bean.CarMotorSingleOrderParam
import com.torbevan.fusepro.otherIns.carmotosingle.bean.ImageGroupBean
import com.torbevan.fusepro.otherIns.carmotosingle.viewmodel.CarMotoSingleYearThreeStepMode
import com.torbevan.fusepro.otherIns.fragment.CarMotoPhotosFragment
import java.io.File

/**
 * Implements both click interfaces, so the four single-image views and the submit button all call
 * back into this activity.
 */
class CarMotoSingleYearThreeStepActivity : BaseActivity<CarMotoSingleYearThreeStepActivityBinding,CarMotoSingleYearThreeStepMode>() ,
    PictureDisplayView.OnPictureDisplayViewClick, View.OnClickListener  {

    lateinit var file :File
    /**
     * Holds the slot code (1000–1003) of the pending photo pick. It is written by selectPhoto and
     * read later in the compression callback, so a second pick started before the first finishes
     * redirects the first result to the newer slot.
     */
    var typeCode = 0

    /**
     * Built once, on the first showExample call, and reused after that. Its contents follow
     * orderParam.params as it was at that first call.
     */
    lateinit var examples: java.util.ArrayList<CarExample>

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initViewModel(): CarMotoSingleYearThreeStepMode {
        return CarMotoSingleYearThreeStepMode(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.car_moto_single_year_three_step_activity
    }

    /**
     * Starts as an empty instance, so code that reads it still works when the intent carries no
     * "data" extra; initParam replaces it when one is present.
     */
    var orderParam = CarMotorSingleOrderParam()

    /**
     * Each missing level (intent, extras, "data") keeps the default. If "data" holds some other
     * Serializable type, the cast throws ClassCastException.
     */
    override fun initParam() {
        super.initParam()
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val serializable = extras.getSerializable("data")
                if (serializable != null) {
                    orderParam = serializable as CarMotorSingleOrderParam
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The subtitle is formatted with 3 and 3 as its arguments.
        cancellable = false
        binding.mytitle.setTitleText(orderParam.productName)
        binding.buyspSubTitle.text = getString(R.string.carsetp_spnum,3,3)
        // The flag is true for the five fragments that onClick requires and false for the two it
        // treats as optional.
        frontView =  CarMotoPhotosFragment.getInstance(getString(R.string.car_sp5_item5),true)
        backView =  CarMotoPhotosFragment.getInstance(getString(R.string.car_sp5_item6),true)
        leftViiew =  CarMotoPhotosFragment.getInstance(getString(R.string.car_sp5_item7),true)
        rightView =  CarMotoPhotosFragment.getInstance(getString(R.string.car_sp5_item8),true)
        dashboard =  CarMotoPhotosFragment.getInstance(getString(R.string.car_sp5_item9),true)
        noChassis =  CarMotoPhotosFragment.getInstance(getString(R.string.car_sp5_item11),false)
        engine =  CarMotoPhotosFragment.getInstance(getString(R.string.car_sp5_item12),false)

        // All seven fragments are added in one transaction. Commit runs asynchronously, but their
        // getPhotosUrl is read only later, when submit is clicked.
        supportFragmentManager.beginTransaction()
            .add(R.id.cmFragment1,frontView)
            .add(R.id.cmFragment2,backView)
            .add(R.id.cmFragment3,leftViiew)
            .add(R.id.cmFragment4,rightView)
            .add(R.id.cmFragment5,dashboard)
            .add(R.id.cmFragment6,noChassis)
            .add(R.id.cmFragment7,engine)
            .commit()

        // Registers this activity for image clicks on the four slots; onClickImg and onDele then
        // route by view id.
        binding.pdvKtp.onClickImage = (this)
        binding.pdvStnk.onClickImage = (this)
        binding.pdvBstk.onClickImage = (this)
        binding.pdvEndorsPolicy.onClickImage = (this)
        MyRxView.getInstance().setRxViews( binding.mrlSubmit, this)

        // onClick makes the same isNewCar == 1 test to choose what to validate, so this visibility
        // switch and that check must stay in step.
        if (orderParam.isNewCar == 1){
            binding.llBstk.visibility = View.VISIBLE
            binding.flCarMotoPhotos.visibility = View.GONE
        }else{
            binding.llBstk.visibility = View.GONE
            binding.flCarMotoPhotos.visibility = View.VISIBLE
        }

        // Any params value other than 3 gets the motor title, while showExample tests params == 4.
        // For params == 5 the title is the motor one but the examples are the car set.
        if (orderParam.params ==3){
            binding.ftvTitle.text = getString(R.string.car_sp5_title)
        }else{
            binding.ftvTitle.text = getString(R.string.car_sp5_title_motor)
        }

        binding.mytitle.setRightRes(R.mipmap.icon_exam_hint)
        binding.mytitle.setOnRightClickListener {
            showExample()
        }

    }

    /**
     * Maps each slot to the code that selectPhoto's callback uses to write the result back.
     * onClick sends the same code as that slot's imgType.
     */
    override fun onClickImg(url: String, view: PictureDisplayView) {
        when (view.id) {
            R.id.pdvKtp -> selectPhoto(1000)
            R.id.pdvStnk -> selectPhoto(1001)
            R.id.pdvBstk -> selectPhoto(1002)
            R.id.pdvEndorsPolicy -> selectPhoto(1003)
        }
    }

    /**
     * Clears a slot by setting an empty URL; onClick treats an empty getFileUrl result as a
     * missing image.
     */
    override fun onDele(view: PictureDisplayView) {
        when (view.id) {
            R.id.pdvKtp -> binding.pdvKtp.setFileUrl("")
            R.id.pdvStnk -> binding.pdvStnk.setFileUrl("")
            R.id.pdvBstk -> binding.pdvBstk.setFileUrl("")
            R.id.pdvEndorsPolicy -> binding.pdvEndorsPolicy.setFileUrl("")
        }
    }

    /**
     * Assigned in initData. Reading any of these before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frontView :CarMotoPhotosFragment
    lateinit var backView :CarMotoPhotosFragment
    lateinit var leftViiew :CarMotoPhotosFragment
    lateinit var rightView :CarMotoPhotosFragment
    lateinit var dashboard :CarMotoPhotosFragment

    lateinit var noChassis :CarMotoPhotosFragment
    lateinit var engine :CarMotoPhotosFragment




    /**
     * Builds the image groups in a fixed order and stops at the first missing required input,
     * showing that input's label without uploading. For example, a new car with both ID slots
     * filled but pdvBstk empty builds two groups, shows the pdvBstk label and returns.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mrlSubmit -> {
                val carMotoOcrs: ArrayList<ImageGroupBean> = arrayListOf()
                var imgs = binding.pdvKtp.getFileUrl()
                if (imgs.isEmpty()) {
                    showSelectMsg(getString(R.string.car_sp5_item2))
                    return
                }
                carMotoOcrs.add(ImageGroupBean(imgs,imgType = 1000))

                imgs = binding.pdvStnk.getFileUrl()
                if (imgs.isEmpty()) {
                    showSelectMsg(getString(R.string.car_sp5_item3))
                    return
                }
                carMotoOcrs.add(ImageGroupBean(imgs,imgType = 1001))

                // A new car needs only the third single slot (1002), and pdvEndorsPolicy is not
                // read on this path. Otherwise five fragment groups (1004–1008) are required, and
                // the last two groups and the endorsement slot are optional.
                if (orderParam.isNewCar ==1){
                    imgs = binding.pdvBstk.getFileUrl()
                    if (imgs.isEmpty()) {
                        showSelectMsg(getString(R.string.car_sp5_item_bstk))
                        return
                    }
                    carMotoOcrs.add(ImageGroupBean(imgs,imgType = 1002))
                }else{
                    if (frontView.getPhotosUrl().size<=0){
                        showSelectMsg(getString(R.string.car_sp5_item5))
                        return
                    }
                    // Copies the URLs into a new ArrayList, so later changes to whatever
                    // getPhotosUrl returned do not reach the group.
                    var list = ArrayList<String>()
                    for (url in  frontView.getPhotosUrl()){
                        list.add(url)
                    }
                    carMotoOcrs.add(ImageGroupBean(list,imgType = 1004))
                    if (backView.getPhotosUrl().size<=0){
                        showSelectMsg(getString(R.string.car_sp5_item6))
                        return
                    }
                    list = ArrayList<String>()
                    for (url in  backView.getPhotosUrl()){
                        list.add(url)
                    }
                    carMotoOcrs.add(ImageGroupBean(list,imgType = 1005))

                    if (leftViiew.getPhotosUrl().size<=0){
                        showSelectMsg(getString(R.string.car_sp5_item7))
                        return
                    }
                    list = ArrayList<String>()
                    for (url in  leftViiew.getPhotosUrl()){
                        list.add(url)
                    }
                    carMotoOcrs.add(ImageGroupBean(list,imgType = 1006))

                    if (rightView.getPhotosUrl().size<=0){
                        showSelectMsg(getString(R.string.car_sp5_item8))
                        return
                    }
                    list = ArrayList<String>()
                    for (url in  rightView.getPhotosUrl()){
                        list.add(url)
                    }
                    carMotoOcrs.add(ImageGroupBean(list,imgType = 1007))

                    if (dashboard.getPhotosUrl().size<=0){
                        showSelectMsg(getString(R.string.car_sp5_item9))
                        return
                    }
                    list = ArrayList<String>()
                    for (url in  dashboard.getPhotosUrl()){
                        list.add(url)
                    }
                    carMotoOcrs.add(ImageGroupBean(list,imgType = 1008))

                    // Optional group: it is added only when it has photos, and no message is shown
                    // when it is empty.
                    if (noChassis.getPhotosUrl().size>0){
                        list = ArrayList<String>()
                        for (url in  noChassis.getPhotosUrl()){
                            list.add(url)
                        }
                        carMotoOcrs.add(ImageGroupBean(list,imgType = 1009))
                    }

                    if (engine.getPhotosUrl().size>0){
                        list = ArrayList<String>()
                        for (url in  engine.getPhotosUrl()){
                            list.add(url)
                        }
                        carMotoOcrs.add(ImageGroupBean(list,imgType = 10010))
                    }

                    imgs = binding.pdvEndorsPolicy.getFileUrl()
                    // Optional slot, added only when it has a URL.
                    if (imgs.length>0){
                        carMotoOcrs.add(ImageGroupBean(imgs,imgType = 1003))
                    }
                }

                // Shows a progress dialog, then passes the ordered list to the view model's
                // uploadPictures.
                showDialog("")
                viewModel.uploadPictures(carMotoOcrs)
            }
        }
    }

    /**
     * Shows ten labelled sample images in a two-column grid inside a dialog two-thirds of the
     * screen high; for example, a 1920-pixel screen gives 1280. params == 4 selects the motorcycle
     * images and any other value selects the car images.
     */
    private fun showExample() {
        if (!::examples.isInitialized) {
            examples = ArrayList()
            if (orderParam.params ==4) {//摩托车
                examples.add(CarExample(R.mipmap.front_motor, getString(R.string.car_sp5_item5)))
                examples.add(CarExample(R.mipmap.back_motor, getString(R.string.car_sp5_item6)))
                examples.add(CarExample(R.mipmap.left_motor, getString(R.string.car_sp5_item7)))
                examples.add(CarExample(R.mipmap.right_motor, getString(R.string.car_sp5_item8)))
                examples.add(CarExample(R.mipmap.chassis_number, getString(R.string.car_sp5_item9)))
                examples.add(CarExample(R.mipmap.machine_number, getString(R.string.car_sp5_item10)))
                examples.add(CarExample(R.mipmap.motor_modify, getString(R.string.car_sp5_item11)))
                examples.add(CarExample(R.mipmap.motor_baret, getString(R.string.car_sp5_item12)))
                examples.add(CarExample(R.mipmap.idcard, getString(R.string.car_sp5_item2)))
                examples.add(CarExample(R.mipmap.stnk, getString(R.string.car_sp5_item3)))
            } else {//车
                examples.add(CarExample(R.mipmap.front, getString(R.string.car_sp5_item5)))
                examples.add(CarExample(R.mipmap.back, getString(R.string.car_sp5_item6)))
                examples.add(CarExample(R.mipmap.left, getString(R.string.car_sp5_item7)))
                examples.add(CarExample(R.mipmap.right, getString(R.string.car_sp5_item8)))
                examples.add(CarExample(R.mipmap.dashboard, getString(R.string.car_sp5_item9)))
                examples.add(CarExample(R.mipmap.carplate, getString(R.string.car_sp5_item10)))
                examples.add(CarExample(R.mipmap.auto_modify, getString(R.string.car_sp5_item11)))
                examples.add(CarExample(R.mipmap.auto_baret, getString(R.string.car_sp5_item12)))
                examples.add(CarExample(R.mipmap.idcard, getString(R.string.car_sp5_item2)))
                examples.add(CarExample(R.mipmap.stnk, getString(R.string.car_sp5_item3)))
            }
        }
        val carExhintDialog: AlertDialog =
            AlertDialog.Builder(this, R.style.MyDialog).create()
        // requestWindowFeature must come before the dialog is shown. setContentView comes after
        // show(), because AlertDialog installs its own content when it is first shown and would
        // replace a layout set earlier.
        carExhintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        carExhintDialog.show()
        carExhintDialog.setContentView(R.layout.dialog_carexhint)
        val window: Window? = carExhintDialog.getWindow()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val screenHeight: Int = ScreenUtil.getScreenHeight(this)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 2 / 3)
        // Views are looked up through the window after the content is set. The null-safe calls
        // mean a missing id leaves the list unbound with no error.
        val exList = window?.findViewById<RecyclerView>(R.id.rv_exlist)
        val adapter =
            ExampleShowAdapter(this, examples, R.layout.item_showexample)
        val manager = GridLayoutManager(this, 2)
        exList?.layoutManager = manager
        exList?.adapter = adapter
        window?.findViewById<View>(R.id.fl_close)?.setOnClickListener { carExhintDialog.dismiss() }
    }



    /**
     * Records the target slot, then opens the picker sheet. When the picker returns a URI string,
     * it is compressed, and on success that URI string is written into the slot chosen by
     * typeCode.
     */
    fun selectPhoto(type: Int) {
        typeCode = type
        val takePhotosFragment = TakePhotosFragment.getInstance()
        takePhotosFragment.obtainPictureAddress = (object :
            TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
                // onStart shows a progress dialog, and both onSuccess and onError dismiss it. On
                // error the slot keeps its previous image.
                CompressUtils(mActivity,uir,object:CompressUtils.OnCompressResult{
                    override fun onSuccess(file: File) {
                        dismissDialog()
                        // An empty URI leaves the slot unchanged, and any code outside 1000–1003
                        // is ignored.
                        if (uir.isNotEmpty()) {
                            when (typeCode) {
                                1000 -> binding.pdvKtp.setFileUrl(uir)
                                1001 -> binding.pdvStnk.setFileUrl(uir)
                                1002 -> binding.pdvBstk.setFileUrl(uir)
                                1003 -> binding.pdvEndorsPolicy.setFileUrl(uir)
                                else -> {}
                            }

                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                    }

                    override fun onStart() {
                        showDialog("")
                    }
                }).compress()

            }
        })
        takePhotosFragment.show(supportFragmentManager, "TakePhotosFragment")
    }

}
