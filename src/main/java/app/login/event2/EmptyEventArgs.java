/*
 * Event argument type with no fields, so instances carry no data.
 */
package app.login.event2;

public class EmptyEventArgs {
}
