package community

/**
 * Registered with CommunityNavigator to hear the game dynamic list's scroll broadcasts.
 */
interface GameScrollListener
