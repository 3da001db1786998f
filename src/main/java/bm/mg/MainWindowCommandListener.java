/*
 * Forwards every action event to netButtonActionPerformed on the MainWindow given at construction.
 * dispatch adds run-time linking: it bootstraps a (MainWindow, ActionEvent)void call site through
 * the static bootstrap found in this class. The site is kept in Linkage cell 0 and the bootstrap
 * handle in cell 1, and the site's target is invoked with the window and event. The bootstrap
 * caches a single ConstantCallSite in bootstrapSites.
 */
package bm.mg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

final class MainWindowCommandListener implements ActionListener {
	private static final class Linkage {
		/**
		 * Cell 0 holds dispatch's call site and cell 1 the bootstrap handle; each is set once, and
		 * a stored error is rethrown by get().
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(2);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) { 
		 this.value = value;
		 this.error = error; }
		/**
		 * Only the first result stored in a cell is kept; later racers get that stored entry back.
		 */
		static Linkage keep(int site, Object value, LinkageError error) {cells.compareAndSet(site, null, new Linkage(value, error));
		 return cells.get(site); 
		}
		Object get() { if (error != null) throw error;
		 return value; 
		}
		
		static Object site(java.lang.invoke.MethodHandle target, Object... args) {
 try { Object result = target.invokeWithArguments(args);
 if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException(); 
 // Rejects a bootstrap result whose target type differs from the requested type in args[2].
 if (!((java.lang.invoke.CallSite) result). getTarget(). type(). equals(args[2])) throw new java.lang.invoke.WrongMethodTypeException();
 return result; 
 } catch (Error ex) { throw ex; } catch (Throwable th) { throw new BootstrapMethodError(th); } }
		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) { try {
 if (!( bootstrap.type(). parameterCount() < 2 || bootstrap. type(). parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class ))
 return java.lang.invoke.MethodHandles. identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
  throw new BootstrapMethodError(); } catch (Error ex) { throw ex; } catch (Throwable th) { throw new BootstrapMethodError(th); } }
		/**
		 * Turns a lookup failure into the matching LinkageError, so that it can be stored and
		 * rethrown like any other link error.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError)  return (LinkageError) exception.getCause();
			LinkageError linkage = new IncompatibleClassChangeError(exception.getMessage());
			 if (exception instanceof IllegalAccessException) linkage = new IllegalAccessError(exception.getMessage());
			 if (exception instanceof NoSuchMethodException) linkage = new NoSuchMethodError(exception.getMessage());
			 if (exception instanceof NoSuchFieldException) linkage = new NoSuchFieldError(exception.getMessage());
			 linkage.initCause(exception.getCause()==null? exception: exception.getCause()); return linkage;
		}
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
	}

	/**
	 * One slot, filled on the first bootstrap and returned on every later one.
	 */
	private static transient volatile Object[] bootstrapSites;
	
	/**
	 * The window is not checked here; with a null window, actionPerformed throws
	 * NullPointerException.
	 */
	MainWindowCommandListener(MainWindow window) {this.window = window;}
	
	public final void actionPerformed(ActionEvent e) {
		window.netButtonActionPerformed(e);
	}

	// Bootstrap method; the call site below resolves it by name.
	private static Object bootstrap(Object o, String s, MethodType type) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException {
		if (bootstrapSites == null) {
			bootstrapSites = new Object[1];
		}
		if (bootstrapSites[0] == null) {
			// A static target takes the window as an ordinary first parameter, so the requested
			// type is used unchanged, with no receiver dropped.
			bootstrapSites[0] = new ConstantCallSite(MethodHandles.lookup()
					.findStatic(Class.forName(ba$aO.Ⴍ("")),
					ba$aO.Ⴍ(""), type).asType(type));
		}
		return bootstrapSites[0];
	}

	private static MethodType actionPerformed$type$0() {
		Class<?>[] args = new Class<?>[3];
		args[0] = Object.class;
		args[1] = String.class;
		args[2] = MethodType.class;
		return MethodType.methodType(Object.class, args);
	}
	
	private static MethodHandle actionPerformed$lookup_s() {
		Linkage l = Linkage.cells.get(1);
		if (l == null) {
			try {
				// Resolves the bootstrap by name with the (Object, String, MethodType)Object type
				// from actionPerformed$type$0; a reflective failure is stored as its matching
				// LinkageError.
				l = Linkage.keep(1, MethodHandles.lookup().findStatic(MainWindowCommandListener.class, "", actionPerformed$type$0()), null);
			} catch(ReflectiveOperationException e) {l = Linkage.keep(1, null, Linkage.failure(e));} catch(LinkageError e) {l = Linkage.keep(1, null, e);}
		}
		return (MethodHandle) l.get();
	}
	
	private static MethodType actionPerformed$type$1() {
		Class<?>[] args = new Class<?>[2];
		args[0] = MainWindow.class;
		args[1] = ActionEvent.class;
		return MethodType.methodType(void.class, args);
	}

	private static void dispatch(MainWindow window, ActionEvent e) {
		Linkage l = Linkage.cells.get(0);
		if (l == null) {
			try {
				l = Linkage.keep(0, Linkage.site(actionPerformed$lookup_s(), MethodHandles.lookup(), "", actionPerformed$type$1()), null);
			} catch(LinkageError le) {l = Linkage.keep(0, null, le);}
		}
		// The site returns void, so nothing is kept. invokeExact needs the arguments' static types
		// to be exactly MainWindow and ActionEvent.
		try {
			((CallSite) l.get()).getTarget().invokeExact(window, e);
		}  catch(Throwable ex) {throw Linkage.pass(ex);}
	}
	
	/**
	 * Set once in the constructor and used for every forwarded event.
	 */
	private MainWindow window;
}
