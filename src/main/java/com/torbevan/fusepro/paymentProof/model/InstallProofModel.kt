/*
 * Empty view model whose behaviour comes entirely from BaseViewModel.
 */
package com.torbevan.fusepro.paymentProof.model

import com.example.ktbaselibrary.mvvm.BaseViewModel

class InstallProofModel : BaseViewModel()
