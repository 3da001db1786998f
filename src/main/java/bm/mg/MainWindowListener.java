/*
 * Forwards each action event, together with its owning MainWindow, through a lazily linked call
 * site. actionPerformed passes the stored window and the event to dispatch. On first use, dispatch
 * caches a bootstrap handle in Linkage slot 1, builds a CallSite into slot 0 and then invokes its
 * target. A linking failure is cached and rethrown on each later event. The bootstrap method fills
 * the one-element callSites array once with a ConstantCallSite over a static method.
 */
package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class MainWindowListener implements java.awt.event.ActionListener {
    // фиксируем окно - владелец
    private MainWindow window = null;

    MainWindowListener(MainWindow parent) {
        super();
        window = parent;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        dispatch(window, event);
    }

    // вызов через лениво связываемую точку вызова (ячейка 0)
    private static void dispatch(MainWindow window, java.awt.event.ActionEvent event) {
        // A filled slot is reused, so only the first event, or a race of first events, does the
        // linking.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(dispatchHandle(), MethodHandles.lookup(), "", listenerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact requires (MainWindow, ActionEvent)void exactly, which site() checked against
        // listenerType.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(window, event);
        } catch (Throwable th) {
            // pass rethrows whatever the target threw, unwrapped.
            throw Linkage.pass(th);
        }
    }

    private static MethodHandle dispatchHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method of this class with the bootstrap shape of dispatchType;
                // reflective failures become LinkageErrors through failure().
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowListener.class, "", dispatchType()), null);
            } catch (ReflectiveOperationException ex) {
                linked = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType dispatchType() {
        return MethodType.methodType(Object.class, new Class[]{Object.class, String.class, MethodType.class});
    }

    private static MethodType listenerType() {
        return MethodType.methodType(void.class, new Class[]{MainWindow.class, java.awt.event.ActionEvent.class});
    }

    private static transient volatile Object[] callSites;
    /**
     * Unlike the virtual case, findStatic takes invokedType as is because there is no receiver:
     * (MainWindow, ActionEvent)void is looked up with that same type.
     */
    private static Object bootstrap(Object lookupObject, String invokedNameObject,
                             MethodType invokedType) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (callSites == null)
            callSites = new Object[1];

        // The slot is filled once, and every later call returns the same site.
        if (callSites[0] == null)
            callSites[0] = new ConstantCallSite(MethodHandles.lookup()
                    .findStatic(Class.forName(aj$p.嫩("")),
                            aj$p.嫩(""), invokedType).asType(invokedType));

        return callSites[0];
    }

    private static final class Linkage {
        final Object _call_site;
        final LinkageError _error;

        Linkage(Object site, LinkageError error) {
            _call_site = site;
            _error = error;
        }

        /**
         * Slot 0 holds the call site and slot 1 the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);

        /**
         * Only the first entry stored in a slot wins, and every caller gets that one back.
         */
        static Linkage keep(int n, Object site, LinkageError error) {
            cells.compareAndSet(n, null, new Linkage(site, error));
            return cells.get(n);
        }

        Object get() {
            if (_error != null) throw _error;
            return _call_site;
        }

        /**
         * Invokes the bootstrap and insists on a CallSite whose target type equals the requested
         * type; non-Error failures become BootstrapMethodError.
         */
        static Object site(MethodHandle boot, Object ... args) {
            try {
                Object call_site = boot.invokeWithArguments(args);
                if (! (call_site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (! ((CallSite) call_site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return call_site;
            } catch (Error e) {
                throw e;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * Checks that the bootstrap takes a Lookup first, then casts its result to the class in
         * args[2] through an identity handle.
         */
        static Object constant(MethodHandle boot, Object ... args) {
            try {
                if (boot.type().parameterCount() < 2 ||
                        boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object constant = MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
                return constant;
            } catch (Error e) {
                throw e;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * Maps IllegalAccessException, NoSuchMethodException and NoSuchFieldException to the
         * matching Error and anything else to IncompatibleClassChangeError, keeping an existing
         * LinkageError cause as is.
         */
        static LinkageError failure(ReflectiveOperationException ex) {

            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) result = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException) result = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException) result = new NoSuchFieldError(ex.getMessage());
            result.initCause(ex.getCause() == null ? ex : ex.getCause());
            return result;
        }

        /**
         * Erasure makes the cast unchecked, so checked throwables escape without wrapping.
         */
        static <T extends Throwable> RuntimeException pass(Throwable th)  throws T {
            throw (T)th;
        }
    }
}
