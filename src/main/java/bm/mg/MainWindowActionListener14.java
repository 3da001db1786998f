/*
 * Sends each action event from a MainWindow to a target method that is linked at run time instead
 * of being called directly. On first use, dispatch gets a static handle of bootstrap shape from
 * handle() and runs it through Linkage.site. It keeps the resulting CallSite in Linkage.cells slot
 * 0 and the handle in slot 1. Both slots are static, so all instances share one linkage, and a
 * stored LinkageError is rethrown on every later event. Exceptions from the target, checked ones
 * included, leave unchanged through Linkage.pass.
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

final class MainWindowActionListener14 implements ActionListener
{
  private MainWindow window;
  
  MainWindowActionListener14(MainWindow window)
  {
    this.window = window;
  } 

  public final void actionPerformed(ActionEvent event)
  {
    dispatch(window, event);
  }
  
  /**
   * Created lazily with one slot. Once slot 0 holds a ConstantCallSite, each later bootstrap call
   * returns that same site, whatever type it asks for.
   */
  private static transient volatile Object[] callSites;
  
  // Bootstrap method: binds the call site to a static target resolved at runtime and caches it.
  private static Object bootstrap(Object lookup, String name, MethodType type) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException {
    if (callSites == null) {
      callSites = new Object[1];
    }
    if (callSites[0] == null) {
      // The class and method names come from aj$p.嫩. asType gives the handle exactly the requested
      // type, and that type is what Linkage.site compares against.
      callSites[0] = new ConstantCallSite(MethodHandles.lookup()
        .findStatic(Class.forName(aj$p.嫩("")),
        aj$p.嫩(""), type).asType(type));
    }
    return callSites[0];
  }
  
  // Links the call site once, caching any linkage failure, then invokes its target.
  private static void dispatch(MainWindow mainWindow, ActionEvent event) {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // Errors thrown by handle() are LinkageErrors too, so they also reach the catch below and
        // are stored in slot 0.
        linked = Linkage.keep(0, Linkage.site(handle(), MethodHandles.lookup(), "", siteType()), null);
      } catch (LinkageError linkageError) {
        linked = Linkage.keep(0, null, linkageError);
      } 
    } 
    // invokeExact needs the exact type (MainWindow, ActionEvent)void, which Linkage.site has
    // already checked against siteType().
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(mainWindow, event);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  private static MethodHandle handle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, MethodHandles.lookup()
          .findStatic(MainWindowActionListener14.class, "", handleType()), null);
      } catch (ReflectiveOperationException exception) {
        linked = Linkage.keep(1, null, Linkage.failure(exception));
      } catch (LinkageError linkageError) {
        linked = Linkage.keep(1, null, linkageError);
      }
    }
    return (MethodHandle) linked.get();
  }
  
  private static MethodType handleType() { return MethodType.methodType(Object.class, new Class[] { Object.class, String.class, MethodType.class }); }
  
  private static MethodType siteType() { return MethodType.methodType(Void.TYPE, new Class[] { MainWindow.class, ActionEvent.class }); }
  
  private static final class Linkage
  {
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(2);
    final LinkageError error;
    
    Linkage(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }
    
    static Linkage keep(int cell, Object value, LinkageError error)
    {
      // Both branches read the cell back, so threads racing on first use all get the first stored
      // entry and their own is dropped.
      return cells.compareAndSet(cell, (MainWindowActionListener14.Linkage)null, new Linkage(value, error)) ? 
        cells.get(cell) : 
        cells.get(cell);
    }
    
    /**
     * The error takes precedence over the value, so a failed link throws the same error object on
     * every access.
     */
    Object get() {
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }
    
    /**
     * Errors pass through as they are. Anything else, including the ClassCastException and
     * WrongMethodTypeException thrown here, is wrapped in BootstrapMethodError. For example, a
     * target typed (Object, ActionEvent)void fails the equals check.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      }
      catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      } 
    }
    
    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2 || 
          bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      } 
    }
    
    /**
     * A cause that is already a LinkageError is returned as it is. Otherwise each of the three
     * exception types below gets its matching error, and any other type, such as
     * ClassNotFoundException, stays IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException exception) {
      if ((exception.getCause() instanceof LinkageError)) {
        return (LinkageError) exception.getCause();
      }
      IncompatibleClassChangeError error = new IncompatibleClassChangeError(exception.getMessage());
      if ((exception instanceof IllegalAccessException)) {
        error = new IllegalAccessError(exception.getMessage());
      }
      if ((exception instanceof NoSuchMethodException)) {
        error = new NoSuchMethodError(exception.getMessage());
      }
      if ((exception instanceof NoSuchFieldException)) {
        error = new NoSuchFieldError(exception.getMessage());
      }
      // For example, a NoSuchMethodException without a cause becomes a NoSuchMethodError with the
      // same message and that exception as its cause.
      error.initCause(exception.getCause() == null ? 
        exception : 
        exception.getCause());
      return error;
    }
    
    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so checked
     * throwables escape undeclared. The return type only lets callers write throw pass(t).
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown)
      throws T {
      throw (T) thrown;
    }
    
    final Object value;
  }
}
