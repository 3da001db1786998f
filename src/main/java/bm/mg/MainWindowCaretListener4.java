/*
 * Forwards each caret event, together with the MainWindow given at construction, to a static
 * method that is resolved by name and linked at runtime rather than called directly. caretUpdate
 * hands both values to dispatch. On first use, dispatch gets a handle to the local bootstrap
 * method, runs it to build a ConstantCallSite, and stores the outcome in slot 0 of a shared atomic
 * array; the bootstrap handle is stored in slot 1. Later events reuse slot 0, and a failed link is
 * stored as its error, so later events rethrow that error instead of relinking.
 */
package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class MainWindowCaretListener4 implements CaretListener {
    private MainWindow window;

    MainWindowCaretListener4(MainWindow mainWindow) {
        window = mainWindow;
    }

    @Override
    public final void caretUpdate(CaretEvent event) {
        dispatch(window, event);
    }

    /**
     * One-element array created on first bootstrap call; slot 0 keeps the built call site so
     * repeated bootstrap calls return the same site.
     */
    private static transient volatile Object[] callSites;

    // Bootstrap for the dynamic call made by dispatch; links once to the resolved static target.
    private static Object bootstrap(Object caller, String name, MethodType caretUpdate) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (callSites == null) {
            callSites = new Object[1];
        }
        if (callSites[0] == null) {
            // asType adapts the found method to the requested type, so dispatch's exact call with
            // a (MainWindow, CaretEvent) void shape matches the site's target.
            callSites[0] = new ConstantCallSite((MethodHandles.lookup().findStatic(Class.forName(aj$p.嫩("")), aj$p.嫩(""), caretUpdate)).asType(caretUpdate));
        }
        return callSites[0];
    }

    private static void dispatch(MainWindow target, CaretEvent event) {
        // Slot 0 holds the linked call site or the error from linking; null means no thread has
        // linked yet.
        MainWindowCaretListener4.Linkage cell = MainWindowCaretListener4.Linkage.cells.get(0);
        if (cell == null) {
            try {
                // A cached lookup failure rethrown by listenerHandle, or a BootstrapMethodError
                // from callSite, is caught below and cached in slot 0, so later events throw it
                // again.
                cell = MainWindowCaretListener4.Linkage.keep(0, MainWindowCaretListener4.Linkage.callSite(listenerHandle(), MethodHandles.lookup(), "", listenerType()), null);
            } catch (java.lang.LinkageError error) {
                cell = MainWindowCaretListener4.Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the call shape to equal the target type, which callSite already
        // checked against listenerType; whatever the target throws leaves through rethrow, checked
        // exceptions included.
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(target, event);
        } catch (java.lang.Throwable throwable) {
            throw MainWindowCaretListener4.Linkage.rethrow(throwable);
        }
    }

    private static MethodHandle listenerHandle() {
        // Slot 1 caches the handle to this class's static method of type (Object, String,
        // MethodType) returning Object; a ReflectiveOperationException is mapped by failure and
        // cached as an error.
        MainWindowCaretListener4.Linkage cell = MainWindowCaretListener4.Linkage.cells.get(1);
        if (cell == null) {
            try {
                cell = MainWindowCaretListener4.Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowCaretListener4.class, "", bootstrapType()), null);
            } catch (java.lang.ReflectiveOperationException exception) {
                cell = MainWindowCaretListener4.Linkage.keep(1, null, MainWindowCaretListener4.Linkage.failure(exception));
            } catch (java.lang.LinkageError error) {
                cell = MainWindowCaretListener4.Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] types = new Class<?>[3];
        types[0] = Object.class;
        types[1] = String.class;
        types[2] = MethodType.class;
        return MethodType.methodType(Object.class, types);
    }

    private static MethodType listenerType() {
        Class<?>[] types = new Class<?>[2];
        types[0] = MainWindow.class;
        types[1] = CaretEvent.class;
        return MethodType.methodType(Void.TYPE, types);
    }

    // Caches each linked value or the linkage error, so linking is attempted only once per slot.
    private static final class Linkage {
        static final java.util.concurrent.atomic.AtomicReferenceArray<MainWindowCaretListener4.Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static MainWindowCaretListener4.Linkage keep(int position, Object value, LinkageError error) {
            // compareAndSet succeeds only while the slot is null, so when threads race the first
            // entry stored wins and every racer gets that entry back.
            cells.compareAndSet(position, null, new MainWindowCaretListener4.Linkage(value, error));
            return cells.get(position);
        }

        Object get() {
            // A cached failure is rethrown as the same error instance on every call.
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Index 2 of arguments is the expected MethodType; a result that is not a CallSite, or
         * whose target type differs, raises a non-Error exception that the catch wraps in
         * BootstrapMethodError, a LinkageError callers cache, while Errors pass through unchanged.
         */
        static Object callSite(MethodHandle bootstrapHandle, Object... arguments) {
            try {
                Object made = bootstrapHandle.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new java.lang.ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return made;
            } catch (java.lang.Error error) {
                throw error;
            } catch (java.lang.Throwable thrown) {
                throw new java.lang.BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle factory, Object... arguments) {
            try {
                if (factory.type().parameterCount() < 2 || factory.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new java.lang.BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) arguments[2]).invoke(factory.invokeWithArguments(arguments));
            } catch (java.lang.Error error) {
                throw error;
            } catch (java.lang.Throwable thrown) {
                throw new java.lang.BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(java.lang.ReflectiveOperationException exception) {
            // A cause that is already a LinkageError is returned as is; otherwise the exception
            // type picks the error, so a NoSuchMethodException without a cause becomes a
            // NoSuchMethodError whose cause is that exception, and unmatched types get
            // IncompatibleClassChangeError.
            if (exception.getCause() instanceof java.lang.LinkageError) {
                return (java.lang.LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof java.lang.IllegalAccessException) {
                error = new java.lang.IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof java.lang.NoSuchMethodException) {
                error = new java.lang.NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof java.lang.NoSuchFieldException) {
                error = new java.lang.NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        // Throws any throwable without declaring it.
        static <T extends Throwable> RuntimeException rethrow(java.lang.Throwable throwable) throws T {
            // T is inferred as RuntimeException at each call, so a checked throwable needs no
            // declaration; the return type only lets callers write throw, since nothing is ever
            // returned.
            throw (T) throwable;
        }
    }
}
