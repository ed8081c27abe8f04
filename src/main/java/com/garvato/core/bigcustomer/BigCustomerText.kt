/*
 * Mutable title and subtitle pair, both starting as empty strings.
 */
package com.garvato.core.bigcustomer

class BigCustomerText {
    var title: String = ""
    var subtitle: String = ""
}
