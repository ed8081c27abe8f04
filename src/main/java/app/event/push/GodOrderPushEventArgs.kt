package app.event.push

//抢单push
data class GodOrderPushEventArgs(
    val pushShow:Boolean,
    val orderId:String
)
