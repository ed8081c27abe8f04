package flags

/** The app's feature switches. */
object FeatureFlags {
    /** Whether pages on the old domains are sent to their new domains (DomainMapper); off unless set. */
    @JvmStatic
    var isOldDomainEnabled = false
}
