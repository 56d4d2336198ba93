/*
 * Serializable bean for one car or motorcycle single-policy record, added on top of OherProParam's
 * fields: vehicle data, picture references, commission figures, contact details and workflow
 * state. Every field is nullable but starts non-null, with strings empty and numbers zero. The
 * kind of policy is held in policyAutoPolicy, and isCarSingle and isMotorSingle compare it with
 * the CAR and MOTOR codes. Three read-only properties turn BigDecimal amounts into Long values
 * through TextUtil.getFormateLong.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.bean

import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.otherIns.entity.OherProParam

import java.io.Serializable
import java.math.BigDecimal

open class CarMotorSingleDetail : OherProParam(), Serializable {
  companion object {
    /**
     * These are the only codes that isCarSingle and isMotorSingle test policyAutoPolicy against.
     * That field starts at 0, which matches neither.
     */
    const val MOTOR = 2
    const val CAR = 1

  }

  var brand: String? = ""
  var series: String? = ""
  var type: String? = ""
  var year: String? = ""
  /**
   * price, sumInsured, modifiedFee and the other money amounts are BigDecimal starting at zero,
   * while the commission figures are kept as strings.
   */
  var price: BigDecimal? = BigDecimal(0)
  var color: String? = ""
  var engineNo: String? = ""
  var chassisNo: String? = ""
  var plateNo: String? = ""
  var useNature: String? = ""
  var sumInsured: BigDecimal? = BigDecimal(0)
  var categoryNo: String? = ""
  var categoryName: String? = ""
  var policyAutoPolicy: Int? = 0
  /**
   * isNewCarMotor treats only 1 as a new vehicle, so the initial 0 reads as not new.
   */
  var isNewCar: Int? = 0
  var address: String? = ""
  var areaCode: String? = ""
  var tcvTsi: String? = ""
  var period: String? = ""
  var payMethod: String? = ""
  var operateStauts: String? = ""
  var modifiedInfo: String? = ""
  var endorsePolicy: String? = ""
  var modifiedFee: BigDecimal? = BigDecimal(0)
  var zipCode: String? = ""
  var stnkPicture: String? = ""
  var bstkPicture: String? = ""
  var ktpPicture: String? = ""
  var beforePicture: String? = ""
  var afterPicture: String? = ""
  var leftPicture: String? = ""
  var rightPicture: String? = ""
  var dashBoardPicture: String? = ""
  var preExistPicture: String? = ""
  var nonStandardPicture: String? = ""
  var fuseCommission: String? = ""
  var fuseCommissionRate: String? = ""
  var firstUplineAgentCommission: String? = ""
  var firstUplineAgentCommissionRate: String? = ""
  var secondUplineAgentCommissionRate: String? = ""
  var thirdUplineAgentCommissionRate: String? = ""
  var forthUplineAgentCommissionRate: String? = ""
  var fifthUplineAgentCommissionRate: String? = ""
  var sixthUplineAgentCommissionRate: String? = ""
  var fuseEfForCompany: String? = ""
  var fuseEfForCompanyRate: String? = ""
  var rm_account_name: String? = ""
  var agentCommission: BigDecimal? = BigDecimal(0)
  var agentCommissionRate: String? = ""
  var efForAgent: String? = ""
  var efForAgentRate: String? = ""
  var vacctNo: String? = ""
  var taxPayAmount: BigDecimal? = BigDecimal(0)
  var policyActualAmount: BigDecimal? = BigDecimal(0)
  var adminFee: BigDecimal? = BigDecimal(0)
  var workflowType: String? = ""
  var simNpwpNo: String? = ""
  var agentTypeCode: String? = ""
  var externalTableName: String? = ""
  var timeScheduleAffixId: String? = ""
  var showOtherInstallment: String? = ""
  var createPerson: String? = ""
  var createAccount: String? = ""
  var processInstanceId: String? = ""
  var processStatus: String? = ""
  var currentHandler: String? = ""
  var insuredEmail: String? = ""
  var insuredMobile: String? = ""
  var coverageType: String? = ""
  var waybillNumber: String? = ""
  var courler: String? = ""
  var gender:String?=""
  var branch_name:String?=""
  var job:String?=""
  var ktpNo:String?=""
  var birthday:String?=""
  var mailingAddress:String?=""


  /**
   * Computed on each read from sumInsured rather than stored, so it follows later changes to that
   * field. carMotorPrice and modificationFee do the same for price and modifiedFee.
   */
  val totalSumInsured: Long
    get() = TextUtil.getFormateLong(sumInsured)

  val carMotorPrice: Long
    get() = TextUtil.getFormateLong(price)

  val modificationFee: Long
    get() = TextUtil.getFormateLong(modifiedFee)

  fun isCarSingle(): Boolean {
    return CAR == policyAutoPolicy.default(0)
  }

  fun isMotorSingle(): Boolean {
    return MOTOR == policyAutoPolicy.default(0)
  }

  // 新车
  fun isNewCarMotor(): Boolean {
    return 1 == isNewCar.default(0)
  }
}
