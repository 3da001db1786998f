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
 * Action listener that forwards its events, together with the owning
 * {@link MainWindow}, to a dynamically linked handler.
 */
final class MainWindowActionListenerD implements ActionListener {

    /**
     * Passed to the handler on every event, unchanged.
     */
    private MainWindow window;

    MainWindowActionListenerD(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
        dispatch(window, evt);
    }

    /**
     * Bootstrap method for the listener call site. Resolves the handler as a
     * static method of a class whose name is decoded at runtime and caches it
     * in a {@link ConstantCallSite}.
     *
     * @param l   unused caller lookup
     * @param n   unused invoked method name
     * @param t   method type for the event listener
     * @return    a {@link CallSite} to the handler
     * @throws ClassNotFoundException if the handler class is missing
     * @throws IllegalAccessException if the handler is not accessible
     * @throws NoSuchMethodException  if the handler method is missing
     */
    @SuppressWarnings({"unused"})
    private static Object bootstrap(Object l, String n, MethodType t) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if(callSites == null) {
            callSites = new Object[1];
        }

        if(callSites[0] == null) {
            // asType gives the handle exactly type t, which Linkage.site compares with the
            // expected listener type.
            callSites[0] = new ConstantCallSite(MethodHandles
            .lookup().findStatic(
                    (Class<?>)(Class.forName(c$G.ꚲ(""))),
                    c$G.ꚲ(""),
                    t
            ).asType(t));
        }
        return callSites[0];
    }

    /**
     * Element 0 is set on the first bootstrap call and returned on every later one.
     */
    private static transient volatile
            Object[]
            callSites;

    private static final class Linkage {
        /**
         * Cell 0 holds the listener call site and cell 1 the bootstrap handle; each holds either a
         * value or the error that linking raised.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Saves the specified value and {@link LinkageError}, if absent, in {@link #cells}.
         * @param cell   the array index
         * @param value  the value to save
         * @param error  the error to save
         * @return the linkage stored at the index
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps only the first entry; a thread that loses the race receives the
            // winner's entry, not the one it built.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Returns the linked value, or throws the stored error.
         * @return the linked value
         */
        Object get() {
            // A stored error stays in place, so every later call fails the same way and linking is
            // not retried.
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the {@code bootstrap} handle and checks that it yields a {@link CallSite}
         * whose target type equals the third argument.
         * @param bootstrap    bootstrap method handle
         * @param arguments    bootstrap arguments
         * @return the resulting {@link CallSite}
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object obj = bootstrap.invokeWithArguments(arguments);
                if (!(obj instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is listenerType(), as passed by dispatch; a target of any other
                // type is rejected.
                if (!((CallSite) obj).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return obj;
            } catch (Error e) {
                // Errors, LinkageErrors included, pass unchanged; everything else is wrapped in
                // BootstrapMethodError so callers only need to catch LinkageError.
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Invokes the {@code bootstrap} handle and converts its result to the class
         * given as the third argument.
         * @param bootstrap    bootstrap method handle
         * @param arguments    bootstrap arguments
         * @return the resulting constant
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                MethodType type = bootstrap.type();
                if (type.parameterCount() < 2 || type.parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Converts a failed reflective lookup into the matching {@link LinkageError}.
         *
         * @param ex the lookup failure
         * @return LinkageError to be thrown by the call site
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            } else {
                // IncompatibleClassChangeError is the fallback when no specific type matches, as
                // for ClassNotFoundException; the checks test disjoint types, so at most one
                // replaces it.
                LinkageError er = new IncompatibleClassChangeError(ex.getMessage());
                if (ex instanceof IllegalAccessException)
                    er = new IllegalAccessError(ex.getMessage());
                if (ex instanceof NoSuchMethodException)
                    er = new NoSuchMethodError(ex.getMessage());
                if (ex instanceof NoSuchFieldException)
                    er = new NoSuchFieldError(ex.getMessage());
                // Keeps the underlying cause when there is one, and otherwise the exception
                // itself.
                er.initCause(ex.getCause() == null ? ex : ex.getCause());
                return er;
            }
        }

        /**
         * Simple helper for passing any {@link Throwable} upstream
         * to any handler, without declaration constraint.
         * @param t to pass
         * @param <T> extends {@link Throwable}
         * @return the type of a potential thrown T
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The cast is erased, so checked throwables pass unwrapped; the method never returns,
            // and callers write throw to end the path.
            throw (T) t;
        }
    }

    /**
     * Looks up the bootstrap method handle once and caches it in cell 1.
     * @return the bootstrap method handle
     */
    private static MethodHandle bootstrapHandle() {
        Linkage reference = Linkage.cells.get(1);
        if (reference == null) {
            try {
                // bootstrapType() must equal bootstrap's exact signature, or the lookup fails and
                // that error is cached in cell 1.
                reference = Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowActionListenerD.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                reference = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError er) {
                reference = Linkage.keep(1, null, er);
            }
        }
        return (MethodHandle) reference.get();
    }

    /**
     * @return the type of {@link #bootstrap}
     */
    private static MethodType bootstrapType() {
        // Matches bootstrap: (Object, String, MethodType) returning Object.
        return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
    }

    /**
     * @return type of the listener call site
     */
    private static MethodType listenerType() {
        // The target must have exactly this type, because dispatch calls it with invokeExact.
        return MethodType.methodType(void.class, MainWindow.class, ActionEvent.class);
    }

    /**
     * Links the listener call site on first use (cell 0) and invokes its target.
     */
    private static void dispatch(MainWindow window, ActionEvent evt) {
        Linkage reference = Linkage.cells.get(0);
        if (reference == null) {
            try {
                reference = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "",
                        listenerType()
                ), null);
            } catch (LinkageError er) {
                // Catches BootstrapMethodError from site and errors cached in cell 1 by
                // bootstrapHandle; other Errors are not caught and leave cell 0 empty.
                reference = Linkage.keep(0, null, er);
            }
        }
        // invokeExact succeeds only because site has verified the target type against
        // listenerType().
        try {
            ((CallSite) reference.get()).getTarget().invokeExact(window, evt);
        } catch (Throwable  aberration) {
            // Any throwable from the handler is rethrown as is, checked ones included.
            throw Linkage.pass(aberration);
        }
    }
}
