/*
 * Keeps a map from string keys to LiveResult under a logging data property on a BaseEntity
 * subclass. Its toString reads data through that getter and prints null when no map is set.
 */
package com.yy.core.home.bean

import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
class RoomLiveListEntity : BaseEntity() {
	var data: HashMap<String, LiveResult>? = null
		get() {
			LogInjectManager.info(
				"Inject_RoomLiveListEntity",
				arrayOf("getData")
			)
			return field
		}
		set(value) {
			LogInjectManager.info(
				"Inject_RoomLiveListEntity",
				arrayOf("setData", value)
			)
			field = value
		}

	override fun toString(): String {
		return "RoomLiveListEntity{msg= $msg, result= $result, data= ${data?.toString()}}"
	}
}
