/*
 * Sends each caret update, with the stored MainWindow, to a static target held by a call site that
 * is linked on the first update and reused after. caretUpdate calls dispatch. On first use,
 * dispatch obtains a bootstrap handle from handle and passes it to Linkage.site, which insists on
 * a CallSite typed (MainWindow, CaretEvent)void. Linkage keeps the first result per cell in a
 * static two-cell atomic array: cell 0 for the call site and cell 1 for the handle. Link errors
 * are cached and rethrown on every later update.
 */
package bm.mg;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class MainWindowCaretListenerV implements CaretListener {

	/**
	 * The window given to the linked target as its first argument on each caret update.
	 */
	private MainWindow window;

	/**
	 * Lazily created one-slot cache for the ConstantCallSite made in bootstrap, shared across
	 * instances.
	 */
	private static transient volatile Object[] callSites;

	MainWindowCaretListenerV(MainWindow window) {
		this.window = window;
	}

	@Override
	public final void caretUpdate(CaretEvent event) {
		dispatch(this.window, event);
	}

	// Resolves the real handler once and caches it as a constant call site.
	private static Object bootstrap(Object caller, String name, MethodType type)
			throws ClassNotFoundException,
				IllegalAccessException,
				NoSuchMethodException {
		if (callSites == null) {
			callSites = new Object[1];
		}
		if (callSites[0] == null) {
			// asType fits the found method to exactly the requested type, so the call site's
			// target type matches what Linkage.site checks.
			callSites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(
					Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type)
					.asType(type));
		}
		return callSites[0];
	}

	// Links the call site on first use and forwards the event through it.
	private static void dispatch(MainWindow window, CaretEvent event) {
		// Cell 0 holds the linked call site; it stays null until the first update links it.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(handle(), MethodHandles.lookup(),
								"", dispatchType()),
						null);
			} catch (java.lang.LinkageError error) {
				// A failed link is cached, so each later caret update throws this same error.
				linked = Linkage.keep(0, null, error);
			}
		}
		// invokeExact requires exactly (MainWindow, CaretEvent)void, which matches dispatchType
		// and the check in site.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(window, event);
		} catch (java.lang.Throwable thrown) {
			throw Linkage.<java.lang.RuntimeException>pass(thrown);
		}
	}

	/**
	 * Finds once a static method of this class with the type from lookupType and caches it in cell
	 * 1; reflective failures are stored as LinkageErrors.
	 */
	private static MethodHandle handle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
						MethodHandles.lookup().findStatic(MainWindowCaretListenerV.class,
								"",
								lookupType()),
						null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (java.lang.LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType lookupType() {
		Class<?>[] parameters = { java.lang.Object.class, java.lang.String.class,
				java.lang.invoke.MethodType.class };
		return MethodType.methodType(java.lang.Object.class, parameters);
	}

	private static MethodType dispatchType() {
		Class<?>[] parameters = { bm.mg.MainWindow.class,
				javax.swing.event.CaretEvent.class };
		return MethodType.methodType(java.lang.Void.TYPE, parameters);
	}

	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(
				2);

		final Object value;

		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.error = error;
			this.value = value;
		}

		// Stores the first result for the cell; later attempts get the stored one.
		static Linkage keep(int cell, Object value, LinkageError error) {
			// Only an empty cell is filled, so when threads race, all of them return the same
			// winning Linkage.
			Linkage.cells.compareAndSet(cell, (Linkage) null,
					new Linkage(value, error));
			return Linkage.cells.get(cell);
		}

		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		/**
		 * Checks that the bootstrap result is a CallSite with target type equal to arguments[2];
		 * non-Error throwables become BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new java.lang.ClassCastException();
				}
				if (!((CallSite) made).getTarget().type()
						.equals(arguments[2])) {
					throw new java.lang.invoke.WrongMethodTypeException();
				}
				return made;
			} catch (java.lang.Error error) {
				throw error;
			} catch (java.lang.Throwable thrown) {
				throw new java.lang.BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(
								0) != java.lang.invoke.MethodHandles.Lookup.class) {
					throw new java.lang.BootstrapMethodError();
				}
				return java.lang.invoke.MethodHandles
						.identity((java.lang.Class<?>) arguments[2])
						.invoke(bootstrap.invokeWithArguments(arguments));
			} catch (java.lang.Error error) {
				throw error;
			} catch (java.lang.Throwable thrown) {
				throw new java.lang.BootstrapMethodError(thrown);
			}
		}

		/**
		 * Maps reflective exceptions to LinkageError subclasses, for example NoSuchFieldException
		 * to NoSuchFieldError; the default is IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof java.lang.LinkageError) {
				return (LinkageError) thrown.getCause();
			}
			LinkageError error = new java.lang.IncompatibleClassChangeError(
					thrown.getMessage());
			if (thrown instanceof java.lang.IllegalAccessException) {
				error = new java.lang.IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof java.lang.NoSuchMethodException) {
				error = new java.lang.NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof java.lang.NoSuchFieldException) {
				error = new java.lang.NoSuchFieldError(thrown.getMessage());
			}
			// The cause is the original cause if there is one, otherwise the reflective exception.
			error.initCause(
					thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		// Rethrows any throwable without declaring it.
		static <T extends java.lang.Throwable> RuntimeException pass(
				Throwable thrown) throws T {
			// The erased cast lets a checked throwable escape undeclared; the return type only
			// allows throw at call sites.
			throw (T) thrown;
		}
	}
}
