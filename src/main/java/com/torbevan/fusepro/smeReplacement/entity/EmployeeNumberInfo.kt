/*
 * Serializable head counts per member type, all starting at zero; totalNumber is stored, not
 * computed here.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class EmployeeNumberInfo: Serializable {
     var employeeMaleNumber = 0
     var employeeFemaleNumber = 0
     var spouseMaleNumber = 0
     var childrenNumber = 0
     var spouseFemaleNumber = 0
     var totalNumber = 0
}
