/*
 * Declares no methods; AndroidPlatformContext implements it over an Android Context.
 */
package app.platform;

public interface PlatformContext {
}
