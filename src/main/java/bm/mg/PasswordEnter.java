/*
 * A non-modal dialog with one password field that hides itself and wakes every thread waiting on
 * the dialog's monitor once the typed text equals the password given to the constructor. The field
 * gets a PasswordCaretListener built with this dialog, and passwordFieldCaretUpdate does the
 * comparison. A caller that needs to block until the right password is typed waits on this dialog
 * object.
 */
package bm.mg;

import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.event.CaretEvent;

public class PasswordEnter extends JDialog {

    private final String password;

    /**
     * Creates new form PasswordEnter
     */
    public PasswordEnter(Frame parent, String password) {
        // false makes the dialog non-modal, so setVisible(true) returns at once and any blocking
        // has to be done through the dialog's monitor.
        super(parent, false);
        this.password = password;
        initComponents();
    }

    /**
     * Builds the dialog's components and layout.
     */
    private void initComponents() {

        passwordField = new JPasswordField();

        // Closing the window only hides it and does not call notifyAll, so a thread waiting on the
        // dialog keeps waiting.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Password");

        passwordField.setColumns(16);
        passwordField.addCaretListener(new PasswordCaretListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(passwordField)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }

    void passwordFieldCaretUpdate(CaretEvent evt) {
        // Runs on every caret move, so the check repeats as each character is typed. It matches
        // only when the whole text is exactly equal: with password "abc", typing "ab" does nothing
        // and typing "c" hides the dialog.
        if (password.equals(new String(passwordField.getPassword()))) {
            setVisible(false);
            // notifyAll must be called while holding this object's monitor, or it throws
            // IllegalMonitorStateException.
            synchronized (this) {
                notifyAll();
            }
        }
    }

    JPasswordField passwordField;
}
