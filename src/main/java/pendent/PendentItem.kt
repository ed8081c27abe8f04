package pendent

/**
 * One pendant (floating banner) as a page shows it: its cover, id, link and activity.
 */
class PendentItem {
    var cover: String? = null
    var id: String? = null
    var bannerLink: String? = null
    var activity: String? = null
}
