/*
 * Event argument type with no fields or methods, so it carries no data.
 */
package app.login.event2;

public class BaseEmptyEventArgs {
}
