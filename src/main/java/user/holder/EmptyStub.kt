/*
 * Empty class with no members, state or behaviour.
 */
package user.holder

class EmptyStub
