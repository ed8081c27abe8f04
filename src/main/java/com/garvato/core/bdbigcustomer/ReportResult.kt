package com.garvato.core.bdbigcustomer

/**
 * Both parameters are declared val, so result and extend are kept as read-only properties.
 */
class ReportResult(val result: Int, val extend: Map<String, String>)
