/*
 * Declares an empty class with no members or behavior.
 */
package app.zennorio.event

class Placeholder
