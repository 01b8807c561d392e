/*
 * Singleton StatusCallback with the same empty onStatus as EmptyResultCallback, discarding the
 * success flag and any results it receives.
 */
package app.checkout;

public final class EmptyResultCallbackB implements StatusCallback {
   public static final EmptyResultCallbackB INSTANCE = new EmptyResultCallbackB();

   private EmptyResultCallbackB() {
   }

   @Override
   public final void onStatus(boolean success, Object[] results) {
   }
}
