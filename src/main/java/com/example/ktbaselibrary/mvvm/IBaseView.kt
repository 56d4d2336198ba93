package com.example.ktbaselibrary.mvvm

/**
 * Describe: View接口
 */

interface IBaseView {
    /**
     * 初始化数据
     */
    fun initData()

    /**
     *  初始化参数
     */
    fun initParam()

    /**
     * 初始化界面观察者的监听
     */
    fun initViewObservable()

    /**
     * BaseFragment calls lazyLoad at most once per fragment instance.
     */
    fun lazyLoad()//懒加载
    fun visibleToUser()//对用户可见
}
