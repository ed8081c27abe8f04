package api

import retrofit2.Call
import retrofit2.http.GET

/** The offline web resources of each business: its name to the JSON list of its resources. */
interface WebResourceApi {
    @GET("web/offline/list")
    fun fetchOfflineList(): Call<OfflineListRsp>

    class OfflineListRsp(val data: Map<String, String>?)
}
