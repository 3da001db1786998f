/*
 * Passes each action event and the stored MainWindow to a static handler resolved at runtime
 * through method handles rather than a direct call. On the first event dispatch looks up a
 * bootstrap method of this class and invokes it to build a call site. It stores the handle and
 * site, or the error from making them, once in shared Linkage cells. Every later event reuses the
 * site or rethrows that error.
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

final class ActionForwarderTwo implements ActionListener {
	/**
	 * Passed as the first argument on every dispatch; set only by the constructor.
	 */
	private MainWindow window;
	private static transient volatile Object[] callSiteCache;
	
	ActionForwarderTwo(MainWindow window) {
		this.window = window;
	}
	
	public final void actionPerformed(ActionEvent ev) {
		Object obj = this.window;
		ActionForwarderTwo.dispatch((MainWindow) obj, ev);
	}
	
	// Bootstrap method: resolves the real handler once and caches it as a constant call site.
	private static Object bootstrap$impl(Object obj, String str, MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		Object[] cache = callSiteCache;
		if (cache == null) {
			callSiteCache = new Object[1];
		}
		// Re-read the field: if the array was just created, the local still holds null and
		// indexing it would throw NullPointerException.
		cache = callSiteCache;
		if (cache[0] == null) {
			// The names come from the two calls; asType makes the handle's type equal the
			// requested one, which Linkage.site checks.
			ConstantCallSite constantCallSite = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ba$aO.Ⴍ("")), ba$aO.Ⴍ(""), type).asType(type));
			callSiteCache[0] = constantCallSite;
		}
		cache = callSiteCache;
		return cache[0];
	}
	
	// Links the call site on first use, then invokes its target with the window and the event.
	private static void dispatch(MainWindow window, ActionEvent evt) {
		Linkage linkage = (Linkage) Linkage.cells.get(0);
		if (linkage == null) {
			try {
				// The arguments line up with bootstrapType's parameters; the third, dispatchType,
				// is compared with the site's target type.
				linkage = Linkage.keep(0, Linkage.site(ActionForwarderTwo.bootstrapHandle(),
				MethodHandles.lookup(),
				"",
				ActionForwarderTwo.dispatchType()),
				null);
			} catch (LinkageError le) {
				linkage = Linkage.keep(0, null, le);
			}
		}
		try {
			MethodHandle mh = ((CallSite) linkage.get()).getTarget();
			// invokeExact fails unless the target's type is exactly (MainWindow, ActionEvent)void;
			// handler exceptions go to pass.
			mh.invokeExact(window, evt);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	private static MethodHandle bootstrapHandle() {
		Linkage linkage = (Linkage) Linkage.cells.get(1);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(ActionForwarderTwo.class, "", ActionForwarderTwo.bootstrapType()), null);
			} catch (ReflectiveOperationException ex) {
				linkage = Linkage.keep(1, null, Linkage.failure(ex));
			} catch (LinkageError error) {
				linkage = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linkage.get();
	}
	
	private static MethodType bootstrapType() {
		Class<?>[] ptypes = new Class<?> [] { Object.class, String.class, MethodType.class };
		return MethodType.methodType(Object.class, ptypes);
	}
	
	private static MethodType dispatchType() {
		Class<?>[] ptypes = new Class<?> [] { MainWindow.class, ActionEvent.class };
		return MethodType.methodType(void.class, ptypes);
	}
	
	// Holds a linked value or the error from linking it, set once per cell.
	private static final class Linkage {
		/**
		 * Cell 0 holds the call site, cell 1 the bootstrap handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);
		
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		static Linkage keep(int i, Object value, LinkageError error) {
			// Only the first value stored in a cell stays: with two threads linking at once, both
			// get back the one that won compareAndSet.
			Linkage.cells.compareAndSet(i, null, new Linkage(value, error));
			return Linkage.cells.get(i);
		}
		
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}
		
		static Object site(final MethodHandle bsm, final Object... bsmArgs) {
			try {
				Object value = bsm.invokeWithArguments(bsmArgs);
				if (!(value instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) value).getTarget().type().equals(bsmArgs[2])) {
					throw new WrongMethodTypeException();
				}
				return value;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				// Errors are rethrown as they are; other throwables are wrapped in
				// BootstrapMethodError, a LinkageError dispatch can store.
				throw new BootstrapMethodError(t);
			}
		}
		
		static Object constant(final MethodHandle bsm, final Object... bsmArgs) {
			try {
				if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) bsmArgs[2]).invoke(bsm.invokeWithArguments(bsmArgs));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
		
		static LinkageError failure(final ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
			LinkageError le = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException) le = new IllegalAccessError(cause.getMessage());
			if (cause instanceof NoSuchMethodException) le = new NoSuchMethodError(cause.getMessage());
			if (cause instanceof NoSuchFieldException) le = new NoSuchFieldError(cause.getMessage());
			le.initCause(cause.getCause() != null ? cause.getCause() : cause);
			return le;
		}
		
		// Rethrows any throwable without declaring it.
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			// The cast is erased, so the throwable escapes unchanged, checked or not; the return
			// type only lets callers write throw.
			throw (T) t;
		}
	}
}
