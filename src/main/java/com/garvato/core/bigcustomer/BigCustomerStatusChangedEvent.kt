/*
 * An event class with no fields, so its instances carry only their type.
 */
package com.garvato.core.bigcustomer

class BigCustomerStatusChangedEvent
