/*
 * Singleton marking a BooleanExt branch whose block did not run.
 */
package com.example.baselib.extentions

object Otherwise : BooleanExt<Nothing>()
