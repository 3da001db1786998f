/*
 * Hands each caret update, with the MainWindow given at construction, to a static target reached
 * through a lazily linked call site. On the first update a static method on this class of type
 * bootstrapType() is looked up and cached in slot 1 of Linkage.cells. That method is then called
 * to produce a CallSite whose target must have listenerType(), and the site is cached in slot 0.
 * Both slots are static, so every instance shares one linked site, and a linking error is cached
 * and thrown again on each later update.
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

final class WindowCaretListener implements CaretListener {

	/**
	 * Passed as the first argument to the linked target on every caret update.
	 */
	private MainWindow window;


	WindowCaretListener(MainWindow w) {
		window = w;

	} // WindowCaretListener()


	@Override
	public final void caretUpdate(CaretEvent e) {
		forward(window, e);

	} // caretUpdate()

	private static transient volatile Object[] sites;

	/**
	 * Matches bootstrapType(). Caches in sites[0] a ConstantCallSite over a static method named by
	 * ba$aO.Ⴍ results, adapted by asType, and returns it on every later call, whatever type is
	 * passed.
	 */
	private static Object bootstrap(Object lookup, String methodName, MethodType type)
			throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException {
		if (sites == null) {
			sites = new Object[1];
		}
		if (sites[0] == null) {
			sites[0] = new ConstantCallSite(MethodHandles.lookup().findStatic(Class.forName(ba$aO.Ⴍ("")),
					ba$aO.Ⴍ(""),

					type).asType(type));
		}
		return sites[0];
	}

	private static void forward(MainWindow argument0, CaretEvent argument1) {
		// Null means linking has not been tried; otherwise the entry holds either the site or the
		// error from linking.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// Any LinkageError, including BootstrapMethodError from createSite, is stored
				// instead of the site, so linking is tried at most once.
				linked = Linkage.keep(0,
						Linkage.createSite(forwardHandle(), MethodHandles.lookup(), "", listenerType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		// invokeExact requires (MainWindow, CaretEvent)void to equal the target type exactly,
		// which createSite has verified.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument0, argument1);
		} catch (Throwable throwable) {
			// Lets the target's exceptions, checked ones too, propagate unwrapped.
			throw Linkage.pass(throwable);
		}
	}

	private static MethodHandle forwardHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
						MethodHandles.lookup().findStatic(WindowCaretListener.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(Object.class, Object.class, String.class, MethodType.class);
	}

	private static MethodType listenerType() {
		return MethodType.methodType(void.class, MainWindow.class, CaretEvent.class);
	}

	private final static class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Only the first entry stored in a slot survives; the read after compareAndSet returns
		 * that winner to every racing caller.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * A stored error is thrown each time, so failed linking is never repeated.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Calls the handle with (lookup, name, type) and returns the result only if it is a
		 * CallSite whose target type equals arguments[2]. Errors propagate unchanged, and every
		 * other throwable, including the type and cast checks here, is wrapped in
		 * BootstrapMethodError.
		 */
		static Object createSite(MethodHandle argument0, Object... arguments) {
			try {
				Object created = argument0.invokeWithArguments(arguments);
				if (created instanceof CallSite) {
					if (((CallSite) created).getTarget().type().equals(arguments[2])) {
						return created;
					}
					throw new WrongMethodTypeException();
				}
				throw new ClassCastException();
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static Object constant(MethodHandle argument0, Object... arguments) {
			try {
				if (argument0.type().parameterCount() < 2 || argument0.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class) arguments[2]).invoke(argument0.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Returns the cause if it is already a LinkageError. Otherwise it picks the matching
		 * error, for example IllegalAccessException to IllegalAccessError, and falls back to
		 * IncompatibleClassChangeError. The cause is set to the original cause, or to the
		 * exception itself when that is null.
		 */
		static LinkageError failure(ReflectiveOperationException argument0) {
			LinkageError error;
			if (argument0.getCause() instanceof LinkageError) {
				return (LinkageError) argument0.getCause();
			}
			error = new IncompatibleClassChangeError(argument0.getMessage());
			if (argument0 instanceof IllegalAccessException) {
				error = new IllegalAccessError(argument0.getMessage());
			}
			if (argument0 instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(argument0.getMessage());
			}
			if (argument0 instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(argument0.getMessage());
			}
			error.initCause(argument0.getCause() == null ? argument0 : argument0.getCause());
			return error;
		}

		/**
		 * The cast to T is unchecked, so any throwable leaves without a throws clause. It never
		 * returns; the return type allows throw pass(t).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
} // WindowCaretListener
