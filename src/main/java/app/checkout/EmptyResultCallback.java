/*
 * Singleton StatusCallback whose onStatus ignores both the success flag and the results, so any
 * status given to it is discarded.
 */
package app.checkout;

public final class EmptyResultCallback implements StatusCallback {
   public static final EmptyResultCallback INSTANCE = new EmptyResultCallback();

   private EmptyResultCallback() {
   }

   @Override
   public final void onStatus(boolean success, Object[] results) {
   }
}
