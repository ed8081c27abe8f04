/*
 * Empty class with no members, fields or behavior declared.
 */
package game.event

class GameEventConstants
