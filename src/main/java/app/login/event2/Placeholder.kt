/*
 * Declares an empty class with no members, fields or behavior.
 */
package app.login.event2

class Placeholder
