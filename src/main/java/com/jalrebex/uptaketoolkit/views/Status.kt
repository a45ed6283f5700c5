package com.jalrebex.uptaketoolkit.views

/**
 * An enum class which constrains the properties of [StatusView].
 *
 * @property LOADING
 * @property READY
 * @property ERROR
 * @property EMPTY
 */
enum class Status {
    /**
     * Initial state of StatusView; shows the spinner and arms the slow-loading timeout.
     */
    LOADING,
    READY,
    ERROR,
    EMPTY,
    SUCCESS,
    NO_CONNECTION
}
