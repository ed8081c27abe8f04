/*
 * Carries the outcome of one gift send, from its return code to its receivers, as read-only values
 * set once by the single constructor.
 */
package events

class SendGiftResultEventArgs {

    /**
     * 返回码
     */
    val code: Int
    /**
     * 错误信息
     */
    val msg: String
    /**
     * 送礼人uid
     */
    val sendUid: Long
    /**
     * 接收者uid
     */
    val recUids: List<Long>
    /**
     * 礼物id
     */
    val propsId: Int

    constructor(code: Int, msg: String, sendUid: Long, recUids: List<Long>,
                propsId: Int) {
        this.code = code
        this.msg = msg
        this.sendUid = sendUid
        this.recUids = recUids
        this.propsId = propsId
    }
}
