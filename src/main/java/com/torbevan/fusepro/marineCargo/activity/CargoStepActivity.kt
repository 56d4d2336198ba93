package com.torbevan.fusepro.marineCargo.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.buriedPoint.BpPageInfor
import com.example.dynamicForm.bean.ItemBean
import com.example.idflutter.databinding.CargoStepActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.flutter.FlutterBoostHelper
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.marineCargo.bean.GetProductListBean
import com.torbevan.fusepro.marineCargo.bean.ProductListBean
import com.torbevan.fusepro.marineCargo.bean.TrackBean
import com.torbevan.fusepro.marineCargo.fragment.CargoStepFiveFragment
import com.torbevan.fusepro.marineCargo.fragment.CargoStepFourFragment
import com.torbevan.fusepro.marineCargo.fragment.CargoStepOneFragment
import com.torbevan.fusepro.marineCargo.fragment.CargoStepThreeFragment
import com.torbevan.fusepro.marineCargo.fragment.CargoStepTwoFragment
import com.torbevan.fusepro.marineCargo.viewmode.CargoStepViewMode

import java.util.ArrayList

/**
 * Hosts the five steps of the marine cargo flow as fragments in one container, keeps a step
 * counter that decides which fragment is visible, and collects values from the steps through
 * LiveEventBus events and the two fragment callbacks so that later steps can be built with them.
 */
class CargoStepActivity : BaseActivity<CargoStepActivityBinding, CargoStepViewMode>(),CargoStepFourFragment.CallBackValue,
    CargoStepTwoFragment.CallBackData {

    private var stepOneFragment: CargoStepOneFragment? = null
    private var stepTwoFragment : CargoStepTwoFragment? = null
    private var stepThreeFragment : CargoStepThreeFragment? = null
    private var stepFourFragment : CargoStepFourFragment? = null
    private var stepFiveFragment : CargoStepFiveFragment? = null
    /**
     * Shown steps run from 1 to 5; the value 6, which only arrives from the "MarineCargoStep"
     * event, closes the activity. finish() also reads this counter to decide whether to go back
     * one step or close.
     */
    private var step :Int = 1;

    lateinit var fragmentTransaction: FragmentTransaction

    private var type : String = ""
    var typeStr : String = ""
    /**
     * Fragment tags let showFragment find an instance that is already added, so a step that was
     * only hidden keeps its state when shown again.
     */
    val ONE = "STEP_ONE"
    val TWO = "STEP_TWO"
    val THREE = "STEP_THREE"
    val FOUR = "STEP_FOUR"
    val FIVE = "STEP_FIVE"

    /**
     * These are set only by SendMessageData and SendMessageValue. Step five reads all three when
     * its fragment is first created, so both callbacks must have run before the counter first
     * reaches 5, or a lateinit access error is thrown.
     */
    lateinit var stepTwoList : ArrayList<ChooseItemBean>
    lateinit var stepFourList : ArrayList<ChooseItemBean>
    lateinit var photoList : ArrayList<PhotoInfo>
    lateinit var getProductListBean: GetProductListBean
    /**
     * Values from here down are filled by bus observers or callbacks. They reach a step only
     * through newInstance, so a step sees the values held when its fragment was created, not later
     * changes.
     */
    var productCode : String = ""
    var paymentType : Int = 0
    var discountPrice : Long = 0
    var discountRate : Double = 0.0
    var productBean: ProductListBean.ProductBean? = null
    var trackBean : TrackBean? = null
    override fun initViewModel(): CargoStepViewMode {
        return CargoStepViewMode(this)
    }

    override fun initParam() {
        // Creates an empty bean so step three or five never reads an unset property before a
        // "StepTwoBean" event replaces it.
        getProductListBean = GetProductListBean()
    }

    override fun initData() {
        binding.myTitle.setTitleText(FuseApplication.INS.paramHolder.homeGridItem.categoryName)

        // Each observer is tied to this activity's lifecycle. Null values are skipped, so each
        // field keeps its last non-null value.
        LiveEventBus.get()
            .with("paymentType", Int::class.java)
            .observe(this) {
                if (it!=null){
                    paymentType = it
                }
            }

        LiveEventBus.get()
            .with("discountPrice", Long::class.java)
            .observe(this) {
                if (it!=null){
                    discountPrice = it
                }
            }

        LiveEventBus.get()
            .with("discountRate", Double::class.java)
            .observe(this) {
                if (it!=null){
                    discountRate = it
                }
            }
        LiveEventBus.get()
            .with("productBean", ProductListBean.ProductBean::class.java)
            .observe(this) {
                if (it!=null){
                    productBean = it
                }
            }
        LiveEventBus.get()
            .with("productCode", String::class.java)
            .observe(this) {
                if (it!=null){
                    productCode = it
                }
            }
        LiveEventBus.get()
            .with("StepTwoBean", GetProductListBean::class.java)
            .observe(this) {
                if (it!=null){
                    getProductListBean = it
                }
            }
        // Changes the step from outside. Values outside 1..6 are ignored. For example, 3 sets the
        // counter and shows step three without removing anything, while 6 reaches finish(), which
        // closes the activity because 6 is not a back-step case.
        LiveEventBus.get()
            .with("MarineCargoStep", Int::class.java)
            .observe(this) {
                if (it!=null){
                    if(it in 1..6){
                        step = it
                        if(step == 6){
                            finish()
                        }else{
                            showFragment("")
                        }
                    }
                }
            }

        // The key goes to steps two to five when they are created; the value only goes to step
        // five.
        LiveEventBus.get()
            .with("Type", ItemBean::class.java)
            .observe(this) {
                if (it!=null){
                    type = it.key
                    typeStr = it.value
                }
            }
        // First display with step at 1, which adds the step one fragment.
        showFragment("")
    }

    // A non-empty tag removes that step's fragment and goes back one step
    private fun showFragment(tag : String){
        // A fresh transaction is started on every call and kept in the field until it is committed
        // at the end of this method.
        fragmentTransaction = supportFragmentManager.beginTransaction()
        // Every fragment is hidden first, so only the fragment chosen below ends up visible.
        hideFragment(fragmentTransaction,tag)
        // The step goes back only after the tagged fragment is queued for removal. For example, at
        // step 3, finish() calls showFragment(THREE): STEP_THREE is removed, step becomes 2, and
        // the existing STEP_TWO fragment is shown.
        if(tag.isNotEmpty()){
            --step
        }
        // Formats the indicator with the current step and a fixed total of 5.
        binding.tvStep.text = getString(R.string.carsetp_spnum,step,5)
        if(step == 3){
            binding.tvTitle.text = getString(R.string.car_sp3_title)
        }else if(step == 5){
            binding.tvTitle.text = getString(R.string.car_sp6_title)
        }else{
            binding.tvTitle.text = getString(R.string.health_subtitle)
        }
        // Each branch reuses the fragment found by its tag or creates a new one. A step removed by
        // going back is rebuilt with the current field values when it is reached again.
        when(step){
            1 -> {
                stepOneFragment = supportFragmentManager.findFragmentByTag(ONE) as? CargoStepOneFragment
                if(stepOneFragment != null){
                    fragmentTransaction.show(stepOneFragment!!)
                }else{
                    stepOneFragment = CargoStepOneFragment()
                    fragmentTransaction.add(R.id.flFragment,stepOneFragment!!,ONE)
                }
            }
            2 -> {
                stepTwoFragment = supportFragmentManager.findFragmentByTag(TWO) as? CargoStepTwoFragment
                if(stepTwoFragment != null){
                    fragmentTransaction.show(stepTwoFragment!!)
                }else{
                    stepTwoFragment = CargoStepTwoFragment.newInstance(type)
                    fragmentTransaction.add(R.id.flFragment,stepTwoFragment!!,TWO)
                }
            }
            3 -> {
                stepThreeFragment = supportFragmentManager.findFragmentByTag(THREE) as? CargoStepThreeFragment
                if(stepThreeFragment != null){
                    fragmentTransaction.show(stepThreeFragment!!)
                }else{
                    stepThreeFragment = CargoStepThreeFragment.newInstance(type,getProductListBean)
                    fragmentTransaction.add(R.id.flFragment,stepThreeFragment!!,THREE)
                }
            }
            4 -> {
                stepFourFragment = supportFragmentManager.findFragmentByTag(FOUR) as? CargoStepFourFragment
                if(stepFourFragment != null){
                    fragmentTransaction.show(stepFourFragment!!)
                }else{
                    stepFourFragment = CargoStepFourFragment.newInstance(type,productCode,productBean)
                    fragmentTransaction.add(R.id.flFragment,stepFourFragment!!,FOUR)
                }
            }
            5 -> {
                stepFiveFragment = supportFragmentManager.findFragmentByTag(FIVE) as? CargoStepFiveFragment
                if(stepFiveFragment != null){
                    fragmentTransaction.show(stepFiveFragment!!)
                }else{
                    // Needs stepTwoList, stepFourList and photoList to be set already, and passes
                    // the current discount, payment and track values.
                    stepFiveFragment = CargoStepFiveFragment.newInstance(type,stepTwoList,getProductListBean,  productCode, stepFourList, photoList, discountPrice, discountRate, paymentType, typeStr,trackBean)
                    fragmentTransaction.add(R.id.flFragment,stepFiveFragment!!,FIVE)
                }
            }
        }
        // Commits even after the activity state has been saved, so this change can be lost if the
        // activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Acts as back navigation. At steps 2 to 5 it removes the current step and shows the previous
     * one instead of closing. Only steps 1 and 6, or any other value, reach super.finish().
     */
    override fun finish() {
        when(step){
            2 ->{
                var map = mutableMapOf<String,Any>()
                // Sends the event name with an empty map to the Dart side through
                // FlutterBoostHelper.
                FlutterBoostHelper.callDartMethod("MoengageEvent", "Buying Step Start", map)
                showFragment(TWO)
            }
            3 -> {showFragment(THREE)}
            4 -> {
                // At step 4 it opens the detail screen with the sum insured, product code and
                // discount, then goes back to step three underneath that screen.
                ARouter.getInstance().build("/marineCargo/CargoProDetailActivity")
                    .withString("totalSumInsured",getProductListBean.totalSumInsured)
                    .withString("productCode",productCode)
                    .withLong("discountPrice",discountPrice)
                    .navigation(this)
                showFragment(FOUR)
            }
            5 -> {showFragment(FIVE)}
            1 -> {super.finish()}
            6 -> {super.finish()}
            else -> {super.finish()}
        }
    }

    /**
     * Hides every fragment. When a tag is given, the fragment whose tag matches it is also removed
     * in the same transaction.
     */
    private fun hideFragment(fragmentTransaction: FragmentTransaction, tag : String){
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (currentFragment in fragments) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment)
            }
            if(tag.isNotEmpty()){
                if(currentFragment!=null) {
                    if (currentFragment.tag.equals(tag)){
                        fragmentTransaction.remove(currentFragment)
                    }
                }
            }
        }
    }

    /**
     * Called by the step four fragment. It stores the chosen items, photos and track data that
     * step five receives when it is created.
     */
    override fun SendMessageValue(
        list: ArrayList<ChooseItemBean>,
        photoList: ArrayList<PhotoInfo>,
        trackBean : TrackBean
    ) {
        stepFourList = list
        this.photoList = photoList
        this.trackBean = trackBean
    }


    /**
     * Reports this page with an empty name.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * Called by the step two fragment. Its list is later passed to step five.
     */
    override fun SendMessageData(list: ArrayList<ChooseItemBean>) {
        stepTwoList = list
    }

    /**
     * Supplies the layout that holds the step indicator, title and fragment container.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.cargo_step_activity
    }
}
