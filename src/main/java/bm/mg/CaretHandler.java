/*
 * Sends each caret update, along with the window supplied at construction, to a static method
 * found at run time instead of a direct call. The first update has handle() look up a static
 * method of this class typed (Object, String, MethodType) Object. Linkage.site calls it and
 * accepts only a call site whose target is (MainWindow, CaretEvent) void, and that site or the
 * error is stored in shared slot 0. Subsequent updates use slot 0 as stored, so a failed link is
 * thrown again each time.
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

final class CaretHandler implements CaretListener {
  /**
   * Handed to the target as its first argument on every caret update.
   */
  private MainWindow window;

  CaretHandler(MainWindow window) {
        this.window = window;
    }

    @Override
    public final void caretUpdate(CaretEvent evt) {
        dispatch(this.window, evt);
    }

	private static transient volatile Object[] bootstrapCache;


	/**
	 * The l and n arguments are ignored. mt chooses the static method by signature and is the type
	 * asType converts the handle to. Lookup exceptions reach site, which turns them into
	 * BootstrapMethodError.
	 */
	private static Object bootstrap(java.lang.Object l, String n, MethodType mt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		if(bootstrapCache == null) { bootstrapCache = new Object[1]; }
		if(bootstrapCache[0] == null) {
			bootstrapCache[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(aj$p.嫩("")), aj$p.嫩(""), mt).asType(mt));
		}
		return bootstrapCache[0];
	}


	
	// Links the call site on first use and invokes its target with the window and event.
	private static void dispatch(MainWindow target, CaretEvent arg) {
	  
		Linkage link = Linkage.cells.get(0);
		
		if (link == null) {
		  try {
		    // site is given the lookup, a name and dispatchType(); keep may return a result
		    // another thread stored first.
		    link = Linkage.keep(0, Linkage.site(handle(), MethodHandles.lookup(), "", dispatchType()), null);
		  } catch (LinkageError error) {
	        link = Linkage.keep(0, null, error);
	      }
		}
		
		try {
	      final java.lang.invoke.CallSite cs = (java.lang.invoke.CallSite)link.get();
	      // The target's type was checked against dispatchType() during linking, which invokeExact
	      // relies on.
	      cs.getTarget().invokeExact(target, arg);
	      
	    } catch (Throwable t) {
	      // pass rethrows the target's throwable as is, checked or not; it never returns normally.
	      throw Linkage.< Error >pass(t);
	    }
		
	}
	
	private static MethodHandle handle() {
	    // Slot 1 caches the handle, or its lookup failure, the same way slot 0 caches the site.
	    Linkage link = Linkage.cells.get(1);
	      
	    if (link == null) {
	      try {
	        link = Linkage.keep(1,
	          MethodHandles.lookup().findStatic(CaretHandler.class, "", handleType()), null);
	      } catch (ReflectiveOperationException error) {
	        link = Linkage.keep(1, null, Linkage.failure(error));
	        
	      } catch (LinkageError error) {
	        link = Linkage.keep(1, null, error);
	      }
	    }

	    return (MethodHandle)link.get();
	  }


	private static MethodType handleType() {
	    return MethodType.methodType(Object.class,
	      new Class< ? >[] {Object.class, String.class, MethodType.class});
	  }
	
	private static MethodType dispatchType() {
	  return MethodType.methodType(void.class, new Class< ? >[] {MainWindow.class, CaretEvent.class});
	}
	
	// Holds a resolved value or the linkage error per slot; the first stored result wins.
	private static final class Linkage {
		/**
		 * Static, so every CaretHandler shares one call site (index 0) and one handle (index 1).
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error) {
		  this.value = value;
		  this.error = error;
		}
		
		static Linkage keep(int i, Object value, LinkageError error) {
			// A second store into a filled slot is ignored, so concurrent first calls all read
			// back the one stored Linkage.
			cells.compareAndSet(i, null, new Linkage(value, error));
			return cells.get(i);
		}
		
		Object get() {
			if (error == null) {
				return value;
			} else {					
				throw error;
			}
		}
		
		static Object site(MethodHandle bootstrap, Object... info) {
			try {
				final Object cs = bootstrap.invokeWithArguments(info);
				if (!(cs instanceof CallSite)) { throw new ClassCastException(); }
				// info[2] holds the required MethodType; a mismatched target is refused before it
				// is cached.
				if (!((CallSite)cs).getTarget().type().equals(info[2])) { throw new WrongMethodTypeException(); }
				return cs;
			} catch (Error error) {
				// Errors are rethrown untouched; other throwables are wrapped in
				// BootstrapMethodError, which is a LinkageError.
				throw error;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);					
				
			}
		}

		static Object constant(MethodHandle bootstrap, Object... info) {
			try {
				// Requires Lookup as the first of at least two parameters; the handle's result is
				// cast through identity on the Class in info[2].
				if (bootstrap.type().parameterCount() < 2 ||
						bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}

				return MethodHandles.identity((Class< ? >)info[2]).
						invoke(bootstrap.invokeWithArguments(info));
			} catch (Error error) {
				throw error;
			} catch (Throwable t) {
						throw new BootstrapMethodError(t);
			}
		}
		
		static LinkageError failure(ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError) {
				return (LinkageError)cause.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(cause.getMessage());

			// Checks run in order and the last match wins over the IncompatibleClassChangeError
			// default, e.g. NoSuchFieldException "f" becomes NoSuchFieldError("f").
			if (cause instanceof IllegalAccessException) {
				error = new IllegalAccessError(cause.getMessage());
			}
			if (cause instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(cause.getMessage());
			}
			if (cause instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(cause.getMessage());
			}
			
			// Links the original cause when present, otherwise the reflective exception itself.
			error.initCause((cause.getCause() == null) ? cause : cause.getCause());
			return error;
		}
		
		// Rethrows any throwable without declaring it.
		static < E extends Throwable > RuntimeException pass(Throwable t)
				throws E { throw(E)t; }
	}
	
	
	
}
