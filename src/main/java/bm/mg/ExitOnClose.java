package bm.mg;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Ends the program when the dialog that DialogRunner shows is closed.
final class ExitOnClose extends WindowAdapter {

    ExitOnClose(DialogRunner dialogRunner) {
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Closing the dialog ends the whole JVM, not just the dialog.
        System.exit(0);
    }
}
