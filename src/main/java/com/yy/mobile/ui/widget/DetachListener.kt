/*
 * Finds every view in a hierarchy that implements DetachListener and runs a callback on it. The
 * root is checked first, then a queue is filled from lazy child sequences, which iterate each
 * ViewGroup's children by index.
 */
package com.yy.mobile.ui.widget

import android.view.View
import android.view.ViewGroup
import java.util.LinkedList

interface DetachListener {
    fun onLiveSelectFirstDetachBefore()

    companion object {

        private fun ViewGroup.childrenSequence(): Sequence<View> {
            return ChildViewSequence(this)
        }

        private fun ViewGroup.childIterator(): Iterator<View> {
            return ChildViewIterator(this)
        }

        // Walks the view and its descendants breadth-first and calls block on every DetachListener
        fun View.forEachDetachListener(block: (DetachListener) -> Unit) {
            if (this is DetachListener) {
                block(this)
            }
            val views = LinkedList<View>()
            if (this is ViewGroup) {
                // The children are copied into the queue at this point, so later changes to this
                // group's child list do not affect the walk.
                views.addAll(this.childrenSequence())
            }
            while (views.isNotEmpty()) {
                // poll gives null only on an empty queue, which the loop condition already rules
                // out.
                val view = views.poll() ?: return
                if (view is DetachListener) {
                    block(view)
                }
                if (view is ViewGroup) {
                    views.addAll(view.childrenSequence())
                }
            }
        }

        private class ChildViewSequence(
            private val group: ViewGroup
        ) : Sequence<View> {
            override fun iterator(): Iterator<View> = group.childIterator()
        }

        private class ChildViewIterator(
            private val viewGroup: ViewGroup
        ) : MutableIterator<View> {

            private var index = 0

            override fun next(): View {
                // getChildAt returns null for an out-of-range index, which becomes the exception
                // that the Iterator contract expects.
                return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
            }

            override fun hasNext(): Boolean {
                return index < viewGroup.childCount
            }

            override fun remove() {
                // Stepping back keeps the index on the child that shifted into the removed slot,
                // so that child is not skipped.
                viewGroup.removeViewAt(--index)
            }
        }

    }
}
