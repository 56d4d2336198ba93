/*
 * Holds the point configuration reply: a tracking flag kept as text, a point total and whether the
 * hard-copy entry is shown.
 */
package com.torbevan.fusepro.common.chooseepolicy

class ConfigInfo{
    /**
     * 跟踪配置
     * 0 不判断
     * 1 判断
     */
    private var epolicyConfig: String = "0"
    /**
     * 积分
     */
    public var fusePoint: Double = 0.0
    /**
     * 否显示纸质保单索取按钮 1
     */
    //0时页面不展示查询入口，1时展示查询入口
    public var showHcpRequest = 0

    fun showHcp():Boolean{
        return showHcpRequest  == 1
    }

    fun getEpolicyConfig():Int{
        // Empty or blank text gives 0, and other non-numeric text makes toInt throw
        // NumberFormatException.
        if (epolicyConfig.isEmpty() || epolicyConfig.isBlank()) {
            return 0
        }
        return epolicyConfig.toInt()
    }

    fun setEpolicyConfig(config:String){
        this.epolicyConfig = config
    }
}
