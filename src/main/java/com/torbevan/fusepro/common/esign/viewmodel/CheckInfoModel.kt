/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.torbevan.fusepro.common.esign.viewmodel

import com.example.ktbaselibrary.mvvm.BaseViewModel

public class CheckInfoModel : BaseViewModel() {
}
