/*
 * Empty view model that VideoDialog creates in initViewModel.
 */
package com.example.baselibrary.widget.addialog.view

import com.example.ktbaselibrary.mvvm.BaseViewModel

class VideoViewModel : BaseViewModel(){
}
