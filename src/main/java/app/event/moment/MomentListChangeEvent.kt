package app.event.moment

//动态列表是否有数据
data class MomentListChangeEvent(
    val hasData:Boolean
)
