/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.yy.peiwan.widget

class WidgetPlaceholder {
}
