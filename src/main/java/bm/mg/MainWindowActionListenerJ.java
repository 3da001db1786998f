/*
 * Forwards each action event to MainWindow through a method handle linked on the first event.
 * actionPerformed hands the stored window and the event to invokeAction. invokeAction takes its
 * call site from Linkage cell 0, linking it through the bootstrap handle in cell 1 and
 * bootstrapHandler, then invokes the target with the window and the event. A failure to link is
 * stored and thrown again on later events.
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

final class MainWindowActionListenerJ implements ActionListener
{
  /**
   * The window is fixed at construction and passed as the first argument on every event.
   */
  MainWindowActionListenerJ(MainWindow window)
  {
    this.window = window;
  }

  private MainWindow window;

  @Override
  public final void actionPerformed(ActionEvent event)
  {
    invokeAction(this.window, event);
  }
  private static transient volatile Object[] bootstrapCache;
  /**
   * Builds one ConstantCallSite from a static method whose class and method names are the results
   * of the aj$p calls, typed exactly as requested. The same site is returned on later calls, and
   * caller and name are not read.
   */
  private static Object bootstrapHandler(Object caller, String name, MethodType type)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
  {
    if (bootstrapCache == null) {
      bootstrapCache = new Object[1];
    }
    if (bootstrapCache[0] == null) {
      bootstrapCache[0] = new ConstantCallSite(
        MethodHandles.lookup().findStatic(Class.forName(aj$p.嫩("")), aj$p.嫩(""), type).asType(type));
    }
    return bootstrapCache[0];
  }
  /**
   * The site has type (MainWindow, ActionEvent) to void. Once linked it stays in cell 0, and a
   * LinkageError stored there is rethrown on every later event. Any throwable from the target,
   * checked or not, leaves through Linkage.pass unchanged.
   */
  private static void invokeAction(MainWindow window, ActionEvent event)
  {
    Linkage linked = (Linkage)Linkage.cells.get(0);
    CallSite callSite;
    try {
      linked = linked == null ? Linkage.keep(0, Linkage.site(handleAction(), MethodHandles.lookup(), "", typeAction()), null) : linked;
      callSite = (CallSite)linked.get();
    } catch (LinkageError error) {
      linked = Linkage.keep(0, null, error);
      callSite = (CallSite)linked.get();
    }
    try {
      callSite.getTarget().invokeExact(window, event);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  /**
   * Finds the bootstrap in this class and keeps it in cell 1, or else keeps the LinkageError that
   * Linkage.failure derives from a failed lookup.
   */
  private static MethodHandle handleAction()
  {
    Linkage linked;
    try {
      Linkage cached = (Linkage)Linkage.cells.get(1);
      linked = cached == null ?  Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowActionListenerJ.class, "", typeBootstrap()), null) : cached;
    } catch (ReflectiveOperationException error) {
      linked = Linkage.keep(1, null, Linkage.failure(error));
    } catch (LinkageError error) {
      linked = Linkage.keep(1, null, error);
    }
    return (MethodHandle)linked.get();
  }
  private static MethodType typeBootstrap()
  {
    Class[] parameters = new Class[] { Object.class, String.class, MethodType.class };return MethodType.methodType(Object.class, parameters);
  }
  private static MethodType typeAction() {
    Class[] parameters = new Class[] { MainWindow.class, ActionEvent.class };return MethodType.methodType(Void.TYPE, parameters);
  }
  /**
   * Lazily links the call sites and keeps either the result or the linkage error per cell.
   */
  private static final class Linkage
  {
    /**
     * Two cells: 0 for the action call site and 1 for its bootstrap handle, each written once by
     * keep.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value; this.error = error; } 
    /**
     * The first entry stored wins, and racing threads all read back that entry.
     */
    static Linkage keep(int cell, Object value, LinkageError error) { cells.compareAndSet(cell, null, new Linkage(value, error)); return cells.get(cell); }

    Object get() {
      if (this.error != null) throw this.error;
      return this.value;
    }
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) throw new ClassCastException();
        // A site whose target type differs from the requested type would make invokeExact fail, so
        // it is rejected here.
        if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
        return made;
      }
      catch (Error error) {
        throw error; } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) throw new BootstrapMethodError();
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error; } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Maps reflective exceptions to LinkageErrors exactly as the ImageLoad version does.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
      LinkageError error;
      if ((thrown.getCause() instanceof LinkageError)) {
        error = (LinkageError)thrown.getCause();
      } else {
        error = new IncompatibleClassChangeError(thrown.getMessage());
        if ((thrown instanceof IllegalAccessException)) error = new IllegalAccessError(thrown.getMessage());
        if ((thrown instanceof NoSuchMethodException)) error = new NoSuchMethodError(thrown.getMessage());
        if ((thrown instanceof NoSuchFieldException)) error = new NoSuchFieldError(thrown.getMessage());
        error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      }
      return error;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
