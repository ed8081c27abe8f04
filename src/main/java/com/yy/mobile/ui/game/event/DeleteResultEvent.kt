package com.yy.mobile.ui.game.event

/**
 * A game card was deleted; target names the screen that deleted it, when one did.
 */
class DeleteResultEvent(val target: String? = null)
