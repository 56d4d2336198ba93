/*
 * Empty view model extending BaseViewModel, adding no members of its own.
 */
package com.example.dynamicForm.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel

class DynamicFromMode() : BaseViewModel() {

}
