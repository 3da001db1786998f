/*
 * Main Swing window for working with a device through a Driver. The user picks a port and speed,
 * opens or closes the port, sends a test command, uploads a logo image, starts a network task and
 * switches the Substance skin. Each button gets its own listener object built with this window,
 * and the package-visible *ActionPerformed methods hold the handling logic. As the driver's
 * EventDriver, the window receives replies, progress text and timeouts, and uses
 * EventQueue.invokeLater so Swing components are touched only on the event dispatch thread. main
 * loads saved settings from the user's home folder before building the window, so a stored skin
 * applies from the start.
 */
package bm.mg;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;

import org.pushingpixels.substance.api.SubstanceLookAndFeel;
import org.pushingpixels.substance.api.skin.BusinessSkin;
import org.pushingpixels.substance.api.skin.SkinInfo;

public class MainWindow extends JFrame implements EventDriver {

    /**
     * Creates new form MainWindow
     */
    public MainWindow() {
        // Field initializers run before this body, so driver and skins already exist when
        // initComponents reads them.
        initComponents();
    }

    /**
     * Builds the window's components and layout.
     */
    private void initComponents() {

        portCombo = new JComboBox<String>();
        speedCombo = new JComboBox<String>();
        openButton = new JButton();
        closeButton = new JButton();
        testButton = new JButton();
        logoButton = new JButton();
        netButton = new JButton();
        skinCombo = new JComboBox<String>();
        statusLabel = new JLabel();
        scrollPane = new JScrollPane();
        textPane = new JTextPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("MG");

        // The port list is read from the driver once, when the window is built.
        portCombo.setModel(new DefaultComboBoxModel<String>(driver.getPorts()));

        // openButtonActionPerformed sends the selected index (0, 1 or 2), not the text. Reordering
        // or inserting entries therefore changes which rate the driver receives.
        speedCombo.setModel(new DefaultComboBoxModel<String>(new String[] { "9600", "19200", "38400" }));

        openButton.setText("Open");
        openButton.addActionListener(new MainWindowListenerOne(this));

        closeButton.setText("Close");
        closeButton.addActionListener(new MainWindowListenerTwo(this));

        testButton.setText("Test");
        testButton.addActionListener(new MainWindowListenerThree(this));

        logoButton.setText("Logo");
        logoButton.addActionListener(new MainWindowListenerFour(this));

        netButton.setText("Network");
        netButton.addActionListener(new MainWindowCommandListener(this));

        // The current skin is selected before the listener is attached, so building the combo does
        // not trigger a skin change and save. If the current name is not among the keys, JComboBox
        // leaves the selection unchanged.
        skinCombo.setModel(new DefaultComboBoxModel<String>(skins.keySet().toArray(new String[0])));
        skinCombo.setSelectedItem(SubstanceLookAndFeel.getCurrentSkin().getDisplayName());
        skinCombo.addActionListener(new MainWindowActionRelay(this));

        // A single space gives the label a text line's height before any status arrives.
        statusLabel.setText(" ");

        textPane.setEditable(false);
        scrollPane.setViewportView(textPane);

        // Two control rows sit above a text area that takes the spare space, with the status label
        // across the bottom.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(portCombo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(speedCombo, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(openButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(closeButton))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(testButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(logoButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(netButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(skinCombo, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
                    .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
                    .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(portCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(speedCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(openButton)
                    .addComponent(closeButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(testButton)
                    .addComponent(logoButton)
                    .addComponent(netButton)
                    .addComponent(skinCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusLabel)
                .addContainerGap())
        );

        pack();
    }

    void openButtonActionPerformed(ActionEvent evt) {
        // The driver gets the port name, the speed index, and this window as the receiver of its
        // events. start is called only if openPort succeeds and isAlive reports the driver not
        // running.
        if (driver.openPort((String) portCombo.getSelectedItem(), speedCombo.getSelectedIndex(), this) && !driver.isAlive()) {
            driver.start();
        }
    }

    void closeButtonActionPerformed(ActionEvent evt) {
        driver.closePort();
    }

    void testButtonActionPerformed(ActionEvent evt) {
        driver.TestComand();
    }

    void logoButtonActionPerformed(ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        // FileSelectionFilter limits which files the chooser offers.
        chooser.setFileFilter(new FileSelectionFilter());
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            uploadLogo(chooser.getSelectedFile());
        }
    }

    /**
     * Reads the image file, converts it with ImageLoad.PrepareImage, and hands the bytes to the
     * driver. The buffer, its length and the BMPupload flag are set before SendCommand sends 0x04
     * 0x03, so all three are in place when the command goes out. This runs on the event thread, so
     * an IOException's message can go straight to the status label.
     */
    void uploadLogo(File file) {
        try {
            byte[] logo = new ImageLoad().PrepareImage(ImageIO.read(file));
            driver.BMPfile = logo;
            driver.BMPfileSize = logo.length;
            driver.BMPupload = true;
            driver.SendCommand(new byte[] { 0x04, 0x03 });
        } catch (IOException ex) {
            statusLabel.setText(ex.getMessage());
        }
    }

    void netButtonActionPerformed(ActionEvent evt) {
        // ConnectTask runs on its own thread, so the event thread stays free while it works.
        new Thread(new ConnectTask(this)).start();
    }

    void skinComboActionPerformed(ActionEvent evt) {
        // Looks up the SkinInfo for the selected display name and applies its class. SkinSaver
        // then runs on its own thread with the shared properties and file path.
        SubstanceLookAndFeel.setSkin(skins.get(skinCombo.getSelectedItem()).getClassName());
        new SkinSaver(properties, propertiesPath).start();
    }

    @Override
    public void ResponceManager(byte[] answer) {
        // The hex text is built on the calling thread; only the dialog work is queued to the event
        // thread.
        final String text = driver.bytesToHexString(answer);
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A new dlgResult is created for each reply.
                dlgResult dialog = new dlgResult(MainWindow.this, false);
                dialog.ViewResult(text);
                dialog.setVisible(true);
            }
        });
    }

    @Override
    public void TimeoutResponce() {
        // A timeout is shown the same way as progress text, in the status label.
        ProgressLogo("Timeout");
    }

    @Override
    public void ProgressLogo(final String text) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                statusLabel.setText(text);
            }
        });
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A missing or unreadable settings file is ignored: properties stay empty and the
                // default skin below is used.
                try (FileInputStream in = new FileInputStream(propertiesPath)) {
                    properties.load(in);
                } catch (IOException ex) {
                }
                // The property key comes from c$G.ꚲ, and BusinessSkin is the fallback. The skin is
                // set before the window is built, so its components are created under that skin.
                SubstanceLookAndFeel.setSkin(properties.getProperty(c$G.ꚲ(""), BusinessSkin.class.getName()));
                new MainWindow().setVisible(true);
            }
        });
    }

    JComboBox<String> portCombo;
    JComboBox<String> speedCombo;
    JButton openButton;
    JButton closeButton;
    JButton testButton;
    JButton logoButton;
    JButton netButton;
    JComboBox<String> skinCombo;
    JLabel statusLabel;
    JScrollPane scrollPane;
    JTextPane textPane;
    NetMG707 net;
    /**
     * Each window owns one Driver, shared by every button handler.
     */
    Driver driver = new Driver();
    /**
     * Static so main can load it before any window exists, and so the skin combo can pass the same
     * object to SkinSaver.
     */
    static Properties properties = new Properties();
    /**
     * The settings file lives in the user's home folder under a fixed name.
     */
    static String propertiesPath = System.getProperty("user.home") + File.separator + "mg.properties";
    Map<String, SkinInfo> skins = SubstanceLookAndFeel.getAllSkins();
}
