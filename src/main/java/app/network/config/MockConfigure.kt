/*
 * A plain mutable holder for one mock entry's fields, with a toString that prints every field.
 */
package app.network.config

class MockConfigure {
    var max: Int = 0
    var min: Int = 0
    var rspMin      = ""
    var mark        = ""
    var castType    = ""

    override fun toString(): String {
        return "max = $max, min = $min, rspMin = $rspMin, mark = $mark, castType = $castType"
    }
}
