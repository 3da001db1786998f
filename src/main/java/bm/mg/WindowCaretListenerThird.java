/*
 * A CaretListener that forwards each caret event, with its MainWindow, to a static method resolved
 * at run time and linked only once. dispatch gets a handle of signature (Object, String,
 * MethodType)Object through handle(), cached in Linkage.cells slot 1. It calls that handle through
 * Linkage.site to get a call site of type (MainWindow, CaretEvent)void and caches the site in slot
 * 0 for later events. A failure is cached in its slot and rethrown on every later event. The
 * cached state is static, so every instance shares it.
 */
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

final class WindowCaretListenerThird implements CaretListener {
  /**
   * Passed as the first argument to the target for each caret event.
   */
  private MainWindow window;

  WindowCaretListenerThird(MainWindow window) {
    this.window = window;
  }

  @Override
  public final void caretUpdate(CaretEvent e) {
    dispatch(window, e);
  }

  // Resolves the real handler once and caches it as a constant call site.
  private static Object bootstrap(Object lookup, String name, MethodType type)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    // The single-slot array is created on first use and reused after that.
    if (callSites == null) {
      callSites = new Object[1];
    }
    if (callSites[0] == null) {
      // The class and method names come from c$G.ꚲ. asType adapts the found method to the
      // requested type before it is wrapped.
      MethodHandle mh = MethodHandles.lookup()
          .findStatic(Class.forName(c$G.ꚲ("")),
              c$G.ꚲ(""),
              type);
      callSites[0] = new ConstantCallSite(mh.asType(type));
    }
    return callSites[0];
  }

  // Links the call site on first use, then forwards the event to its target.
  private static void dispatch(MainWindow owner, javax.swing.event.CaretEvent event) {
    // When slot 0 is filled, the event is dispatched with no further linking.
    Linkage next = Linkage.cells.get(0);
    if (next == null) {
      try {
        // site requires the returned CallSite's target type to equal (MainWindow, CaretEvent)void
        // exactly.
        next = Linkage.keep(0,
            Linkage.site(handle(),
                MethodHandles.lookup(),
                "",
                MethodType.methodType(void.class, MainWindow.class, javax.swing.event.CaretEvent.class)),
            null);
      } catch(LinkageError e) {
        // The error is stored so that linking happens once and each later event rethrows the same
        // error.
        next = Linkage.keep(0, null, e);
      }
    }
    // invokeExact matches the static types MainWindow and CaretEvent, with no result, against the
    // target type.
    try {
      ((CallSite) next.get()).getTarget().invokeExact(owner, event);
    } catch(Throwable t) {
      throw Linkage.pass(t);
    }
  }

  /**
   * Finds, once, a static method of this class with the (Object, String, MethodType)Object
   * signature. The handle, or the lookup error, is cached in slot 1.
   */
  private static MethodHandle handle() {
    Linkage next = Linkage.cells.get(1);
    if (next == null) {
      try {
        next = Linkage.keep(1, MethodHandles.lookup().findStatic(WindowCaretListenerThird.class, "", MethodType.methodType(Object.class, Object.class, String.class, MethodType.class)), null);
      } catch(ReflectiveOperationException e) {
        // The reflective exception is converted to a LinkageError so it can be cached.
        next = Linkage.keep(1, null, Linkage.failure(e));
      } catch(LinkageError e) {
        next = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) next.get();
  }

  private static transient volatile Object[] callSites;

  private static final class Linkage {
    /**
     * Slot 0 holds the call site and slot 1 the bootstrap-signature handle.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Only the first Linkage stored in a slot survives, and every caller gets back that one.
     */
    static Linkage keep(int index, Object value, LinkageError error) {
      cells.compareAndSet(index, null, new Linkage(value, error));
      return cells.get(index);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Rejects a non-CallSite result or a target type that differs from arguments[2]. Non-Error
     * Throwables are wrapped in BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object result = bootstrap.invokeWithArguments(arguments);
        if (!(result instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return result;
      } catch(Error e) {
        throw e;
      } catch(Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Needs a handle whose first of at least two parameters is MethodHandles.Lookup, and a Class
     * in arguments[2] to convert the result to.
     */
    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch(Error e) {
        throw e;
      } catch(Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Returns a LinkageError cause directly. Otherwise, for example, a NoSuchMethodException with
     * no cause becomes a NoSuchMethodError whose cause is that exception.
     */
    static LinkageError failure(ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) {
        return (LinkageError) e.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) {
        error = new IllegalAccessError(e.getMessage());
      }
      if (e instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(e.getMessage());
      }
      if (e instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(e.getMessage());
      }
      error.initCause(e.getCause() == null ? e : e.getCause());
      return error;
    }

    /**
     * The cast is erased, so the original Throwable is rethrown as it is, even when it is checked.
     */
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
      throw (T) t;
    }
  }
}
