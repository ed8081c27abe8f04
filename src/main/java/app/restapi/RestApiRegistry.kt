/*
 * Declares a single hook through which an IRestApiList can be registered.
 */
package app.restapi

import com.yy.mobile.ui.utils.rest.base.IRestApiList

interface RestApiRegistry {

    fun addRestApi(restApi: IRestApiList)
}
