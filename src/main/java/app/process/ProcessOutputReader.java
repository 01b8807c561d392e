/*
 * Reads a process's standard output line by line in the platform default charset and hands each
 * line to the listener. Any failure goes to onError, and the reader is closed at the end.
 */
package app.process;

import app.common.log.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ProcessOutputReader implements Runnable {
    public final ProcessRunner.OutputListener listener;
    public final Process process;

    public ProcessOutputReader(Process process, ProcessRunner.OutputListener listener) {
        this.process = process;
        this.listener = listener;
    }

    public void run() {
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = this.process.getInputStream();
            // A missing stream is turned into an IOException so it reaches onError like any other
            // failure.
            if (inputStream == null) {
                throw new IOException();
            }
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset()));
            while (true) {
                String readLine = bufferedReader.readLine();
                // readLine returns null at end of stream, which ends the loop.
                if (readLine == null) {
                    break;
                }
                this.listener.onLine(readLine);
            }
        } catch (Exception e) {
            this.listener.onError(e);
        } finally {
            // The reader is null when the stream was missing, so there is nothing to close. A
            // failed close is only logged.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    Logger.exception(e2);
                }
            }
        }
    }
}
