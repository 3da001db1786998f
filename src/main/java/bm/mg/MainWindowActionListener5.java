/*
 * Forwards each action event, together with the window captured at construction, to a static
 * method that is linked on first use and then reused. dispatch asks handle for a handle to this
 * class's bootstrap method, runs it through Linkage.site to get a call site, and calls that site's
 * target with the window and the event. Both results, or the LinkageError either step raised, are
 * kept in the two cells of Linkage.cells, where only the first stored entry survives. A stored
 * failure is replayed on every later event instead of being retried.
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

final class MainWindowActionListener5 implements ActionListener {
  /**
   * Captured when the listener is created and passed unchanged to the linked target on every
   * event.
   */
  private MainWindow window;

  MainWindowActionListener5(final MainWindow window) {
    this.window = window;
  }

  @Override
  public final void actionPerformed(final ActionEvent event) {
    dispatch(this.window, event);
  }

  /**
   * One-slot cache for the ConstantCallSite that bootstrap builds; the array itself is created on
   * the first bootstrap call.
   */
  private static transient volatile Object[] callSites;

  // Bootstrap method: resolves the real target once and caches it as a constant call site.
  private static Object bootstrap(
      final Object caller,
      final String name,
      final MethodType type)
      throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException {
    if (callSites == null) {
      callSites = new Object[1];
    }
    // Once the slot is filled it is returned as is, so the class and method are resolved only the
    // first time; asType adapts the found handle to the requested type.
    if (callSites[0] == null) {
      callSites[0] = new ConstantCallSite(
          MethodHandles.lookup().findStatic(
                  Class.forName(c$G.ꚲ("")),
              c$G.ꚲ(""),
              type)
          .asType(type));
    }
    return callSites[0];
  }

  private static void dispatch(
      final MainWindow window,
      final ActionEvent event) {
    // Cell 0 holds the linked call site, or the error that linking it raised.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // Linkage.site checks that the target type equals dispatchType, (MainWindow,
        // ActionEvent)void, which is exactly the type invokeExact below demands. A failure cached
        // by handle() comes back from get() as a LinkageError and lands in this catch too.
        linked = Linkage.keep(0, Linkage.site(handle(), MethodHandles.lookup(), "", dispatchType()), null);
      } catch (final LinkageError error) {
        // Caching the error makes every later event rethrow the same LinkageError without linking
        // again.
        linked = Linkage.keep(0, null, error);
      }
    }
    // Any throwable from get() or from the target, checked or not, leaves through pass unchanged.
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(window, event);
    } catch (final Throwable thrown) {
      throw Linkage.<RuntimeException>pass(thrown);
    }
  }

  /**
   * Cell 1 holds the handle to this class's bootstrap method, looked up with the type from
   * handleType.
   */
  private static MethodHandle handle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
            MainWindowActionListener5.class,
            "",
            handleType()), null);
      } catch (final ReflectiveOperationException error) {
        // Reflective exceptions are turned into the matching LinkageError by failure, so get() can
        // rethrow them without a checked declaration.
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (final LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType handleType() {
    return MethodType.methodType(Object.class,
                                 new Class<?>[]{Object.class,
                                   String.class,
                                   MethodType.class});
  }

  private static MethodType dispatchType() {
    return MethodType.methodType(void.class,
                                 new Class<?>[]{MainWindow.class,
                                   ActionEvent.class});
  }

  // Lazily linked cells holding either a resolved value or the linkage error it failed with.
  private static final class Linkage {
    /**
     * Index 0 holds the call site and index 1 the bootstrap handle.
     */
    final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(
        2);

    final Object              value;
    final LinkageError        error;

    Linkage(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet only succeeds on an empty cell, so if two threads link at once the first store
     * wins and both get that entry back.
     */
    static Linkage keep(
        final int cell,
        final Object value,
        final LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    /**
     * The shown callers build each entry with either a value or an error; a set error is always
     * thrown instead of returning the value.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * arguments are the lookup, the name and the expected MethodType, so arguments[2] is what the
     * target type is compared with. Errors propagate as they are; any other throwable becomes a
     * BootstrapMethodError, which is a LinkageError.
     */
    static Object site(final MethodHandle bootstrap, final Object... arguments) {
      try {
        final Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (final Error error) {
        throw error;
      } catch (final Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Requires a bootstrap handle with at least two parameters, the first being
     * MethodHandles.Lookup. Its result goes through identity on the class in arguments[2], which
     * casts it to that class; a mismatch ends as a BootstrapMethodError.
     */
    static Object constant(final MethodHandle bootstrap, final Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(
            0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2])
            .invoke(bootstrap.invokeWithArguments(arguments));
      } catch (final Error error) {
        throw error;
      } catch (final Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Example: a NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause is
     * that exception, while one whose cause is already a LinkageError yields that cause. Other
     * types fall back to IncompatibleClassChangeError.
     */
    static LinkageError failure(final ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      }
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and erased at run time, so no cast
      // check happens; callers write throw pass(t) so the compiler sees the flow end.
      throw (T) thrown;
    }
  }
}
