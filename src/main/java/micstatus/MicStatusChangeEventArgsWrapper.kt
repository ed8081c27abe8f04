package micstatus

import liveevent.MicStatusEvent

/** A live SDK mic change as posted on the live bus. */
class MicStatusChangeEventArgsWrapper(@JvmField val micStatusEvent: MicStatusEvent)
