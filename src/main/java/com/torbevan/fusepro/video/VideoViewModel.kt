/*
 * Empty view model that VideoDialog creates in initViewModel.
 */
package com.torbevan.fusepro.video

import com.example.ktbaselibrary.mvvm.BaseViewModel

class VideoViewModel : BaseViewModel() {

}
