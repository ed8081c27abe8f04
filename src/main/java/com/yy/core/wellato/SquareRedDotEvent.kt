/*
 * Base WellatoEvent whose subclasses share a fixed event id and differ only by the label and desc
 * passed to the constructor. label() returns the mutable label property, so changing label after
 * construction changes what label() reports. report logs the map and then delegates to the
 * WellatoEvent default.
 */
package com.yy.core.wellato

import statistics.WellatoEvent

import com.baidu.yy.mobile.pandora.base.LogInjectManager

abstract class SquareRedDotEvent(label:String,desc:String) : WellatoEvent {

    var label: String = label
        get() {
            LogInjectManager.info("Inject_SquareRedDotEvent", arrayOf<Any?>("getLabel"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_SquareRedDotEvent", arrayOf<Any?>("setLabel", value))
            field = value
        }
    var desc:String = desc
        get() {
            LogInjectManager.info("Inject_SquareRedDotEvent", arrayOf<Any?>("getDesc"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_SquareRedDotEvent", arrayOf<Any?>("setDesc", value))
            field = value
        }

    /**
     * Every subclass reports the same id, so only label tells them apart.
     */
    override fun eventId(): String {
        LogInjectManager.info("Inject_SquareRedDotEvent", arrayOf<Any?>("eventId"))
        return "11506"
    }

    override fun label(): String {
        LogInjectManager.info("Inject_SquareRedDotEvent", arrayOf<Any?>("label"))
        return label
    }

    override fun report(map: Map<String, Any>?) {
        LogInjectManager.info("Inject_SquareRedDotEvent", arrayOf<Any?>("report", map))
        super.report(map)
    }
}
