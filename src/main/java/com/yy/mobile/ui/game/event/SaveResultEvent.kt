package com.yy.mobile.ui.game.event

/**
 * A game card was saved or added.
 */
class SaveResultEvent
