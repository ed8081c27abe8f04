/*
 * A Callback specialised to Unit, for results that carry no value.
 */
package app.login.callback

import callback.Callback

class UnitCallback:Callback<Unit>
