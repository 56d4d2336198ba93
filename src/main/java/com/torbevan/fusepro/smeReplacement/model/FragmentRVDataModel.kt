/*
 * Empty view model type built on BaseViewModel; it adds no members.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.mvvm.BaseViewModel

class FragmentRVDataModel : BaseViewModel()
