/*
 * Declares an empty class with no properties or behavior.
 */
package com.garvato.core.bdbigcustomer

class BigCustomerPlaceholder
