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

final class MainWindowActionListener13 implements ActionListener {

  private MainWindow window;

  MainWindowActionListener13(MainWindow window) {
    super();
    this.window = window;
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
    dispatch(window, e);
  }

  private static transient volatile Object[] cache;

  /** Bootstrap method: links the call site to a static target resolved by class and method name. */
  private static Object bootstrap(Object lookup, String name, MethodType type)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    if (cache == null) {
      cache = new Object[1];
    }
    if (cache[0] == null) {
      // asType makes the target's type exactly the requested one, which Linkage.site checks
      // afterwards.
      cache[0] =
          new ConstantCallSite(
              MethodHandles.lookup()
                  .findStatic(
                      java.lang.Class.forName(c$G.ꚲ("")),
                      c$G.ꚲ(""),
                      type)
                  .asType(type));
    }
    return cache[0];
  }

  /** Links the call site once and invokes its target for the {@code actionPerformed} event. */
  private static void dispatch(MainWindow window, ActionEvent e) {
    // Cell 0 holds the call site and cell 1 the bootstrap handle. Both are static, so linking
    // happens once per class, not once per listener.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(0, Linkage.site(dispatchHandle(), MethodHandles.lookup(), "", dispatchType()), null);
      } catch (LinkageError t) {
        linked = Linkage.keep(0, null, t);
      }
    }
    // invokeExact requires these static types to equal dispatchType exactly: (MainWindow,
    // ActionEvent)void.
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(window, e);
    } catch (Throwable t) {
      // T is inferred as RuntimeException, so checked exceptions from the target escape unwrapped.
      throw Linkage.<RuntimeException> pass(t);
    }
  }

  /** Cached handle for the bootstrap method of the dispatch call site. */
  private static MethodHandle dispatchHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked =
            Linkage.keep(
                1, MethodHandles.lookup().findStatic(MainWindowActionListener13.class, "", handleType()), null);
      } catch (ReflectiveOperationException t) {
        // Mapping findStatic's checked exceptions to a LinkageError lets this failure be cached
        // like the others.
        linked = Linkage.keep(1, null, Linkage.failure(t));
      } catch (LinkageError t) {
        linked = Linkage.keep(1, null, t);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType handleType() {
    return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
  }

  private static MethodType dispatchType() {
    return MethodType.methodType(void.class, MainWindow.class, ActionEvent.class);
  }

  /** Small holder for linkage state. */
  private static final class Linkage {

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Stores the linkage result in the given cell unless one is already there, and returns the
     * result held by the cell.
     */
    static Linkage keep(int cell, Object link, LinkageError error) {
      // The first thread to fill a cell wins. Later or racing callers get that same entry,
      // including a stored failure.
      cells.compareAndSet(cell, null, new Linkage(link, error));
      return cells.get(cell);
    }

    /** Returns the linked value, or throws the retained linkage error. */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /** Captures the linked value if no error has already been retained. */
    final Object value;

    /** Captures the linkage error if one has already been retained. */
    final LinkageError error;

    /** Per-call-site linkage cells. */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

    /** Retrieves a call site if the bootstrap properly returns one. */
    static Object site(final MethodHandle bootstrap, final Object... arguments)
    {
      try {
        Object site = bootstrap.invokeWithArguments(arguments);
        if (!(site instanceof CallSite)) {
          throw new ClassCastException();
        }
        // arguments[2] is the expected MethodType. It must match exactly because dispatch calls
        // invokeExact.
        if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return site;
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        // Wrapping non-Error throwables keeps them LinkageErrors, which dispatch can cache.
        throw new BootstrapMethodError(t);
      }
    }

    /** Retrieves a constant linkage from a bootstrap method if possible. */
    static Object constant(final MethodHandle bootstrap, final Object... arguments)
        {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2])
            .invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /** Creates a reified error for the various mistakes that linking can cause. */
    static LinkageError failure(ReflectiveOperationException cause) {
      if (cause.getCause() instanceof LinkageError) {
        return (LinkageError) cause.getCause();
      }
      // This is the fallback for other reflective exceptions. The three subtype checks below are
      // disjoint, so at most one replaces it.
      LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
      error =
          cause instanceof IllegalAccessException
              ? new IllegalAccessError(cause.getMessage())
              : error;
      error =
          cause instanceof NoSuchMethodException
              ? new NoSuchMethodError(cause.getMessage())
              : error;
      error =
          cause instanceof NoSuchFieldException
              ? new NoSuchFieldError(cause.getMessage())
              : error;
      // Keeps the underlying cause, or the reflective exception itself when it has none.
      error.initCause(cause.getCause() == null ? cause : cause.getCause());
      return error;
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    static <T extends Throwable> RuntimeException pass(final Throwable t)
        throws T {
      throw (T) t;
    }
  }
}
