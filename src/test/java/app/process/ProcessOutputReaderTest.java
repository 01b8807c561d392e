/*
 * Runs a real printf process and passes its output through ProcessOutputReader to a listener that
 * adds both lines and errors to one list. The equality check therefore shows exactly two lines, in
 * order, and no error.
 */
package app.process;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProcessOutputReaderTest {

    @Test
    public void passesEachLineOfTheOutputUntilItEnds() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The escaped \\n reaches printf as backslash-n, which printf itself turns into newlines.
        Process process = new ProcessBuilder("printf", "first\\nsecond\\n").start();
        new ProcessOutputReader(process, new ProcessRunner.OutputListener() {
            @Override
            public void onLine(String line) {
                seen.add(line);
            }

            @Override
            public void onError(Exception e) {
                seen.add(e);
            }
        }).run();
        assertEquals(Arrays.asList("first", "second"), seen);
    }
}
