/*
 * Declares an empty class with no members or state.
 */
package com.torbevan.fusepro.flutter

class DataModel
