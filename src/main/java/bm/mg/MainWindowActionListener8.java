/*
 * Routes every action event, with the window held by the listener, to a static target reached
 * through a lazily linked call site. dispatch obtains the bootstrap handle from dispatchHandle,
 * builds and checks the call site through Linkage.site, and invokes the target exactly with the
 * window and the event. Linkage.cells keeps the call site at index 0 and the bootstrap handle at
 * index 1, each stored once as either the result or the LinkageError linking raised. After a
 * failed link, every later event rethrows the stored error.
 */
package bm.mg;

import java.awt.event.ActionEvent;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class MainWindowActionListener8 implements java.awt.event.ActionListener {
	/**
	 * Set by the constructor and passed as the first argument to the linked target on each event.
	 */
	private MainWindow window;
	
	MainWindowActionListener8(final MainWindow window) {
		this.window = window;
	}
	 
	@Override
	public final void actionPerformed(final java.awt.event.ActionEvent event) {
		MainWindowActionListener8.dispatch(window, event);
	}
	
	//Obfuscation stuff
	private static transient volatile Object[] callSites;
	
	// Bootstrap method: binds a constant call site to a statically resolved target.
	private static Object lookupCallSite(final Object lookup, final String name, final MethodType methodType)
		throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
	{
		if(callSites == null) callSites = new Object[1];;
		// Only the first call resolves the class and method; asType adapts the found handle to
		// methodType, and later calls return the cached site.
		if (callSites[0] == null) {
			callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(
				Class.forName(StringsA.decrypt("")),
				StringsA.decrypt(""),
				methodType
			).asType(methodType));
		}
		return callSites[0];
	}
	
	//Obfuscation stuff
	private static void dispatch(final MainWindow window, final ActionEvent event) {
		// Cell 0 holds the call site or its linking error; the site must have type (MainWindow,
		// ActionEvent)void, which invokeExact requires exactly.
		Linkage linked = Linkage.cells.get(0); if (linked == null) { try { 
			linked = Linkage.keep(0, Linkage.site(dispatchHandle(), MethodHandles.lookup(), "", dispatchType()), null);
		}
		catch(final LinkageError error) {
			// A failure cached by dispatchHandle() also arrives here as a LinkageError, so both
			// kinds of failure are stored in cell 0 and replayed on later events.
			linked = Linkage.keep(0, null, error);
		}}; try {
			 ((CallSite)linked.get()).getTarget().invokeExact(window, event);
		} catch (final Throwable throwable) {
			// pass lets checked exceptions from the target leave this method undeclared.
			throw Linkage.pass(throwable);
		}
	}
	
	//Obfuscation stuff
	private static MethodHandle dispatchHandle() {
		// Cell 1 holds the handle to this class's static bootstrap method, found with the type
		// from dispatchHandleType.
		Linkage linked = Linkage.cells.get(1); if (linked == null) { try { 
			linked = Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowActionListener8.class, "", dispatchHandleType()), null);
		} catch (final ReflectiveOperationException e) {
			// failure maps the reflective exception to a LinkageError so it can be cached and
			// rethrown unchecked.
			linked = Linkage.keep(1, null, (Linkage.failure(e)));
		}
		catch(final LinkageError error) {
			linked = Linkage.keep(1, null, error);
		}}; {
			return (MethodHandle)linked.get();
		}
	}
	
	//Obfuscation stuff
	private static MethodType dispatchHandleType() {
		final Class<?>[] a = {Object.class, String.class, MethodType.class};
		// Matches the bootstrap signature (Object, String, MethodType) returning Object.
		return MethodType.methodType(Object.class, a);
	}
	
	//Obfuscation stuff
	private static MethodType dispatchType() {
		final Class<?>[] a = {MainWindow.class, ActionEvent.class};
		return MethodType.methodType(void.class, a);
	}
	
	//Obfuscation stuff
	private static final class Linkage{
		/**
		 * Each of the two cells is written at most once.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

		final LinkageError error;
		final Object value;

		Linkage(final Object value, final LinkageError error) {
			this.value = value;
			this.error = error;
		}

		// Stores the entry only if the cell is still empty and returns whatever the cell holds.
		static Linkage keep(final int cellIndex, final Object value, final LinkageError error) {
			// When threads race, the loser's entry is dropped and it returns the winner's value or
			// error.
			Linkage.cells.compareAndSet(cellIndex, null, new Linkage(value, error));
			return cells.get(cellIndex);
		}

		Object get() {
			// Shown callers build each entry with either a value or an error; an error always
			// wins.
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		// Runs the bootstrap method and checks that it produced a call site of the expected type.
		static Object site(final MethodHandle bootstrap, final Object... args) {
			try {
				final Object makeSite = bootstrap.invokeWithArguments(args);
				if (!(makeSite instanceof CallSite)) {
					throw new ClassCastException();
				}
				// args[2] is the MethodType passed by dispatch; a site with any other target type
				// is refused.
				if (!((CallSite) makeSite).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return makeSite;
			} catch (final Error e) {
				throw e;
			} catch (final Throwable e) {
				// Every non-Error throwable, including the ClassCastException and
				// WrongMethodTypeException above, becomes a BootstrapMethodError.
				throw new BootstrapMethodError(e);
			}
		}

		static Object constant(final MethodHandle bootstrap, final Object... args) {
			try {
				// A bootstrap handle needs at least two parameters and MethodHandles.Lookup as the
				// first.
				if ((bootstrap.type().parameterCount() < 2)
						|| (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
					throw new BootstrapMethodError();
				}
				final MethodHandle type = MethodHandles.identity((Class<?>) args[2]);
				// identity on the class in args[2] casts the bootstrap result to that class; a
				// mismatch ends as a BootstrapMethodError.
				return type.invoke(bootstrap.invokeWithArguments(args));
			} catch (final Error e) {
				throw e;
			} catch (final Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		static LinkageError failure(final ReflectiveOperationException e) {
			// A cause that is already a LinkageError is returned as is.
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
			// Example: an IllegalAccessException without a cause becomes an IllegalAccessError
			// caused by that exception; unmatched types stay IncompatibleClassChangeError.
			error.initCause((e.getCause() == null) ? e : e.getCause());
			return error;
		}

		/* Rethrow original exception, even if it's checked */
		static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
			@SuppressWarnings("unchecked") // type is erased
			final T t2 = (T) t;
			// T is inferred as RuntimeException by callers, so throw Linkage.pass(t) compiles.
			throw t2;
		}
	}
}
