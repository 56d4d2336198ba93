/*
 * Collects applicant details for an order and sends them on to the confirmation screen. initParam
 * first copies the product code, the discounted unit price and the product bean from the launching
 * intent. initData then binds one CreateOrder to the layout, fills in platform, phone and product
 * code, and wires the click handlers. Each tap in onClick writes a choice into that shared
 * CreateOrder. The next button copies the typed fields, checks them in order until the first
 * failure, and routes a bundle onward.
 */
package com.example.yesdoc.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.default_
import com.example.yesdoc.R
import com.example.yesdoc.databinding.UserInformationActivityBinding
import com.example.yesdoc.fragment.OnMaritalStatusItem
import com.example.yesdoc.fragment.SelectMaritalStatusFragment
import com.example.yesdoc.json.CreateOrder
import com.example.yesdoc.json.ProductItemRowBean
import com.example.yesdoc.viewMode.UserInformationViewMode

class UserInformationActivity :
        BaseActivity<UserInformationActivityBinding, UserInformationViewMode>(), View.OnClickListener {

    //产品
    lateinit var productItemRowBean: ProductItemRowBean
    //单价
    var unitDiscountedPrice: Long = 0
    //产品code
    var productCode: String = ""

    /**
     * This shared order draft is bound to the layout in initData, changed by the date picker and
     * onClick, and serialized into the bundle when next is tapped.
     */
    var create: CreateOrder = CreateOrder()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.user_information_activity
    }

    override fun initViewModel(): UserInformationViewMode {
        return UserInformationViewMode(this)
    }

    override fun initParam() {
        super.initParam()
        // The "0" default applies only when the extras exist but lack the key; a null intent or
        // null extras keep the field's empty value.
        productCode = intent?.extras?.getString("productCode", "0") ?: productCode
        unitDiscountedPrice = intent?.extras?.getLong("unitDiscountedPrice", 0) ?: unitDiscountedPrice
        // The launching intent must supply this extra, because otherwise the lateinit field stays
        // unset and reading it on next throws UninitializedPropertyAccessException.
        intent?.extras?.getSerializable("productItemRowBean")?.let {
            productItemRowBean = it as ProductItemRowBean
        }
    }

    override fun initData() {
        super.initData()

        binding.create = create

        // The platform code is "1" when the project type equals this identifier and "2" for any
        // other value.
        if (ProjectTypes.instance.getProjectTypes() == "com.torbevan.fusepro") {
            create.platform = "1"
        } else {
            create.platform = "2"
        }

        binding.fovMobile.setContents(BaseCustomerInfor.getInstance().phone)
        create.productCode = productCode

        // Opens a date picker tied to the birthday content view; the confirmed time, passed
        // through default_, is stored on the draft and shown again in the field.
        MyRxView.getInstance().setRxViews(binding.fovBirthday) {
            DateSelector(mActivity, binding.fovBirthday.tvContent, -1, true, false).setOkClickListener(object : DateSelector.OkClickListener {
                override fun okClick(view: View?, time: String?) {
                    create.birthdays = default_(time)
                    binding.fovBirthday.setContents(create.birthdays)
                }

                override fun okClickWithFlag(view: View, time: String, flag: String) {

                }
            })
        }

        MyRxView.getInstance().setRxViews(binding.mrlNext){

        }

        // Taps on each of these views go to onClick below through this activity's OnClickListener.
        MyRxView.getInstance().setRxViews(binding.ftvInpatient, this)
        MyRxView.getInstance().setRxViews(binding.ftvOutpatient, this)
        MyRxView.getInstance().setRxViews(binding.ftvMale, this)
        MyRxView.getInstance().setRxViews(binding.ftvFemale, this)
        MyRxView.getInstance().setRxViews(binding.fovMaritalStatus, this)
        MyRxView.getInstance().setRxViews(binding.mrlNext, this)
        // Blank strings mark language and gender as not yet chosen, and the emptiness checks in
        // onClick depend on that until a toggle is tapped.
        create.gender = ""
        create.language = ""
    }


    override fun onClick(v: View?) {
        when {
            // These two toggles exclude each other: choosing one stores its language code and
            // clears the other's selected state.
            v?.id == R.id.ftvInpatient -> {
                create.language = "ID"

                binding.ftvInpatient.setSelected(true)
                binding.ftvOutpatient.setSelected(false)
            }
            v?.id == R.id.ftvOutpatient -> {
                create.language = "EN"
                binding.ftvInpatient.setSelected(false)
                binding.ftvOutpatient.setSelected(true)
            }
            // Gender uses the same exclusive pairing, and the stored value is a fixed English word
            // rather than a localized string.
            v?.id == R.id.ftvMale -> {
                binding.ftvMale.setSelected(true)
                binding.ftvFemale.setSelected(false)
                create.gender = "Male"
            }
            v?.id == R.id.ftvFemale -> {
                binding.ftvMale.setSelected(false)
                binding.ftvFemale.setSelected(true)
                create.gender = "Female"
            }
            v?.id == R.id.fovMaritalStatus -> {
                // The picker reports a position, and positions 0 to 3 map to Single, Married,
                // Widowed and Divorced; any other position leaves the draft unchanged.
                val instance = SelectMaritalStatusFragment.getInstance()
                instance.onMaritalStatusItem = object : OnMaritalStatusItem {
                    override fun selectItem(position: Int) {
                        if(position == 0){
                            binding.fovMaritalStatus.setContents(getString(R.string.yesdoc_Single))
                            // maritalStatus holds the fixed English value, while maritalStatuss
                            // holds the localized label shown in the field.
                            create.maritalStatus = "Single"
                            create.maritalStatuss = getString(R.string.yesdoc_Single)
                        }else  if(position == 1){
                            binding.fovMaritalStatus.setContents(getString(R.string.yesdoc_Married))
                            create.maritalStatus = "Married"
                            create.maritalStatuss = getString(R.string.yesdoc_Married)
                        }else  if(position == 2){
                            binding.fovMaritalStatus.setContents(getString(R.string.yesydoc_Widowed))
                            create.maritalStatus = "Widowed"
                            create.maritalStatuss = getString(R.string.yesydoc_Widowed)
                        }else  if(position == 3){
                            binding.fovMaritalStatus.setContents(getString(R.string.yesdoc_Divorced))
                            create.maritalStatus = "Divorced"
                            create.maritalStatuss = getString(R.string.yesdoc_Divorced)
                        }
                    }
                }
                instance.show(supportFragmentManager, "SelectMaritalStatusFragment")
            }
            v?.id == R.id.mrlNext -> {
                // Text inputs are copied into the draft only here, so each tap reads their current
                // contents.
                create.firstName = binding.fovFirstName.getText()
                create.lastName = binding.fovLastName.getText()
                create.email = binding.fovEmail.getText()
                // Checks run in screen order and return at the first failure with a prompt built
                // from that field's title; for example, a filled language and first name with an
                // empty last name prompts for the last name and never reaches the email checks.
                if(default_(create.language, "").length == 0){
                    showInputMsg(binding.fyvLanguage.text.toString())
                    return
                }

                if(default_(create.firstName, "").length == 0){
                    showInputMsg(binding.fovFirstName.getTitle())
                    return
                }
                if(default_(create.lastName, "").length == 0){
                    showInputMsg(binding.fovLastName.getTitle())
                    return
                }

                if(default_(create.email, "").length == 0){
                    showInputMsg(binding.fovEmail.getTitle())
                    return
                }

                // A non-empty email must also pass TextUtil.complileEmail, and a failure shows the
                // same email-title prompt as the empty case.
                if(!TextUtil.complileEmail(default_(create.email, ""))){
                    showInputMsg(binding.fovEmail.getTitle())
                    return
                }

                if(default_(create.maritalStatus, "").length == 0){
                    showInputMsg(binding.fovMaritalStatus.getTitle())
                    return
                }

                if(default_(create.birthday, "").length == 0){
                    showInputMsg(binding.fovBirthday.getTitle())
                    return
                }

                if(default_(create.gender, "").length == 0){
                    showInputMsg(getString(R.string.general_policy_detail_gender))
                    return
                }

                // The draft, unit price and product bean are bundled and routed to the
                // confirmation path only after every check has passed.
                var bundle = Bundle()
                bundle.putSerializable("create", create)
                bundle.putLong("unitDiscountedPrice", unitDiscountedPrice)
                bundle.putSerializable("productItemRowBean",productItemRowBean)

                ARouter.getInstance().build("/yesdoc/ConfirmationInformation")
                .with(bundle)
                .navigation()
            }
        }
    }


    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
