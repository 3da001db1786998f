/*
 * Builds a Swing dialog that cannot be resized, stays on top and shows a string passed to
 * ViewResult as yellow bold text on black in a read-only, scrollable text area. A main entry picks
 * an installed look and feel by name and then schedules a DialogRunner on the event dispatch
 * thread. The rest of the class is run-time linking code: each dynamicCall method builds a
 * CallSite on first use, caches it in a Linkage cell and then invokes its target with invokeExact.
 * Its bootstrap handle is found by a matching bootstrapHandle method, and the bootstrap methods
 * memoize ConstantCallSites in callSites. Linkage.cells and callSites are the static state, and
 * each slot of both is filled at most once.
 */
package bm.mg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;

/**
 * Extending JDialog lets the owner Frame and the modal flag given to the constructor decide how
 * the window stacks and whether it blocks input to its owner.
 */
public class dlgResult extends JDialog {

    /**
     * Creates new form dlgResult
     */
    public dlgResult(Frame parent, boolean modal) {
        super(parent, modal);
        // This must follow the super call, because it configures this dialog's window properties
        // and its content pane.
        initComponents();
    }

    /**
     * Builds the dialog's components and layout.
     */
    private void initComponents() {

        // Both components are stored in fields here, which is what lets ViewResult reach the text
        // area later.
        scrollPane = new JScrollPane();
        textArea = new JTextArea();

        // Closing the window disposes it, which frees its native resources without ending the
        // program. The object itself stays usable and can be shown again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The title text is whatever the aj$p.嫩 call returns when the dialog is built, not a
        // literal.
        setTitle(aj$p.嫩(""));
        // Keeps the dialog above other windows, its owner included, so the result stays visible.
        setAlwaysOnTop(true);
        setFocusTraversalPolicyProvider(true);
        // Because the user cannot resize the dialog, the size that pack() computes from the
        // layout's preferred sizes is the size it keeps.
        setResizable(false);

        // These scroll pane colours mostly show at its edges. The text area fills the viewport, so
        // its own colours are what appear behind and in the text.
        scrollPane.setBackground(Color.black);
        scrollPane.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        scrollPane.setForeground(Color.yellow);

        // The user can select and copy the text but cannot change it, so ViewResult is the only
        // way the shown code alters the content.
        textArea.setEditable(false);
        textArea.setBackground(Color.black);
        // Twenty columns and five rows set the text area's own preferred size. The layout below
        // gives the scroll pane around it a preferred size of 622 by 203 regardless.
        textArea.setColumns(20);
        // The font family name is the value of the aj$p.hash call; if no installed font has that
        // name, Font falls back to the Dialog logical font. The text is bold at 14 points.
        textArea.setFont(new Font(aj$p.嫩(""), Font.BOLD, 14));
        textArea.setForeground(Color.yellow);
        textArea.setRows(5);
        // Without a yellow caret, the default dark caret would be almost invisible against the
        // black background.
        textArea.setCaretColor(Color.yellow);
        // Placing the text area in the viewport gives long results scroll bars instead of growing
        // the window.
        scrollPane.setViewportView(textArea);

        // GroupLayout is tied to the container passed here, and the next line must install it on
        // that same content pane, or GroupLayout will reject the layout.
        GroupLayout layout = new GroupLayout(getContentPane());

        getContentPane().setLayout(layout);
        // Horizontally, the scroll pane sits between two container gaps, with default minimum
        // width, preferred width 622 and maximum Short.MAX_VALUE. GroupLayout needs every
        // component in both a horizontal and a vertical group, so this and the vertical group must
        // stay in step.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                    .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 622, Short.MAX_VALUE).addContainerGap())
        );
        // Vertically, the same pattern applies with a preferred height of 203. The vertical group
        // mirrors the horizontal one, so the scroll pane keeps an even margin on all four sides.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                    .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 203, Short.MAX_VALUE).addContainerGap())
        );

        // pack() sets the dialog to its preferred size, roughly 622 wide plus two container gaps
        // plus the window insets. It must run after the layout is complete, because it reads those
        // groups.
        pack();
    }

    /**
     * main does two things in order: it tries to set the look and feel, then it hands off to the
     * event thread, and it returns without waiting for the dialog.
     */
    public static void main(String args[]) {

        // All four look-and-feel failures are caught below, so a bad or missing look and feel
        // never stops the dialog from being scheduled.
        try {
            // Walks the look and feels installed in this runtime, in the order UIManager reports
            // them.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                // A look and feel is chosen only when its display name exactly equals the string
                // returned by the c$G.ꚲ call. If none matches, the current default stays in
                // effect.
                if (c$G.ꚲ("").equals(info.getName())) {
                    // setLookAndFeel is given the class name, which it loads and instantiates.
                    // That is where the four caught exceptions can come from.
                    UIManager.setLookAndFeel(info.getClassName());
                    // The loop stops at the first match, so if two look and feels share the name,
                    // the earlier one wins.
                    break;
                }
            }

        } catch (ClassNotFoundException ex) {
            // Each failure is logged at SEVERE with a null message and the exception attached,
            // then startup continues under whatever look and feel was already active.
            Logger.getLogger(dlgResult.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(dlgResult.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(dlgResult.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(dlgResult.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The DialogRunner is queued to run later on the event dispatch thread, which keeps the
        // Swing work off the main thread; main returns right after this.
        java.awt.EventQueue.invokeLater(new DialogRunner());
    }

    /**
     * Created in initComponents and never replaced afterwards.
     */
    private JScrollPane scrollPane;
    /**
     * The only view of the result text; ViewResult writes to it and the user cannot edit it.
     */
    private JTextArea textArea;

    /**
     * Replaces the whole content of the text area with the given string rather than appending to
     * it, so each call shows only the latest result.
     */
    public void ViewResult(String result){
        textArea.setText(result);
    }

    /**
     * Shared by the thirty bootstrap methods, with slot N belonging to bootstrapN, so indices 0 to
     * 29 fill the array exactly. Volatile makes the array reference written by one thread visible
     * to the others.
     */
    private static transient volatile Object[] callSites = null;

    // Bootstrap methods: each links its call site once and keeps it in its own slot.
    private static Object bootstrap0(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        // Whichever bootstrap method runs first allocates the shared array, and every later call
        // reuses it.
        if (callSites == null) {
            // Thirty slots, one for each method from bootstrap0 to bootstrap29; adding a bootstrap
            // method means enlarging this array in every copy of this line.
            callSites = new Object[30];
        }
        // Once slot 0 holds a site, later calls skip the lookup and return that same site.
        if (callSites[0] == null) {
            // The class and method names are the values of the aj$p.嫩 calls. findVirtual's type
            // leaves out the receiver, so dropParameterTypes(0, 1) removes it: a call type of
            // (JTextArea, Color)void is looked up as (Color)void. asType(type) then restores the
            // receiver as the first parameter, so the constant target matches the call type. A
            // missing class or method throws ClassNotFoundException or NoSuchMethodException to
            // the caller.
            callSites[0] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aj$p.嫩("")),
                    aj$p.嫩(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        // Returned as Object; Linkage.site then checks that it really is a CallSite whose target
        // type equals the requested call type.
        return callSites[0];
    }

    /**
     * Same steps as bootstrap0 but for slot 1, with the class and member names taken from the
     * aj$p$AppInto$SingletonHolder.₳ calls. The first parameter of the call type is the receiver.
     */
    private static Object bootstrap1(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[1] == null) {
            callSites[1] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aU$AppInto$SingletonHolder.₳("")),
                    aU$AppInto$SingletonHolder.₳(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[1];
    }

    /**
     * Slot 2 version, with names from aU$AppInto$SingletonHolder.₳. It resolves an instance
     * method, so the leading parameter is dropped for the lookup and restored by asType.
     */
    private static Object bootstrap2(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[2] == null) {
            callSites[2] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aU$AppInto$SingletonHolder.₳("")),
                    aU$AppInto$SingletonHolder.₳(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[2];
    }

    /**
     * Slot 3, names from c$G.ꚲ. This one uses findStatic, and a static method has no receiver, so
     * the call type is used unchanged for the lookup and asType(type) leaves it as it is.
     */
    private static Object bootstrap3(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[3] == null) {
            callSites[3] = new ConstantCallSite(
                MethodHandles.lookup().findStatic(Class.forName(
                    c$G.ꚲ("")),
                    c$G.ꚲ(""),
                    type
                ).asType(type)
            );
        }
        return callSites[3];
    }

    /**
     * Slot 4, names from aU$AppInto$SingletonHolder.₳. It resolves an instance method whose
     * receiver is the first argument of the call.
     */
    private static Object bootstrap4(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[4] == null) {
            callSites[4] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aU$AppInto$SingletonHolder.₳("")),
                    aU$AppInto$SingletonHolder.₳(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[4];
    }

    /**
     * Slot 5 is the first slot whose class and member names come from the ba$aO.Ⴍ calls. It
     * resolves an instance member in the same way as bootstrap0.
     */
    private static Object bootstrap5(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[5] == null) {
            callSites[5] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[5];
    }

    /**
     * Slot 6, names from aU$AppInto$SingletonHolder.₳, an instance method. The first call of the
     * dynamic call site must pass the receiver.
     */
    private static Object bootstrap6(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[6] == null) {
            callSites[6] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aU$AppInto$SingletonHolder.₳("")),
                    aU$AppInto$SingletonHolder.₳(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[6];
    }

    /**
     * Slot 7, names from c$G.ꚲ, an instance method, so the receiver is dropped for the lookup and
     * then restored.
     */
    private static Object bootstrap7(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[7] == null) {
            callSites[7] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    c$G.ꚲ("")),
                    c$G.ꚲ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[7];
    }

    /**
     * Slot 8, names from aU$AppInto$SingletonHolder.₳. It looks up a static method whose type is
     * exactly the call type, with no receiver removed.
     */
    private static Object bootstrap8(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[8] == null) {
            callSites[8] = new ConstantCallSite(
                MethodHandles.lookup().findStatic(Class.forName(
                    aU$AppInto$SingletonHolder.₳("")),
                    aU$AppInto$SingletonHolder.₳(""),
                    type
                ).asType(type)
            );
        }
        return callSites[8];
    }

    /**
     * Slot 9, names from ba$aO.Ⴍ, resolved as an instance method with the receiver first.
     */
    private static Object bootstrap9(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[9] == null) {
            callSites[9] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[9];
    }

    /**
     * Slot 10, names from aj$p.嫩, an instance method; it is built the same way as slot 0 but
     * cached separately.
     */
    private static Object bootstrap10(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[10] == null) {
            callSites[10] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aj$p.嫩("")),
                    aj$p.嫩(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[10];
    }

    /**
     * Slot 11, names from ba$aO.Ⴍ, an instance method; a lookup failure here leaves slot 11 empty,
     * so the next call tries again.
     */
    private static Object bootstrap11(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[11] == null) {
            callSites[11] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[11];
    }

    /**
     * Slot 12, names from ba$aO.Ⴍ, an instance method with the receiver stripped for findVirtual.
     */
    private static Object bootstrap12(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[12] == null) {
            callSites[12] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[12];
    }

    /**
     * Slot 13, names from ba$aO.Ⴍ, an instance method; asType adapts the found handle to the exact
     * call type.
     */
    private static Object bootstrap13(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[13] == null) {
            callSites[13] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[13];
    }

    /**
     * Slot 14, names from ba$aO.Ⴍ, an instance method cached in slot 14.
     */
    private static Object bootstrap14(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[14] == null) {
            callSites[14] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[14];
    }

    /**
     * Slot 15, names from c$G.ꚲ, an instance method; the first parameter of the call type names
     * the receiver's class.
     */
    private static Object bootstrap15(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[15] == null) {
            callSites[15] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    c$G.ꚲ("")),
                    c$G.ꚲ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[15];
    }

    /**
     * Slot 16, names from c$G.ꚲ, an instance method resolved through findVirtual.
     */
    private static Object bootstrap16(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[16] == null) {
            callSites[16] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    c$G.ꚲ("")),
                    c$G.ꚲ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[16];
    }

    /**
     * Slot 17, names from ba$aO.Ⴍ, a static method, so the call type is passed to findStatic as it
     * is.
     */
    private static Object bootstrap17(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[17] == null) {
            callSites[17] = new ConstantCallSite(
                MethodHandles.lookup().findStatic(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type
                ).asType(type)
            );
        }
        return callSites[17];
    }

    /**
     * Slot 18, names from ba$aO.Ⴍ, an instance method; the receiver is dropped, then added back by
     * asType.
     */
    private static Object bootstrap18(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[18] == null) {
            callSites[18] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[18];
    }

    /**
     * Slot 19, names from aU$AppInto$SingletonHolder.₳, an instance method.
     */
    private static Object bootstrap19(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[19] == null) {
            callSites[19] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aU$AppInto$SingletonHolder.₳("")),
                    aU$AppInto$SingletonHolder.₳(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[19];
    }

    /**
     * Slot 20, names from aj$p.嫩, an instance method cached in slot 20.
     */
    private static Object bootstrap20(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[20] == null) {
            callSites[20] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aj$p.嫩("")),
                    aj$p.嫩(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[20];
    }

    /**
     * Slot 21, names from aj$p.嫩, a static method, so no parameter is dropped before the lookup.
     */
    private static Object bootstrap21(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[21] == null) {
            callSites[21] = new ConstantCallSite(
                MethodHandles.lookup().findStatic(Class.forName(
                    aj$p.嫩("")),
                    aj$p.嫩(""),
                    type
                ).asType(type)
            );
        }
        return callSites[21];
    }

    /**
     * Slot 22, names from ba$aO.Ⴍ, an instance method whose receiver is the first call argument.
     */
    private static Object bootstrap22(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[22] == null) {
            callSites[22] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[22];
    }

    /**
     * Slot 23, names from c$G.ꚲ, an instance method resolved with findVirtual.
     */
    private static Object bootstrap23(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[23] == null) {
            callSites[23] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    c$G.ꚲ("")),
                    c$G.ꚲ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[23];
    }

    /**
     * Slot 24, names from ba$aO.Ⴍ, a static method; the call type is the lookup type.
     */
    private static Object bootstrap24(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[24] == null) {
            callSites[24] = new ConstantCallSite(
                MethodHandles.lookup().findStatic(Class.forName(
                    ba$aO.Ⴍ("")),
                    ba$aO.Ⴍ(""),
                    type
                ).asType(type)
            );
        }
        return callSites[24];
    }

    /**
     * Slot 25, names from aU$AppInto$SingletonHolder.₳, an instance method.
     */
    private static Object bootstrap25(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[25] == null) {
            callSites[25] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aU$AppInto$SingletonHolder.₳("")),
                    aU$AppInto$SingletonHolder.₳(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[25];
    }

    /**
     * Slot 26, names from aj$p.嫩, an instance method cached in slot 26.
     */
    private static Object bootstrap26(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[26] == null) {
            callSites[26] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aj$p.嫩("")),
                    aj$p.嫩(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[26];
    }

    /**
     * Slot 27, names from aj$p.嫩, an instance method; like the others it is linked once, then
     * reused.
     */
    private static Object bootstrap27(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[27] == null) {
            callSites[27] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aj$p.嫩("")),
                    aj$p.嫩(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[27];
    }

    /**
     * Slot 28, names from aj$p.嫩, an instance method with the receiver first in the call type.
     */
    private static Object bootstrap28(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[28] == null) {
            callSites[28] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    aj$p.嫩("")),
                    aj$p.嫩(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[28];
    }

    /**
     * Slot 29 is the last slot of the thirty-entry array; it takes its names from c$G.ꚲ and
     * resolves an instance method.
     */
    private static Object bootstrap29(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) {
            callSites = new Object[30];
        }
        if (callSites[29] == null) {
            callSites[29] = new ConstantCallSite(
                MethodHandles.lookup().findVirtual(Class.forName(
                    c$G.ꚲ("")),
                    c$G.ꚲ(""),
                    type.dropParameterTypes(0, 1)
                ).asType(type)
            );
        }
        return callSites[29];
    }

    // Each dynamic call links its site on first use and caches the site, or the linkage error, in its cell.
    private static void dynamicCall0(JScrollPane target, Color value) {

        // Cell 0 holds this call's site, or the error from linking it; a non-null cell means
        // linking has already been tried.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments follow the usual bootstrap order of lookup, name and call type.
                // Linkage.site relies on that order, because it reads the expected type from the
                // third argument.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", callType1()), null);
            } catch (LinkageError error) {
                // Caching the error means every later call throws the same LinkageError from get()
                // instead of trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        // get() either throws the cached error or returns the CallSite. invokeExact then needs the
        // static argument types at this call to match callType1 exactly, (JScrollPane, Color)void,
        // or it throws WrongMethodTypeException.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            // Anything the target throws, checked or not, is rethrown unchanged instead of being
            // wrapped.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds a static method of this class whose type is bootstrapType(), the same shape as the
     * bootstrapN methods, and caches its handle in cell 1. findStatic needs the type to match
     * exactly.
     */
    private static MethodHandle bootstrapHandle0() {

        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure such as NoSuchMethodException is turned into the matching
                // LinkageError so it can be stored in the cell and thrown later from get().
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // When cell 1 holds an error, this throws it instead of returning, so the dynamic call's
        // link attempt fails with that same error.
        return (MethodHandle) linked.get();
    }

    /**
     * (Object, String, MethodType) returning Object, which matches the declared parameters and
     * result of every bootstrapN method.
     */
    private static MethodType bootstrapType() {

        Class<?>[] parameters = {Object.class, String.class, MethodType.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * (JScrollPane, Color)void is the call type for dynamicCall0 and dynamicCall3; each of them
     * still gets its own site and cell.
     */
    private static MethodType callType1() {

        Class<?>[] parameters = {JScrollPane.class, Color.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses cell 2 for its site and bootstrapHandle1 (cell 3) for its bootstrap, with the call type
     * (JScrollPane, Border)void.
     */
    private static void dynamicCall1(JScrollPane target, Border value) {

        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle1(), MethodHandles.lookup(), "", callType2()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 3 caches the bootstrap handle that dynamicCall1 uses.
     */
    private static MethodHandle bootstrapHandle1() {

        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The call type for dynamicCall1: a scroll pane receiver or first argument and a Border, with
     * no result.
     */
    private static MethodType callType2() {

        Class<?>[] parameters = {JScrollPane.class, Border.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * A call with no arguments that links through cell 4 and bootstrapHandle2. The (Border) cast
     * on the result is part of the type invokeExact checks, so removing it would make the call
     * fail.
     */
    private static Border dynamicCall2() {

        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle2(), MethodHandles.lookup(), "", callType3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Border) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5 caches the bootstrap handle for dynamicCall2.
     */
    private static MethodHandle bootstrapHandle2() {

        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * An empty parameter list with a Border result, so whatever this site links to takes no
     * receiver.
     */
    private static MethodType callType3() {

        Class<?>[] parameters = {};
        return MethodType.methodType(Border.class, parameters);
    }

    /**
     * Same call type as dynamicCall0, but its own site in cell 6 and its own bootstrap handle in
     * cell 7, so the two calls can link to different targets.
     */
    private static void dynamicCall3(JScrollPane target, Color value) {

        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle3(), MethodHandles.lookup(), "", callType1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 7, used only by dynamicCall3.
     */
    private static MethodHandle bootstrapHandle3() {

        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 8, bootstrapHandle4 in cell 9. The boolean is passed as a primitive, which callType4
     * requires; a boxed Boolean would not match invokeExact.
     */
    private static void dynamicCall4(JTextArea target, boolean value) {

        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle4(), MethodHandles.lookup(), "", callType4()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 9 caches the bootstrap handle for dynamicCall4.
     */
    private static MethodHandle bootstrapHandle4() {

        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (JTextArea, boolean)void; the primitive boolean in the type must match the primitive
     * argument passed by dynamicCall4.
     */
    private static MethodType callType4() {

        Class<?>[] parameters = {JTextArea.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 10, bootstrapHandle5 in cell 11, with the call type (JTextArea, Color)void, which
     * dynamicCall8 and dynamicCall10 share.
     */
    private static void dynamicCall5(JTextArea target, Color value) {

        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle5(), MethodHandles.lookup(), "", callType5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11, used only by dynamicCall5.
     */
    private static MethodHandle bootstrapHandle5() {

        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(11, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (JTextArea, Color)void is shared by three dynamic calls, each of which keeps its own site.
     */
    private static MethodType callType5() {

        Class<?>[] parameters = {JTextArea.class, Color.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 12, bootstrapHandle6 in cell 13, with an int argument that must stay a primitive int to
     * match callType6.
     */
    private static void dynamicCall6(JTextArea target, int value) {

        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle6(), MethodHandles.lookup(), "", callType6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13 caches the bootstrap handle for dynamicCall6.
     */
    private static MethodHandle bootstrapHandle6() {

        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(13, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (JTextArea, int)void is shared with dynamicCall9.
     */
    private static MethodType callType6() {

        Class<?>[] parameters = {JTextArea.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 14, bootstrapHandle7 in cell 15, with the call type (JTextArea, Font)void.
     */
    private static void dynamicCall7(JTextArea target, Font value) {

        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle7(), MethodHandles.lookup(), "", callType7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15, used only by dynamicCall7.
     */
    private static MethodHandle bootstrapHandle7() {

        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(15, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The call type for dynamicCall7.
     */
    private static MethodType callType7() {

        Class<?>[] parameters = {JTextArea.class, Font.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 16 with callType5 shared from dynamicCall5, but its own bootstrap handle in cell 17.
     */
    private static void dynamicCall8(JTextArea target, Color value) {

        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle8(), MethodHandles.lookup(), "", callType5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17 caches the bootstrap handle for dynamicCall8.
     */
    private static MethodHandle bootstrapHandle8() {

        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(17, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 18 with callType6 shared from dynamicCall6, and bootstrapHandle9 in cell 19.
     */
    private static void dynamicCall9(JTextArea target, int value) {

        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle9(), MethodHandles.lookup(), "", callType6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19, used only by dynamicCall9.
     */
    private static MethodHandle bootstrapHandle9() {

        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(19, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 20 with callType5, the third call of that type, and bootstrapHandle10 in cell 21.
     */
    private static void dynamicCall10(JTextArea target, Color value) {

        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle10(), MethodHandles.lookup(), "", callType5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21 caches the bootstrap handle for dynamicCall10.
     */
    private static MethodHandle bootstrapHandle10() {

        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(21, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 22, bootstrapHandle11 in cell 23. The value is typed as Component, so passing a
     * JTextArea declared as JTextArea would change the symbolic type invokeExact sees.
     */
    private static void dynamicCall11(JScrollPane target, Component value) {

        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle11(), MethodHandles.lookup(), "", callType8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23, used only by dynamicCall11.
     */
    private static MethodHandle bootstrapHandle11() {

        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(23, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (JScrollPane, Component)void; the parameter is the general Component type, not a subclass.
     */
    private static MethodType callType8() {

        Class<?>[] parameters = {JScrollPane.class, Component.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 24, bootstrapHandle12 in cell 25. It takes the Container and LayoutManager interface
     * types, not GroupLayout, so the types match callType9.
     */
    private static void dynamicCall12(Container target, LayoutManager value) {

        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle12(), MethodHandles.lookup(), "", callType9()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 25 caches the bootstrap handle for dynamicCall12.
     */
    private static MethodHandle bootstrapHandle12() {

        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(25, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Container, LayoutManager)void.
     */
    private static MethodType callType9() {

        Class<?>[] parameters = {Container.class, LayoutManager.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 26, bootstrapHandle13 in cell 27, with the call type (GroupLayout, Group)void, which
     * dynamicCall20 shares.
     */
    private static void dynamicCall13(GroupLayout target, GroupLayout.Group group) {

        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle13(), MethodHandles.lookup(), "", callType10()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, group);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 27, used only by dynamicCall13.
     */
    private static MethodHandle bootstrapHandle13() {

        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(27, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (GroupLayout, GroupLayout.Group)void; the Group supertype lets either a parallel or a
     * sequential group be passed.
     */
    private static MethodType callType10() {

        Class<?>[] parameters = {GroupLayout.class, GroupLayout.Group.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 28. Its bootstrap handle comes from bootstrapHandle14 (cell 29), which dynamicCall21
     * also uses. The call returns a ParallelGroup, so results can be chained.
     */
    private static GroupLayout.ParallelGroup dynamicCall14(GroupLayout.ParallelGroup target, GroupLayout.Group group) {

        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle14(), MethodHandles.lookup(), "", callType11()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (GroupLayout.ParallelGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, group);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29 is shared by dynamicCall14 and dynamicCall21; the first of them to run fills it.
     */
    private static MethodHandle bootstrapHandle14() {

        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(29, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (ParallelGroup, Group) returning ParallelGroup.
     */
    private static MethodType callType11() {

        Class<?>[] parameters = {GroupLayout.ParallelGroup.class, GroupLayout.Group.class};
        return MethodType.methodType(GroupLayout.ParallelGroup.class, parameters);
    }

    /**
     * Cell 30, bootstrapHandle15 in cell 31, which dynamicCall22 shares. It takes a GroupLayout
     * and an alignment and returns a ParallelGroup.
     */
    private static GroupLayout.ParallelGroup dynamicCall15(GroupLayout target, GroupLayout.Alignment alignment) {

        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle15(), MethodHandles.lookup(), "", callType12()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (GroupLayout.ParallelGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, alignment);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31 is shared by dynamicCall15 and dynamicCall22.
     */
    private static MethodHandle bootstrapHandle15() {

        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(31, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (GroupLayout, GroupLayout.Alignment) returning ParallelGroup.
     */
    private static MethodType callType12() {

        Class<?>[] parameters = {GroupLayout.class, GroupLayout.Alignment.class};
        return MethodType.methodType(GroupLayout.ParallelGroup.class, parameters);
    }

    /**
     * Cell 32. bootstrapHandle16 in cell 33 also serves dynamicCall18, dynamicCall23 and
     * dynamicCall25, all of which share callType13.
     */
    private static GroupLayout.SequentialGroup dynamicCall16(GroupLayout.SequentialGroup target) {

        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", callType13()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 33 is the most shared handle cell: four dynamic calls read it, and a failure stored
     * here makes all four fail.
     */
    private static MethodHandle bootstrapHandle16() {

        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(33, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (SequentialGroup) returning SequentialGroup: one argument in, and the group handed back for
     * chaining.
     */
    private static MethodType callType13() {

        Class<?>[] parameters = {GroupLayout.SequentialGroup.class};
        return MethodType.methodType(GroupLayout.SequentialGroup.class, parameters);
    }

    /**
     * Cell 34, bootstrapHandle17 in cell 35, which dynamicCall24 shares. The three ints must be
     * passed in the order min, preferred, max, as primitives, to match callType14.
     */
    private static GroupLayout.SequentialGroup dynamicCall17(GroupLayout.SequentialGroup target, Component component, int min,
            int preferred, int max) {

        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle17(), MethodHandles.lookup(), "", callType14()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, component, min, preferred, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 35 is shared by dynamicCall17 and dynamicCall24.
     */
    private static MethodHandle bootstrapHandle17() {

        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(35, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (SequentialGroup, Component, int, int, int) returning SequentialGroup.
     */
    private static MethodType callType14() {

        Class<?>[] parameters = {GroupLayout.SequentialGroup.class, Component.class, int.class, int.class, int.class};
        return MethodType.methodType(GroupLayout.SequentialGroup.class, parameters);
    }

    /**
     * Cell 36, reusing bootstrapHandle16 and callType13; it is linked separately from
     * dynamicCall16, so its site can differ.
     */
    private static GroupLayout.SequentialGroup dynamicCall18(GroupLayout.SequentialGroup target) {

        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", callType13()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 37, bootstrapHandle18 in cell 38, which dynamicCall26 shares. It takes a GroupLayout
     * and returns a SequentialGroup.
     */
    private static GroupLayout.SequentialGroup dynamicCall19(GroupLayout target) {

        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle18(), MethodHandles.lookup(), "", callType15()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 38 is shared by dynamicCall19 and dynamicCall26.
     */
    private static MethodHandle bootstrapHandle18() {

        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(38, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (GroupLayout) returning SequentialGroup.
     */
    private static MethodType callType15() {

        Class<?>[] parameters = {GroupLayout.class};
        return MethodType.methodType(GroupLayout.SequentialGroup.class, parameters);
    }

    /**
     * Cell 39 with callType10, which it shares with dynamicCall13, but its own bootstrap handle in
     * cell 40.
     */
    private static void dynamicCall20(GroupLayout target, GroupLayout.Group group) {

        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle19(), MethodHandles.lookup(), "", callType10()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, group);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 40, used only by dynamicCall20.
     */
    private static MethodHandle bootstrapHandle19() {

        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(40, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 41, reusing bootstrapHandle14 and callType11 from dynamicCall14, with a separate site.
     */
    private static GroupLayout.ParallelGroup dynamicCall21(GroupLayout.ParallelGroup target, GroupLayout.Group group) {

        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle14(), MethodHandles.lookup(), "", callType11()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (GroupLayout.ParallelGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, group);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 42, reusing bootstrapHandle15 and callType12 from dynamicCall15.
     */
    private static GroupLayout.ParallelGroup dynamicCall22(GroupLayout target, GroupLayout.Alignment alignment) {

        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle15(), MethodHandles.lookup(), "", callType12()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (GroupLayout.ParallelGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, alignment);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 43, the third call to reuse bootstrapHandle16 with callType13.
     */
    private static GroupLayout.SequentialGroup dynamicCall23(GroupLayout.SequentialGroup target) {

        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", callType13()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 44, reusing bootstrapHandle17 and callType14; the five arguments follow the same order
     * as dynamicCall17.
     */
    private static GroupLayout.SequentialGroup dynamicCall24(GroupLayout.SequentialGroup target, Component component, int min,
            int preferred, int max) {

        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(bootstrapHandle17(), MethodHandles.lookup(), "", callType14()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target, component, min, preferred, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 45, the fourth call to reuse bootstrapHandle16.
     */
    private static GroupLayout.SequentialGroup dynamicCall25(GroupLayout.SequentialGroup target) {

        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(bootstrapHandle16(), MethodHandles.lookup(), "", callType13()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 46, reusing bootstrapHandle18 and callType15 from dynamicCall19.
     */
    private static GroupLayout.SequentialGroup dynamicCall26(GroupLayout target) {

        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(bootstrapHandle18(), MethodHandles.lookup(), "", callType15()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (GroupLayout.SequentialGroup) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 47, bootstrapHandle20 in cell 48. It takes no arguments and returns a LookAndFeelInfo
     * array, the same shape as the call used at the top of main's loop.
     */
    private static UIManager.LookAndFeelInfo[] dynamicCall27() {

        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(bootstrapHandle20(), MethodHandles.lookup(), "", callType16()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (UIManager.LookAndFeelInfo[]) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 48 caches the bootstrap handle for dynamicCall27.
     */
    private static MethodHandle bootstrapHandle20() {

        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(48, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * No parameters and a LookAndFeelInfo[] result.
     */
    private static MethodType callType16() {

        Class<?>[] parameters = {};
        return MethodType.methodType(UIManager.LookAndFeelInfo[].class, parameters);
    }

    /**
     * Cell 49, bootstrapHandle21 in cell 50. It takes (String, Object) and returns a primitive
     * boolean, the shape of the name comparison in main.
     */
    private static boolean dynamicCall28(String name, Object value) {

        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(bootstrapHandle21(), MethodHandles.lookup(), "", callType17()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(name, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 50, used only by dynamicCall28.
     */
    private static MethodHandle bootstrapHandle21() {

        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(50, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (String, Object) returning boolean; the result must be cast to primitive boolean, as
     * dynamicCall28 does, for invokeExact to match.
     */
    private static MethodType callType17() {

        Class<?>[] parameters = {String.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 51, bootstrapHandle22 in cell 52. It maps a LookAndFeelInfo to a String, the same type
     * that dynamicCall31 uses with a different handle.
     */
    private static String dynamicCall29(UIManager.LookAndFeelInfo info) {

        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(bootstrapHandle22(), MethodHandles.lookup(), "", callType18()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(info);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 52 caches the bootstrap handle for dynamicCall29.
     */
    private static MethodHandle bootstrapHandle22() {

        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(52, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (UIManager.LookAndFeelInfo) returning String, shared by dynamicCall29 and dynamicCall31.
     */
    private static MethodType callType18() {

        Class<?>[] parameters = {UIManager.LookAndFeelInfo.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 53, bootstrapHandle23 in cell 54. It takes one String and returns nothing, so anything
     * it throws passes straight through Linkage.pass.
     */
    private static void dynamicCall30(String value) {

        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(bootstrapHandle23(), MethodHandles.lookup(), "", callType19()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 54, used only by dynamicCall30.
     */
    private static MethodHandle bootstrapHandle23() {

        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(54, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (String)void. It has the same parameters as callType21 but a different result type, so the
     * two are not interchangeable.
     */
    private static MethodType callType19() {

        Class<?>[] parameters = {String.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 55, bootstrapHandle24 in cell 56, with the same call type as dynamicCall29 but a
     * separately linked site.
     */
    private static String dynamicCall31(UIManager.LookAndFeelInfo info) {

        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(bootstrapHandle24(), MethodHandles.lookup(), "", callType18()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(info);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 56 caches the bootstrap handle for dynamicCall31.
     */
    private static MethodHandle bootstrapHandle24() {

        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(56, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 57, bootstrapHandle25 in cell 58, which dynamicCall35, 38 and 41 share. It takes a
     * Logger, a Level, a message and a cause, the shape of each log call in main.
     */
    private static void dynamicCall32(Logger logger, Level level, String message, Throwable cause) {

        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(bootstrapHandle25(), MethodHandles.lookup(), "", callType20()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, level, message, cause);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 58 is shared by four logging-shaped dynamic calls.
     */
    private static MethodHandle bootstrapHandle25() {

        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(58, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Logger, Level, String, Throwable)void; the message is typed as String even when main passes
     * null.
     */
    private static MethodType callType20() {

        Class<?>[] parameters = {Logger.class, Level.class, String.class, Throwable.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 59, bootstrapHandle26 in cell 60, which dynamicCall36, 39 and 42 share. It maps a
     * String to a Logger.
     */
    private static Logger dynamicCall33(String name) {

        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.site(bootstrapHandle26(), MethodHandles.lookup(), "", callType21()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 60 is shared by the four String-to-Logger dynamic calls.
     */
    private static MethodHandle bootstrapHandle26() {

        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(60, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (String) returning Logger.
     */
    private static MethodType callType21() {

        Class<?>[] parameters = {String.class};
        return MethodType.methodType(Logger.class, parameters);
    }

    /**
     * Cell 61, bootstrapHandle27 in cell 62, which dynamicCall37, 40 and 43 share. Class<?> erases
     * to Class, so it matches the Class.class in callType22.
     */
    private static String dynamicCall34(Class<?> type) {

        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(bootstrapHandle27(), MethodHandles.lookup(), "", callType22()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 62 is shared by the four Class-to-String dynamic calls.
     */
    private static MethodHandle bootstrapHandle27() {

        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(62, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Class) returning String.
     */
    private static MethodType callType22() {

        Class<?>[] parameters = {Class.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 63, the second logging-shaped call on bootstrapHandle25.
     */
    private static void dynamicCall35(Logger logger, Level level, String message, Throwable cause) {

        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.site(bootstrapHandle25(), MethodHandles.lookup(), "", callType20()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, level, message, cause);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 64, the second String-to-Logger call on bootstrapHandle26.
     */
    private static Logger dynamicCall36(String name) {

        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.site(bootstrapHandle26(), MethodHandles.lookup(), "", callType21()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 65, the second Class-to-String call on bootstrapHandle27.
     */
    private static String dynamicCall37(Class<?> type) {

        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.site(bootstrapHandle27(), MethodHandles.lookup(), "", callType22()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 66, the third logging-shaped call on bootstrapHandle25.
     */
    private static void dynamicCall38(Logger logger, Level level, String message, Throwable cause) {

        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.site(bootstrapHandle25(), MethodHandles.lookup(), "", callType20()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, level, message, cause);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 67, the third String-to-Logger call on bootstrapHandle26.
     */
    private static Logger dynamicCall39(String name) {

        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.site(bootstrapHandle26(), MethodHandles.lookup(), "", callType21()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 68, the third Class-to-String call on bootstrapHandle27.
     */
    private static String dynamicCall40(Class<?> type) {

        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.site(bootstrapHandle27(), MethodHandles.lookup(), "", callType22()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 69, the fourth logging-shaped call; together with 57, 63 and 66 it makes four separate
     * sites, one for each caught exception type in main.
     */
    private static void dynamicCall41(Logger logger, Level level, String message, Throwable cause) {

        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.site(bootstrapHandle25(), MethodHandles.lookup(), "", callType20()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(logger, level, message, cause);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 70, the fourth String-to-Logger call on bootstrapHandle26.
     */
    private static Logger dynamicCall42(String name) {

        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.site(bootstrapHandle26(), MethodHandles.lookup(), "", callType21()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (Logger) ((CallSite) linked.get()).getTarget().invokeExact(name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 71, the fourth Class-to-String call on bootstrapHandle27.
     */
    private static String dynamicCall43(Class<?> type) {

        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.site(bootstrapHandle27(), MethodHandles.lookup(), "", callType22()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(type);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 72, bootstrapHandle28 in cell 73. It takes a Runnable and returns nothing, the same
     * shape as the invokeLater call at the end of main.
     */
    private static void dynamicCall44(Runnable task) {

        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.site(bootstrapHandle28(), MethodHandles.lookup(), "", callType23()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(task);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 73 caches the bootstrap handle for dynamicCall44.
     */
    private static MethodHandle bootstrapHandle28() {

        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(73, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Runnable)void.
     */
    private static MethodType callType23() {

        Class<?>[] parameters = {Runnable.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 74, bootstrapHandle29 in cell 75. It takes a text area and a String and returns
     * nothing, the same shape as the call in ViewResult.
     */
    private static void dynamicCall45(JTextArea target, String text) {

        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74, Linkage.site(bootstrapHandle29(), MethodHandles.lookup(), "", callType24()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 75 is the last index of Linkage.cells.
     */
    private static MethodHandle bootstrapHandle29() {

        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75, MethodHandles.lookup().findStatic(dlgResult.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(75, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (JTextArea, String)void.
     */
    private static MethodType callType24() {

        Class<?>[] parameters = {JTextArea.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    // Holds a linked value, or the error raised while linking it, for one cell.
    private static final class Linkage {

        /**
         * Seventy-six cells, and each index from 0 to 75 is claimed by exactly one method of this
         * class, so a new dynamic call or bootstrap handle needs a larger array. The atomic array
         * lets linking threads race safely on each cell.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(76);

        /**
         * The linked CallSite or MethodHandle; callers set it only when error is null.
         */
        final Object value;

        /**
         * The error from a failed link. When it is set, value is null and get() throws this error.
         */
        final LinkageError error;

        /**
         * Callers supply exactly one of the two: a value with a null error, or a null value with
         * an error.
         */
        Linkage(
            Object value,
            LinkageError error) {

            this.value = value;
            this.error = error;
        }

        static Linkage keep(
            final int cell,
            final Object value,
            final LinkageError error) {

            // Only the first Linkage stored in a cell counts. If two threads link cell 4 at once,
            // the compareAndSet succeeds for one and fails for the other, and the loser's result
            // is thrown away.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            // Returns the cell's current holder, not the new object, so every thread ends up using
            // the same site or the same error.
            return cells.get(cell);
        }

        /**
         * Either throws the stored error or returns the value, which makes a failed link fail the
         * same way on every later call.
         */
        Object get() {

            if (error != null) {
                // The same error instance is rethrown each time, and no new link is attempted.
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap handle with the arguments (lookup, name, call type), as each
         * dynamicCall passes them, and accepts the result only if it is a usable CallSite.
         */
        static Object site(
            final MethodHandle bootstrap,
            final Object... arguments) {

            try {
                // invokeWithArguments adapts the arguments to the bootstrap's declared types, so
                // the Lookup can go into the bootstrap methods' Object parameter.
                final Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap result that is not a CallSite is rejected here.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The site's target type must equal the requested call type, arguments[2], which
                // is what the caller's invokeExact depends on. A site of type (Object)void asked
                // for as (JTextArea, String)void fails here, not later.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (final Error error) {
                throw error;
            } catch (final Throwable cause) {
                // Everything else, including ClassNotFoundException or NoSuchMethodException from
                // a bootstrap method and the two exceptions thrown above, is wrapped in
                // BootstrapMethodError. That is a LinkageError, so it is cached too.
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Runs a bootstrap handle and returns its result converted to a given class, rather than
         * as a CallSite.
         */
        static Object constant(
            final MethodHandle bootstrap,
            final Object... arguments) {

            try {
                // The bootstrap must take at least two parameters, the first of them a
                // MethodHandles.Lookup; anything else is rejected before it is run.
                if ((bootstrap.type().parameterCount() < 2) ||
                    (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                // arguments[2] is used as the target class. identity(...).invoke converts the
                // bootstrap's result to that class, so a result of the wrong type fails with
                // ClassCastException, which becomes a BootstrapMethodError below.
                return MethodHandles.identity((Class<?>)arguments[2])
                    .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (final Error error) {
                throw error;
            } catch (final Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Turns a reflective exception into a LinkageError so that it fits the error field of a
         * cell.
         */
        static LinkageError failure(
            final ReflectiveOperationException cause) {

            LinkageError error;

            // If the reflective exception already wraps a LinkageError, that inner error is
            // returned unchanged.
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            // IncompatibleClassChangeError is the default for any other exception type, for
            // example ClassNotFoundException.
            error = new IncompatibleClassChangeError(cause.getMessage());
            // The three checks below can overwrite the default, but since the exception types are
            // distinct, at most one of them matches.
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            // The cause is the inner cause if there is one, otherwise the exception itself. For
            // example, a NoSuchMethodException with no cause becomes a NoSuchMethodError with the
            // same message, whose cause is that exception.
            error.initCause((cause.getCause() == null) ? cause : cause.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call, so a checked Throwable can be rethrown
         * without being declared or wrapped. The method never returns; its RuntimeException result
         * type only lets callers write "throw pass(...)", which satisfies the compiler's flow
         * checks.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable thrown)
            throws T {

            throw (T)thrown;
        }
    }
}
