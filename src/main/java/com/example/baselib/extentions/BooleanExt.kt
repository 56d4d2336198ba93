package com.example.baselib.extentions

/**
 * 布尔分支的结果：WithData 表示分支已执行并携带结果，Otherwise 表示分支未执行。
 */
sealed class BooleanExt<out T>
