package com.example.baselib.extentions

/**
 * 实现不相反分支的类
 *
 * @param T 需要具体化的类型
 * @property data 存储的数据
 */
class WithData<T>(val data: T) : BooleanExt<T>()
