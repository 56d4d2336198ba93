package com.example.ktbaselibrary.httpsHelper.exception

/**
 * A failed request as the app shows it: a code (an HTTP status, or one of ExceptionHandler's local
 * codes 1000-1006) and a message for the user.
 */
class ApiException(val errorCode: Int, val errorMessage: String) : Exception(errorMessage)
