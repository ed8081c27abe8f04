/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package app.channel.data;

public final class Sentinel {

}
