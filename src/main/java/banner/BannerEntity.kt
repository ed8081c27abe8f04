/*
 * Holds one banner's id, picture and link; toString puts both strings in quotes.
 */
package banner

data class BannerEntity(var bannerId: Long, var bannerPic: String, var bannerLink: String) {
    override fun toString(): String {
        return "BannerEntity(bannerId=$bannerId, bannerPic='$bannerPic', bannerLink='$bannerLink')"
    }
}
