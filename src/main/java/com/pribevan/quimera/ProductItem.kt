/*
 * Base wrapper that reads a billing product's id and title once, at construction.
 */
package com.pribevan.quimera

import com.android.billingclient.api.ProductDetails

abstract class ProductItem(val productDetails: ProductDetails) {

    val sku: String = productDetails.productId
    val title: String = productDetails.title
}
