package com.torbevan.fusepro.otherIns.entity

/**
 * 日期限制条件
 */
class DateRule {

    //限制类型 1：无限制 2: 根据起保日期,截保日期限制
    var restrictType: Int = 0

    //根据起保日期,截保日期限制类型 1：区间 2 不早于 3 不晚于
    var accordingType: Int = 0

    //天数类型 1: 自然日 2: 工作日.周一到周五为工作日，
    var dayType: Int = 0

    //添加方式 1: 加减间隔天数 2: 选择指定日期 添加方式选择指定日期时，天数类型固定自然日
    var addType: Int = 0

    //选择指定日期时，指定的时间
    var addDays: Int = 0

    //区间开始日期 参考点  1:起保日期, 2:截保日期
    var startingPoint: Int = 0

    //区间间隔天数
    var rangePeriodDays: Int = 0

    //是否启用区间间隔天数 0: 不启用 1: 启用
    var rangePeriodDayType: Int = 0

    //启用默认日期开关 0: 不启用 1: 启用  注意：截保日期不展示此项
    var defaultDateSwitch: Int = 0

    //默认日期区间类型 1: 正数 2: 负数
    var defaultDateYear: Int = 0

    //默认日期单位 1: 天 2: 月 3: 年
    var defaultDateMonth: Int = 0

    //默认日期天数
    var defaultDateDay: Int = 0

    //是否可选默认日期 0：不可编辑, 1: 可编辑
    var editAble: Int = 0

    //展示的日期开关 0: 实际时间 1: 默认时间
    var dateChooseDisabledSwitch: Int = 0

    //日期关联字段，保存字段Id
    var associatedDateField: String = ""

    //限制的字段名称，保存字段Id
    var defaultDateField: String = ""

    //引导文字 英文
    var placeholderEn: String = ""

    //引导文字 印尼文
    var placeholderId: String = ""

    //当前语种下的引导文字
    var placeholder: String = ""
}
