/*
 * A BaseViewModel with no members of its own, built on the Application.
 */
package com.example.ktbaselibrary.widget.dynamicForm

import android.app.Application
import com.example.ktbaselibrary.mvvm.BaseViewModel

class DynamicFormMode(application: Application) : BaseViewModel(application)
