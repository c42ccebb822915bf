package com.android.billingclient.api

/**
 * The product details that one query returned (what Play Billing 7 hands to its
 * ProductDetailsResponseListener as a list), kept as one result for the purchase flow.
 */
class QueryProductDetailsResult(val productDetailsList: List<ProductDetails>)
