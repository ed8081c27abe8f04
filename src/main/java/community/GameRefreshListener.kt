package community

/**
 * Registered with CommunityNavigator to hear that a game dynamic was edited.
 */
interface GameRefreshListener
