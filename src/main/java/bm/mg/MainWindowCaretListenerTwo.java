package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * It is a listener for caret changes.
 */
final class MainWindowCaretListenerTwo implements CaretListener {
    private MainWindow window;
    // Holds the call site created by the bootstrap method.
    private static transient volatile Object[] callSites;

    MainWindowCaretListenerTwo(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void caretUpdate(CaretEvent e) {
        MainWindowCaretListenerTwo.updateBinding(window, e);
    }

    // Bootstrap method; it is looked up by name, so the name stays as it is.
    private static Object bootstrap(Object lookup, String name, MethodType type) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        if (callSites == null) {
            callSites = new Object[1];
        }
        if (callSites[0] == null) {
            callSites[0] = new ConstantCallSite(MethodHandles.lookup()
                    .findStatic(Class.forName(c$G.ꚲ("")),
                    c$G.ꚲ(""), type).asType(type));
        }
        return callSites[0];
    }

    // Links the call site once (cache index 0) and forwards the window and the event to its target.
    private static void updateBinding(MainWindow window, CaretEvent e) {
        Binder binderFromCache = Binder.cache.get(0);
        // If binder not exists, creates and updates the cache with it.
        if (binderFromCache == null) {
            try {
                binderFromCache = Binder.cacheUpdate(0, Binder.ceateCallSite(getBootstrap(), MethodHandles.lookup(), "", getDescriptor()), null);
            } catch (LinkageError error) {
                // Creates the cache with the invalid target and the found throwable.
                binderFromCache = Binder.cacheUpdate(0, null, error);
            }
        }
        try {
            ((CallSite) binderFromCache.get()).getTarget().invokeExact(window, e);
        } catch (Throwable throwable) {
            throw Binder.rethrow(throwable);
        }
    }

    // Finds the bootstrap method once (cache index 1); a failed lookup is cached as a linkage error.
    private static MethodHandle getBootstrap() {
        Binder binderFromCache = Binder.cache.get(1);
        if (binderFromCache == null) {
            try {
                binderFromCache = Binder.cacheUpdate(1, MethodHandles.lookup().findStatic(MainWindowCaretListenerTwo.class, "", getBootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                binderFromCache = Binder.cacheUpdate(1, null, Binder.decompose(exception));
            } catch (LinkageError error) {
                binderFromCache = Binder.cacheUpdate(1, null, error);
            }
        }
        return (MethodHandle) binderFromCache.get();
    }

    private static MethodType getBootstrapType() {
        Class<?>[] parameters = {Object.class, String.class, MethodType.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType getDescriptor() {
        Class<?>[] parameters = {MainWindow.class, CaretEvent.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static final class Binder {
        static final AtomicReferenceArray<Binder> cache = new AtomicReferenceArray<>(2);
        final Object cachedInstance;
        final LinkageError linkageError;

        Binder(Object cachedInstance, LinkageError linkageError) {
            this.cachedInstance = cachedInstance;
            this.linkageError = linkageError;
        }

        // Stores the value or the error unless another thread has already filled the cache entry.
        static Binder cacheUpdate(int index, Object cachedInstance, LinkageError linkageError) {
            cache.compareAndSet(index, null, new Binder(cachedInstance, linkageError));
            return cache.get(index);
        }

        Object get() {
            if (linkageError != null) {
                throw linkageError;
            }
            return cachedInstance;
        }

        // Creates and returns the new call site using the bootstrap MH.
        // If the result is not a call site of the expected type, throws an error.
        static Object ceateCallSite(MethodHandle bootstrap, Object... staticArgs) {
            try {
                Object callSite = bootstrap.invokeWithArguments(staticArgs);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) callSite).getTarget().type().equals(staticArgs[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object createConstant(MethodHandle bootstrap, Object... staticArgs) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) staticArgs[2]).invoke(bootstrap.invokeWithArguments(staticArgs));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        // Turns a reflective exception into the matching linkage error.
        static LinkageError decompose(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        // Throws any throwable without declaring it.
        static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
