package com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort

import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.Action

/** A dragged row moved from one position to another. */
data class ItemMove(val fromPosition: Int, val toPosition: Int) : Action
