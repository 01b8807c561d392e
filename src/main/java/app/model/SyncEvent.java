/*
 * Empty class without state; its instances differ only through their type.
 */
package app.model;

public class SyncEvent {
}
