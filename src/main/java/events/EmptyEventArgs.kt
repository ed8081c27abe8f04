/*
 * Declares a class with no members, so its instances carry no data.
 */
package events

class EmptyEventArgs {

}
