/*
 * This view model declares no members of its own, so all its behaviour comes from BaseViewModel.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.mvvm.BaseViewModel

class SubmitSuccessModel : BaseViewModel()
