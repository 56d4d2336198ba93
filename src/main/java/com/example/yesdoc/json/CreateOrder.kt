package com.example.yesdoc.json

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.example.yesdoc.BR
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The YesDoc purchase form (user information → confirmation → create order), sent as the JSON body
 * of createProduct. The form binds the displayed values (maritalStatuss, birthdays); the order
 * carries the fixed values the back end reads (maritalStatus, birthday).
 */
class CreateOrder : BaseObservable(), Serializable {
    var productCode: String? = null
    var platform: String = ""
    var language: String? = null
    var gender: String? = null
    var maritalStatus: String? = null
    var birthday: String? = null

    @get:Bindable
    var firstName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstName)
        }

    @get:Bindable
    var lastName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastName)
        }

    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var maritalStatuss: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.maritalStatuss)
        }

    /** The birth date as the date picker writes it (dd/MM/yyyy); birthday gets it as yyyy-MM-dd. */
    @get:Bindable
    var birthdays: String? = null
        set(value) {
            field = value
            birthday = try {
                value?.let {
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(it)!!)
                }
            } catch (e: ParseException) {
                value
            }
            notifyPropertyChanged(BR.birthdays)
        }
}
