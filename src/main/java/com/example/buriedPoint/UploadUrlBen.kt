/*
 * An ordered, mutable UploadUrlItem list; each override only forwards to ArrayList, so behaviour
 * is unchanged.
 */
package com.example.buriedPoint

import java.util.ArrayList

class UploadUrlBen:ArrayList<UploadUrlItem>(){
    /**
     * Matches by data-class field equality, as do indexOf, lastIndexOf and remove below.
     */
    override fun contains(element: UploadUrlItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: UploadUrlItem): Int {
        return super.indexOf(element)
    }

    override fun removeAt(index: Int): UploadUrlItem {
        return super.removeAt(index)
    }

    override fun remove(element: UploadUrlItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun lastIndexOf(element: UploadUrlItem): Int {
        return super.lastIndexOf(element)
    }

}
