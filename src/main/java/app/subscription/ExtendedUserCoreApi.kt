/*
 * Adds no members of its own; it only extends LiveNotifyApi under this name.
 */
package app.subscription

interface ExtendedUserCoreApi : LiveNotifyApi
