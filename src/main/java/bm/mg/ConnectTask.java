/*
 * Asks the user for a host, opens a NetMG707 connection to it on port 80, shows the state reply in
 * the main window's text pane, and disables the port, speed and button controls once that reply
 * has been parsed. Alongside run, the class holds static helpers that each reach a member through
 * a lazily linked call site. A helper fetches or links its site in Linkage.cells; one of the
 * bootstrap methods resolves the target class and member by name and caches a ConstantCallSite in
 * the cache array. Each cell keeps its first linking result or failure, so a failed link keeps
 * failing with the same error.
 */
package bm.mg;

import java.awt.Component;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.JTextPane;

/**
 * Runnable that makes one connect attempt against the window it was built with; each run replaces
 * that window's connection object.
 */
final class ConnectTask implements Runnable {
	/**
	 * Window whose net, textPane, combo and button fields run reads and writes; set once by the
	 * constructor and never reassigned.
	 */
	private MainWindow app;
	// Call sites built by the bootstrap methods, one slot per target.
	private static transient volatile Object[] cache;

	ConnectTask(MainWindow window){
		app=window;
	}
	
	/**
	 * Blocks on a modal input dialog, so the thread running this waits until the user answers; the
	 * connection and the state request then run on that same thread.
	 */
	@Override
	public final void run(){
		// The dialog is parented on the window's root pane, and the text the user types becomes
		// the host handed to NetMG707 together with the fixed port 80.
		String ip = JOptionPane.showInputDialog(app.getRootPane(),ba$aO.Ⴍ(""),ba$aO.Ⴍ(""),JOptionPane.QUESTION_MESSAGE);
		// The window's previous connection object is replaced before any request is made, so code
		// reading app.net from here on sees this new one.
		app.net = new NetMG707(ip,80);
		// The string returned by the state request replaces the pane's whole content as it is,
		// with no formatting applied.
		app.textPane.setText(app.net.RequestState());
		// The parse flag is read on the new connection only after the state request has returned;
		// when it is false the controls keep whatever enabled state they already had.
		if(app.net.JSONparse_done) {
			// Port and speed selection and the open, close and test buttons are switched off
			// together; nothing in this class turns them back on.
			app.portCombo.setEnabled(false);
			app.openButton.setEnabled(false);
			app.closeButton.setEnabled(false);
			app.testButton.setEnabled(false);
			app.speedCombo.setEnabled(false);
		}
	}

    /**
     * Calls the target linked in cell 0 with a component, an owner object, a field string and an
     * attempt number, and returns its String result. On first use it builds the site from
     * bootstrapHandle0 and siteType1. If linking throws a LinkageError, that error is stored in
     * place of the site, and every later call rethrows it from Linkage.get without trying to link
     * again.
     */
    private static String readText(java.awt.Component target, Object owner, String field, int attempt) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The three trailing arguments follow the bootstrap shape lookup, name, type;
                // linkSite then checks that the returned site's target type equals siteType1
                // exactly.
                Object made = Linkage.linkSite(bootstrapHandle0(), MethodHandles.lookup(), "", siteType1());
                // keep stores only when the cell is still empty, so if two threads link at the
                // same moment both carry on with whichever Linkage reached the cell first.
                linked = Linkage.keep(0, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(0, null, failure);
            }
        }
        try {
            // invokeExact needs the call's static shape to match the target type exactly. The
            // String cast and the int attempt argument give (Component,Object,String,int)String,
            // the same shape as siteType1; without the cast the return type would be Object and
            // the call would throw WrongMethodTypeException.
            return (String)((CallSite)linked.get()).getTarget().invokeExact(target, owner, field, attempt);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked or not; its RuntimeException
            // return type only lets this throw statement satisfy the compiler.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds a static method of this class with the bootstrapType shape and caches either the
     * handle or the error in cell 1. Linkage.failure turns a ReflectiveOperationException into the
     * matching LinkageError, so callers only ever see Error subclasses, and a stored failure is
     * rethrown on every later call.
     */
    private static MethodHandle bootstrapHandle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(1, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(1, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Shape shared by every bootstrap lookup here, (Object, String, MethodType) returning Object,
     * matching the three arguments each helper passes to linkSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] argument = new Class<?>[]{Object.class, String.class, MethodType.class};
        return MethodType.methodType(Object.class, argument);
    }

    /**
     * Site shape for readText; a call such as readText(pane, owner, "x", 2) passes the attempt as
     * a primitive int, hence Integer.TYPE and not Integer.class.
     */
    private static MethodType siteType1() {
        Class<?>[] argument = new Class<?>[]{Component.class, Object.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, argument);
    }

    /**
     * Same link-once pattern over cells 2 and 3, returning a JRootPane for the given window; the
     * cast fixes the invokeExact return type to JRootPane, as siteType2 requires.
     */
    private static JRootPane getRootPane(MainWindow main) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle1(), MethodHandles.lookup(), "", siteType2());
                linked = Linkage.keep(2, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(2, null, failure);
            }
        }
        try {
            return (JRootPane)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Consulted only while cell 2 is still empty, so once a site is stored there this bootstrap
     * handle is not looked up again.
     */
    private static MethodHandle bootstrapHandle1() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(3, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(3, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType2() {
        Class<?>[] argument = new Class<?>[]{MainWindow.class};
        return MethodType.methodType(JRootPane.class, argument);
    }

    /**
     * Links cell 4 with the shape (MainWindow, NetMG707) returning NetMG707, then hands the window
     * and the channel to the linked target and returns whatever NetMG707 it produces.
     */
    private static NetMG707 connect(MainWindow main, NetMG707 channel) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle2(), MethodHandles.lookup(), "", siteType3());
                linked = Linkage.keep(4, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(4, null, failure);
            }
        }
        try {
            return (NetMG707)((CallSite)linked.get()).getTarget().invokeExact(main, channel);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle2() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(5, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(5, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType3() {
        Class<?>[] argument = new Class<?>[]{MainWindow.class, NetMG707.class};
        return MethodType.methodType(NetMG707.class, argument);
    }

    /**
     * Void site in cell 6: with no cast around invokeExact the call's return type is void, which
     * matches Void.TYPE in siteType4; adding a cast would break that match.
     */
    private static void setText(JTextPane pane, String value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle3(), MethodHandles.lookup(), "", siteType4());
                linked = Linkage.keep(6, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(6, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(pane, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Handle for cell 7; its failure, once stored, reaches setText through bootstrapHandle3 on
     * every call made while cell 6 is still empty.
     */
    private static MethodHandle bootstrapHandle3() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(7, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(7, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType4() {
        Class<?>[] argument = new Class<?>[]{JTextPane.class, String.class};
        return MethodType.methodType(Void.TYPE, argument);
    }

    /**
     * Reads a JTextPane for a window through the site in cell 8, built from the bootstrap handle
     * in cell 9.
     */
    private static JTextPane getTextPane(MainWindow main) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle4(), MethodHandles.lookup(), "", siteType5());
                linked = Linkage.keep(8, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(8, null, failure);
            }
        }
        try {
            return (JTextPane)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle4() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(9, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(9, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(9, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType5() {
        Class<?>[] argument = new Class<?>[]{MainWindow.class};
        return MethodType.methodType(JTextPane.class, argument);
    }

    /**
     * Takes a NetMG707 and returns a String through cell 10, with the same link-once,
     * fail-every-time behaviour as the helpers above.
     */
    private static String getText(NetMG707 channel) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle5(), MethodHandles.lookup(), "", siteType6());
                linked = Linkage.keep(10, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(10, null, failure);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(channel);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle5() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(11, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(11, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(11, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType6() {
        Class<?>[] argument = new Class<?>[]{NetMG707.class};
        return MethodType.methodType(String.class, argument);
    }

    /**
     * Returns a NetMG707 for a window through cell 12; its bootstrap handle sits in cell 13 and is
     * shared with getConnectionAlt.
     */
    private static NetMG707 getConnection(MainWindow main) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle6(), MethodHandles.lookup(), "", siteType7());
                linked = Linkage.keep(12, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(12, null, failure);
            }
        }
        try {
            return (NetMG707)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle6() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(13, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(13, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(13, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType7() {
        Class<?>[] argument = new Class<?>[]{MainWindow.class};
        return MethodType.methodType(NetMG707.class, argument);
    }

    /**
     * Links its own site in cell 14 but reuses bootstrapHandle6 and siteType7 from getConnection.
     * A link failure stored in one site cell is not copied into the other, though a stored failure
     * of the shared handle in cell 13 reaches both.
     */
    private static NetMG707 getConnectionAlt(MainWindow main) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle6(), MethodHandles.lookup(), "", siteType7());
                linked = Linkage.keep(14, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(14, null, failure);
            }
        }
        try {
            return (NetMG707)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Passes a combo box and a boolean to the void target in cell 15; the flag stays primitive,
     * matching Boolean.TYPE in siteType8, and the handle in cell 16 is shared with
     * setComboEnabledAlt.
     */
    private static void setComboEnabled(JComboBox combo, boolean enabled) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle7(), MethodHandles.lookup(), "", siteType8());
                linked = Linkage.keep(15, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(15, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(combo, enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle7() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(16, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(16, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(16, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType8() {
        Class<?>[] argument = new Class<?>[]{JComboBox.class, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, argument);
    }

    /**
     * Returns a JComboBox for a window through cell 17, linked with the handle from cell 18 and
     * the shape siteType9.
     */
    private static JComboBox getComboBox(MainWindow main) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle8(), MethodHandles.lookup(), "", siteType9());
                linked = Linkage.keep(17, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(17, null, failure);
            }
        }
        try {
            return (JComboBox)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle8() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(18, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(18, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(18, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType9() {
        Class<?>[] argument = new Class<?>[]{MainWindow.class};
        return MethodType.methodType(JComboBox.class, argument);
    }

    /**
     * Void target in cell 19 taking a button and a boolean; its bootstrap handle in cell 20 also
     * serves setButtonEnabledAlt and setButtonEnabledThird, each with its own site cell.
     */
    private static void setButtonEnabled(JButton button, boolean enabled) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle9(), MethodHandles.lookup(), "", siteType10());
                linked = Linkage.keep(19, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(19, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(button, enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle9() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(20, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(20, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(20, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType10() {
        Class<?>[] argument = new Class<?>[]{JButton.class, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, argument);
    }

    /**
     * Returns a JButton for a window through cell 21 with the handle in cell 22; getButtonAlt and
     * getButtonThird share siteType11 but each has its own site cell and handle cell.
     */
    private static JButton getButton(MainWindow main) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle10(), MethodHandles.lookup(), "", siteType11());
                linked = Linkage.keep(21, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(21, null, failure);
            }
        }
        try {
            return (JButton)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle10() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(22, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(22, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(22, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteType11() {
        Class<?>[] argument = new Class<?>[]{MainWindow.class};
        return MethodType.methodType(JButton.class, argument);
    }

    /**
     * Same shape and same bootstrap handle as setButtonEnabled, but its site is kept in cell 23,
     * so it links on its own first call.
     */
    private static void setButtonEnabledAlt(JButton button, boolean enabled) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle9(), MethodHandles.lookup(), "", siteType10());
                linked = Linkage.keep(23, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(23, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(button, enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Site in cell 24, handle in cell 25, both separate from getButton's cells even though the
     * site shape is the same.
     */
    private static JButton getButtonAlt(MainWindow main) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle11(), MethodHandles.lookup(), "", siteType11());
                linked = Linkage.keep(24, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(24, null, failure);
            }
        }
        try {
            return (JButton)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle11() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(25, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(25, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(25, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Third void button site, kept in cell 26 and again built from the handle in cell 20.
     */
    private static void setButtonEnabledThird(JButton button, boolean enabled) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle9(), MethodHandles.lookup(), "", siteType10());
                linked = Linkage.keep(26, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(26, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(button, enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Site in cell 27 with its own handle in cell 28, returning a JButton in the siteType11 shape.
     */
    private static JButton getButtonThird(MainWindow main) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle12(), MethodHandles.lookup(), "", siteType11());
                linked = Linkage.keep(27, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(27, null, failure);
            }
        }
        try {
            return (JButton)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle12() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(28, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(28, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(28, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Combo site in cell 29, built from the same cell-16 handle as setComboEnabled, so a stored
     * failure of that handle reaches both.
     */
    private static void setComboEnabledAlt(JComboBox combo, boolean enabled) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle7(), MethodHandles.lookup(), "", siteType8());
                linked = Linkage.keep(29, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(29, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(combo, enabled);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns a JComboBox through cell 30 with its own handle in cell 31, the last of the 32
     * cells.
     */
    private static JComboBox getComboBoxAlt(MainWindow main) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                Object made = Linkage.linkSite(bootstrapHandle13(), MethodHandles.lookup(), "", siteType9());
                linked = Linkage.keep(30, made, null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(30, null, failure);
            }
        }
        try {
            return (JComboBox)((CallSite)linked.get()).getTarget().invokeExact(main);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle13() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ConnectTask.class, "", bootstrapType());
                linked = Linkage.keep(31, method, null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(31, null, Linkage.failure(error));
            } catch (LinkageError failure) {
                linked = Linkage.keep(31, null, failure);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Builds the call site for cache slot 0. It creates the 14-slot array on first use, resolves a
     * class and a static method by names returned from a helper, and wraps the handle, adapted to
     * the requested type, in a ConstantCallSite. Once the slot is filled, the same site comes back
     * whatever type is passed later, so a request with a different shape gets a site that linkSite
     * rejects. The handle is found through this class's own lookup, not the lookup argument.
     */
    private static Object bootstrapStatic0(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The array is shared by every bootstrap method here, and each one writes only its own
        // slot, numbered 0 to 13.
        if (cache == null) cache = new Object[14];
        if (cache[0] == null) {
            Class<?> owner = Class.forName(aU$AppInto$SingletonHolder.₳(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, aU$AppInto$SingletonHolder.₳(""), type);
            // asType makes the site's target type equal to type, which is the exact comparison
            // linkSite makes afterwards.
            cache[0] = new ConstantCallSite(method.asType(type));
        }
        return cache[0];
    }

    /**
     * Virtual variant: findVirtual takes the method type without the receiver, so the first
     * parameter is dropped for the lookup. A site type (JTextPane,String)void is looked up as
     * (String)void, and asType restores the leading receiver, so callers pass the target object as
     * the first argument.
     */
    private static Object bootstrapVirtual1(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[1] == null) {
            Class<?> owner = Class.forName(aj$p.嫩(""));
            MethodHandle method = MethodHandles.lookup().findVirtual(owner, aj$p.嫩(""), type.dropParameterTypes(0, 1));
            cache[1] = new ConstantCallSite(method.asType(type));
        }
        return cache[1];
    }

    /**
     * Static lookup for slot 2, resolved through the same helper as slot 0; the two slots still
     * hold separate site objects.
     */
    private static Object bootstrapStatic2(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[2] == null) {
            Class<?> owner = Class.forName(aU$AppInto$SingletonHolder.₳(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, aU$AppInto$SingletonHolder.₳(""), type);
            cache[2] = new ConstantCallSite(method.asType(type));
        }
        return cache[2];
    }

    /**
     * Static lookup for slot 3; a failed Class.forName or findStatic escapes as a checked
     * exception, which linkSite wraps in BootstrapMethodError.
     */
    private static Object bootstrapStatic3(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[3] == null) {
            Class<?> owner = Class.forName(aj$p.嫩(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, aj$p.嫩(""), type);
            cache[3] = new ConstantCallSite(method.asType(type));
        }
        return cache[3];
    }

    /**
     * Static lookup for slot 4 using a third name helper; the site type passed in is used
     * unchanged for findStatic.
     */
    private static Object bootstrapStatic4(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[4] == null) {
            Class<?> owner = Class.forName(ba$aO.Ⴍ(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, ba$aO.Ⴍ(""), type);
            cache[4] = new ConstantCallSite(method.asType(type));
        }
        return cache[4];
    }

    /**
     * Virtual lookup for slot 5; the receiver type is dropped for findVirtual and then put back by
     * asType.
     */
    private static Object bootstrapVirtual5(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[5] == null) {
            Class<?> owner = Class.forName(c$G.ꚲ(""));
            MethodHandle method = MethodHandles.lookup().findVirtual(owner, c$G.ꚲ(""), type.dropParameterTypes(0, 1));
            cache[5] = new ConstantCallSite(method.asType(type));
        }
        return cache[5];
    }

    /**
     * Static lookup for slot 6, following the same check-create-store order as the methods above.
     */
    private static Object bootstrapStatic6(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[6] == null) {
            Class<?> owner = Class.forName(aj$p.嫩(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, aj$p.嫩(""), type);
            cache[6] = new ConstantCallSite(method.asType(type));
        }
        return cache[6];
    }

    /**
     * Virtual lookup for slot 7, with the receiver dropped from type before the lookup.
     */
    private static Object bootstrapVirtual7(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[7] == null) {
            Class<?> owner = Class.forName(aj$p.嫩(""));
            MethodHandle method = MethodHandles.lookup().findVirtual(owner, aj$p.嫩(""), type.dropParameterTypes(0, 1));
            cache[7] = new ConstantCallSite(method.asType(type));
        }
        return cache[7];
    }

    /**
     * Static lookup for slot 8; the result is returned as Object, and linkSite checks that it is a
     * CallSite.
     */
    private static Object bootstrapStatic8(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[8] == null) {
            Class<?> owner = Class.forName(aj$p.嫩(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, aj$p.嫩(""), type);
            cache[8] = new ConstantCallSite(method.asType(type));
        }
        return cache[8];
    }

    /**
     * Virtual lookup for slot 9; the first parameter of the site type becomes the receiver of the
     * found method.
     */
    private static Object bootstrapVirtual9(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[9] == null) {
            Class<?> owner = Class.forName(c$G.ꚲ(""));
            MethodHandle method = MethodHandles.lookup().findVirtual(owner, c$G.ꚲ(""), type.dropParameterTypes(0, 1));
            cache[9] = new ConstantCallSite(method.asType(type));
        }
        return cache[9];
    }

    /**
     * Static lookup for slot 10 with the requested type used as is.
     */
    private static Object bootstrapStatic10(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[10] == null) {
            Class<?> owner = Class.forName(aj$p.嫩(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, aj$p.嫩(""), type);
            cache[10] = new ConstantCallSite(method.asType(type));
        }
        return cache[10];
    }

    /**
     * Static lookup for slot 11 through the same helper as the virtual slots 5 and 9.
     */
    private static Object bootstrapStatic11(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[11] == null) {
            Class<?> owner = Class.forName(c$G.ꚲ(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, c$G.ꚲ(""), type);
            cache[11] = new ConstantCallSite(method.asType(type));
        }
        return cache[11];
    }

    /**
     * Static lookup for slot 12, cached like the others so later calls skip Class.forName.
     */
    private static Object bootstrapStatic12(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[12] == null) {
            Class<?> owner = Class.forName(aj$p.嫩(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, aj$p.嫩(""), type);
            cache[12] = new ConstantCallSite(method.asType(type));
        }
        return cache[12];
    }

    /**
     * Static lookup for slot 13, the last index of the 14-element cache array.
     */
    private static Object bootstrapStatic13(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (cache == null) cache = new Object[14];
        if (cache[13] == null) {
            Class<?> owner = Class.forName(ba$aO.Ⴍ(""));
            MethodHandle method = MethodHandles.lookup().findStatic(owner, ba$aO.Ⴍ(""), type);
            cache[13] = new ConstantCallSite(method.asType(type));
        }
        return cache[13];
    }

    /**
     * Holds the outcome of one lazy link, either a value (a call site or a method handle) or the
     * LinkageError that stopped it. Instances never change after construction, and the static
     * cells array gives each helper its own index.
     */
    private static final class Linkage {
        /**
         * 32 cells, matching indices 0 to 31 used by the helpers; compareAndSet on them keeps the
         * first stored result for an index.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(32);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a new Linkage only if the index is empty, then returns what the cell holds, which
         * may be another thread's result; the value or error passed in is dropped when the cell is
         * already filled.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Throws the stored error on every call rather than retrying, so a cell that failed once
         * keeps failing with the same error object.
         */
        Object get() {
            if (this.error != null) throw this.error;
            return this.value;
        }

        /**
         * Runs the bootstrap with lookup, name and type, and accepts only a CallSite whose target
         * type equals arguments[2]. Errors pass through untouched; any other throwable, including
         * the ClassCastException or WrongMethodTypeException raised here, is wrapped in
         * BootstrapMethodError, a LinkageError the callers' catch blocks then store.
         */
        static Object linkSite(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Checks that the bootstrap has at least two parameters and starts with
         * MethodHandles.Lookup, runs it, then passes the result through an identity handle for the
         * class in arguments[2]. With Integer.TYPE, an Integer result is unboxed and boxed again,
         * while a value of another type fails and is wrapped as in linkSite.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                Object value = bootstrap.invokeWithArguments(arguments);
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(value);
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception to the LinkageError a normal link would raise. A
         * LinkageError cause is returned as it is; otherwise IllegalAccessException becomes
         * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
         * NoSuchFieldException becomes NoSuchFieldError, and any other kind becomes
         * IncompatibleClassChangeError, each keeping the message.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) return (LinkageError) error.getCause();
            LinkageError value = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) value = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException) value = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException) value = new NoSuchFieldError(error.getMessage());
            // The cause points at the original cause when there is one, else at the exception
            // itself, so the reflective failure stays visible in the stack trace.
            value.initCause(error.getCause() == null ? error : error.getCause());
            return value;
        }

        /**
         * The cast to T is erased, so the original throwable leaves unchanged even when it is
         * checked. Callers write throw pass(e), so the compiler sees the path end; no
         * RuntimeException is ever returned.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
