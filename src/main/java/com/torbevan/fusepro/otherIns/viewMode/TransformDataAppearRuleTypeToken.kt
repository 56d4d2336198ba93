/*
 * Gson type token that keeps the element type for parsing AssociatedRule lists.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.otherIns.entity.AssociatedRule

internal class TransformDataAppearRuleTypeToken : TypeToken<ArrayList<AssociatedRule>>()
