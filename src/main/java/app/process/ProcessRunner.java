/*
 * Declares only OutputListener, which receives output line by line and errors as exceptions.
 */
package app.process;

public interface ProcessRunner {

    interface OutputListener {
        void onLine(String line);

        void onError(Exception e);
    }
}
