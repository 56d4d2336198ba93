package com.torbevan.fusepro.test

import android.content.Intent
import android.os.Bundle
import com.example.buriedPoint.BpPageInfor
import com.example.dynamicForm.group.ViewGroupManager
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.databinding.TestfovActivityBinding

class TestfovActivity:BaseActivity<TestfovActivityBinding,TestfovViewMode>() {
	lateinit var testStr:String
	var test=TestBean()


	override fun initViewModel(): TestfovViewMode {
		return TestfovViewMode(this)
	}

	override fun initData() {
		super.initData()
		binding.bean=test
		binding.llContent.also {
			ViewGroupManager(it,mActivity)
		}

	}
	fun openFile(){
		val intent = Intent(Intent.ACTION_GET_CONTENT)
		intent.setType("application/*")
		intent.addCategory(Intent.CATEGORY_OPENABLE)
		// onActivityResult matches request code 1 to recognise the reply from this picker.
		startActivityForResult(intent, 1)

	}
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (data != null) {
			if (requestCode == 1){
				data.data
			}
		}
	}



	override fun setThisPage(): BpPageInfor {
		return BpPageInfor("")
	}

	override fun initContentView(savedInstanceState: Bundle?): Int {
		return R.layout.testfov_activity
	}
}
