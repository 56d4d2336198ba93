package com.torbevan.fusepro.common.model

import com.example.ktbaselibrary.mvvm.BaseViewModel

//电子教育
class ELearningViewMode : BaseViewModel() {
}
