/*
 * Passes each action event from a MainWindow to a static method that is resolved at run time and
 * linked once through a constant call site. actionPerformed calls dispatch, which on first use
 * obtains this class's bootstrap handle through handle(), runs it via Linkage.site with
 * listenerType, and keeps the resulting call site in cell 0 of Linkage.cells. The bootstrap handle
 * lives in cell 1. Each cell stores either its value or the LinkageError raised while producing
 * it, so after a failure every later event rethrows that error instead of linking again.
 */
package bm.mg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A class that implements the ActionListener interface
 * for the MainWindow.
 */
final class MainWindowActionListener2 implements ActionListener {

    /**
     * The parent MainWindow of this MainWindowActionListener2.
     */
    private MainWindow window;

    /**
     * Cached call site for the dispatch target.
     */
    private static transient volatile Object[] callSites;

    /**
     * Constructs a MainWindowActionListener2, given its MainWindow.
     * @param window the MainWindow of this MainWindowActionListener2
     */
    MainWindowActionListener2(MainWindow window) {
        // The window is handed to the linked target as its first argument on every event.
        this.window = window;
    }

    /**
     * Performs an action, given an ActionEvent from a MainWindow.
     * @param e the ActionEvent of the MainWindow
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // All instances share the static dispatch path, so they reach one linked target, and only
        // the window and event vary.
        dispatch(window, e);
    }

    // Resolves the dispatch target once and caches it as a constant call site.
    private static Object bootstrap(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The array is allocated on the first bootstrap call and holds a single call site.
        if (callSites == null) {
            callSites = new Object[1];
        }
        // After the first call this returns the stored site without looking up the class again.
        if (callSites[0] == null) {
            java.lang.invoke.MethodHandles.Lookup lookup = MethodHandles.lookup();
            String className = c$G.ꚲ("");
            // A missing class raises ClassNotFoundException, which site turns into a
            // BootstrapMethodError.
            Class<?> owner = Class.forName(className);
            String methodName = c$G.ꚲ("");
            // The lookup requires a static method with exactly the requested type, (MainWindow,
            // ActionEvent)void.
            MethodHandle target = lookup.findStatic(owner, methodName, type);

            // asType leaves the type as requested, so site's type check passes, and the
            // ConstantCallSite never changes target.
            callSites[0] = new ConstantCallSite(target.asType(type));
        }
        return callSites[0];
    }

    // Links the call site on first use, then invokes its target.
    private static void dispatch(MainWindow window, ActionEvent event) {
        // A filled cell 0 skips all linking work.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // Passes a lookup, a name and the expected type as bootstrap arguments, and site
                // rejects a result of another type.
                linkage = Linkage.keep(0, Linkage.site(handle(), MethodHandles.lookup(), "", listenerType()), null);
            } catch (LinkageError linkageError) {
                // Caching the error means linking is attempted only once, and later events rethrow
                // this error.
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        // invokeExact requires the exact type (MainWindow, ActionEvent)void, already verified by
        // site.
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(window, event);
        } catch (Throwable throwable) {
            // Throwables from the target, checked ones included, propagate unwrapped through pass.
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle handle() {
        // Cell 1 caches the bootstrap handle independently of cell 0.
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null)
            try {
                // Finds a static method of this class with the bootstrapType signature.
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowActionListener2.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                // failure maps the reflective exception to a LinkageError subtype before caching.
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        // If the lookup failed, get throws the stored error here.
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        // Mirrors bootstrap's parameters (Object, String, MethodType), returning Object.
        Class[] parameters = new Class[] { Object.class, String.class, MethodType.class };

        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType listenerType() {
        Class[] parameters = new Class[] { MainWindow.class, ActionEvent.class };

        // A void return, matching actionPerformed.
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Records the result of one linking step as a value or an error.
     */
    private static final class Linkage {
        final Object value;

        final LinkageError error;

        /**
         * Index 0 is the call site and index 1 is the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only an empty cell is written, so concurrent callers all get whichever result was
            // stored first.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // Rethrows the identical error object each time.
            if (this.error != null)
                throw this.error;
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // The array is spread into the bootstrap's lookup, name and type parameters.
                Object object = bootstrap.invokeWithArguments(arguments);
                if (!(object instanceof CallSite))
                    throw new ClassCastException();
                // arguments[2] is the expected type, and a mismatch here would otherwise surface
                // later in invokeExact.
                if (!((CallSite)object).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return object;
            } catch (Error error) {
                // Errors are rethrown as they are, and other throwables are wrapped.
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            LinkageError linkageError;
            // An existing LinkageError cause is reused directly.
            if (exception.getCause() instanceof LinkageError)
                return (LinkageError)exception.getCause();
            // IncompatibleClassChangeError covers cases not matched below, such as
            // ClassNotFoundException.
            linkageError = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException)
                linkageError = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException)
                linkageError = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException)
                linkageError = new NoSuchFieldError(exception.getMessage());
            // For example, an IllegalAccessException with no cause becomes an IllegalAccessError
            // whose cause is that exception.
            linkageError.initCause((exception.getCause() == null) ? exception : exception.getCause());
            return linkageError;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // T is inferred as RuntimeException at the call site, so the cast lets checked
            // throwables escape undeclared.
            throw (T)throwable;
        }
    }
}
