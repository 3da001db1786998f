/*
 * An ActionListener that passes each event, with the MainWindow it was built with, to a static
 * method found at run time, linking that method once and reusing it afterwards. On the first
 * event, dispatch looks up a handle with the (Object, String, MethodType)Object signature through
 * bootstrapHandle and stores it in cell 1 of Linkage.cells. It then calls that handle through
 * Linkage.site to get a call site of type (MainWindow, ActionEvent)void and stores the site in
 * cell 0. Later events read cell 0 and invoke its target directly. A linking failure is stored in
 * its cell as well, so every later event rethrows that same error instead of linking again. The
 * cells and callSites are static, so all instances share them.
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

final class SeventhActionListener implements ActionListener {

  /**
   * Passed as the first argument to the linked target on every event.
   */
  private MainWindow window;
  /**
   * Holds the single ConstantCallSite that bootstrap builds. It is created on first use and
   * returned unchanged after that.
   */
  private static transient volatile Object[] callSites;

  SeventhActionListener(MainWindow window) {
    this.window = window;
  }

  @Override
  public final void actionPerformed(ActionEvent actionEvent) {
    dispatch(window, actionEvent);
  }

    /**
     * Builds a ConstantCallSite around a static method whose class and method names come from
     * aj$p.嫩, adapted with asType to methodType. Once callSites[0] is set, later calls return that
     * same site whatever arguments they pass.
     */
    private static Object bootstrap(Object lookup, String id, MethodType methodType)
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {

        if (callSites == null) callSites = new Object[1];
        if (callSites[0] == null)
            callSites[0] = new ConstantCallSite(
                MethodHandles.lookup().
                    findStatic(
                        Class.forName(
                          aj$p.
                            嫩(
                                  ""
                            )
                        )
                      , aj$p.
                          嫩(
                                ""
                          )
                      , methodType
                      )
                    .asType(methodType)
                );
        return callSites[0];
    }

    // Links the call site on first use, then invokes its target.
    private static void dispatch(
        MainWindow window, final ActionEvent actionEvent
    ) {
        // Fast path: once cell 0 holds a Linkage, the event is dispatched without any lookup.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null)
            try {
                // Linkage.site rejects a result that is not a CallSite or whose target type
                // differs from listenerType(), so the invokeExact below always sees a (MainWindow,
                // ActionEvent)void target.
                linked = Linkage.keep(
                    0
                  , Linkage.site(
                        bootstrapHandle()
                      , MethodHandles.lookup()
                      , ""
                      , listenerType()
                      )
                  , null
                  );
            } catch (LinkageError ex) {
                // The error is stored rather than rethrown here, so linking is tried once and
                // linked.get() below throws it for this event and every later one.
                linked = Linkage.keep(0, null, ex);
            }
        // invokeExact needs the static argument types to match the target type exactly. window is
        // a MainWindow, actionEvent is an ActionEvent and nothing is returned, which fits
        // (MainWindow, ActionEvent)void.
        try {
          ((CallSite)linked.get()).
            getTarget().invokeExact(window, actionEvent);
        } catch (Throwable ex) {
            // Rethrows whatever the target threw, checked exceptions included, without wrapping
            // it.
            throw Linkage.pass(ex);
        }
    }

    /**
     * Returns the cached handle from cell 1, found with findStatic on this class using
     * bootstrapType(). A lookup failure is stored, so each later call throws the same
     * LinkageError.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null)
            try {
                linked = Linkage.keep(
                    1
                  , MethodHandles.lookup()
                        .findStatic(
                            SeventhActionListener.class
                          , ""
                          , bootstrapType()
                          )
                  , null
                  );
            } catch (ReflectiveOperationException ex) {
                // A ReflectiveOperationException is converted to the matching LinkageError first,
                // because a cell can only store a LinkageError.
                linked = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                linked = Linkage.keep(1, null, ex);
            }
        return (MethodHandle)linked.get();
    }

    /**
     * The (Object, String, MethodType)Object signature that bootstrapHandle looks up.
     */
    private static MethodType bootstrapType() {
        return MethodType.
            methodType(
                Object.class
              , new Class<?>[] {Object.class, String.class, MethodType.class}
              );
    }

    /**
     * The (MainWindow, ActionEvent)void type the call site's target must have. It matches the
     * argument types dispatch passes.
     */
    private static MethodType listenerType() {
        return MethodType.
            methodType(
                void.class
              , new Class<?>[] {MainWindow.class, ActionEvent.class}
              );
    }

    /**
     * Holds either a linked value or the LinkageError raised while linking it. Cell 0 stores the
     * call site and cell 1 stores the bootstrap-signature handle.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage>cells = new AtomicReferenceArray<Linkage>(
            2
          );
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first Linkage stored in a cell is kept. If two threads link at once, the second
         * compareAndSet fails, and both get back the first thread's Linkage.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.
                compareAndSet(
                    cell
                  , null
                  , new Linkage(value, error)
                  );
            return cells.get(cell);
        }

        /**
         * A stored error is thrown again on every call, never cleared.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Calls the handle with the arguments and checks the result. Errors pass through
         * unchanged, and any other Throwable is wrapped in BootstrapMethodError. arguments[2] is
         * the expected MethodType; in dispatch that is listenerType().
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                  throw new ClassCastException();}
                if (
                    !((CallSite)made).getTarget().type().
                        equals(arguments[2])
                  ) {
                    throw new WrongMethodTypeException();}
                return made;
            } catch (Error ex) {
              throw ex;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * Requires a handle with at least two parameters whose first type is MethodHandles.Lookup,
         * and expects arguments[2] to be a Class. It invokes the handle and passes the result
         * through an identity handle of that class, which converts or casts it to that type.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0)
                        != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();}
                return MethodHandles.identity((Class<?>)arguments[2]).
                    invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error ex) {
                throw ex;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * Returns the cause directly when it is already a LinkageError. Otherwise the exception
         * type is mapped: for example, a NoSuchMethodException with no cause becomes a
         * NoSuchMethodError with the same message and that exception as its cause. Any other type
         * becomes an IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError)
                return (LinkageError)ex.getCause();
            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException)
                error = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException)
                error = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException)
                error = new NoSuchFieldError(ex.getMessage());
            error.initCause(ex.getCause() == null ? ex : ex.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so the original Throwable is thrown unchanged while the
         * compiler treats it as unchecked. The RuntimeException return type only lets callers
         * write throw pass(ex).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable>RuntimeException pass(Throwable ex)
            throws T {
            throw(T)ex;
        }
    }
}
