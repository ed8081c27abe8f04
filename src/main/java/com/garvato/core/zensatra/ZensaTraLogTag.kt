/*
 * Supplies the shared log tag for ZensaTraInfoProto's decode logging.
 */
package com.garvato.core.zensatra

object ZensaTraLogTag {
    val TAG: String = "ZensaTraInfoCoreImpl"
}
