package com.dorleren.hantal.goshopier.core

/** What a screen or sheet reports to its host: the base of every event/action type. */
interface BaseEvent
