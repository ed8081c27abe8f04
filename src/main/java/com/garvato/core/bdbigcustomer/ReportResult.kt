package com.garvato.core.bdbigcustomer

/**
 * Neither parameter is declared val or var, so result and extend are not kept as properties.
 */
class ReportResult(result: Int, extend: Map<String, String>)
