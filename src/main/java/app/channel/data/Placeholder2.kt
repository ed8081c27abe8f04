/*
 * Declares an empty class with no members, fields or behavior.
 */
package app.channel.data

class Placeholder2
