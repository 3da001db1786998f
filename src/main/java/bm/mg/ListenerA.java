/*
 * Forwards each action event, with the window given at construction, to a target method reached
 * through a lazily linked CallSite. dispatch links cell 0 on the first event by invoking the
 * bootstrap handle that bootstrapHandle caches in cell 1, then calls the site's target exactly
 * with (MainWindow, ActionEvent). The cells are static, so every listener of this class shares one
 * linkage. A failed link is stored and rethrown on each later event.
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

final class ListenerA implements ActionListener {

    private MainWindow window;
    private static transient volatile Object[] callSiteCache;

    ListenerA(MainWindow window) {
        super();
        this.window = window;
    }

    public final void actionPerformed(ActionEvent e) {
        dispatch(window, e);
    }

    /**
     * Wraps a static method, whose class and method names come from c$G.ꚲ, in a ConstantCallSite
     * adapted to the given type. Once slot 0 is set, later calls return that same site whatever
     * lookup, name or type they pass.
     */
    private static Object makeCallSite(Object lookup, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSiteCache == null) {
            callSiteCache = new Object[1];
        }
        if (callSiteCache[0] == null) {
            callSiteCache[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(c$G.ꚲ("")), c$G.ꚲ(""), type).asType(type));
        }
        return callSiteCache[0];
    }

    /**
     * Cell 0 stays null until a CallSite or a LinkageError is kept, after which each event reuses
     * it without relinking. invokeExact then needs the target type to equal eventType, which site
     * has already checked.
     */
    private static void dispatch(final MainWindow window, final ActionEvent event) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", eventType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            MethodHandle target = ((CallSite) linked.get()).getTarget();
            target.invokeExact(window, event);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Reflective lookup failures become the matching LinkageError through failure and are cached
     * in cell 1 just like a success, so the lookup runs only once.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                MethodHandle method = MethodHandles.lookup().findStatic(ListenerA.class, "", bootstrapType());
                linked = Linkage.keep(1, method, null);
            } catch (ReflectiveOperationException failure) {
                linked = Linkage.keep(1, null, Linkage.failure(failure));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, String.class, MethodType.class});
    }

    private static MethodType eventType() {
        return MethodType.methodType(void.class, new Class<?>[]{MainWindow.class, ActionEvent.class});
    }

    private static final class Linkage {
        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first value stored in a slot survives; a thread that loses the race gets the
         * winner's entry back, so all callers see one outcome.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            Linkage linked = new Linkage(value, error);
            cells.compareAndSet(index, null, linked);
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Errors pass through unchanged and anything else is wrapped in BootstrapMethodError, so a
         * bootstrap returning a String ends as a BootstrapMethodError caused by
         * ClassCastException.
         */
        static Object site(MethodHandle bootstrap, Object lookup, Object invocationName, MethodType type) {
            try {
                Object object = bootstrap.invokeWithArguments(lookup, invocationName, type);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite) object;
                if (!site.getTarget().type().equals(type)) {
                    throw new WrongMethodTypeException();
                }
                return object;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Needs a bootstrap of at least two parameters with MethodHandles.Lookup first; the
         * identity handle then casts the bootstrap's result to clazz.
         */
        static Object constant(MethodHandle bootstrap, Object lookup, Object invocationName, Class<?> clazz) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity(clazz).invoke(bootstrap.invokeWithArguments(lookup, invocationName, clazz));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise the error kind follows the exception
         * class, defaulting to IncompatibleClassChangeError, so a causeless NoSuchMethodException
         * becomes a NoSuchMethodError caused by that exception.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError target = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                target = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                target = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                target = new NoSuchFieldError(cause.getMessage());
            }
            target.initCause(cause.getCause() == null ? cause : cause.getCause());
            return target;
        }

        /**
         * T is inferred as RuntimeException at the call, so any Throwable, checked or not, leaves
         * undeclared and unwrapped; the method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

}
