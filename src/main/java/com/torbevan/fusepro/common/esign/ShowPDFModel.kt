/*
 * Adds nothing to BaseViewModel, and FragmentPDFRender creates it as its view model.
 */
package com.torbevan.fusepro.common.esign

import com.example.ktbaselibrary.mvvm.BaseViewModel

class ShowPDFModel : BaseViewModel()
