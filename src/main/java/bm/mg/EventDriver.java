package bm.mg;

// Receives what the driver hears from the device.
public interface EventDriver {

    /**
     * Gets the device's answer bytes; MainWindow shows them as hex.
     */
    void ResponceManager(byte[] answer);

    void TimeoutResponce();

    void ProgressLogo(String text);
}
