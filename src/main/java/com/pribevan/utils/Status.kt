/*
 * Lists the three states that a Resource can carry.
 */
package com.pribevan.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
