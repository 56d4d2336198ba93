/*
 * Holds one project-type string in a lazily created, synchronized singleton. It is written by
 * setProjectTypes and read back through getProjectTypes() or the projectTypes property.
 */
package com.example.ktbaselibrary.utils

/**
 *项目类型
 *
 */
class ProjectTypes private constructor() {
    private var types: String = ""

    fun setProjectTypes(type: String) {
        types = type
    }

    fun getProjectTypes(): String {
        return types
    }

    val projectTypes: String
        /**
         * The JvmName keeps this getter from clashing with getProjectTypes() on the JVM. The one
         * on instance does the same for getInstance().
         */
        @JvmName("projectTypesValue") get() = types

    // 伴生对象
    companion object {
        @get:JvmName("instanceValue")
        val instance: ProjectTypes by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ProjectTypes()
        }

        fun getInstance(): ProjectTypes = instance
    }


}
