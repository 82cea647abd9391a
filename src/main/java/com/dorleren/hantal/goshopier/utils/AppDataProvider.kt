package com.dorleren.hantal.goshopier.utils

/**
 * The app-wide helper built from the Application (ShopierAppComponent id 11, there named
 * ShopierDataProvider): one class, ResourceProvider, under the name the view models use.
 */
typealias AppDataProvider = ResourceProvider
