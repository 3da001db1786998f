/*
 * Forwards each Swing action event to a method handle linked at run time. actionPerformed passes
 * the window and event to dispatchAction. On the first event, dispatchAction obtains a bootstrap
 * handle, calls it for a CallSite typed (MainWindow, ActionEvent)void, and then invokes that
 * site's target. Both results, or the LinkageError met while making them, are kept in static cells
 * shared by every instance of this class.
 */
package bm.mg;

final class ActionListenerFirst implements java.awt.event.ActionListener {

	private MainWindow mainWindow;

	// Holds the call site created by makeCallSite once it has been linked.
	private static transient volatile Object[] callSites;

	ActionListenerFirst(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(java.awt.event.ActionEvent actionEvent) {
		bm.mg.ActionListenerFirst.dispatchAction(mainWindow, actionEvent);

	}

	/**
	 * Wraps a static method, found through Class.forName and findStatic, in a ConstantCallSite
	 * once per class. asType gives its target exactly the requested type, which is the match
	 * Linkage.site checks for.
	 */
	private static Object makeCallSite(Object caller, String name, java.lang.invoke.MethodType type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		Object[] cache;
		java.lang.invoke.CallSite callSite;
		if ((cache = callSites) == null)callSites=(cache = new Object[1]);
		if (cache[0] == null) {
			callSite = new java.lang.invoke.ConstantCallSite(java.lang.invoke.MethodHandles.lookup().findStatic(Class.forName(aU$AppInto$SingletonHolder.₳("")), aU$AppInto$SingletonHolder.₳(""), type).asType(type));
			cache[0] = callSite;
		}
		return cache[0];
	}

	private static void dispatchAction(MainWindow mainWindow, java.awt.event.ActionEvent actionEvent) {
		Linkage linkage;
		java.lang.invoke.CallSite callSite;
		if ((linkage = Linkage.cells.get(0)) == null) {
			try {
				linkage = Linkage.keep(0, Linkage.site(findDispatchHandle(), java.lang.invoke.MethodHandles.lookup(), "", actionEventType()), null);
			} catch (LinkageError error) {
				// Failures are cached too, so each later event rethrows the same error object
				// rather than linking again.
				linkage = Linkage.keep(0, null, error);
			}
		}
		// invokeExact matches because both arguments carry the declared types and the result is
		// discarded. Any throwable, checked or not, leaves unchanged through pass.
		try {
			((callSite = (java.lang.invoke.CallSite)(linkage).get()).getTarget()).invokeExact(mainWindow, actionEvent);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
		return;
	}

	private static java.lang.invoke.MethodHandle findDispatchHandle() {
		Linkage linkage;
		if ((linkage = Linkage.cells.get(1)) == null) {
			try {
				// Cell 1 caches the bootstrap: a static method of this class whose type is
				// handleType, the (Object, String, MethodType)Object shape that makeCallSite
				// declares.
				linkage = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(ActionListenerFirst.class, "", handleType()), null);
			} catch (ReflectiveOperationException error) {
				linkage = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linkage = Linkage.keep(1, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)(linkage).get();
	}

	private static java.lang.invoke.MethodType handleType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object.class, String.class, java.lang.invoke.MethodType.class});
	}

	private static java.lang.invoke.MethodType actionEventType() {
		return java.lang.invoke.MethodType.methodType(void.class, new Class<?>[]{MainWindow.class, java.awt.event.ActionEvent.class});
	}

	// Lazily resolved linkage results (value or error), one per cell index.
	private static final class Linkage {

		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(2);

		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// Only the first result enters a cell. A thread that loses the race drops its own and
			// returns the winner's, so all callers agree.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (this.error != null)
				throw this.error;
			return this.value;
		}

		/**
		 * Errors pass through as they are; any other throwable from the bootstrap is wrapped in
		 * BootstrapMethodError.
		 */
		static Object site(java.lang.invoke.MethodHandle bootstrap, Object... actuals) {
			try {
				Object any;
				if (!((any = bootstrap.invokeWithArguments(actuals)) instanceof java.lang.invoke.CallSite))
					throw new ClassCastException();
				// actuals[2] is the requested MethodType, and the returned site's target type must
				// equal it.
				if (!(((java.lang.invoke.CallSite)any).getTarget().type().equals(actuals[2])))
					throw new java.lang.invoke.WrongMethodTypeException();
				return any;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... actuals) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return java.lang.invoke.MethodHandles.identity((Class<?> )actuals[2]).invoke(bootstrap.invokeWithArguments(actuals));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Example: a NoSuchMethodException without a cause becomes a NoSuchMethodError caused by
		 * it, while a cause that is already a LinkageError is returned as is.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError)
				return (LinkageError)e.getCause();
			LinkageError l = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException)
				l = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException)
				l = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException)
				l = new NoSuchFieldError(e.getMessage());
			l.initCause(e.getCause() != null ? e.getCause() : e);
			return l;
		}

		/**
		 * T is inferred as RuntimeException at the call, so checked throwables get past the
		 * compiler. The erased cast rethrows the original object, and the return type permits
		 * throw pass(...).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T)thrown;
		}
	}
}
