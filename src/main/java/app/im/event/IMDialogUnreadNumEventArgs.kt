package app.im.event

//会话未读数变化
data class IMDialogUnreadNumEventArgs(var unReadNumExcludeStranger: Int, var weakUnReadNum: Int)
