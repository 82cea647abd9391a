/*
 * Mutable pair of a date's text and an optional numeric value.
 */
package com.dorleren.hantal.goshopier.domain.model

class ShopierDate(var date: String = "", var dateValue: Long? = null)
