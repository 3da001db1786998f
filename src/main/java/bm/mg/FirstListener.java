/*
 * Sends each action event to a static method that is found at runtime rather than named in the
 * source. On the first event, handle() finds a bootstrap handle and Linkage.site turns it into a
 * CallSite. The result goes into a static two-slot cache shared by every instance. Errors are
 * cached too, so a failed link is rethrown on later events instead of retried.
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

final class FirstListener implements ActionListener {

    private MainWindow window;
    /**
     * One-slot holder for the site createCallSite builds, shared by all instances.
     */
    private static transient volatile Object[] callSites;

    FirstListener(MainWindow window) {
        this.window = window;
    }

    public final void actionPerformed(ActionEvent event) {
        invoke(window, event);
    }

    // Bootstrap method: binds a constant call site to a static target resolved by name at runtime.
    private static Object createCallSite(Object receiver, String callerName, MethodType type)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Filled on first use; after that the stored site is returned whatever type later calls
        // pass.
        if (callSites == null) {
            callSites = new Object[1];
        }
        if (callSites[0] == null) {
            // Finds a static method with exactly the requested type, with access checked from this
            // class, and fixes it in a ConstantCallSite whose target never changes.
            callSites[0] =
                    new ConstantCallSite(
                            MethodHandles.lookup()
                                    .findStatic(
                                            Class.forName(aj$p.嫩("")),
                                            aj$p.嫩(""),
                                            type)
                                    .asType(type));
        }
        return callSites[0];
    }

    // Links the call site once, then forwards the event through it.
    private static void invoke(
            MainWindow window, ActionEvent event) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Arguments are this class's lookup, an empty name and listenerType(); site()
                // rejects anything but a CallSite of exactly that type.
                linked =
                        Linkage.keep(
                                0,
                                Linkage.site(handle(), MethodHandles.lookup(), "", listenerType()),
                                null);
            } catch (LinkageError thrown) {
                // Caching the error means each later event rethrows it through get() with no new
                // linking attempt.
                linked = Linkage.keep(0, null, thrown);
            }
        }
        // invokeExact needs the target to be exactly (MainWindow, ActionEvent)void, which site()
        // has already checked; whatever the target throws leaves actionPerformed unchanged.
        try {
            ((CallSite) linked.get())
                    .getTarget()
                    .invokeExact(window, event);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle handle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method of this class typed (Object, String, MethodType)Object,
                // the same shape as createCallSite.
                linked =
                        Linkage.keep(
                                1,
                                MethodHandles.lookup()
                                        .findStatic(FirstListener.class, "", bootstrapType()),
                                null);
            } catch (ReflectiveOperationException failure) {
                // Reflective failures become the matching LinkageError so they can be cached and
                // thrown like any other.
                linked = Linkage.keep(1, null, Linkage.failure(failure));
            } catch (LinkageError thrown) {
                linked = Linkage.keep(1, null, thrown);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(
                Object.class, new Class<?>[] {Object.class, String.class, MethodType.class});
    }

    private static MethodType listenerType() {
        // Compared with equals against the linked target's type, so it must match the invokeExact
        // call in invoke.
        return MethodType.methodType(void.class, new Class<?>[] {MainWindow.class, ActionEvent.class});
    }

    // Caches each linkage result (value or error) the first time it is resolved.
    private static final class Linkage {

        /**
         * Slot 0 holds the call site used by invoke, slot 1 the bootstrap handle from handle().
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            // Only the first entry for a slot is kept; a thread that loses the race gets the
            // winner's entry, so all callers share one result.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                // Errors pass through; any other throwable, including the two checks below, is
                // wrapped in BootstrapMethodError, a LinkageError that invoke then caches.
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Only handles with at least two parameters, the first being MethodHandles.Lookup,
                // are accepted.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the class in args[2] casts the bootstrap's result to it,
                // so a result of another class ends as BootstrapMethodError.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError) {
                return (LinkageError) failure.getCause();
            }
            LinkageError thrown = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                thrown = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                thrown = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                thrown = new NoSuchFieldError(failure.getMessage());
            }
            // Cause is the original cause if any, else the reflective exception; a causeless
            // NoSuchMethodException yields a NoSuchMethodError caused by it.
            thrown.initCause(failure.getCause() == null ? failure : failure.getCause());
            return thrown;
        }

        // Rethrows any throwable unchanged, checked or not.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is erased, so the throwable goes out as is; the RuntimeException return type lets
            // callers write throw pass(t).
            throw (T) thrown;
        }
    }
}
