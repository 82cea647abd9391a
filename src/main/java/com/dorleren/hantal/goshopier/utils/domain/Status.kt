package com.dorleren.hantal.goshopier.utils.domain

/** The state of a request: value is the "status" text the shop API sends for it. */
enum class Status(val value: String) {
    LOADING("Loading"),
    SUCCESS("Success"),
    ERROR("Failure"),
    VERIFIED_FAIL("verified_fail"),
}
