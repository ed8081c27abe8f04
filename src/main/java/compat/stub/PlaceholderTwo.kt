/*
 * Declares an empty class with no members, state or behavior.
 */
package compat.stub

class PlaceholderTwo
