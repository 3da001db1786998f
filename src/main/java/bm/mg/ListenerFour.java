/*
 * Forwards each action event, with the window given at construction, to a static method that is
 * linked once through method handles and then shared by every instance. On the first event
 * dispatch gets a handle to this class's bootstrap method from bootstrapHandle, runs it through
 * Linkage.site with a lookup, a name and the type (MainWindow, ActionEvent)void, and keeps the
 * checked call site, or the LinkageError that linking failed with, in cell 0 of Linkage.cells,
 * while cell 1 holds the bootstrap handle. A cached failure is rethrown on every later event
 * instead of linking again.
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

final class ListenerFour implements ActionListener {
    private MainWindow handle;

    ListenerFour(final MainWindow reflect) {
        handle = reflect;
    }

    @Override
    public final void actionPerformed(final ActionEvent even) {
        dispatch(handle, even);
    }

    private static Object bootstrap(Object oneself, String memberName, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (callSites == null) {
            callSites = new Object[1];
        }

        if (callSites[0] == null) {
            // asType fits the found handle to exactly the requested type, which the exact
            // invocation in dispatch depends on; the constant site never changes its target.
            callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(
                    Class.forName(c$G.ꚲ("")),
                    c$G.ꚲ(""), type).asType(type));
        }
        return callSites[0];
    }

    private static transient volatile Object[] callSites;

    private static void dispatch(MainWindow window, ActionEvent event) {
        Linkage callSite = Linkage.cells.get(0);
        if (callSite == null) {
            try {
                callSite = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", callSiteType()),
                        null);
            } catch (LinkageError error) {
                // Caching the error makes later events rethrow it at once; an Error that is not a
                // LinkageError is not caught here, leaves cell 0 empty and lets the next event
                // link again.
                callSite = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) callSite.get()).getTarget().invokeExact(window, event);
        } catch (Throwable thrown) {
            // pass never returns, so this throw only satisfies the compiler; whatever the target
            // threw, checked or not, leaves unchanged.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ListenerFour.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Returns the cached handle or throws the cached error; the same error instance is thrown
        // on every call.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, new Class[] { Object.class, String.class, MethodType.class });
    }

    private static MethodType callSiteType() {
        return MethodType.methodType(void.class, new Class[] { MainWindow.class, ActionEvent.class });
    }

    /**
     * Holds a linked value, or the linkage error it failed with, in one of a fixed set of cells.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first writer to an empty cell wins and every caller gets that entry back,
            // so two threads linking at once still end up invoking the same call site.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap method and checks that it returned a call site of the requested type.
         * @param bootstrapMethod the bootstrap method handle
         * @param arguments the bootstrap method arguments
         * @return the call site
         */
        static Object site(MethodHandle bootstrapMethod, Object... arguments) {
            try {
                Object made = bootstrapMethod.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors, including a LinkageError from the bootstrap, pass through as they are;
                // checked exceptions and the two runtime exceptions above become a
                // BootstrapMethodError, which dispatch can cache.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Invokes the bootstrap method and converts its result to the requested constant type.
         * @param bootstrapMethod the bootstrap method handle
         * @param arguments the bootstrap method arguments
         * @return the constant value
         */
        static Object constant(MethodHandle bootstrapMethod, Object... arguments) {
            try {
                if (bootstrapMethod.type().parameterCount() < 2 || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrapMethod.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            } else {
                // This is the default when no check below matches; the checks test distinct types,
                // so at most one replaces it, e.g. a NoSuchMethodException becomes a
                // NoSuchMethodError with the same message.
                LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }
                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }
                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
         * clause; the cast is erased and the throwable is rethrown as it is.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
