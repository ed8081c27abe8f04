/*
 * Registers listeners keyed by an Int pendant type and removes them by that type alone; active
 * data is requested by sid and ssid.
 */
package pendant.channel

interface ChannelActiveDataService {

    fun addChannelActiveDataListener(listener: ChannelActiveDataListener, pendantType: Int)

    fun removeChannelActiveDataListener(pendantType: Int)

    fun requestActiveData(sid: Long, ssid: Long)
}
