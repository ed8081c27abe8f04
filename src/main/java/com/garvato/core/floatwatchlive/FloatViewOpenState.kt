/*
 * Wraps one mutable open flag and holds no other state.
 */
package com.garvato.core.floatwatchlive

class FloatViewOpenState(var isOpen: Boolean)
