package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

import com.yy.mobile.repository.BaseDataEntity

// 通用广播的响应数据
@Keep
class NewCommonBroadcastRsp constructor(data: NewChannelMsgBroadcastInfo) : BaseDataEntity<NewChannelMsgBroadcastInfo>(data)
