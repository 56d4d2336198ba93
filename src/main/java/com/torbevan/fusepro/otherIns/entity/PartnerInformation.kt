package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

//合作伙伴信息
data class PartnerInformation(
    var advanceRudeAmount: String?,     //预付金额
    var advanceRudeCommission: String?, //预付佣金
    var agentMobile: String?,       //代理人电话
    var agentName: String?, //代理人名称
    var agentTypeCode: String?, //代理商类型编号
    var agentTypeName: String?, //代理商类型名称
    var clientType: String?,    //客户类型
    var corporate: String?, //挂靠一级经纪公司
    var corporateName: String?, //挂靠公司名称
    var corporateStaff: String?, //挂靠公司工号
    var createAccount: String?, //录单员账号
    var createPerson: String?,  //录单员姓名
    var partner: String?,   //合作伙伴
    var partnerBranch: String?, //合作伙伴三级机构
    var partnerBranchCode: String?, //合作伙伴三级机构编号
    var partnerBranchName: String?, //合作伙伴三级机构名称
    var partnerType: String?,   //合作伙伴类型
    var rmBranch: String?, //商务所属二级机构
    var rmBranchCode: String?, //商务所属二级机构编号
    var rmBranchName: String?, //商务所属二级机构名称
    var rmHandler: String?, //商务
    var rmHandlerCode: String?, //商务编号
    var rmHandlerName: String?, //商务名称
    var secondRMHandler: String?, //第二商务
    var secondRMHandlerBranch: String?, //第二商务三级机构
    var splitPercentageForTheSecondRM: String?, //第二商务拆分比例
    var staffAccount: String?, //商务工号
    var tag: String?    //客户标签
) : Serializable
