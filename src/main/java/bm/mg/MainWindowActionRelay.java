/*
 * Passes each action event straight to the window's skinComboActionPerformed method. The class
 * also holds a static linking path: dispatch asks handle() for a bootstrap handle, builds a call
 * site from it through Linkage.site, caches that in Linkage.cells and invokes its target with the
 * window and event. Cell 1 keeps the bootstrap handle and cell 0 the call site. Failures are
 * cached in the same cells, so they recur on later calls instead of being retried.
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

final class MainWindowActionRelay implements ActionListener {
   /**
    * Window that receives every action event; set once by the constructor.
    */
   private MainWindow window;
   MainWindowActionRelay(MainWindow window) {
      this.window = window;
   }
   public final void actionPerformed(ActionEvent event) {
      window.skinComboActionPerformed(event);
   }
   /**
    * Holds the single call site built by bootstrap; it is filled on first use and kept for later
    * calls.
    */
   private static transient volatile Object[] callSites;
   // Resolves the target method once and caches it as a constant call site.
   private static Object /* CallSite */ bootstrap(Object lookup,String name,MethodType methodType) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
      if(callSites == null) callSites = new Object[1];
      // The lookup parameter is ignored in favour of this class's own lookup, and asType makes the
      // ConstantCallSite target's type equal methodType.
      if(callSites[0] == null) callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(aU$AppInto$SingletonHolder.₳("")),aU$AppInto$SingletonHolder.₳(""),methodType).asType(methodType));
      return callSites[0];
   }
   // Holds the outcome of linking, either the linked value or the error that linking raised.
   private static final class Linkage {
      /**
       * Cell 0 is for the dispatch call site, cell 1 for the bootstrap handle; neither is
       * overwritten once set.
       */
      final static java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(2);
      final Object value;
      final LinkageError error;
      Linkage(Object value,LinkageError error) {
         this.value = value;
         this.error = error;
      }
      static Linkage keep(int cell,Object value,LinkageError error) {
         // Only the first store into an empty cell succeeds; a losing thread discards its own
         // result and returns the one already stored.
         cells.compareAndSet(cell,null,new Linkage(value,error));
         return cells.get(cell);
      }
      Object get() {
         // A stored error is thrown again on every call, so failed linking is never retried.
         if(error != null) throw error;
         return value;
      }
      static Object site(MethodHandle bootstrap,Object... args) {
         try {
            final Object value = bootstrap.invokeWithArguments(args);
            if(!(value instanceof CallSite)) throw new ClassCastException();
            // Compares the target's type with the MethodType passed as args[2]; any difference is
            // reported at link time instead of at the later invokeExact.
            if(!((CallSite)value).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
            return value;
         } catch(Error e) {
            // Errors propagate as they are, and other throwables are wrapped in
            // BootstrapMethodError.
            throw e;
         } catch(final Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }
      static Object constant(MethodHandle bootstrap,Object... args) {
         try {
            // Requires a Lookup first parameter and at least two parameters; the result then
            // passes through an identity handle for the class in args[2], which casts it to that
            // class.
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
            return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
         } catch(Error e) {
            throw e;
         } catch(final Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }
      static LinkageError failure(final ReflectiveOperationException e) {
         // A cause that is already a LinkageError is reused. Otherwise, for example, an
         // IllegalAccessException becomes an IllegalAccessError, and other reflective failures
         // become IncompatibleClassChangeError.
         if(e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
         LinkageError error = new IncompatibleClassChangeError(e.getMessage());
         if(e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
         if(e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
         if(e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
         error.initCause(e.getCause() == null ? e : e.getCause());
         return error;
      }
      /**
       * Throws the given throwable as is; the generic cast hides checked exceptions from the
       * compiler.
       */
      static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
         throw (T)t;
      }
   }
   private static void dispatch(MainWindow p,ActionEvent a) {
      Linkage linkage = Linkage.cells.get(0);
      if(linkage == null) {
         try {
            linkage = Linkage.keep(0,Linkage.site(handle(),MethodHandles.lookup(),"",dispatchType()),null);
         } catch(LinkageError t) {
            linkage = Linkage.keep(0,null,t);
         }
      }
      // invokeExact requires the exact (MainWindow,ActionEvent)void type, which site has already
      // checked.
      try {
         ((CallSite)linkage.get()).getTarget().invokeExact(p,a);
      } catch(Throwable t) {
         throw Linkage.pass(t);
      }
   }
   private static MethodHandle handle() {
      Linkage linkage = Linkage.cells.get(1);
      if(linkage == null) {
         try {
            // Looked up with lookupType's (Object,String,MethodType)Object shape, the one
            // bootstrap declares.
            linkage = Linkage.keep(1,MethodHandles.lookup().findStatic(MainWindowActionRelay.class,"",lookupType()),null);
         } catch(ReflectiveOperationException e) {
            linkage = Linkage.keep(1,null,Linkage.failure(e));
         } catch(LinkageError t) {
            linkage = Linkage.keep(1,null,t);
         }
      }
      return (MethodHandle)linkage.get();
   }
   private static MethodType lookupType() {
      return MethodType.methodType(Object.class,new Class<?>[]{Object.class,String.class,MethodType.class});
   }
   private static MethodType dispatchType() {
      return MethodType.methodType(void.class,new Class<?>[]{MainWindow.class,ActionEvent.class});
   }
}
