/*
 * Empty open activity base extending RxAppCompatActivity, so subclasses get its RxLifecycle
 * bindings.
 */
package com.yy.peiwan.baseui

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

open class DreamerMinBaseCompatActivity : RxAppCompatActivity() {
}
