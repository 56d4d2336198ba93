/*
 * Screen for file management, built on BaseActivity with the file_management_activity layout and a
 * FileManagementMode view model; initData looks up the file system roots, and the page reports a
 * BpPageInfor with an empty name.
 */
package com.torbevan.fusepro.fileManagement

import android.os.Bundle
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.FileManagementActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import java.io.File

class FileManagementActivity: BaseActivity<FileManagementActivityBinding, FileManagementMode>() {
    override fun initViewModel(): FileManagementMode = FileManagementMode()

    override fun initData() {
        super.initData()
        val parphuduong = File.listRoots()//获取系统根目录
        val size = parphuduong.size

    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.file_management_activity
}
