/*
 * Enumerates three kinds: KTP, NPWP and KK.
 */
package com.torbevan.fusepro.verify.fragment

enum class OpenType{
    KTP,
    NPWP,
    KK
}
