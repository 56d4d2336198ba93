package com.example.baselib.extentions

/**
 * if 的扩展方法
 *
 * @param block 执行的lambda方法
 */
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    // The block runs only when true, and its result is kept in WithData so a later otherwise()
    // returns it instead of running its own block.
    return if (this) WithData(block()) else Otherwise
}

/**
 * else 的扩展方法
 *
 * @param block 执行的lambda方法
 */
inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    // This mirrors yes: the block runs only when false.
    return if (this) Otherwise else WithData(block())
}

/**
 * else 方法的具体实现
 *
 * @param block 执行的lambda方法
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    // No else branch is needed because BooleanExt is sealed.
    @Suppress("UNCHECKED_CAST")
    return when(this){
        is Otherwise -> block()
        is WithData<T> -> this.data
    }
}

/**
 * 匿名的else/if 分支扩展方法，这是另外的一个重载方法
 *
 */
inline operator  fun <T> Boolean.invoke(block: () -> T):BooleanExt<T> {
    return if (this) WithData(block()) else Otherwise
}
