/*
 * Holds the preview fragment for the micro shop preview screen and sends no requests.
 */
package com.torbevan.fusepro.microShop.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.microShop.fragment.PreViewMSFragment

//微店——预览模块
class PreviewMSMode(fragment: PreViewMSFragment):BaseViewModel(fragment.mActivity.application){
    var fragment = fragment
}
