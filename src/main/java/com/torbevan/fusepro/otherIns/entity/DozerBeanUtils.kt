/*
 * Declares no members; its only effect is marking the type Serializable.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

class DozerBeanUtils:Serializable{

}
