/*
 * Empty view model that FileManagementActivity creates in initViewModel.
 */
package com.torbevan.fusepro.fileManagement

import com.example.ktbaselibrary.mvvm.BaseViewModel

class FileManagementMode : BaseViewModel() {

}
