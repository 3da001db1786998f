/*
 * Runs on its own thread to show a PasswordEnter dialog and then block until something notifies on
 * that dialog's monitor. The class also carries run-time linking helpers. dispatch invokes a
 * (PasswordEnter, boolean) void target through a call site that is built once from a bootstrap
 * handle. The site and the handle are kept in two atomic Linkage cells, where failures are cached
 * as errors. virtualSite resolves an instance method whose class and name are computed at run
 * time.
 */
package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Hands the password dialog over and waits until it notifies this thread.
final class PasswordWaiter extends Thread {

    /**
     * Both the dialog to show and the monitor that run locks and waits on.
     */
    private PasswordEnter enter;

    PasswordWaiter(MainWindow parent, PasswordEnter jPasswordEnter) {
        enter = jPasswordEnter;
    }

    @Override
    public final void run() {
        // The dialog is shown and the wait begins under one lock. Any notifier that also
        // synchronizes on enter therefore cannot send its notify until wait() has released the
        // monitor, so the signal cannot arrive too early and be lost.
        synchronized(enter) {
            try {
                enter.setVisible(true);
                // Blocks until notified. An interrupt is caught, and the thread then simply ends,
                // the same as after a notify.
                enter.wait();
            } catch(InterruptedException ex) {
            }
        }
    }
    private static transient volatile Object[] sites;
    /**
     * A call-site type lists the receiver first, but findVirtual wants the method's own type.
     * Dropping parameter 0 turns a request for (PasswordEnter, boolean)void into a lookup of
     * (boolean)void, and asType restores the receiver form. The site is cached in sites[0] and
     * reused.
     */
    private static Object virtualSite(Object caller, String name, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if(sites == null) {
            sites = new Object[1];
        }
        if(sites[0] == null) {
            sites[0] =
                new ConstantCallSite(MethodHandles.lookup().findVirtual(Class.forName(aj$p.嫩("")), aj$p.嫩(""), type.dropParameterTypes(0, 1)).asType(type));
        }
        return sites[0];
    }
    /**
     * Cell 0 holds the linked site and cell 1 its bootstrap handle. Once either stores an error,
     * every call throws that same error.
     */
    private static void dispatch(PasswordEnter arg0, boolean arg1) {
        Linkage all = Linkage.cells.get(0);

        if(all == null) {
            try {
                // The lookup, an empty name and callSiteType() reach the bootstrap as args, and
                // callSiteType() is the type makeSite checks the target against.
                all = Linkage.keep(0, Linkage.makeSite(bootstrapHandle(), MethodHandles.lookup(), "", callSiteType()), null);
            }
            catch(LinkageError e) {
                all = Linkage.keep(0, null, e);
            }
        }
        // invokeExact needs the static types to match (PasswordEnter, boolean)void exactly, and
        // makeSite's type check guarantees this.
        try {
            ((CallSite) all.get()).getTarget().invokeExact(arg0, arg1);
        }
        catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }
    private static MethodHandle bootstrapHandle() {
        Linkage all = Linkage.cells.get(1);

        if(all == null) {
            try {
                all = Linkage.keep(1, MethodHandles.lookup().findStatic(PasswordWaiter.class, "", bootstrapType()), null);
            }
            catch(ReflectiveOperationException e) {
                // The reflective exception is converted so it can be cached and rethrown like a
                // LinkageError from the lookup itself.
                all = Linkage.keep(1, null, Linkage.failure(e));
            }
            catch(LinkageError e) {
                all = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) all.get();
    }
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
    }
    private static MethodType callSiteType() {
        return MethodType.methodType(void.class, PasswordEnter.class, boolean.class);
    }

    private static final class Linkage {

        /**
         * Two cells, indexed 0 for the site and 1 for the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * If another thread stored first, its Linkage is returned and the new one is discarded.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the same error instance on every call.
         */
        Object get() {
            if(this.error != null) {
                throw this.error;
            }
            return value;
        }

        /**
         * A non-CallSite result or a target type other than args[2] fails, and the failure gets
         * wrapped in BootstrapMethodError. Errors thrown by the bootstrap itself propagate as they
         * are.
         */
        static Object makeSite(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if(!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if(!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch(Error e) {
                throw e;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Needs a bootstrap whose first of at least two parameters is Lookup, and converts its
         * result to class args[2].
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch(Error e) {
                throw e;
            } catch(Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * The exception types are disjoint, so at most one branch replaces the
         * IncompatibleClassChangeError default.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if(e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(e.getMessage());
                if(e instanceof IllegalAccessException) {
                    error = new IllegalAccessError(e.getMessage());
                }
                if(e instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(e.getMessage());
                }
                if(e instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(e.getMessage());
                }
                error.initCause(e.getCause() == null ? e : e.getCause());
                return error;
            }
        }

        /**
         * Rethrows t as it is, relying on erasure, so callers can write throw Linkage.pass(t).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
